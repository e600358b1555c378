/*
 * Holds a typed reference to the single name text view of bluetooth_item_layout and offers static
 * factories that inflate that layout or bind to a view already inflated from it. Each factory
 * without a component argument uses DataBindingUtil's default component and forwards to a
 * deprecated overload, which casts the base result to this type.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class BluetoothItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView name;

  /**
   * The name view is set once here and stays final for the life of the binding.
   */
  protected BluetoothItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public static BluetoothItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BluetoothItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from bluetooth_item_layout, since the base bind is asked for that layout
    // id.
    return (BluetoothItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.bluetooth_item_layout);
  }

  @NonNull
  public static BluetoothItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BluetoothItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new hierarchy is also added to root; with false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BluetoothItemLayoutBinding)inflateInternal(inflater, R.layout.bluetooth_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BluetoothItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout parameters.
    return (BluetoothItemLayoutBinding)inflateInternal(inflater, R.layout.bluetooth_item_layout, null, false, component);
  }
}
