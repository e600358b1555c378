/*
 * Abstract binding for device_operation_item_layout that exposes its single IconTextView and
 * offers static ways to create or attach it. Every inflate and bind overload ends in one of the
 * deprecated forms that take a component. Callers that give no component get DataBindingUtil's
 * default component. Those forms call ViewDataBinding to inflate the layout resource or to wrap an
 * existing view.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.IconTextView;

public abstract class DeviceOperationItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView iconTextView;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and iconTextView must be the IconTextView
   * the subclass located in the inflated hierarchy.
   */
  protected DeviceOperationItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView iconTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconTextView = iconTextView;
  }

  @NonNull
  public static DeviceOperationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToParent is true, the inflated root is added to parent; a non-null parent also
   * supplies the root's layout parameters when not attaching.
   */
  @NonNull
  public static DeviceOperationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceOperationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.device_operation_item_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DeviceOperationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root's XML layout parameters are not
    // resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.device_operation_item_layout, null, false, component);
  }

  /**
   * view should be the root of a device_operation_item_layout hierarchy, since the result is cast
   * to this binding type.
   */
  public static DeviceOperationItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceOperationItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceOperationItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.device_operation_item_layout);
  }
}
