/*
 * Declares the typed view handles and two bindable text sources of the standard_type_select_layout
 * layout, plus static factories that inflate or bind that layout. The view fields are set once by
 * a subclass through the constructor and are final. setContext and setTitle are left to a
 * subclass, while the getters return the protected fields that subclass writes. Each inflate and
 * bind overload goes through ViewDataBinding with the same layout resource, and those without a
 * component argument use DataBindingUtil's default component.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;

public abstract class StandardTypeSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancle;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView context;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final ConstraintLayout reTitle;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final View v1;

  /**
   * Observable source of the text shown in the context TextView; a subclass assigns it in
   * setContext and watches it for later value changes.
   */
  @Bindable
  protected ObservableField<String> mContext;

  /**
   * Observable source of the title text, assigned in setTitle by a subclass.
   */
  @Bindable
  protected ObservableField<String> mTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass registers; the view arguments
   * arrive already cast from the mapped view array.
   */
  protected StandardTypeSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancle, ConstraintLayout cl, TextView context, Guideline gl, ConstraintLayout reTitle,
      ConstraintLayout root, RecyclerView rv, TextView title, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.cl = cl;
    this.context = context;
    this.gl = gl;
    this.reTitle = reTitle;
    this.root = root;
    this.rv = rv;
    this.title = title;
    this.v1 = v1;
  }

  /**
   * Implementations must store the field in mContext and schedule a rebind so the text follows it.
   */
  public abstract void setContext(@Nullable ObservableField<String> context);

  @Nullable
  public ObservableField<String> getContext() {
    return mContext;
  }

  public abstract void setTitle(@Nullable ObservableField<String> title);

  @Nullable
  public ObservableField<String> getTitle() {
    return mTitle;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static StandardTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandardTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class registered for this layout
    // resource.
    return (StandardTypeSelectLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.standard_type_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StandardTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandardTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StandardTypeSelectLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.standard_type_select_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a recycled list row, rather than a new
   * inflation.
   */
  public static StandardTypeSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StandardTypeSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (StandardTypeSelectLayoutBinding)ViewDataBinding.bind(component, view, R.layout.standard_type_select_layout);
  }
}
