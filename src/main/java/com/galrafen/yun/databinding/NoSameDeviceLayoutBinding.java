/*
 * Abstract data-binding base for the no_same_device_layout screen: it keeps final references to
 * three views, holds two nullable observable string variables, and offers static factories for
 * creating a binding. Every inflate overload ends in ViewDataBinding.inflateInternal and both bind
 * overloads end in ViewDataBinding.bind, each with R.layout.no_same_device_layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). Subclasses supply the
 * setters that store the variables and schedule a rebind.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class NoSameDeviceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView iSee;

  @NonNull
  public final ScrollView sc;

  @NonNull
  public final TextView title;

  @Bindable
  protected ObservableField<String> titleValue;

  @Bindable
  protected ObservableField<String> contextValue;

  /**
   * The view arguments arrive already looked up by the subclass; _localFieldCount tells the base
   * how many observables it may register listeners for.
   */
  protected NoSameDeviceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iSee, ScrollView sc, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iSee = iSee;
    this.sc = sc;
    this.title = title;
  }

  /**
   * Returns whatever setTitle last stored, or null before any call.
   */
  @Nullable
  public ObservableField<String> getTitle() {
    return titleValue;
  }

  @Nullable
  public ObservableField<String> getContext() {
    return contextValue;
  }

  public abstract void setTitle(@Nullable ObservableField<String> titleValue);

  public abstract void setContext(@Nullable ObservableField<String> contextValue);

  @NonNull
  public static NoSameDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoSameDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoSameDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.no_same_device_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NoSameDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters on the resource's root element are not applied to the
    // returned view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.no_same_device_layout, null, false, component);
  }

  public static NoSameDeviceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoSameDeviceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding having been created for this same layout id.
    return (NoSameDeviceLayoutBinding)ViewDataBinding.bind(component, view, R.layout.no_same_device_layout);
  }
}
