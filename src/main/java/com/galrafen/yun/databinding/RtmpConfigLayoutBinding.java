/*
 * Declares the typed binding for the rtmp_config_layout screen. Final fields hold its views, and
 * two bindable observables are exposed: an Integer named enable and a String port. The static
 * inflate and bind methods inflate that layout or wrap an existing view through ViewDataBinding
 * and cast the result to this type. Values reach the views only through the abstract setters,
 * which the concrete binding implements.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public abstract class RtmpConfigLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clientLy;

  @NonNull
  public final FrameLayout editFl;

  @NonNull
  public final ConstraintLayout enbleLy;

  @NonNull
  public final ConstraintLayout notDisturbLy;

  @NonNull
  public final AppCompatImageView rtmpEidt;

  @NonNull
  public final AppCompatImageView rtmpEnable;

  @NonNull
  public final ConstraintLayout rtmpLy;

  @NonNull
  public final TitleViewForStandard title;

  /**
   * Held as an ObservableField so a later set() on it can update the views without calling
   * setEnable again.
   */
  @Bindable
  protected ObservableField<Integer> enable;

  @Bindable
  protected ObservableField<String> rtmpPort;

  /**
   * The subclass supplies the located views and its count of observable slots. Every field is
   * assigned here and never changed.
   */
  protected RtmpConfigLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clientLy, FrameLayout editFl, ConstraintLayout enbleLy,
      ConstraintLayout notDisturbLy, AppCompatImageView rtmpEidt, AppCompatImageView rtmpEnable,
      ConstraintLayout rtmpLy, TitleViewForStandard title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientLy = clientLy;
    this.editFl = editFl;
    this.enbleLy = enbleLy;
    this.notDisturbLy = notDisturbLy;
    this.rtmpEidt = rtmpEidt;
    this.rtmpEnable = rtmpEnable;
    this.rtmpLy = rtmpLy;
    this.title = title;
  }

  /**
   * Implemented by the concrete binding, which also registers for changes and schedules a rebind.
   * Assigning the field directly would skip that.
   */
  public abstract void setEnable(@Nullable ObservableField<Integer> enable);

  @Nullable
  public ObservableField<Integer> getEnable() {
    return enable;
  }

  public abstract void setRtmpPort(@Nullable ObservableField<String> rtmpPort);

  @Nullable
  public ObservableField<String> getRtmpPort() {
    return rtmpPort;
  }

  /**
   * Uses the default component and no parent, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static RtmpConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RtmpConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtmpConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, both with the same layout id.
    return ViewDataBinding.<RtmpConfigLayoutBinding>inflateInternal(inflater, R.layout.rtmp_config_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static RtmpConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RtmpConfigLayoutBinding>inflateInternal(inflater, R.layout.rtmp_config_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from rtmp_config_layout instead of inflating a new one.
   */
  public static RtmpConfigLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtmpConfigLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RtmpConfigLayoutBinding)bind(component, view, R.layout.rtmp_config_layout);
  }
}
