/*
 * Exposes the seven identified views of add_device_for_sn_layout and one bindable variable, sn, an
 * ObservableField<String> whose value the layout shows in the product key EditText. Callers set sn
 * through the abstract setter; the concrete subclass implements it to start observing the field
 * and schedule a rebind. getSn returns whatever was stored last. All static inflate and bind
 * overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id and cast the result to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.view.TitleViewForStandard;

public abstract class AddDeviceForSnLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView adddeviceLayoutAddSure;

  @NonNull
  public final View adddeviceLayoutLine1;

  @NonNull
  public final TextView adddeviceLayoutNoProductKeyFound;

  @NonNull
  public final ImageView adddeviceLayoutProductIcon;

  @NonNull
  public final EditText adddeviceLayoutProductKey;

  @NonNull
  public final ImageView adddeviceLayoutProductScan;

  @NonNull
  public final TitleViewForStandard title;

  /**
   * Written by the subclass setter so observation and dirty flags stay in step with it; it may be
   * null, in which case the EditText is given null text and edits are not stored anywhere.
   */
  @Bindable
  protected ObservableField<String> sn;

  /**
   * A local field count reserves observation slots; the subclass passes 1, for sn.
   */
  protected AddDeviceForSnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adddeviceLayoutAddSure, View adddeviceLayoutLine1,
      TextView adddeviceLayoutNoProductKeyFound, ImageView adddeviceLayoutProductIcon,
      EditText adddeviceLayoutProductKey, ImageView adddeviceLayoutProductScan,
      TitleViewForStandard title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adddeviceLayoutAddSure = adddeviceLayoutAddSure;
    this.adddeviceLayoutLine1 = adddeviceLayoutLine1;
    this.adddeviceLayoutNoProductKeyFound = adddeviceLayoutNoProductKeyFound;
    this.adddeviceLayoutProductIcon = adddeviceLayoutProductIcon;
    this.adddeviceLayoutProductKey = adddeviceLayoutProductKey;
    this.adddeviceLayoutProductScan = adddeviceLayoutProductScan;
    this.title = title;
  }

  /**
   * An implementation must also observe the new field, so later set calls on it refresh the
   * EditText without calling this setter again.
   */
  public abstract void setSn(@Nullable ObservableField<String> sn);

  @Nullable
  public ObservableField<String> getSn() {
    // Returns the stored field itself, so set calls made on it reach the bound EditText.
    return sn;
  }

  @NonNull
  public static AddDeviceForSnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddDeviceForSnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater does not apply the layout params declared on the XML root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AddDeviceForSnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AddDeviceForSnLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.add_device_for_sn_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddDeviceForSnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached; the caller adds the root to a parent if one is needed.
    return (AddDeviceForSnLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.add_device_for_sn_layout, null, false, component);
  }

  public static AddDeviceForSnLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDeviceForSnLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated add_device_for_sn_layout for the cast to
    // hold.
    return (AddDeviceForSnLayoutBinding)ViewDataBinding.bind(component, view, com.galrafen.yun.R.layout.add_device_for_sn_layout);
  }
}
