/*
 * Gives typed access to the views of the login_littel_layout layout and holds the observable
 * values that layout binds to: account, password, agreement, password visibility, the no-network
 * flag, a type number and a ShowOtherLoginBean. Callers get an instance through inflate, which
 * builds a new view tree, or through bind, which wraps an already inflated view; both hand off to
 * ViewDataBinding and cast the result to this type. The view fields are fixed once in the
 * constructor, while the bindable fields are changed through abstract setters that a concrete
 * subclass implements. Getters return the protected fields as they stand, so each is null until
 * assigned.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.ShowOtherLoginBean;

public abstract class LoginLittelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView agree;

  @NonNull
  public final ImageView agreeIm;

  @NonNull
  public final AppCompatTextView connection;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final Guideline gl4;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView loginEmail;

  @NonNull
  public final EditText loginName;

  @NonNull
  public final TextView loginOtherOneClick;

  @NonNull
  public final ImageView loginOtherOneClickIm;

  @NonNull
  public final TextView loginOtherVerificationCode;

  @NonNull
  public final ImageView loginOtherVerificationCodeIm;

  @NonNull
  public final TextView loginOtherWx;

  @NonNull
  public final ImageView loginOtherWxIm;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final TextView loginPhone;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppCompatTextView logoTv;

  @NonNull
  public final TextView register;

  @NonNull
  public final ImageView showHidePassword;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final AppCompatTextView wifiConnection;

  /**
   * The bindable fields are protected so that the implementing subclass can assign them from its
   * setters; the getters pass their values out unchanged, including null.
   */
  @Bindable
  protected ObservableField<String> account;

  @Bindable
  protected ObservableField<Boolean> agreeState;

  @Bindable
  protected ObservableField<String> password;

  @Bindable
  protected ObservableField<Boolean> showNoNetWork;

  @Bindable
  protected ObservableField<Boolean> showPassword;

  @Bindable
  protected ObservableField<Integer> type;

  @Bindable
  protected ShowOtherLoginBean showOtherLogin;

  /**
   * Receives every view already found in the inflated hierarchy, in the same order as the fields;
   * _localFieldCount is handed on unchanged to ViewDataBinding.
   */
  protected LoginLittelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agree, ImageView agreeIm, AppCompatTextView connection, FrameLayout fl,
      TextView forgetPassword, Guideline gl, Guideline gl1, Guideline gl3, Guideline gl4,
      TextView login, TextView loginEmail, EditText loginName, TextView loginOtherOneClick,
      ImageView loginOtherOneClickIm, TextView loginOtherVerificationCode,
      ImageView loginOtherVerificationCodeIm, TextView loginOtherWx, ImageView loginOtherWxIm,
      EditText loginPassword, TextView loginPhone, ImageView logo, AppCompatTextView logoTv,
      TextView register, ImageView showHidePassword, TextView tv, TextView tv2, TextView tv3,
      AppCompatTextView wifiConnection) {
    // The superclass must be initialised before anything else; the view fields are final, so they
    // can be set only here and never replaced afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.agreeIm = agreeIm;
    this.connection = connection;
    this.fl = fl;
    this.forgetPassword = forgetPassword;
    this.gl = gl;
    this.gl1 = gl1;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.login = login;
    this.loginEmail = loginEmail;
    this.loginName = loginName;
    this.loginOtherOneClick = loginOtherOneClick;
    this.loginOtherOneClickIm = loginOtherOneClickIm;
    this.loginOtherVerificationCode = loginOtherVerificationCode;
    this.loginOtherVerificationCodeIm = loginOtherVerificationCodeIm;
    this.loginOtherWx = loginOtherWx;
    this.loginOtherWxIm = loginOtherWxIm;
    this.loginPassword = loginPassword;
    this.loginPhone = loginPhone;
    this.logo = logo;
    this.logoTv = logoTv;
    this.register = register;
    this.showHidePassword = showHidePassword;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.wifiConnection = wifiConnection;
  }

  /**
   * Each setter is abstract, so how the value is stored and whether it refreshes the views is left
   * to the implementing subclass.
   */
  public abstract void setAccount(@Nullable ObservableField<String> account);

  @Nullable
  public ObservableField<String> getAccount() {
    return account;
  }

  public abstract void setAgree(@Nullable ObservableField<Boolean> agreeState);

  /**
   * Exposed under the name agree, but it reads the agreeState field.
   */
  @Nullable
  public ObservableField<Boolean> getAgree() {
    return agreeState;
  }

  public abstract void setPassword(@Nullable ObservableField<String> password);

  @Nullable
  public ObservableField<String> getPassword() {
    return password;
  }

  public abstract void setShowNoNetWork(@Nullable ObservableField<Boolean> showNoNetWork);

  @Nullable
  public ObservableField<Boolean> getShowNoNetWork() {
    return showNoNetWork;
  }

  public abstract void setShowPassword(@Nullable ObservableField<Boolean> showPassword);

  @Nullable
  public ObservableField<Boolean> getShowPassword() {
    return showPassword;
  }

  public abstract void setType(@Nullable ObservableField<Integer> type);

  @Nullable
  public ObservableField<Integer> getType() {
    return type;
  }

  public abstract void setShowOtherLogin(@Nullable ShowOtherLoginBean showOtherLogin);

  @Nullable
  public ShowOtherLoginBean getShowOtherLogin() {
    return showOtherLogin;
  }

  @NonNull
  public static LoginLittelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, as does every overload without a component argument;
    // because no parent is given, the root view is created without one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginLittelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the new root to root, while false uses root
    // only to supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginLittelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal is given this class's own layout resource, so the
    // binding it creates is for login_littel_layout.
    return (LoginLittelLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.login_littel_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginLittelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root has no parent and no
    // layout parameters from one.
    return (LoginLittelLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.login_littel_layout, null, false, component);
  }

  public static LoginLittelLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginLittelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, so the view is
    // expected to be the root of a login_littel_layout hierarchy.
    return (LoginLittelLayoutBinding) ViewDataBinding.bind(component, view, R.layout.login_littel_layout);
  }
}
