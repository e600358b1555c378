/*
 * Exposes the four identified views of add_device_share_layout (clean, et, title, tv) and one
 * bindable variable, context, an ObservableField<String>. The value is set through the abstract
 * setContext, left to a subclass, and read back with getContext. The static inflate and bind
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

public abstract class AddDeviceShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clean;

  @NonNull
  public final EditText et;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final TextView tv;

  /**
   * Held only through the setter and getter pair below; it may be null.
   */
  @Bindable
  protected ObservableField<String> context;

  protected AddDeviceShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clean, EditText et, TitleViewForStandard title, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clean = clean;
    this.et = et;
    this.title = title;
    this.tv = tv;
  }

  /**
   * An implementation receives the field itself, so later set calls on it can be observed.
   */
  public abstract void setContext(@Nullable ObservableField<String> context);

  @Nullable
  public ObservableField<String> getContext() {
    // Returns the stored field itself, not a copy.
    return context;
  }

  @NonNull
  public static AddDeviceShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddDeviceShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater does not apply the layout params declared on the XML root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AddDeviceShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AddDeviceShareLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.add_device_share_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddDeviceShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AddDeviceShareLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.add_device_share_layout, null, false, component);
  }

  public static AddDeviceShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDeviceShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated add_device_share_layout for the cast to
    // hold.
    return (AddDeviceShareLayoutBinding)ViewDataBinding.bind(component, view, com.galrafen.yun.R.layout.add_device_share_layout);
  }
}
