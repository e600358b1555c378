/*
 * Declares typed view references and seven observable integer settings for the layout
 * device_lens_config_gun_ball_layout, plus static entry points that inflate or bind that layout.
 * Callers get an instance from inflate or bind, then hand ObservableField<Integer> holders to the
 * abstract setters. The implementing subclass stores each holder and tracks it, so later value
 * changes refresh the matching text views. Each getter returns the holder most recently given to
 * its setter, or null before any set. The view fields are fixed once in the constructor, while the
 * seven holders can be replaced at any time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.NewMediaPlayLayout;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class DeviceLensConfigGunBallLayoutBinding extends ViewDataBinding {
  /**
   * Like the iv* images, the five cl* containers never get a value from these bindings. The
   * subclass's executeBindings writes only to the tv* views, speed and deviceNameTv.
   */
  @NonNull
  public final ConstraintLayout clBacklightMode;

  @NonNull
  public final ConstraintLayout clIRCUTTrigger;

  @NonNull
  public final ConstraintLayout clMirrorMode;

  @NonNull
  public final ConstraintLayout clWideDynamicLevel;

  @NonNull
  public final ConstraintLayout clWideDynamicMode;

  @NonNull
  public final ConstraintLayout deviceNameCl;

  @NonNull
  public final AppCompatImageView deviceNameIm;

  @NonNull
  public final AppCompatTextView deviceNameTv;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final AppCompatImageView ivBacklightMode;

  @NonNull
  public final AppCompatImageView ivIRCUTTrigger;

  @NonNull
  public final AppCompatImageView ivMirrorMode;

  @NonNull
  public final AppCompatImageView ivWideDynamicLevel;

  @NonNull
  public final AppCompatImageView ivWideDynamicMode;

  /**
   * Gets no bound text from this binding; only its reference is kept.
   */
  @NonNull
  public final AppCompatTextView save;

  /**
   * Shares its name with the speed setting. setSpeed and getSpeed work on the holder in
   * speedValue, while this field is the view that shows the converted speed text.
   */
  @NonNull
  public final AppCompatTextView speed;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final AppCompatTextView tvBacklightMode;

  @NonNull
  public final AppCompatTextView tvIRCUTTrigger;

  @NonNull
  public final AppCompatTextView tvMirrorMode;

  @NonNull
  public final AppCompatTextView tvWideDynamicLevel;

  @NonNull
  public final AppCompatTextView tvWideDynamicMode;

  /**
   * Kept only as a reference; nothing in these bindings writes to it.
   */
  @NonNull
  public final NewMediaPlayLayout video;

  /**
   * Protected so the subclass can read the current holder while rebinding. Each stays null until
   * its setter runs, and setting null is allowed.
   */
  @Bindable
  protected ObservableField<Integer> mirrorValue;

  @Bindable
  protected ObservableField<Integer> speedValue;

  @Bindable
  protected ObservableField<Integer> triggerValue;

  @Bindable
  protected ObservableField<Integer> typeValue;

  @Bindable
  protected ObservableField<Integer> dynamicLevelValue;

  @Bindable
  protected ObservableField<Integer> backlightValue;

  @Bindable
  protected ObservableField<Integer> dynamicModeValue;

  /**
   * _localFieldCount is the number of observable listener slots the subclass uses (seven in the
   * Impl). The remaining arguments are views already located in the inflated hierarchy and are
   * stored once here.
   */
  protected DeviceLensConfigGunBallLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBacklightMode, ConstraintLayout clIRCUTTrigger,
      ConstraintLayout clMirrorMode, ConstraintLayout clWideDynamicLevel,
      ConstraintLayout clWideDynamicMode, ConstraintLayout deviceNameCl,
      AppCompatImageView deviceNameIm, AppCompatTextView deviceNameTv, FrameLayout fl,
      AppCompatImageView ivBacklightMode, AppCompatImageView ivIRCUTTrigger,
      AppCompatImageView ivMirrorMode, AppCompatImageView ivWideDynamicLevel,
      AppCompatImageView ivWideDynamicMode, AppCompatTextView save, AppCompatTextView speed,
      TitleViewForStandard title, AppCompatTextView tvBacklightMode,
      AppCompatTextView tvIRCUTTrigger, AppCompatTextView tvMirrorMode,
      AppCompatTextView tvWideDynamicLevel, AppCompatTextView tvWideDynamicMode,
      NewMediaPlayLayout video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBacklightMode = clBacklightMode;
    this.clIRCUTTrigger = clIRCUTTrigger;
    this.clMirrorMode = clMirrorMode;
    this.clWideDynamicLevel = clWideDynamicLevel;
    this.clWideDynamicMode = clWideDynamicMode;
    this.deviceNameCl = deviceNameCl;
    this.deviceNameIm = deviceNameIm;
    this.deviceNameTv = deviceNameTv;
    this.fl = fl;
    this.ivBacklightMode = ivBacklightMode;
    this.ivIRCUTTrigger = ivIRCUTTrigger;
    this.ivMirrorMode = ivMirrorMode;
    this.ivWideDynamicLevel = ivWideDynamicLevel;
    this.ivWideDynamicMode = ivWideDynamicMode;
    this.save = save;
    this.speed = speed;
    this.title = title;
    this.tvBacklightMode = tvBacklightMode;
    this.tvIRCUTTrigger = tvIRCUTTrigger;
    this.tvMirrorMode = tvMirrorMode;
    this.tvWideDynamicLevel = tvWideDynamicLevel;
    this.tvWideDynamicMode = tvWideDynamicMode;
    this.video = video;
  }

  /**
   * Abstract because an implementation must register the holder for change tracking as well as
   * store it. A plain field write would never refresh the views.
   */
  public abstract void setMirror(@Nullable ObservableField<Integer> mirror);

  /**
   * Returns the holder last passed to setMirror, or null if none has been set; every getter below
   * follows the same rule.
   */
  @Nullable
  public ObservableField<Integer> getMirror() {
    return mirrorValue;
  }

  public abstract void setSpeed(@Nullable ObservableField<Integer> speed);

  @Nullable
  public ObservableField<Integer> getSpeed() {
    return speedValue;
  }

  public abstract void setTrigger(@Nullable ObservableField<Integer> trigger);

  @Nullable
  public ObservableField<Integer> getTrigger() {
    return triggerValue;
  }

  public abstract void setType(@Nullable ObservableField<Integer> type);

  @Nullable
  public ObservableField<Integer> getType() {
    return typeValue;
  }

  public abstract void setDynamicLevel(@Nullable ObservableField<Integer> dynamicLevel);

  @Nullable
  public ObservableField<Integer> getDynamicLevel() {
    return dynamicLevelValue;
  }

  public abstract void setBacklight(@Nullable ObservableField<Integer> backlight);

  @Nullable
  public ObservableField<Integer> getBacklight() {
    return backlightValue;
  }

  public abstract void setDynamicMode(@Nullable ObservableField<Integer> dynamicMode);

  @Nullable
  public ObservableField<Integer> getDynamicMode() {
    return dynamicModeValue;
  }

  /**
   * Uses the app-wide default component from DataBindingUtil, and the inflated view is not
   * attached to any parent.
   */
  @NonNull
  public static DeviceLensConfigGunBallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; when false, root still
   * supplies layout params, as LayoutInflater does.
   */
  @NonNull
  public static DeviceLensConfigGunBallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceLensConfigGunBallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding object created
    // for it.
    return ViewDataBinding.<DeviceLensConfigGunBallLayoutBinding>inflateInternal(inflater, R.layout.device_lens_config_gun_ball_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceLensConfigGunBallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and no layout params taken
    // from one.
    return ViewDataBinding.<DeviceLensConfigGunBallLayoutBinding>inflateInternal(inflater, R.layout.device_lens_config_gun_ball_layout, null, false, component);
  }

  /**
   * Binds a view hierarchy already inflated from device_lens_config_gun_ball_layout instead of
   * inflating a new one.
   */
  public static DeviceLensConfigGunBallLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceLensConfigGunBallLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind finds or creates the binding for view under this layout id; the
    // cast assumes that binding is of this class.
    return (DeviceLensConfigGunBallLayoutBinding)bind(component, view, R.layout.device_lens_config_gun_ball_layout);
  }
}
