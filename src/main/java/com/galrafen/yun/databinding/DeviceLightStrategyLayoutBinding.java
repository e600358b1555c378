/*
 * Declares the bound views of the device light strategy layout and two bindable observables, a
 * String model and an Integer speed, whose setters a concrete subclass supplies. The static
 * inflate and bind methods pass R.layout.device_light_strategy_layout to ViewDataBinding and cast
 * the result to this type; the shorter forms add DataBindingUtil's default component.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.NewMediaPlayLayout;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class DeviceLightStrategyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLightStrategy;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivLightStrategy;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final TextView tvLightStrategy;

  @NonNull
  public final NewMediaPlayLayout video;

  @Bindable
  protected ObservableField<String> mModel;

  @Bindable
  protected ObservableField<Integer> mSpeed;

  /**
   * _localFieldCount goes to the base class and fixes how many observables the subclass can
   * register.
   */
  protected DeviceLightStrategyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLightStrategy, FrameLayout fl, ImageView ivLightStrategy, TextView speed,
      TitleViewForStandard title, TextView tvLightStrategy, NewMediaPlayLayout video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLightStrategy = clLightStrategy;
    this.fl = fl;
    this.ivLightStrategy = ivLightStrategy;
    this.speed = speed;
    this.title = title;
    this.tvLightStrategy = tvLightStrategy;
    this.video = video;
  }

  @Nullable
  public ObservableField<String> getModel() {
    return mModel;
  }

  /**
   * Abstract so the concrete binding can register the observable and schedule a rebind; getModel
   * only returns the stored field.
   */
  public abstract void setModel(@Nullable ObservableField<String> Model);

  @Nullable
  public ObservableField<Integer> getSpeed() {
    return mSpeed;
  }

  public abstract void setSpeed(@Nullable ObservableField<Integer> Speed);

  @NonNull
  public static DeviceLightStrategyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent supplies layout parameters for the inflated root, and with attachToParent true the root
   * is also added to it.
   */
  @NonNull
  public static DeviceLightStrategyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceLightStrategyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The result is cast to this type; a layout resource that maps to another binding class would
    // throw ClassCastException.
    return (DeviceLightStrategyLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_light_strategy_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DeviceLightStrategyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DeviceLightStrategyLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_light_strategy_layout, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static DeviceLightStrategyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceLightStrategyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceLightStrategyLayoutBinding)ViewDataBinding.bind(component, view, R.layout.device_light_strategy_layout);
  }
}
