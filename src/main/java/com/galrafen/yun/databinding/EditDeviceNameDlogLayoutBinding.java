/*
 * Declares the view references and observable variables for the device-name edit dialog layout,
 * plus static factories that inflate or bind that layout through the data binding library. The
 * three @Bindable fields are written only through the abstract setters, which the implementing
 * class overrides to register change listeners and schedule rebinds. The getters just return the
 * stored fields.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public abstract class EditDeviceNameDlogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clear;

  /**
   * The EditText is named context. The String observable with the matching variable name is kept
   * in contextText instead.
   */
  @NonNull
  public final EditText context;

  @NonNull
  public final ConstraintLayout dialogCl;

  @NonNull
  public final ConstraintLayout dialogClRoot;

  @NonNull
  public final Guideline gline1;

  @NonNull
  public final Guideline line2;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView title;

  /**
   * The setters take the whole ObservableField, so later set calls on it can still update the
   * views.
   */
  @Bindable
  protected ObservableField<Boolean> titleShow;

  @Bindable
  protected ObservableField<Boolean> gropShow;

  @Bindable
  protected ObservableField<String> contextText;

  /**
   * _localFieldCount is the number of observables the subclass watches. The views arrive already
   * cast from the bindings array.
   */
  protected EditDeviceNameDlogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clear, EditText context, ConstraintLayout dialogCl, ConstraintLayout dialogClRoot,
      Guideline gline1, Guideline line2, TextView textLeft, TextView textRight, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.context = context;
    this.dialogCl = dialogCl;
    this.dialogClRoot = dialogClRoot;
    this.gline1 = gline1;
    this.line2 = line2;
    this.textLeft = textLeft;
    this.textRight = textRight;
    this.title = title;
  }

  public abstract void setTitleShow(@Nullable ObservableField<Boolean> titleShow);

  @Nullable
  public ObservableField<Boolean> getTitleShow() {
    return titleShow;
  }

  public abstract void setGropShow(@Nullable ObservableField<Boolean> gropShow);

  @Nullable
  public ObservableField<Boolean> getGropShow() {
    return gropShow;
  }

  public abstract void setContext(@Nullable ObservableField<String> context);

  /**
   * Returns contextText, the observable, and not the EditText field named context.
   */
  @Nullable
  public ObservableField<String> getContext() {
    return contextText;
  }

  @NonNull
  public static EditDeviceNameDlogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditDeviceNameDlogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditDeviceNameDlogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates edit_device_name_dlog_layout and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.edit_device_name_dlog_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EditDeviceNameDlogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.edit_device_name_dlog_layout, null, false, component);
  }

  public static EditDeviceNameDlogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditDeviceNameDlogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of edit_device_name_dlog_layout instead of inflating a new
    // one, and casts the result to this type.
    return (EditDeviceNameDlogLayoutBinding)bind(component, view, R.layout.edit_device_name_dlog_layout);
  }
}
