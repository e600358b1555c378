/*
 * Holds typed references to the views of phone_login_layout and five bindable observables: a
 * country, the login name, the verification code and two booleans. The setters are abstract, and
 * the getters return the protected fields directly. Several accessor names differ from the fields
 * they use, so getAccount reads loginName1, getVerification reads verificationCode1 and
 * getShowPassword reads showPwd. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and every bind overload ends in ViewDataBinding.bind.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.galrafen.yun.R;

public abstract class PhoneLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView agree;

  @NonNull
  public final AppCompatImageView agreeIm;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView complete;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView countryCode;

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

  @NonNull
  public final EditText loginName;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppCompatTextView logoTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final View v1;

  @NonNull
  public final EditText verificationCode;

  @NonNull
  public final ConstraintLayout verificationCodeCl;

  /**
   * This is separate from the country TextView field. getCountry returns this observable, not the
   * view.
   */
  @Bindable
  protected ObservableField<IoTSmart.Country> country1;

  /**
   * Read and written through setAccount and getAccount. It is not the loginName EditText.
   */
  @Bindable
  protected ObservableField<String> loginName1;

  /**
   * Reached through setVerification and getVerification. It is separate from the verificationCode
   * EditText.
   */
  @Bindable
  protected ObservableField<String> verificationCode1;

  /**
   * Reached through setAgree and getAgree. The agree field is a text view, not this value.
   */
  @Bindable
  protected ObservableField<Boolean> agree1;

  /**
   * Reached through setShowPassword and getShowPassword.
   */
  @Bindable
  protected ObservableField<Boolean> showPwd;

  /**
   * The views must be passed in this exact parameter order, because each one is stored by position
   * into the matching final field.
   */
  protected PhoneLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView agree, AppCompatImageView agreeIm, ImageView back, TextView complete,
      TextView country, TextView countryCode, FrameLayout fl, TextView getVerificationCode,
      Guideline gl, Guideline gl1, Guideline gl3, Guideline gl4, EditText loginName, ImageView logo,
      AppCompatTextView logoTv, TextView tv, TextView tv0, TextView tv2, TextView tv4, View v1,
      EditText verificationCode, ConstraintLayout verificationCodeCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.agreeIm = agreeIm;
    this.back = back;
    this.complete = complete;
    this.country = country;
    this.countryCode = countryCode;
    this.fl = fl;
    this.getVerificationCode = getVerificationCode;
    this.gl = gl;
    this.gl1 = gl1;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.loginName = loginName;
    this.logo = logo;
    this.logoTv = logoTv;
    this.tv = tv;
    this.tv0 = tv0;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.v1 = v1;
    this.verificationCode = verificationCode;
    this.verificationCodeCl = verificationCodeCl;
  }

  /**
   * Each abstract setter is left to a subclass. Each getter returns null until its setter has
   * stored a value.
   */
  public abstract void setCountry(@Nullable ObservableField<IoTSmart.Country> country);

  @Nullable
  public ObservableField<IoTSmart.Country> getCountry() {
    return country1;
  }

  public abstract void setAccount(@Nullable ObservableField<String> account);

  @Nullable
  public ObservableField<String> getAccount() {
    return loginName1;
  }

  public abstract void setVerification(@Nullable ObservableField<String> verification);

  @Nullable
  public ObservableField<String> getVerification() {
    return verificationCode1;
  }

  public abstract void setAgree(@Nullable ObservableField<Boolean> agree);

  @Nullable
  public ObservableField<Boolean> getAgree() {
    return agree1;
  }

  public abstract void setShowPassword(@Nullable ObservableField<Boolean> showPassword);

  @Nullable
  public ObservableField<Boolean> getShowPassword() {
    return showPwd;
  }

  @NonNull
  public static PhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is attached to nothing.
    return ViewDataBinding.inflateInternal(inflater, R.layout.phone_login_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.phone_login_layout, root, attachToRoot, component);
  }

  public static PhoneLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from phone_login_layout.
    return (PhoneLoginLayoutBinding)ViewDataBinding.bind(component, view, R.layout.phone_login_layout);
  }
}
