/*
 * Holds the view references and bindable variables for login_layout and leaves every variable
 * setter abstract, so a subclass decides how each value reaches the views. The getters only read
 * protected fields that nothing here writes, so they return null until a subclass stores values.
 * Each static inflate or bind helper ends in one of three deprecated overloads, which pass
 * R.layout.login_layout and a component to ViewDataBinding. The non-deprecated helpers supply
 * DataBindingUtil.getDefaultComponent() as that component.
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

public abstract class LoginLayoutBinding extends ViewDataBinding {
  /**
   * Each view reference is final and is set once in the constructor from its matching argument.
   */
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

  @Bindable
  protected ObservableField<String> account;

  /**
   * This field is read back through getAgree, because the name agree already belongs to the
   * TextView field above.
   */
  @Bindable
  protected ObservableField<Boolean> agreeChecked;

  @Bindable
  protected ObservableField<String> password;

  @Bindable
  protected ObservableField<Boolean> showNoNetWork;

  @Bindable
  protected ObservableField<Boolean> showPassword;

  @Bindable
  protected ShowOtherLoginBean showOtherLogin;

  @Bindable
  protected ObservableField<Integer> type;

  /**
   * The argument order must match the field order the subclass passes in. A swap between two views
   * of the same type, such as two TextViews, would still compile but bind the wrong view.
   */
  protected LoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agree, ImageView agreeIm, AppCompatTextView connection, FrameLayout fl,
      TextView forgetPassword, Guideline gl, Guideline gl1, Guideline gl3, Guideline gl4,
      TextView login, TextView loginEmail, EditText loginName, TextView loginOtherOneClick,
      ImageView loginOtherOneClickIm, TextView loginOtherVerificationCode,
      ImageView loginOtherVerificationCodeIm, TextView loginOtherWx, ImageView loginOtherWxIm,
      EditText loginPassword, TextView loginPhone, ImageView logo, AppCompatTextView logoTv,
      TextView register, ImageView showHidePassword, TextView tv, TextView tv2, TextView tv3,
      AppCompatTextView wifiConnection) {
    // _localFieldCount comes from the subclass and tells the parent how many observed field slots
    // it uses. The views are stored after super returns.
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
   * Abstract, so the subclass defines how a new account observable reaches the views. Null is
   * allowed.
   */
  public abstract void setAccount(@Nullable ObservableField<String> account);

  @Nullable
  public ObservableField<String> getAccount() {
    return account;
  }

  /**
   * Paired with getAgree, which returns the agreeChecked field.
   */
  public abstract void setAgree(@Nullable ObservableField<Boolean> agree);

  @Nullable
  public ObservableField<Boolean> getAgree() {
    return agreeChecked;
  }

  public abstract void setPassword(@Nullable ObservableField<String> password);

  @Nullable
  public ObservableField<String> getPassword() {
    return password;
  }

  /**
   * Null is allowed, and getShowNoNetWork returns whatever the subclass last stored.
   */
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

  /**
   * This is the only variable not wrapped in an ObservableField; it takes a ShowOtherLoginBean
   * directly.
   */
  public abstract void setShowOtherLogin(@Nullable ShowOtherLoginBean showOtherLogin);

  @Nullable
  public ShowOtherLoginBean getShowOtherLogin() {
    return showOtherLogin;
  }

  /**
   * Both the observable and the Integer inside it may be null.
   */
  public abstract void setType(@Nullable ObservableField<Integer> type);

  @Nullable
  public ObservableField<Integer> getType() {
    return type;
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view with the default component. The view is expected to come from
   * login_layout.
   */
  public static LoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding for it. attachToRoot
    // follows the usual LayoutInflater rule for adding the view to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.login_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.login_layout, null, false, component);
  }

  @Deprecated
  public static LoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the framework returns the binding for login_layout. A view from
    // another layout would fail on the cast.
    return (LoginLayoutBinding)bind(component, view, R.layout.login_layout);
  }
}
