/*
 * Holds typed references to the views of forgot_password_layout and five observable fields the
 * layout reads: verification code, password, type, show-password flag and account. Callers get an
 * instance through inflate or bind, which go through ViewDataBinding. The concrete subclass
 * supplies the setters, which store the field and schedule a view update. The getters return
 * whatever was last set, which may be null.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

/**
 * Abstract so that the subclass can supply the setters and the change tracking; the view fields
 * are final and set once in the constructor.
 */
public abstract class ForgotPasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView complete;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final Guideline gl4;

  /**
   * Two-way bound to mAccount by the subclass: edits are written to that field, and its value is
   * written back. Its hint switches with mType.
   */
  @NonNull
  public final EditText loginName;

  /**
   * Two-way bound to mPassword; whether it holds text also decides whether showHidePassword is
   * visible.
   */
  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final ImageView logo;

  /**
   * Shows the welcome_to string followed directly by app_name, set on a full bind.
   */
  @NonNull
  public final AppCompatTextView logoTv;

  /**
   * Hidden while the password is empty; its image follows mShowPassword.
   */
  @NonNull
  public final ImageView showHidePassword;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final EditText verificationCode;

  @NonNull
  public final ConstraintLayout verificationCodeCl;

  /**
   * Each bindable field holds the last value given to its setter and may be null; edits made in a
   * view are dropped while its field is null.
   */
  @Bindable
  protected ObservableField<String> mVerification;

  @Bindable
  protected ObservableField<String> mPassword;

  /**
   * Read through safeUnbox, so null counts as 0. A value of 0 selects the phone label and hint;
   * any other number selects the email ones.
   */
  @Bindable
  protected ObservableField<Integer> mType;

  /**
   * Null unboxes to false. True picks the show_password icon and false the hide_password icon.
   */
  @Bindable
  protected ObservableField<Boolean> mShowPassword;

  @Bindable
  protected ObservableField<String> mAccount;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The subclass passes
   * 5, one for each bindable field, and supplies the views in this parameter order.
   */
  protected ForgotPasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView complete, FrameLayout fl, TextView getVerificationCode, Guideline gl,
      Guideline gl1, Guideline gl3, Guideline gl4, EditText loginName, EditText loginPassword,
      ImageView logo, AppCompatTextView logoTv, ImageView showHidePassword, TextView tv,
      TextView tv2, TextView tv3, TextView tv4, TextView tv5, EditText verificationCode,
      ConstraintLayout verificationCodeCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.complete = complete;
    this.fl = fl;
    this.getVerificationCode = getVerificationCode;
    this.gl = gl;
    this.gl1 = gl1;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.loginName = loginName;
    this.loginPassword = loginPassword;
    this.logo = logo;
    this.logoTv = logoTv;
    this.showHidePassword = showHidePassword;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.verificationCode = verificationCode;
    this.verificationCodeCl = verificationCodeCl;
  }

  /**
   * The implementation moves the change listener to the new field, marks it dirty and requests a
   * rebind.
   */
  public abstract void setVerification(@Nullable ObservableField<String> verification);

  @Nullable
  public ObservableField<String> getVerification() {
    return mVerification;
  }

  public abstract void setPassword(@Nullable ObservableField<String> password);

  @Nullable
  public ObservableField<String> getPassword() {
    return mPassword;
  }

  public abstract void setType(@Nullable ObservableField<Integer> type);

  @Nullable
  public ObservableField<Integer> getType() {
    return mType;
  }

  public abstract void setShowPassword(@Nullable ObservableField<Boolean> showPassword);

  @Nullable
  public ObservableField<Boolean> getShowPassword() {
    return mShowPassword;
  }

  public abstract void setAccount(@Nullable ObservableField<String> account);

  @Nullable
  public ObservableField<String> getAccount() {
    return mAccount;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.forgot_password_layout and returns the binding created for its root.
    return ViewDataBinding.<ForgotPasswordLayoutBinding>inflateInternal(inflater, R.layout.forgot_password_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForgotPasswordLayoutBinding>inflateInternal(inflater, R.layout.forgot_password_layout, null, false, component);
  }

  public static ForgotPasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a forgot_password_layout instance.
    return (ForgotPasswordLayoutBinding)bind(component, view, R.layout.forgot_password_layout);
  }
}
