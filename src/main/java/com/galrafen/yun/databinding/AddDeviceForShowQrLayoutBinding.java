/*
 * Holds typed references to the six identified views of the add_device_for_show_qr_layout layout,
 * and offers static factories that either inflate that layout or attach to a view that is already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id,
 * and both bind overloads end in ViewDataBinding.bind. The cast on each result holds only while
 * that layout id maps to this binding type. No bindable variables are declared, so callers use the
 * class only to reach its view fields.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.view.TitleViewForStandard;

public abstract class AddDeviceForShowQrLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addDeicceLanQrLayoutIm;

  @NonNull
  public final TitleViewForStandard addDeicceLanQrLayoutTitle;

  @NonNull
  public final TextView addDeicceLanQrLayoutTv;

  @NonNull
  public final TextView addDeicceLanQrLayoutTv2;

  @NonNull
  public final AppCompatTextView addDeicceLanQrLayoutTv3;

  @NonNull
  public final TextView next;

  /**
   * Stores each view argument as given; _localFieldCount tells the base class how many observable
   * slots to reserve for this binding.
   */
  protected AddDeviceForShowQrLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addDeicceLanQrLayoutIm, TitleViewForStandard addDeicceLanQrLayoutTitle,
      TextView addDeicceLanQrLayoutTv, TextView addDeicceLanQrLayoutTv2,
      AppCompatTextView addDeicceLanQrLayoutTv3, TextView next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDeicceLanQrLayoutIm = addDeicceLanQrLayoutIm;
    this.addDeicceLanQrLayoutTitle = addDeicceLanQrLayoutTitle;
    this.addDeicceLanQrLayoutTv = addDeicceLanQrLayoutTv;
    this.addDeicceLanQrLayoutTv2 = addDeicceLanQrLayoutTv2;
    this.addDeicceLanQrLayoutTv3 = addDeicceLanQrLayoutTv3;
    this.next = next;
  }

  @NonNull
  public static AddDeviceForShowQrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and, through the two-argument overload, inflates with no
    // parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddDeviceForShowQrLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot straight through; with a null root, LayoutInflater does not
    // apply the layout params declared on the XML root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AddDeviceForShowQrLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded untouched and may be null.
    return (AddDeviceForShowQrLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.add_device_for_show_qr_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddDeviceForShowQrLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AddDeviceForShowQrLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.add_device_for_show_qr_layout, null, false, component);
  }

  public static AddDeviceForShowQrLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDeviceForShowQrLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated add_device_for_show_qr_layout, or the cast
    // to this type does not hold.
    return (AddDeviceForShowQrLayoutBinding)ViewDataBinding.bind(component, view, com.galrafen.yun.R.layout.add_device_for_show_qr_layout);
  }
}
