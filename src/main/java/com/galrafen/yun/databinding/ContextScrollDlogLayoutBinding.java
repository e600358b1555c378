/*
 * Exposes the views of the context_scroll_dlog_layout resource as final fields and holds two
 * bindable ObservableField<Boolean> variables that a subclass turns into view visibility. Callers
 * get an instance through inflate, which builds the view tree from that layout and binds it, or
 * through bind, which attaches to a tree already inflated from it. Each short overload substitutes
 * DataBindingUtil's default component and forwards to a longer one. The constructor only stores
 * the views it is handed, and the setters are abstract, so change tracking and rebinding live
 * entirely in the concrete subclass.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class ContextScrollDlogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView context;

  @NonNull
  public final ConstraintLayout dialogCl;

  @NonNull
  public final ConstraintLayout dialogClRoot;

  @NonNull
  public final Guideline gline1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final ScrollView scrollviewContext;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView title;

  /**
   * Read when the views are rebound; the getter returns whatever the setter last stored, including
   * null.
   */
  @Bindable
  protected ObservableField<Boolean> gropShow;

  @Bindable
  protected ObservableField<Boolean> titleShow;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * slots the superclass reserves for change listeners.
   */
  protected ContextScrollDlogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView context, ConstraintLayout dialogCl,
      ConstraintLayout dialogClRoot, Guideline gline1, View line2, View line3,
      ScrollView scrollviewContext, TextView textLeft, TextView textRight, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.context = context;
    this.dialogCl = dialogCl;
    this.dialogClRoot = dialogClRoot;
    this.gline1 = gline1;
    this.line2 = line2;
    this.line3 = line3;
    this.scrollviewContext = scrollviewContext;
    this.textLeft = textLeft;
    this.textRight = textRight;
    this.title = title;
  }

  /**
   * Abstract so the subclass can register a listener on the field and mark it dirty before storing
   * it.
   */
  public abstract void setGropShow(@Nullable ObservableField<Boolean> gropShow);

  @Nullable
  public ObservableField<Boolean> getGropShow() {
    return gropShow;
  }

  public abstract void setTitleShow(@Nullable ObservableField<Boolean> titleShow);

  @Nullable
  public ObservableField<Boolean> getTitleShow() {
    return titleShow;
  }

  /**
   * Inflates without a parent, so the returned root is detached and carries no layout params from
   * a container.
   */
  @NonNull
  public static ContextScrollDlogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContextScrollDlogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every public inflate path ends here or in the two-argument variant, and both pass the same
   * layout id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ContextScrollDlogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.context_scroll_dlog_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContextScrollDlogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.context_scroll_dlog_layout, null, false, component);
  }

  /**
   * Expects a view inflated from context_scroll_dlog_layout; the cast in the component variant
   * assumes the binding found for that layout has this type.
   */
  public static ContextScrollDlogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContextScrollDlogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContextScrollDlogLayoutBinding)ViewDataBinding.bind(component, view, R.layout.context_scroll_dlog_layout);
  }
}
