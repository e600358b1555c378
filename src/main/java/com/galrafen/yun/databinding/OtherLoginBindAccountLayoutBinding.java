/*
 * Declares the binding contract for the other-login bind-account screen. It holds the fourteen
 * view references and five observable variables (agree, verification, country, type, account) that
 * a concrete subclass fills and binds. The static inflate and bind helpers all end in
 * ViewDataBinding with the other_login_bind_account_layout resource, and the library builds the
 * concrete binding for that layout. Setters are abstract so the subclass can register observers
 * and mark views dirty, while the getters just return the stored fields.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class OtherLoginBindAccountLayoutBinding extends ViewDataBinding {
  /**
   * Holds the value handed to setAgree; it stays null until a setter runs, and the same holds for
   * the other four variables below.
   */
  @Bindable
  protected ObservableField<Boolean> mAgree;

  @Bindable
  protected ObservableField<String> mVerification;

  @Bindable
  protected ObservableField<IoTSmart.Country> mCountry;

  @Bindable
  protected ObservableField<Integer> mType;

  @Bindable
  protected ObservableField<String> mAccount;

  /**
   * The view fields are final and set once in the constructor from views the subclass takes out of
   * the mapped layout, so they never change for the life of the binding.
   */
  @NonNull
  public final AppCompatTextView agree;

  @NonNull
  public final AppCompatImageView agreeIm;

  @NonNull
  public final TextView complete;

  @NonNull
  public final TextView country;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final EditText loginName;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final EditText verificationCode;

  @NonNull
  public final ConstraintLayout verificationCodeCl;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will use, and the
   * views follow as the subclass passes them.
   */
  protected OtherLoginBindAccountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView agree, AppCompatImageView agreeIm, TextView complete,
      TextView country, FrameLayout fl, TextView getVerificationCode, Guideline gl,
      EditText loginName, TitleViewForStandard title, TextView tv, TextView tv2, TextView tv4,
      EditText verificationCode, ConstraintLayout verificationCodeCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.agreeIm = agreeIm;
    this.complete = complete;
    this.country = country;
    this.fl = fl;
    this.getVerificationCode = getVerificationCode;
    this.gl = gl;
    this.loginName = loginName;
    this.title = title;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.verificationCode = verificationCode;
    this.verificationCodeCl = verificationCodeCl;
  }

  /**
   * The implementation is expected to store the field and arrange a rebind; passing null clears
   * the variable.
   */
  public abstract void setAgree(@Nullable ObservableField<Boolean> agree);

  @Nullable
  public ObservableField<Boolean> getAgree() {
    return mAgree;
  }

  public abstract void setVerification(@Nullable ObservableField<String> verification);

  @Nullable
  public ObservableField<String> getVerification() {
    return mVerification;
  }

  public abstract void setCountry(@Nullable ObservableField<IoTSmart.Country> country);

  @Nullable
  public ObservableField<IoTSmart.Country> getCountry() {
    return mCountry;
  }

  public abstract void setType(@Nullable ObservableField<Integer> type);

  @Nullable
  public ObservableField<Integer> getType() {
    return mType;
  }

  public abstract void setAccount(@Nullable ObservableField<String> account);

  @Nullable
  public ObservableField<String> getAccount() {
    return mAccount;
  }

  /**
   * Uses the default DataBindingComponent, so these overloads suit callers that set no custom
   * component.
   */
  @NonNull
  public static OtherLoginBindAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtherLoginBindAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherLoginBindAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the bind-account layout and casts the result; the cast holds because the library
    // picks the binding class registered for that layout id.
    return (OtherLoginBindAccountLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.other_login_bind_account_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OtherLoginBindAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OtherLoginBindAccountLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.other_login_bind_account_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static OtherLoginBindAccountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherLoginBindAccountLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails inside the library if the view was not inflated from other_login_bind_account_layout,
    // because the layout id is checked against the view's tag.
    return (OtherLoginBindAccountLayoutBinding) ViewDataBinding.bind(component, view, R.layout.other_login_bind_account_layout);
  }
}
