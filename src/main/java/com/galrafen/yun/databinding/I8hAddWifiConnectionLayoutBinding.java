/*
 * Holds typed references to the seven views of the Wi-Fi connection layout: a frame, an image, the
 * title bar and four text views. It also offers static factories that inflate that layout or bind
 * an existing view tree to it. Factories without a binding component pass DataBindingUtil's
 * default one. Each one ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.i8h_add_wifi_connection_layout, and the result is cast to this type.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class I8hAddWifiConnectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final AppCompatImageView ivAddWifi;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final AppCompatTextView tvAddSure;

  @NonNull
  public final AppCompatTextView tvAddWifiName;

  @NonNull
  public final AppCompatTextView tvAddWifiPassword;

  @NonNull
  public final AppCompatTextView tvToConnect;

  /**
   * Called by the concrete binding once it has located the views; the seven views are stored as
   * given, and _localFieldCount goes to the base class.
   */
  protected I8hAddWifiConnectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fl, AppCompatImageView ivAddWifi,
      TitleViewForStandard title, AppCompatTextView tvAddSure, AppCompatTextView tvAddWifiName,
      AppCompatTextView tvAddWifiPassword, AppCompatTextView tvToConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.ivAddWifi = ivAddWifi;
    this.title = title;
    this.tvAddSure = tvAddSure;
    this.tvAddWifiName = tvAddWifiName;
    this.tvAddWifiPassword = tvAddWifiPassword;
    this.tvToConnect = tvToConnect;
  }

  @NonNull
  public static I8hAddWifiConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: inflates with the default component and no parent, so the returned tree is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters. With attachToRoot true, the inflated tree is also added to
   * root.
   */
  @NonNull
  public static I8hAddWifiConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static I8hAddWifiConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (I8hAddWifiConnectionLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.i8h_add_wifi_connection_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static I8hAddWifiConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the result is detached and has no parent layout parameters.
    return (I8hAddWifiConnectionLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.i8h_add_wifi_connection_layout, null, false, bindingComponent);
  }

  /**
   * view must come from i8h_add_wifi_connection_layout, or the cast of the returned binding fails.
   */
  public static I8hAddWifiConnectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static I8hAddWifiConnectionLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (I8hAddWifiConnectionLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.i8h_add_wifi_connection_layout);
  }
}
