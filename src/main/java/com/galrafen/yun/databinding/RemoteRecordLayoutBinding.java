/*
 * Declares every view reference of one layout together with ten bindable observable fields. Every
 * inflate and bind overload is routed to the data binding library with
 * R.layout.remote_record_layout. A subclass passes all the views into the protected constructor in
 * one fixed order and implements the abstract setters. Each getter only returns the matching field
 * that ends in Value, which stays null until an implementation assigns it.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.view.NewMediaPlayLayout2;
import com.galrafen.yun.view.timebar.TimeRuleView2;

public abstract class RemoteRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dayCl;

  @NonNull
  public final ImageView fullScreen;

  @NonNull
  public final ConstraintLayout functionCl;

  @NonNull
  public final ImageView im;

  @NonNull
  public final ImageView landscapeBack;

  @NonNull
  public final ImageView lastMonth;

  @NonNull
  public final ImageView monitorL;

  @NonNull
  public final ImageView monitorLand;

  @NonNull
  public final TextView monthDay;

  @NonNull
  public final ImageView nextMonth;

  /**
   * Typed as AppCompatImageView, unlike pause2 and the other image views, which are plain
   * ImageView.
   */
  @NonNull
  public final AppCompatImageView pause;

  @NonNull
  public final ImageView pause2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView shotL;

  @NonNull
  public final ImageView shotLand;

  @NonNull
  public final ImageView showshot;

  /**
   * This TextView is named speed, but the observable speed lives in speedValue; getSpeed returns
   * that observable, not this view.
   */
  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView speed2;

  @NonNull
  public final ImageView speedAdd;

  @NonNull
  public final ImageView speedAdd2;

  @NonNull
  public final ImageView speedRemove;

  @NonNull
  public final ImageView speedRemove2;

  @NonNull
  public final TimeRuleView2 timeRule;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final NewMediaPlayLayout2 video;

  @NonNull
  public final ConstraintLayout videoCl;

  @NonNull
  public final ImageView videoL;

  @NonNull
  public final ImageView videoLand;

  @NonNull
  public final TextView videoTime;

  /**
   * videoType is a ConstraintLayout, distinct from videotypeValue, the String observable that
   * getVideotype returns.
   */
  @NonNull
  public final ConstraintLayout videoType;

  /**
   * The getters return these observables as they stand, null included, so callers must check
   * before calling get on them.
   */
  @Bindable
  protected ObservableField<Float> speedValue;

  @Bindable
  protected ObservableField<Boolean> pauseValue;

  @Bindable
  protected ObservableField<String> videotypeValue;

  @Bindable
  protected ObservableField<Integer> videotimeValue;

  /**
   * Year, month and day are three separate Integer observables, each with its own setter, so any
   * one can be replaced without the others.
   */
  @Bindable
  protected ObservableField<Integer> yearValue;

  @Bindable
  protected ObservableField<Integer> monthValue;

  @Bindable
  protected ObservableField<Integer> dayValue;

  @Bindable
  protected ObservableField<Boolean> showshotValue;

  @Bindable
  protected ObservableField<Boolean> fullscreenValue;

  @Bindable
  protected ObservableField<Boolean> landfunctionValue;

  protected RemoteRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dayCl, ImageView fullScreen, ConstraintLayout functionCl, ImageView im,
      ImageView landscapeBack, ImageView lastMonth, ImageView monitorL, ImageView monitorLand,
      TextView monthDay, ImageView nextMonth, AppCompatImageView pause, ImageView pause2,
      RecyclerView rv, ImageView shotL, ImageView shotLand, ImageView showshot, TextView speed,
      TextView speed2, ImageView speedAdd, ImageView speedAdd2, ImageView speedRemove,
      ImageView speedRemove2, TimeRuleView2 timeRule, View v1, View v2, NewMediaPlayLayout2 video,
      ConstraintLayout videoCl, ImageView videoL, ImageView videoLand, TextView videoTime,
      ConstraintLayout videoType) {
    // The view arguments follow the alphabetical order of field names and must be passed in
    // exactly this order, or the fields would receive the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayCl = dayCl;
    this.fullScreen = fullScreen;
    this.functionCl = functionCl;
    this.im = im;
    this.landscapeBack = landscapeBack;
    this.lastMonth = lastMonth;
    this.monitorL = monitorL;
    this.monitorLand = monitorLand;
    this.monthDay = monthDay;
    this.nextMonth = nextMonth;
    this.pause = pause;
    this.pause2 = pause2;
    this.rv = rv;
    this.shotL = shotL;
    this.shotLand = shotLand;
    this.showshot = showshot;
    this.speed = speed;
    this.speed2 = speed2;
    this.speedAdd = speedAdd;
    this.speedAdd2 = speedAdd2;
    this.speedRemove = speedRemove;
    this.speedRemove2 = speedRemove2;
    this.timeRule = timeRule;
    this.v1 = v1;
    this.v2 = v2;
    this.video = video;
    this.videoCl = videoCl;
    this.videoL = videoL;
    this.videoLand = videoLand;
    this.videoTime = videoTime;
    this.videoType = videoType;
  }

  /**
   * Abstract, so the subclass decides how the observable is stored and whether it registers a
   * change listener; getSpeed only reads speedValue.
   */
  public abstract void setSpeed(@Nullable ObservableField<Float> speed);

  @Nullable
  public ObservableField<Float> getSpeed() {
    return speedValue;
  }

  /**
   * getPause returns pauseValue, not the pause view above.
   */
  public abstract void setPause(@Nullable ObservableField<Boolean> pause);

  @Nullable
  public ObservableField<Boolean> getPause() {
    return pauseValue;
  }

  public abstract void setVideotype(@Nullable ObservableField<String> videotype);

  @Nullable
  public ObservableField<String> getVideotype() {
    return videotypeValue;
  }

  public abstract void setVideotime(@Nullable ObservableField<Integer> videotime);

  @Nullable
  public ObservableField<Integer> getVideotime() {
    return videotimeValue;
  }

  public abstract void setYear(@Nullable ObservableField<Integer> year);

  @Nullable
  public ObservableField<Integer> getYear() {
    return yearValue;
  }

  public abstract void setMonth(@Nullable ObservableField<Integer> month);

  @Nullable
  public ObservableField<Integer> getMonth() {
    return monthValue;
  }

  public abstract void setDay(@Nullable ObservableField<Integer> day);

  @Nullable
  public ObservableField<Integer> getDay() {
    return dayValue;
  }

  /**
   * getShowshot returns the Boolean observable, while the showshot field is an ImageView.
   */
  public abstract void setShowshot(@Nullable ObservableField<Boolean> showshot);

  @Nullable
  public ObservableField<Boolean> getShowshot() {
    return showshotValue;
  }

  /**
   * The fullscreen getter and setter use fullscreenValue; the fullScreen field, with a capital S,
   * is an ImageView.
   */
  public abstract void setFullscreen(@Nullable ObservableField<Boolean> fullscreen);

  @Nullable
  public ObservableField<Boolean> getFullscreen() {
    return fullscreenValue;
  }

  public abstract void setLandfunction(@Nullable ObservableField<Boolean> landfunction);

  @Nullable
  public ObservableField<Boolean> getLandfunction() {
    return landfunctionValue;
  }

  @NonNull
  public static RemoteRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component: no parent, and the root is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.remote_record_layout under root when one is given,
    // attaching it only if attachToRoot is true, and returns the binding for the inflated root.
    return ViewDataBinding.<RemoteRecordLayoutBinding>inflateInternal(inflater, R.layout.remote_record_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RemoteRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<RemoteRecordLayoutBinding>inflateInternal(inflater, R.layout.remote_record_layout, null, false, component);
  }

  public static RemoteRecordLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteRecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.remote_record_layout, so that bind
    // returns this binding type.
    return (RemoteRecordLayoutBinding)bind(component, view, R.layout.remote_record_layout);
  }
}
