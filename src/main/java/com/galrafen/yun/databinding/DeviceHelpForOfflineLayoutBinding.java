/*
 * Exposes the four views of the device_help_for_offline_layout resource as typed final fields: a
 * Guideline, the root ConstraintLayout, a RecyclerView and a title TextView. There are no bound
 * variables. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and bind wraps a view already inflated from it. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;

public abstract class DeviceHelpForOfflineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline gl;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  /**
   * Stores the four views as given. _localFieldCount is the number of observable slots a subclass
   * registers.
   */
  protected DeviceHelpForOfflineLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline gl, ConstraintLayout root, RecyclerView rv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gl = gl;
    this.root = root;
    this.rv = rv;
    this.title = title;
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static DeviceHelpForOfflineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceHelpForOfflineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceHelpForOfflineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceHelpForOfflineLayoutBinding>inflateInternal(inflater, R.layout.device_help_for_offline_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceHelpForOfflineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceHelpForOfflineLayoutBinding>inflateInternal(inflater, R.layout.device_help_for_offline_layout, null, false, component);
  }

  /**
   * The view must come from device_help_for_offline_layout, since bind is given that layout id to
   * check against.
   */
  public static DeviceHelpForOfflineLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceHelpForOfflineLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeviceHelpForOfflineLayoutBinding)bind(component, view, R.layout.device_help_for_offline_layout);
  }
}
