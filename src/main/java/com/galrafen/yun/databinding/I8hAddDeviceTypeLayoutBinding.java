/*
 * Declares typed handles for the four views of the add-device-type layout, along with static
 * factories that inflate that layout or bind a view already inflated from it. The concrete
 * subclass supplies the views through the constructor. Overloads without a binding component pass
 * DataBindingUtil's default one, and every factory ends in inflateInternal or ViewDataBinding.bind
 * with R.layout.i8h_add_device_type_layout, casting the result to this type.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class I8hAddDeviceTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHotspotDirect;

  @NonNull
  public final ConstraintLayout lanCl;

  @NonNull
  public final ConstraintLayout manullyCl;

  @NonNull
  public final TitleViewForStandard title;

  /**
   * _localFieldCount goes to the base class as the number of observable slots; the four views are
   * stored exactly as given.
   */
  protected I8hAddDeviceTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHotspotDirect, ConstraintLayout lanCl, ConstraintLayout manullyCl,
      TitleViewForStandard title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHotspotDirect = clHotspotDirect;
    this.lanCl = lanCl;
    this.manullyCl = manullyCl;
    this.title = title;
  }

  @NonNull
  public static I8hAddDeviceTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters. With attachToRoot true, the inflated tree is also added to
   * root.
   */
  @NonNull
  public static I8hAddDeviceTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static I8hAddDeviceTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (I8hAddDeviceTypeLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.i8h_add_device_type_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static I8hAddDeviceTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the result is detached and has no parent layout parameters.
    return (I8hAddDeviceTypeLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.i8h_add_device_type_layout, null, false, bindingComponent);
  }

  /**
   * view must come from i8h_add_device_type_layout, or the cast of the returned binding fails.
   */
  public static I8hAddDeviceTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static I8hAddDeviceTypeLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (I8hAddDeviceTypeLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.i8h_add_device_type_layout);
  }
}
