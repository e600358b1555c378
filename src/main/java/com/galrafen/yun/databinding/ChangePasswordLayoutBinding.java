/*
 * Abstract binding for change_password_layout. It holds final references to the layout's views and
 * six @Bindable ObservableField properties: an account string, two password strings, their two
 * Boolean show flags, and a verification string. The setters for these properties are abstract and
 * left to a subclass, while each getter simply returns the protected field. Static inflate and
 * bind factories resolve the default binding component when none is given and pass the layout id
 * to ViewDataBinding's internal routines.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class ChangePasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView account;

  @NonNull
  public final ConstraintLayout accountCl;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView complete;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final EditText loginPassword2;

  @NonNull
  public final ImageView showHidePassword;

  @NonNull
  public final ImageView showHidePassword2;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final EditText verificationCode;

  /**
   * getAccount returns this ObservableField, not the TextView held in the public field named
   * account.
   */
  @Bindable
  protected ObservableField<String> mAccount;

  @Bindable
  protected ObservableField<Boolean> showPassword;

  @Bindable
  protected ObservableField<String> password;

  @Bindable
  protected ObservableField<Boolean> showPassword2;

  @Bindable
  protected ObservableField<String> password2;

  /**
   * This field is the last constructor parameter, so subclasses must pass it after
   * verificationCode rather than next to the other ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout verificationCodeCl;

  @Bindable
  protected ObservableField<String> verification;

  /**
   * Only view fields are set here. _localFieldCount tells ViewDataBinding how many observable
   * fields the subclass may track.
   */
  protected ChangePasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView account, ConstraintLayout accountCl, ConstraintLayout cl, TextView complete,
      FrameLayout fl, TextView getVerificationCode, Guideline gl, EditText loginPassword,
      EditText loginPassword2, ImageView showHidePassword, ImageView showHidePassword2,
      TitleViewForStandard title, TextView tv3, TextView tv4, TextView tv5, EditText verificationCode,
      ConstraintLayout verificationCodeCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.accountCl = accountCl;
    this.cl = cl;
    this.complete = complete;
    this.fl = fl;
    this.getVerificationCode = getVerificationCode;
    this.gl = gl;
    this.loginPassword = loginPassword;
    this.loginPassword2 = loginPassword2;
    this.showHidePassword = showHidePassword;
    this.showHidePassword2 = showHidePassword2;
    this.title = title;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.verificationCode = verificationCode;
    this.verificationCodeCl = verificationCodeCl;
  }

  /**
   * Implemented by the subclass, and getAccount only returns whatever that implementation stored
   * in mAccount.
   */
  public abstract void setAccount(@Nullable ObservableField<String> account);

  @Nullable
  public ObservableField<String> getAccount() {
    return mAccount;
  }

  /**
   * Like the other five setters, this is abstract, so the behaviour of storing the value lives in
   * the subclass.
   */
  public abstract void setShowPassword(@Nullable ObservableField<Boolean> showPassword);

  @Nullable
  public ObservableField<Boolean> getShowPassword() {
    return showPassword;
  }

  public abstract void setPassword(@Nullable ObservableField<String> password);

  @Nullable
  public ObservableField<String> getPassword() {
    return password;
  }

  public abstract void setShowPassword2(@Nullable ObservableField<Boolean> showPassword2);

  @Nullable
  public ObservableField<Boolean> getShowPassword2() {
    return showPassword2;
  }

  public abstract void setPassword2(@Nullable ObservableField<String> password2);

  @Nullable
  public ObservableField<String> getPassword2() {
    return password2;
  }

  public abstract void setVerification(@Nullable ObservableField<String> verification);

  @Nullable
  public ObservableField<String> getVerification() {
    return verification;
  }

  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the Object-component overload, so the layout is inflated with no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and keeps the caller's root and attachToRoot choices.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added under root, and the returned binding still
    // exposes the layout's views.
    return ViewDataBinding.<ChangePasswordLayoutBinding>inflateInternal(inflater, R.layout.change_password_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must place the returned root view in a
    // hierarchy itself.
    return ViewDataBinding.<ChangePasswordLayoutBinding>inflateInternal(inflater, R.layout.change_password_layout, null, false, component);
  }

  public static ChangePasswordLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from change_password_layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePasswordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding building the binding class registered for this layout id.
    return (ChangePasswordLayoutBinding)bind(component, view, R.layout.change_password_layout);
  }
}
