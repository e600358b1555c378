/*
 * Holds typed references to the views of the small device list item layout and to the single
 * DeviceInfoBean it shows. A concrete subclass supplies the located views through the protected
 * constructor and implements setInfo to store the bean and schedule a rebind. Instances come from
 * the inflate overloads, which build the view tree from the layout resource, or from bind, which
 * wraps an existing tree. The shorter overloads forward with the default binding component.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;

public abstract class DeviceListItemMinLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView deivceNickName;

  @NonNull
  public final ImageView deviceType;

  @NonNull
  public final ConstraintLayout itemMinRoot;

  @NonNull
  public final ImageView offlineBg;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView play2;

  @NonNull
  public final TextView viewHelp;

  /**
   * Bean last passed to setInfo and returned by getInfo; null until set.
   */
  @Bindable
  protected DeviceInfoBean info;

  /**
   * Views are assigned in argument order, so a subclass must pass them in this sequence.
   * itemMinRoot is exposed as a field, unlike the root of the large item.
   */
  protected DeviceListItemMinLayoutBinding(Object _bindingComponent, View _root, int
      _localFieldCount, TextView deivceNickName, ImageView deviceType,
      ConstraintLayout itemMinRoot, ImageView offlineBg, ImageView play, ImageView play2,
      TextView viewHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deivceNickName = deivceNickName;
    this.deviceType = deviceType;
    this.itemMinRoot = itemMinRoot;
    this.offlineBg = offlineBg;
    this.play = play;
    this.play2 = play2;
    this.viewHelp = viewHelp;
  }

  /**
   * Implementations must store the bean in info, since getInfo only reads that field.
   */
  public abstract void setInfo(@Nullable DeviceInfoBean info);

  @Nullable
  public DeviceInfoBean getInfo() {
    return info;
  }

  /**
   * No parent is given, so the root is detached and its layout params are not resolved against a
   * container.
   */
  @NonNull
  public static DeviceListItemMinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceListItemMinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceListItemMinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast is valid because inflating this layout resource yields a binding of this type.
    return (DeviceListItemMinLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_list_item_min_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DeviceListItemMinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DeviceListItemMinLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_list_item_min_layout, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a tree inflated from device_list_item_min_layout.
   */
  public static DeviceListItemMinLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceListItemMinLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DeviceListItemMinLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.device_list_item_min_layout);
  }
}
