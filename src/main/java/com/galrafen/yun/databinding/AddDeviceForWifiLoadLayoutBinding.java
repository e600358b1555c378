/*
 * Holds typed references to the six identified views of add_device_for_wifi_load_layout, among
 * them a CircleProgressView, a title view and four text views, and offers static factories that
 * inflate or bind that layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's id, and each bind overload ends in ViewDataBinding.bind; the cast on the result
 * holds only while that id maps to this binding type. No bindable variables are declared, so
 * callers change these views directly through the fields rather than through any bound data.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.view.CircleProgressView;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class AddDeviceForWifiLoadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressView addDeviceProcessLayoutCircleprogressview;

  @NonNull
  public final TitleViewForStandard addDeviceProcessLayoutTitle;

  @NonNull
  public final TextView addDeviceProcessLayoutTv;

  @NonNull
  public final TextView addDeviceProcessLayoutTv2;

  @NonNull
  public final TextView addDeviceProcessLayoutTv3;

  @NonNull
  public final TextView addDeviceProcessLayoutTv4;

  /**
   * Stores each view argument as given; _localFieldCount tells the base class how many observable
   * slots to reserve, and the subclass passes 0.
   */
  protected AddDeviceForWifiLoadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      CircleProgressView addDeviceProcessLayoutCircleprogressview,
      TitleViewForStandard addDeviceProcessLayoutTitle, TextView addDeviceProcessLayoutTv,
      TextView addDeviceProcessLayoutTv2, TextView addDeviceProcessLayoutTv3,
      TextView addDeviceProcessLayoutTv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDeviceProcessLayoutCircleprogressview = addDeviceProcessLayoutCircleprogressview;
    this.addDeviceProcessLayoutTitle = addDeviceProcessLayoutTitle;
    this.addDeviceProcessLayoutTv = addDeviceProcessLayoutTv;
    this.addDeviceProcessLayoutTv2 = addDeviceProcessLayoutTv2;
    this.addDeviceProcessLayoutTv3 = addDeviceProcessLayoutTv3;
    this.addDeviceProcessLayoutTv4 = addDeviceProcessLayoutTv4;
  }

  @NonNull
  public static AddDeviceForWifiLoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent, so the root comes back
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddDeviceForWifiLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; with a null root, LayoutInflater does not apply
    // the layout params declared on the XML root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AddDeviceForWifiLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded as given and may be null.
    return (AddDeviceForWifiLoadLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.add_device_for_wifi_load_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddDeviceForWifiLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return (AddDeviceForWifiLoadLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.add_device_for_wifi_load_layout, null, false, component);
  }

  public static AddDeviceForWifiLoadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDeviceForWifiLoadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated add_device_for_wifi_load_layout for the
    // cast to hold.
    return (AddDeviceForWifiLoadLayoutBinding)ViewDataBinding.bind(component, view, com.galrafen.yun.R.layout.add_device_for_wifi_load_layout);
  }
}
