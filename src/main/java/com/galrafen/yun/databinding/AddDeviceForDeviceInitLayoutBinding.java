/*
 * Declares the typed view holder for add_device_for_device_init_layout, exposing an ImageView, a
 * TitleViewForStandard and three TextViews but no bindable variables. Its static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or bind with that layout id. The
 * overloads that take a component forward it; the others pass DataBindingUtil's default.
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

public abstract class AddDeviceForDeviceInitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * No observable fields are tracked for this layout, so the subclass passes 0 for
   * _localFieldCount.
   */
  protected AddDeviceForDeviceInitLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TitleViewForStandard title, TextView tv1,
      TextView tv2, TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @NonNull
  public static AddDeviceForDeviceInitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddDeviceForDeviceInitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddDeviceForDeviceInitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here; with attachToRoot false the caller attaches the returned root
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.add_device_for_device_init_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddDeviceForDeviceInitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.add_device_for_device_init_layout, null, false, component);
  }

  public static AddDeviceForDeviceInitLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDeviceForDeviceInitLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the layout id selects the binding, and the cast
    // narrows the base type the library returns.
    return (AddDeviceForDeviceInitLayoutBinding)bind(component, view, R.layout.add_device_for_device_init_layout);
  }
}
