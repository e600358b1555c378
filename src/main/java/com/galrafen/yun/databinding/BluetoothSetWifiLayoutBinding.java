/*
 * Holds typed references to the views of bluetooth_set_wifi__layout, among them two edit boxes and
 * their icons, plus two observable string fields for name and password that the layout can bind
 * to. Static factories either inflate that layout or bind to a view already inflated from it;
 * those without a component argument fetch DataBindingUtil's default component and forward to
 * deprecated overloads that cast the base result to this type. The getters return the observable
 * fields themselves, and the setters are abstract, so a concrete subclass handles registration for
 * change tracking and rebinding. View references are final and fixed by the protected constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class BluetoothSetWifiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View addDeviceSetWifiLayoutLine2;

  @NonNull
  public final View addDeviceSetWifiLayoutLine3;

  @NonNull
  public final TextView addDeviceSetWifiLayoutNext;

  @NonNull
  public final TitleViewForStandard addDeviceSetWifiLayoutTitle;

  @NonNull
  public final EditText addDeviceSetWifiLayoutWifiName;

  @NonNull
  public final AppCompatImageView addDeviceSetWifiLayoutWifiNameIm;

  @NonNull
  public final EditText addDeviceSetWifiLayoutWifiPassword;

  @NonNull
  public final ImageView addDeviceSetWifiLayoutWifiPasswordIm;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatImageView wifi;

  /**
   * Bindable, so it has a BR id that a concrete subclass can use; null until setName runs.
   */
  @Bindable
  protected ObservableField<String> name;

  /**
   * Like name, null until setPassword runs, and it is exposed only as the observable field, never
   * as plain text.
   */
  @Bindable
  protected ObservableField<String> password;

  /**
   * Eleven views arrive already found in the inflated tree, and each is stored once in a final
   * field.
   */
  protected BluetoothSetWifiLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View addDeviceSetWifiLayoutLine2, View addDeviceSetWifiLayoutLine3,
      TextView addDeviceSetWifiLayoutNext, TitleViewForStandard addDeviceSetWifiLayoutTitle,
      EditText addDeviceSetWifiLayoutWifiName, AppCompatImageView addDeviceSetWifiLayoutWifiNameIm,
      EditText addDeviceSetWifiLayoutWifiPassword, ImageView addDeviceSetWifiLayoutWifiPasswordIm,
      ConstraintLayout cl1, AppCompatTextView tv1, AppCompatImageView wifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDeviceSetWifiLayoutLine2 = addDeviceSetWifiLayoutLine2;
    this.addDeviceSetWifiLayoutLine3 = addDeviceSetWifiLayoutLine3;
    this.addDeviceSetWifiLayoutNext = addDeviceSetWifiLayoutNext;
    this.addDeviceSetWifiLayoutTitle = addDeviceSetWifiLayoutTitle;
    this.addDeviceSetWifiLayoutWifiName = addDeviceSetWifiLayoutWifiName;
    this.addDeviceSetWifiLayoutWifiNameIm = addDeviceSetWifiLayoutWifiNameIm;
    this.addDeviceSetWifiLayoutWifiPassword = addDeviceSetWifiLayoutWifiPassword;
    this.addDeviceSetWifiLayoutWifiPasswordIm = addDeviceSetWifiLayoutWifiPasswordIm;
    this.cl1 = cl1;
    this.tv1 = tv1;
    this.wifi = wifi;
  }

  @Nullable
  public ObservableField<String> getName() {
    return name;
  }

  @Nullable
  public ObservableField<String> getPassword() {
    return password;
  }

  /**
   * The annotation allows null, so an implementation must cope with a missing name field.
   */
  public abstract void setName(@Nullable ObservableField<String> value);

  /**
   * The annotation allows null here too.
   */
  public abstract void setPassword(@Nullable ObservableField<String> value);

  public static BluetoothSetWifiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BluetoothSetWifiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a bluetooth_set_wifi__layout hierarchy, because the base bind
    // is asked for that layout id.
    return (BluetoothSetWifiLayoutBinding)ViewDataBinding.bind(component, view, R.layout.bluetooth_set_wifi__layout);
  }

  @NonNull
  public static BluetoothSetWifiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument overload below, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BluetoothSetWifiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters; with attachToRoot true the hierarchy is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothSetWifiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BluetoothSetWifiLayoutBinding)inflateInternal(inflater, R.layout.bluetooth_set_wifi__layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BluetoothSetWifiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root.
    return (BluetoothSetWifiLayoutBinding)inflateInternal(inflater, R.layout.bluetooth_set_wifi__layout, null, false, component);
  }
}
