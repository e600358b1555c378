/*
 * Binds the device_light_board_config_layout resource to typed references for its views and to a
 * set of data variables for a device light board settings screen. The static inflate methods build
 * the layout from scratch, and the bind methods attach to a view that is already inflated. Both
 * paths hand off to ViewDataBinding, which produces an instance of a concrete subclass. The view
 * references are final and fixed at construction. The variables start null and change only through
 * the abstract setters a subclass supplies, and callers read them back through the matching
 * getters.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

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
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.view.NewMediaPlayLayout;
import com.galrafen.yun.view.TitleViewForStandard;

/**
 * Abstract because every variable setter is left to a subclass; the public final view fields can
 * be read freely but never reassigned.
 */
public abstract class DeviceLightBoardConfigLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contrastTv;

  @NonNull
  public final AppCompatTextView contrastTv2;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final AppCompatImageView im;

  @NonNull
  public final ConstraintLayout lightDayCl;

  @NonNull
  public final ConstraintLayout lightLuminance;

  @NonNull
  public final ConstraintLayout lightModelCl;

  @NonNull
  public final AppCompatTextView lightModelIm;

  @NonNull
  public final AppCompatTextView lightModelTv;

  @NonNull
  public final ConstraintLayout lightOpenCl;

  @NonNull
  public final AppCompatTextView lightOpenIm;

  @NonNull
  public final AppCompatTextView lightOpenTv;

  @NonNull
  public final SeekBar seekbarLightLuminance;

  @NonNull
  public final AppCompatTextView speed;

  @NonNull
  public final AppCompatTextView start1;

  @NonNull
  public final AppCompatTextView start2;

  @NonNull
  public final AppCompatTextView startTv1;

  @NonNull
  public final AppCompatTextView startTv2;

  @NonNull
  public final AppCompatTextView stop1;

  @NonNull
  public final AppCompatTextView stop2;

  @NonNull
  public final AppCompatTextView stopTv1;

  @NonNull
  public final AppCompatTextView stopTv2;

  @NonNull
  public final AppCompatTextView sure;

  @NonNull
  public final ConstraintLayout time1;

  @NonNull
  public final ConstraintLayout time2;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final NewMediaPlayLayout video;

  /**
   * Device record for the screen; it stays null until setBean is called, so anything reading it
   * through getBean must handle null.
   */
  @Bindable
  protected DeviceInfoBean bean;

  @Bindable
  protected ObservableField<Integer> type;

  /**
   * Named speedValue rather than speed because the field speed already holds an AppCompatTextView;
   * getSpeed and setSpeed still expose this holder under the name speed.
   */
  @Bindable
  protected ObservableField<Integer> speedValue;

  @Bindable
  protected ObservableField<Integer> luminance;

  @Bindable
  protected ObservableField<Integer> daylight;

  /**
   * The only ObservableField here holding a String; the other nine holders all wrap Integer
   * values.
   */
  @Bindable
  protected ObservableField<String> modle;

  @Bindable
  protected ObservableField<Integer> lightswitch;

  /**
   * First of four time holders; as ObservableField wrappers their contents can change without
   * replacing the holder, and the Integer inside may itself be null.
   */
  @Bindable
  protected ObservableField<Integer> starttime;

  @Bindable
  protected ObservableField<Integer> endTime;

  @Bindable
  protected ObservableField<Integer> startdaytime;

  @Bindable
  protected ObservableField<Integer> enddayTime;

  /**
   * Protected so only subclasses construct it; each view argument is stored unchanged in the field
   * of the same name.
   */
  protected DeviceLightBoardConfigLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView contrastTv, AppCompatTextView contrastTv2,
      FrameLayout fl, AppCompatImageView im, ConstraintLayout lightDayCl,
      ConstraintLayout lightLuminance, ConstraintLayout lightModelCl,
      AppCompatTextView lightModelIm, AppCompatTextView lightModelTv,
      ConstraintLayout lightOpenCl, AppCompatTextView lightOpenIm, AppCompatTextView lightOpenTv,
      SeekBar seekbarLightLuminance, AppCompatTextView speed, AppCompatTextView start1,
      AppCompatTextView start2, AppCompatTextView startTv1, AppCompatTextView startTv2,
      AppCompatTextView stop1, AppCompatTextView stop2, AppCompatTextView stopTv1,
      AppCompatTextView stopTv2, AppCompatTextView sure, ConstraintLayout time1,
      ConstraintLayout time2, TitleViewForStandard title, AppCompatTextView tv, View v1, View v2,
      NewMediaPlayLayout video) {
    // Must come before the field assignments, as Java requires; it passes the binding component,
    // root view and local field count straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.contrastTv = contrastTv;
    this.contrastTv2 = contrastTv2;
    this.fl = fl;
    this.im = im;
    this.lightDayCl = lightDayCl;
    this.lightLuminance = lightLuminance;
    this.lightModelCl = lightModelCl;
    this.lightModelIm = lightModelIm;
    this.lightModelTv = lightModelTv;
    this.lightOpenCl = lightOpenCl;
    this.lightOpenIm = lightOpenIm;
    this.lightOpenTv = lightOpenTv;
    this.seekbarLightLuminance = seekbarLightLuminance;
    this.speed = speed;
    this.start1 = start1;
    this.start2 = start2;
    this.startTv1 = startTv1;
    this.startTv2 = startTv2;
    this.stop1 = stop1;
    this.stop2 = stop2;
    this.stopTv1 = stopTv1;
    this.stopTv2 = stopTv2;
    this.sure = sure;
    this.time1 = time1;
    this.time2 = time2;
    this.title = title;
    this.tv = tv;
    this.v1 = v1;
    this.v2 = v2;
    this.video = video;
  }

  /**
   * Each getter only returns its field, so it yields null until the matching setter has stored a
   * value.
   */
  @Nullable
  public DeviceInfoBean getBean() {
    return bean;
  }

  /**
   * Left abstract so a subclass decides how to store the value and refresh the bound views;
   * nothing in this class assigns bean itself.
   */
  public abstract void setBean(@Nullable DeviceInfoBean bean);

  @Nullable
  public ObservableField<Integer> getType() {
    return type;
  }

  public abstract void setType(@Nullable ObservableField<Integer> type);

  /**
   * Returns the speedValue field, not the speed view, so this getter and the view field can share
   * a name without clashing.
   */
  @Nullable
  public ObservableField<Integer> getSpeed() {
    return speedValue;
  }

  /**
   * Inside an implementation the parameter named speed shadows the view field of that name, so an
   * override that stores it must write to speedValue.
   */
  public abstract void setSpeed(@Nullable ObservableField<Integer> speed);

  @Nullable
  public ObservableField<Integer> getLuminance() {
    return luminance;
  }

  public abstract void setLuminance(@Nullable ObservableField<Integer> luminance);

  @Nullable
  public ObservableField<Integer> getDaylight() {
    return daylight;
  }

  public abstract void setDaylight(@Nullable ObservableField<Integer> daylight);

  @Nullable
  public ObservableField<String> getModle() {
    return modle;
  }

  public abstract void setModle(@Nullable ObservableField<String> modle);

  @Nullable
  public ObservableField<Integer> getLightswitch() {
    return lightswitch;
  }

  public abstract void setLightswitch(@Nullable ObservableField<Integer> lightswitch);

  @Nullable
  public ObservableField<Integer> getStarttime() {
    return starttime;
  }

  public abstract void setStarttime(@Nullable ObservableField<Integer> starttime);

  @Nullable
  public ObservableField<Integer> getEndTime() {
    return endTime;
  }

  public abstract void setEndTime(@Nullable ObservableField<Integer> endTime);

  @Nullable
  public ObservableField<Integer> getStartdaytime() {
    return startdaytime;
  }

  public abstract void setStartdaytime(@Nullable ObservableField<Integer> startdaytime);

  @Nullable
  public ObservableField<Integer> getEnddayTime() {
    return enddayTime;
  }

  public abstract void setEnddayTime(@Nullable ObservableField<Integer> enddayTime);

  /**
   * Uses the default binding component and, through the overload below, no parent, so the inflated
   * root gets no parent layout params and is not attached anywhere.
   */
  @NonNull
  public static DeviceLightBoardConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceLightBoardConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<DeviceLightBoardConfigLayoutBinding>inflateInternal(inflater, R.layout.device_light_board_config_layout, null, false, component);
  }

  @NonNull
  public static DeviceLightBoardConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload with the default component; when attachToRoot is true the
    // inflated root is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceLightBoardConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceLightBoardConfigLayoutBinding>inflateInternal(inflater, R.layout.device_light_board_config_layout, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static DeviceLightBoardConfigLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceLightBoardConfigLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, so the cast narrows it; the layout id tells it
    // which binding to create for the given view.
    return (DeviceLightBoardConfigLayoutBinding)bind(component, view, R.layout.device_light_board_config_layout);
  }
}
