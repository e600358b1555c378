/*
 * Gives typed access to the views of context_dlog_layout, holds two Boolean observable fields,
 * titleShow and gropShow, and offers static factories that inflate the layout or attach to a tree
 * already inflated from it. ContextDlogLayoutBindingImpl maps the two fields to the visibility of
 * the title, a divider and the left text. The constructor only stores the view references it
 * receives.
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

import com.galrafen.yun.R;

public abstract class ContextDlogLayoutBinding extends ViewDataBinding {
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
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView title;

  /**
   * The setters accept null, and the implementation then treats the value as false, which hides
   * the title.
   */
  @Bindable
  protected ObservableField<Boolean> titleShow;

  @Bindable
  protected ObservableField<Boolean> gropShow;

  /**
   * View arguments arrive already cast from the subclass's bindings array, and _localFieldCount is
   * the number of observable field slots the subclass uses.
   */
  protected ContextDlogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView context, ConstraintLayout dialogCl, ConstraintLayout dialogClRoot, Guideline gline1,
      View line2, View line3, TextView textLeft, TextView textRight, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.context = context;
    this.dialogCl = dialogCl;
    this.dialogClRoot = dialogClRoot;
    this.gline1 = gline1;
    this.line2 = line2;
    this.line3 = line3;
    this.textLeft = textLeft;
    this.textRight = textRight;
    this.title = title;
  }

  /**
   * Until setTitleShow and setGropShow are called, both values read as false, so after the first
   * bind the title and textLeft are GONE and line2 is INVISIBLE.
   */
  public abstract void setTitleShow(@Nullable ObservableField<Boolean> titleShow);

  public abstract void setGropShow(@Nullable ObservableField<Boolean> gropShow);

  /**
   * Returns the last field passed to setTitleShow, or null.
   */
  @Nullable
  public ObservableField<Boolean> getTitleShow() {
    return titleShow;
  }

  @Nullable
  public ObservableField<Boolean> getGropShow() {
    return gropShow;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ContextDlogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContextDlogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContextDlogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the data binding library creating the binding declared for
    // R.layout.context_dlog_layout, which is this type's subclass.
    return (ContextDlogLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.context_dlog_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContextDlogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ContextDlogLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.context_dlog_layout, null, false, component);
  }

  /**
   * Expects view to be the root of a tree inflated from context_dlog_layout.
   */
  public static ContextDlogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContextDlogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContextDlogLayoutBinding)ViewDataBinding.bind(component, view, R.layout.context_dlog_layout);
  }
}
