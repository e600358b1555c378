/*
 * Holds the three views of the about_device_item_layout row and the AboutDeviceItemBean shown in
 * it. Static entry points either inflate that layout or attach to a view that is already inflated.
 * Each entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout
 * id, and the concrete subclass returned does the mapping and drawing. setInfo is left abstract so
 * that subclass can register the bean and schedule a rebind.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.AboutDeviceItemBean;

public abstract class AboutDeviceItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView im;

  @NonNull
  public final ImageView sw;

  @NonNull
  public final TextView title;

  /**
   * Set only through setInfo in the subclass; getInfo returns the reference last stored, and null
   * until then.
   */
  @Bindable
  protected AboutDeviceItemBean mInfo;

  /**
   * Receives the views already found in the inflated tree; the final fields keep pointing at those
   * views for the life of the binding.
   */
  protected AboutDeviceItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView im, ImageView sw, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.im = im;
    this.sw = sw;
    this.title = title;
  }

  public abstract void setInfo(@Nullable AboutDeviceItemBean info);

  @Nullable
  public AboutDeviceItemBean getInfo() {
    return mInfo;
  }

  /**
   * Overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static AboutDeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutDeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.about_device_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
   */
  @NonNull
  public static AboutDeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutDeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.about_device_item_layout, null, false, component);
  }

  /**
   * Expects the root of an inflated about_device_item_layout and casts the binding found for it to
   * this type.
   */
  public static AboutDeviceItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutDeviceItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AboutDeviceItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.about_device_item_layout);
  }
}
