/*
 * Abstract binding for the add-device form layout that gives callers typed, non-null references to
 * its labels, edit fields, password toggle, title bar and frame. The layout values are eight
 * ObservableField properties marked @Bindable. This class only declares them and reads them back
 * through getters; the abstract setters that store them are implemented by a subclass. The static
 * inflate and bind methods create an instance through ViewDataBinding for
 * R.layout.i8h_add_device_layout, using the default DataBindingComponent unless one is passed in.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

/**
 * The final view fields are set once in the constructor and never reassigned, so they stay valid
 * for the life of the binding.
 */
public abstract class I8hAddDeviceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView add;

  @NonNull
  public final AppCompatTextView etSerialNumber;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final AppCompatTextView ip;

  @NonNull
  public final EditText ipE;

  @NonNull
  public final AppCompatTextView password;

  @NonNull
  public final EditText passwordE;

  @NonNull
  public final AppCompatTextView port;

  @NonNull
  public final EditText portE;

  @NonNull
  public final AppCompatTextView rtspPort;

  @NonNull
  public final EditText rtspPortE;

  @NonNull
  public final ImageView showHidePassword;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final AppCompatTextView tvSerialNumber;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final EditText userNameE;

  /**
   * The getter names do not follow these field names: getIp returns ipAddress, getPassword returns
   * passwordValue, getPort returns portNumber, getRtspport returns rtspPortNumber and getUserName
   * returns userNameValue.
   */
  @Bindable
  protected ObservableField<String> ipAddress;

  @Bindable
  protected ObservableField<Boolean> isReAdd;

  @Bindable
  protected ObservableField<String> passwordValue;

  @Bindable
  protected ObservableField<String> portNumber;

  @Bindable
  protected ObservableField<String> rtspPortNumber;

  @Bindable
  protected ObservableField<String> serialNumber;

  @Bindable
  protected ObservableField<Boolean> showPassword;

  @Bindable
  protected ObservableField<String> userNameValue;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observables the subclass tracks, and
   * each view argument is stored without a null check.
   */
  protected I8hAddDeviceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView add, AppCompatTextView etSerialNumber, FrameLayout fl,
      AppCompatTextView ip, EditText ipE, AppCompatTextView password, EditText passwordE,
      AppCompatTextView port, EditText portE, AppCompatTextView rtspPort, EditText rtspPortE,
      ImageView showHidePassword, TitleViewForStandard title, AppCompatTextView tvSerialNumber,
      AppCompatTextView userName, EditText userNameE) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.etSerialNumber = etSerialNumber;
    this.fl = fl;
    this.ip = ip;
    this.ipE = ipE;
    this.password = password;
    this.passwordE = passwordE;
    this.port = port;
    this.portE = portE;
    this.rtspPort = rtspPort;
    this.rtspPortE = rtspPortE;
    this.showHidePassword = showHidePassword;
    this.title = title;
    this.tvSerialNumber = tvSerialNumber;
    this.userName = userName;
    this.userNameE = userNameE;
  }

  public abstract void setIp(@Nullable ObservableField<String> ip);

  @Nullable
  public ObservableField<String> getIp() {
    return ipAddress;
  }

  public abstract void setIsReAdd(@Nullable ObservableField<Boolean> isReAdd);

  @Nullable
  public ObservableField<Boolean> getIsReAdd() {
    return isReAdd;
  }

  /**
   * Takes the password ObservableField, not the view held in the password field of the same name.
   */
  public abstract void setPassword(@Nullable ObservableField<String> password);

  @Nullable
  public ObservableField<String> getPassword() {
    return passwordValue;
  }

  public abstract void setPort(@Nullable ObservableField<String> port);

  @Nullable
  public ObservableField<String> getPort() {
    return portNumber;
  }

  public abstract void setRtspport(@Nullable ObservableField<String> rtspport);

  @Nullable
  public ObservableField<String> getRtspport() {
    return rtspPortNumber;
  }

  public abstract void setSerialNumber(@Nullable ObservableField<String> serialNumber);

  @Nullable
  public ObservableField<String> getSerialNumber() {
    return serialNumber;
  }

  public abstract void setShowPassword(@Nullable ObservableField<Boolean> showPassword);

  @Nullable
  public ObservableField<Boolean> getShowPassword() {
    return showPassword;
  }

  public abstract void setUserName(@Nullable ObservableField<String> userName);

  @Nullable
  public ObservableField<String> getUserName() {
    return userNameValue;
  }

  @NonNull
  public static I8hAddDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static I8hAddDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static I8hAddDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is false,
    // root is only used for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.i8h_add_device_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static I8hAddDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view is created with no parent and no layout
    // parameters from one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.i8h_add_device_layout, null, false, component);
  }

  public static I8hAddDeviceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static I8hAddDeviceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the result of bind is cast to this type.
    return (I8hAddDeviceLayoutBinding)bind(component, view, R.layout.i8h_add_device_layout);
  }
}
