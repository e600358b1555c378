/*
 * Holds references to every view of the fragment_media_play_video_layout_direct layout, together
 * with the observable values its bindings display. Callers get an instance from the static inflate
 * or bind methods, which pass the layout id to ViewDataBinding and cast the object it returns. The
 * constructor only stores each view in a final field. Observable state enters through the abstract
 * setters and leaves through the getters, which read protected fields that nothing in this class
 * assigns, so each getter returns null until a subclass stores a value.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.i8h.ipconnection.view.PlayLayout4Direct;
import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForMediaPlay;
import com.galrafen.yun.view.timebar.TimeRuleView2;

/**
 * Abstract so that the instance the library builds for this layout supplies the setter bodies,
 * deciding how each ObservableField reaches the views; this class fixes only the field set and the
 * factory methods.
 */
public abstract class FragmentMediaPlayVideoLayoutDirectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dayCl;

  @NonNull
  public final ImageView download;

  @NonNull
  public final FrameLayout fl;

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
  public final TitleViewForMediaPlay title;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final PlayLayout4Direct video;

  @NonNull
  public final ConstraintLayout videoCl;

  @NonNull
  public final ImageView videoL;

  @NonNull
  public final ImageView videoLand;

  @NonNull
  public final TextView videoTime;

  @NonNull
  public final ConstraintLayout videoType;

  @Bindable
  protected ObservableField<Integer> speedValue;

  @Bindable
  protected ObservableField<Boolean> pauseState;

  @Bindable
  protected ObservableField<String> videoTypeName;

  @Bindable
  protected ObservableField<Integer> videoTimeValue;

  @Bindable
  protected ObservableField<Integer> yearValue;

  @Bindable
  protected ObservableField<Integer> monthValue;

  @Bindable
  protected ObservableField<Integer> dayValue;

  @Bindable
  protected ObservableField<Boolean> showshotState;

  @Bindable
  protected ObservableField<Boolean> fullscreenState;

  @Bindable
  protected ObservableField<Boolean> landfunctionState;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed local
   * fields. Views arrive in the same alphabetical order as the field list, so a caller must keep
   * that order when passing them.
   */
  protected FragmentMediaPlayVideoLayoutDirectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout dayCl, ImageView download, FrameLayout fl,
      ImageView fullScreen, ConstraintLayout functionCl, ImageView im, ImageView landscapeBack,
      ImageView lastMonth, ImageView monitorL, ImageView monitorLand, TextView monthDay,
      ImageView nextMonth, AppCompatImageView pause, ImageView pause2, RecyclerView rv,
      ImageView shotL, ImageView shotLand, ImageView showshot, TextView speed, TextView speed2,
      ImageView speedAdd, ImageView speedAdd2, ImageView speedRemove, ImageView speedRemove2,
      TimeRuleView2 timeRule, TitleViewForMediaPlay title, View v1, View v2, PlayLayout4Direct video,
      ConstraintLayout videoCl, ImageView videoL, ImageView videoLand, TextView videoTime,
      ConstraintLayout videoType) {
    // The super call must come first in Java, and it sets up the root view and binding component
    // before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayCl = dayCl;
    this.download = download;
    this.fl = fl;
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
    this.title = title;
    this.v1 = v1;
    this.v2 = v2;
    this.video = video;
    this.videoCl = videoCl;
    this.videoL = videoL;
    this.videoLand = videoLand;
    this.videoTime = videoTime;
    this.videoType = videoType;
  }

  public abstract void setSpeed(@Nullable ObservableField<Integer> speed);

  public abstract void setPause(@Nullable ObservableField<Boolean> pause);

  public abstract void setVideotype(@Nullable ObservableField<String> videotype);

  public abstract void setVideotime(@Nullable ObservableField<Integer> videotime);

  public abstract void setYear(@Nullable ObservableField<Integer> year);

  public abstract void setMonth(@Nullable ObservableField<Integer> month);

  public abstract void setDay(@Nullable ObservableField<Integer> day);

  public abstract void setShowshot(@Nullable ObservableField<Boolean> showshot);

  public abstract void setFullscreen(@Nullable ObservableField<Boolean> fullscreen);

  public abstract void setLandfunction(@Nullable ObservableField<Boolean> landfunction);

  /**
   * Reads speedValue, the observable number, not the speed TextView field that shares this name.
   */
  @Nullable
  public ObservableField<Integer> getSpeed() {
    return speedValue;
}

  @Nullable
  public ObservableField<Boolean> getPause() {
    return pauseState;
}

  @Nullable
  public ObservableField<String> getVideotype() {
    return videoTypeName;
}

  @Nullable
  public ObservableField<Integer> getVideotime() {
    return videoTimeValue;
}

  @Nullable
  public ObservableField<Integer> getYear() {
    return yearValue;
}

  @Nullable
  public ObservableField<Integer> getMonth() {
    return monthValue;
}

  @Nullable
  public ObservableField<Integer> getDay() {
    return dayValue;
}

  @Nullable
  public ObservableField<Boolean> getShowshot() {
    return showshotState;
}

  @Nullable
  public ObservableField<Boolean> getFullscreen() {
    return fullscreenState;
}

  @Nullable
  public ObservableField<Boolean> getLandfunction() {
    return landfunctionState;
}

  /**
   * Follows LayoutInflater rules: with attachToRoot true the inflated tree is added to root, and
   * with false root only supplies layout params.
   */
  @NonNull
  public static FragmentMediaPlayVideoLayoutDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the library builds the binding that belongs to this layout id; the
   * caller chooses the component, and it may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentMediaPlayVideoLayoutDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMediaPlayVideoLayoutDirectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_media_play_video_layout_direct, root, attachToRoot, component);
  }

  /**
   * Passes null and false on, so the inflated root has no parent and gets no layout params from
   * one.
   */
  @NonNull
  public static FragmentMediaPlayVideoLayoutDirectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediaPlayVideoLayoutDirectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses the same layout id as the attaching overload, so both give the same binding type.
    return (FragmentMediaPlayVideoLayoutDirectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_media_play_video_layout_direct, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_media_play_video_layout_direct
   * layout, because the library matches it against that layout id.
   */
  public static FragmentMediaPlayVideoLayoutDirectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaPlayVideoLayoutDirectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding from the existing view tree instead of inflating a new one.
    return (FragmentMediaPlayVideoLayoutDirectBinding)ViewDataBinding.bind(component, view, R.layout.fragment_media_play_video_layout_direct);
  }
}
