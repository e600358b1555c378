/*
 * Holds typed references to the six views of the add_device_wifi_distribution_network_layout
 * layout and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout id, and both bind overloads end in the base bind with that id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their longer form. A concrete
 * subclass finds the views and hands them to the protected constructor, after which the final
 * fields never change.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class AddDeviceWifiDistributionNetworkLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceApLayoutIm;

  @NonNull
  public final TitleViewForStandard deviceApLayoutTitle;

  @NonNull
  public final TextView deviceApLayoutTv;

  @NonNull
  public final TextView deviceApLayoutTv2;

  @NonNull
  public final TextView deviceApLayoutTv3;

  @NonNull
  public final TextView deviceApLayoutTv4;

  /**
   * The caller supplies views already located in the inflated tree; _localFieldCount is how many
   * observable fields the base class tracks for change callbacks.
   */
  protected AddDeviceWifiDistributionNetworkLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deviceApLayoutIm, TitleViewForStandard deviceApLayoutTitle,
      TextView deviceApLayoutTv, TextView deviceApLayoutTv2, TextView deviceApLayoutTv3,
      TextView deviceApLayoutTv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceApLayoutIm = deviceApLayoutIm;
    this.deviceApLayoutTitle = deviceApLayoutTitle;
    this.deviceApLayoutTv = deviceApLayoutTv;
    this.deviceApLayoutTv2 = deviceApLayoutTv2;
    this.deviceApLayoutTv3 = deviceApLayoutTv3;
    this.deviceApLayoutTv4 = deviceApLayoutTv4;
  }

  @NonNull
  public static AddDeviceWifiDistributionNetworkLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDeviceWifiDistributionNetworkLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.add_device_wifi_distribution_network_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddDeviceWifiDistributionNetworkLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDeviceWifiDistributionNetworkLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means the inflated view has no parent and takes no layout parameters
    // from one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.add_device_wifi_distribution_network_layout, null, false, component);
  }

  public static AddDeviceWifiDistributionNetworkLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDeviceWifiDistributionNetworkLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binding produced for this layout id is of this type.
    return (AddDeviceWifiDistributionNetworkLayoutBinding)bind(component, view, R.layout.add_device_wifi_distribution_network_layout);
  }
}
