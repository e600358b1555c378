/*
 * Holds typed references to the views of the bluetooth_add_device_layout layout and offers static
 * factories that either inflate that layout or bind to a view already inflated from it. Each
 * factory without a component argument fetches DataBindingUtil's default component and forwards to
 * the deprecated overload that takes one. All paths therefore end in ViewDataBinding.bind or
 * inflateInternal with R.layout.bluetooth_add_device_layout, and the result is cast to this type.
 * The seven view fields are final and are set once by the protected constructor, which a concrete
 * subclass calls with views taken from the inflated hierarchy.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class BluetoothAddDeviceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ConstraintLayout icon;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final AppCompatTextView tv;

  /**
   * Stores each view reference once; _localFieldCount tells the base class how many observable
   * fields it must keep change listeners for.
   */
  protected BluetoothAddDeviceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl, ConstraintLayout icon, AppCompatImageView image, View line, RecyclerView rv,
      TitleViewForStandard title, AppCompatTextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.icon = icon;
    this.image = image;
    this.line = line;
    this.rv = rv;
    this.title = title;
    this.tv = tv;
  }

  /**
   * The view must be the root of a hierarchy inflated from bluetooth_add_device_layout, because
   * the base bind is asked for exactly that layout id.
   */
  public static BluetoothAddDeviceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BluetoothAddDeviceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BluetoothAddDeviceLayoutBinding)ViewDataBinding.bind(component, view, R.layout.bluetooth_add_device_layout);
  }

  /**
   * Ends in the two-argument overload below, so the new hierarchy has no parent and is not
   * attached anywhere.
   */
  @NonNull
  public static BluetoothAddDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated root; with
   * true, the hierarchy is also added to root.
   */
  @NonNull
  public static BluetoothAddDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothAddDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BluetoothAddDeviceLayoutBinding)inflateInternal(inflater, R.layout.bluetooth_add_device_layout, root, attachToRoot, component);
  }

  /**
   * A null parent and false mean the returned root is detached and has no parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static BluetoothAddDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BluetoothAddDeviceLayoutBinding)inflateInternal(inflater, R.layout.bluetooth_add_device_layout, null, false, component);
  }
}
