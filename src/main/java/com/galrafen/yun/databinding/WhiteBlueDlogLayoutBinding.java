/*
 * Declares the binding for white_blue_dlog_layout. It holds seven view references and three
 * observable inputs: two Boolean ObservableFields and one String ObservableField. Their setters
 * are abstract and the getters return the stored field, which stays null until a setter runs. The
 * static inflate and bind methods resolve the concrete binding through ViewDataBinding using this
 * layout id. The shorter overloads supply DataBindingUtil's default component and delegate to the
 * longer ones.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class WhiteBlueDlogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView context;

  @NonNull
  public final ConstraintLayout dialogCl;

  @NonNull
  public final ConstraintLayout dialogClRoot;

  @NonNull
  public final Guideline gline1;

  @NonNull
  public final AppCompatTextView textLeft;

  @NonNull
  public final AppCompatTextView textRight;

  @NonNull
  public final TextView title;

  @Bindable
  protected ObservableField<Boolean> titleShowValue;

  @Bindable
  protected ObservableField<Boolean> gropShowValue;

  @Bindable
  protected ObservableField<String> contextValue;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register. The
   * views arrive already cast from the subclass's bindings array, in the order of these
   * parameters.
   */
  protected WhiteBlueDlogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView context, ConstraintLayout dialogCl, ConstraintLayout dialogClRoot,
      Guideline gline1, AppCompatTextView textLeft, AppCompatTextView textRight, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.context = context;
    this.dialogCl = dialogCl;
    this.dialogClRoot = dialogClRoot;
    this.gline1 = gline1;
    this.textLeft = textLeft;
    this.textRight = textRight;
    this.title = title;
  }

  /**
   * The subclass decides how a new field is observed and when views are refreshed. The annotation
   * allows null.
   */
  public abstract void setTitleShow(@Nullable ObservableField<Boolean> titleShow);

  @Nullable
  public ObservableField<Boolean> getTitleShow() {
    return this.titleShowValue;
  }

  /**
   * Like setTitleShow, this leaves registration and dirty tracking to the subclass.
   */
  public abstract void setGropShow(@Nullable ObservableField<Boolean> gropShow);

  @Nullable
  public ObservableField<Boolean> getGropShow() {
    return this.gropShowValue;
  }

  public abstract void setContext(@Nullable ObservableField<String> context);

  @Nullable
  public ObservableField<String> getContext() {
    return this.contextValue;
  }

  /**
   * This overload uses the default DataBindingComponent, so any component installed through
   * DataBindingUtil.setDefaultComponent applies here too.
   */
  @NonNull
  public static WhiteBlueDlogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WhiteBlueDlogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate. With a non-null root and true, the
   * inflated tree is added to root. The cast relies on inflateInternal building a binding for this
   * layout id.
   */
  @NonNull
  @Deprecated
  public static WhiteBlueDlogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WhiteBlueDlogLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.white_blue_dlog_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WhiteBlueDlogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned view tree is detached, and no parent layout
    // params are applied to it.
    return (WhiteBlueDlogLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.white_blue_dlog_layout, null, false, component);
  }

  /**
   * This method binds an already inflated tree instead of inflating a new one. The view passed in
   * should be the root of a white_blue_dlog_layout tree.
   */
  public static WhiteBlueDlogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhiteBlueDlogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (WhiteBlueDlogLayoutBinding)ViewDataBinding.bind(component, view, R.layout.white_blue_dlog_layout);
  }
}
