/*
 * Declares the typed view handles and the bindable state for the dialog_context_edit_layout
 * dialog, along with the static helpers that inflate or bind that layout. The ten view fields are
 * fixed once in the constructor from views the subclass has already mapped. The getters return the
 * three protected observable fields, which the setters of DialogContextEditLayoutBindingImpl
 * assign. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which hand the layout id to ViewDataBinding.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class DialogContextEditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final EditText context;

  @NonNull
  public final ConstraintLayout dialogCl;

  @NonNull
  public final ConstraintLayout dialogClRoot;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final AppCompatImageView ivShow;

  @NonNull
  public final Guideline line2;

  @NonNull
  public final AppCompatTextView textLeft;

  @NonNull
  public final AppCompatTextView textRight;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stays null until setTitleShow runs, and getTitleShow returns it as it stands.
   */
  @Bindable
  protected ObservableField<Boolean> titleShowObservable;

  @Bindable
  protected ObservableField<Boolean> isShowObservable;

  @Bindable
  protected ObservableField<String> contextObservable;

  protected DialogContextEditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView clear, EditText context, ConstraintLayout dialogCl,
      ConstraintLayout dialogClRoot, Guideline gl1, AppCompatImageView ivShow, Guideline line2,
      AppCompatTextView textLeft, AppCompatTextView textRight, AppCompatTextView title) {
    // _localFieldCount is the number of observable slots the subclass registers;
    // DialogContextEditLayoutBindingImpl passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.context = context;
    this.dialogCl = dialogCl;
    this.dialogClRoot = dialogClRoot;
    this.gl1 = gl1;
    this.ivShow = ivShow;
    this.line2 = line2;
    this.textLeft = textLeft;
    this.textRight = textRight;
    this.title = title;
  }

  public abstract void setTitleShow(@Nullable ObservableField<Boolean> titleShow);

  @Nullable
  public ObservableField<Boolean> getTitleShow() {
    return titleShowObservable;
  }

  public abstract void setIsShow(@Nullable ObservableField<Boolean> isShow);

  @Nullable
  public ObservableField<Boolean> getIsShow() {
    return isShowObservable;
  }

  public abstract void setContext(@Nullable ObservableField<String> context);

  /**
   * Returns the bound text field, which is a different member from the EditText held in the
   * context view field despite the shared name.
   */
  @Nullable
  public ObservableField<String> getContext() {
    return contextObservable;
  }

  @NonNull
  public static DialogContextEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogContextEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContextEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's usual meaning, and the result is the binding for
    // this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_context_edit_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogContextEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_context_edit_layout, null, false, component);
  }

  public static DialogContextEditLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContextEditLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_context_edit_layout.
    return (DialogContextEditLayoutBinding)bind(component, view, R.layout.dialog_context_edit_layout);
  }
}
