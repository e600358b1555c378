/*
 * Abstract data binding for register_account_layout. It holds every view with an id as a public
 * final field: the inputs for name, password and verification code, country and agreement widgets,
 * guidelines, labels and buttons. Seven bindable ObservableFields carry the form state, each with
 * a getter that returns the field and an abstract setter that a subclass implements. Two pairs use
 * names that differ from their fields: setCountry and getCountry work on selectedCountry, and
 * setAgree and getAgree work on agreed. The static inflate and bind overloads load or wrap this
 * layout through ViewDataBinding, with DataBindingUtil's default component when none is passed.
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

public abstract class RegisterAccountLayoutBinding extends ViewDataBinding {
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
  public final EditText loginPassword;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppCompatTextView logoTv;

  @NonNull
  public final ImageView showHidePassword;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final View v1;

  @NonNull
  public final EditText verificationCode;

  @NonNull
  public final ConstraintLayout verificationCodeCl;

  /**
   * An Integer kept in an ObservableField; this class only stores and returns it.
   */
  @Bindable
  protected ObservableField<Integer> type;

  /**
   * Holds an IoTSmart.Country from the Aliyun IoT SDK; it is read and written through getCountry
   * and setCountry, not through methods named after the field.
   */
  @Bindable
  protected ObservableField<IoTSmart.Country> selectedCountry;

  @Bindable
  protected ObservableField<String> account;

  @Bindable
  protected ObservableField<String> password;

  /**
   * Text for the verification code, held apart from the verificationCode EditText field.
   */
  @Bindable
  protected ObservableField<String> verification;

  /**
   * Reached through getAgree and setAgree, not through methods named after the field.
   */
  @Bindable
  protected ObservableField<Boolean> agreed;

  /**
   * A Boolean observable that sits alongside the showHidePassword image view.
   */
  @Bindable
  protected ObservableField<Boolean> showPassword;

  /**
   * A subclass must pass the views in exactly this order. Many parameters share a type, such as
   * TextView, EditText or Guideline, so a swapped argument still compiles but wires the wrong view
   * to a field.
   */
  protected RegisterAccountLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView agree, AppCompatImageView agreeIm, ImageView back,
      TextView complete, TextView country, TextView countryCode, FrameLayout fl,
      TextView getVerificationCode, Guideline gl, Guideline gl1, Guideline gl3, Guideline gl4,
      EditText loginName, EditText loginPassword, ImageView logo, AppCompatTextView logoTv,
      ImageView showHidePassword, AppCompatTextView tv, TextView tv2, TextView tv3, TextView tv4,
      TextView tv5, View v1, EditText verificationCode, ConstraintLayout verificationCodeCl) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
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
    this.loginPassword = loginPassword;
    this.logo = logo;
    this.logoTv = logoTv;
    this.showHidePassword = showHidePassword;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.v1 = v1;
    this.verificationCode = verificationCode;
    this.verificationCodeCl = verificationCodeCl;
  }

  public abstract void setType(@Nullable ObservableField<Integer> type);

  @Nullable
  public ObservableField<Integer> getType() {
    return type;
  }

  public abstract void setCountry(@Nullable ObservableField<IoTSmart.Country> country);

  @Nullable
  public ObservableField<IoTSmart.Country> getCountry() {
    // Returns selectedCountry, the same field that setCountry is declared to update.
    return selectedCountry;
  }

  public abstract void setAccount(@Nullable ObservableField<String> account);

  @Nullable
  public ObservableField<String> getAccount() {
    return account;
  }

  public abstract void setPassword(@Nullable ObservableField<String> password);

  @Nullable
  public ObservableField<String> getPassword() {
    return password;
  }

  public abstract void setVerification(@Nullable ObservableField<String> verification);

  @Nullable
  public ObservableField<String> getVerification() {
    return verification;
  }

  public abstract void setAgree(@Nullable ObservableField<Boolean> agree);

  @Nullable
  public ObservableField<Boolean> getAgree() {
    // Returns the agreed field.
    return agreed;
  }

  public abstract void setShowPassword(@Nullable ObservableField<Boolean> showPassword);

  @Nullable
  public ObservableField<Boolean> getShowPassword() {
    return showPassword;
  }

  @NonNull
  public static RegisterAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the deprecated overload with the default component, which inflates the
    // layout detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegisterAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root stays
    // detached.
    return ViewDataBinding.<RegisterAccountLayoutBinding>inflateInternal(inflater, R.layout.register_account_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RegisterAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the caller to attach the returned view tree.
    return ViewDataBinding.<RegisterAccountLayoutBinding>inflateInternal(inflater, R.layout.register_account_layout, null, false, component);
  }

  public static RegisterAccountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterAccountLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from register_account_layout instead of inflating a
    // new one.
    return ViewDataBinding.<RegisterAccountLayoutBinding>bind(component, view, R.layout.register_account_layout);
  }
}
