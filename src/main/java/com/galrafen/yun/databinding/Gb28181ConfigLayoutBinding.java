/*
 * Exposes the views of gb28181_config_layout as public final fields and keeps a bindable
 * ObservableField<Integer> named enable, whose setter a subclass must supply. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.gb28181_config_layout, filling in
 * the default binding component when the caller gives none. bind goes through ViewDataBinding.bind
 * for the same layout and casts the result to this type.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class Gb28181ConfigLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout channelAlarmConfigLy;

  @NonNull
  public final ConstraintLayout deviceConfigLy;

  @NonNull
  public final ConstraintLayout enbleLy;

  @NonNull
  public final ConstraintLayout multicastConfigurationLy;

  @NonNull
  public final AppCompatImageView rtmpEnable;

  @NonNull
  public final ConstraintLayout sipLy;

  @NonNull
  public final TitleViewForStandard title;

  /**
   * Only subclass code writes this, through setEnable; getEnable returns null until a value has
   * been set.
   */
  @Bindable
  protected ObservableField<Integer> enable;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track; each view reference
   * is stored once here and never reassigned.
   */
  protected Gb28181ConfigLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout channelAlarmConfigLy, ConstraintLayout deviceConfigLy,
      ConstraintLayout enbleLy, ConstraintLayout multicastConfigurationLy,
      AppCompatImageView rtmpEnable, ConstraintLayout sipLy, TitleViewForStandard title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelAlarmConfigLy = channelAlarmConfigLy;
    this.deviceConfigLy = deviceConfigLy;
    this.enbleLy = enbleLy;
    this.multicastConfigurationLy = multicastConfigurationLy;
    this.rtmpEnable = rtmpEnable;
    this.sipLy = sipLy;
    this.title = title;
  }

  public abstract void setEnable(@Nullable ObservableField<Integer> enable);

  @Nullable
  public ObservableField<Integer> getEnable() {
    return enable;
  }

  @NonNull
  public static Gb28181ConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the root comes back with no parent and not
    // attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Gb28181ConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice; when attachToRoot is false, the parent only
    // supplies layout parameters and the root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Gb28181ConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed to this class through the
    // generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.gb28181_config_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Gb28181ConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false means the XML root's layout parameters are not resolved
    // against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.gb28181_config_layout, null, false, component);
  }

  public static Gb28181ConfigLayoutBinding bind(@NonNull View view) {
    // The view should be the root of a gb28181_config_layout; the default binding component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Gb28181ConfigLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this view being the one for gb28181_config_layout.
    return (Gb28181ConfigLayoutBinding)ViewDataBinding.bind(component, view, R.layout.gb28181_config_layout);
  }
}
