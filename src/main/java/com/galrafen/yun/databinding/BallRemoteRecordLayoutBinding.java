/*
 * Gives typed access to every view in the ball_remote_record_layout layout, plus ten observable
 * state holders that the layout's binding expressions can read: playback speed, pause state, video
 * time, year/month/day, screenshot visibility, fullscreen, landscape function bar and black
 * overlay. Instances come only from the static inflate and bind methods, which pass the layout
 * resource id to ViewDataBinding; the concrete subclass that the library resolves supplies the
 * view references through the constructor and implements the abstract setters. Callers inflate or
 * bind first and then call the setters; each getter returns null until its setter has stored a
 * holder.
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
import com.galrafen.yun.view.IconTextView;
import com.galrafen.yun.view.NewMediaPlayLayout2;
import com.galrafen.yun.view.timebar.TimeRuleView2;

public abstract class BallRemoteRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVideoOperation;

  @NonNull
  public final ConstraintLayout dayCl;

  @NonNull
  public final FrameLayout flS;

  @NonNull
  public final AppCompatImageView fullScreen;

  @NonNull
  public final ConstraintLayout function;

  @NonNull
  public final ConstraintLayout functionCl;

  @NonNull
  public final AppCompatImageView ivPicInPic;

  @NonNull
  public final AppCompatImageView ivPicInPic2;

  @NonNull
  public final AppCompatImageView landscapeBack;

  @NonNull
  public final AppCompatImageView lastMonth;

  @NonNull
  public final IconTextView monitorL;

  @NonNull
  public final AppCompatImageView monitorLand;

  @NonNull
  public final AppCompatTextView monthDay;

  @NonNull
  public final AppCompatImageView nextMonth;

  @NonNull
  public final AppCompatImageView pause;

  @NonNull
  public final AppCompatImageView pause2;

  @NonNull
  public final IconTextView shotL;

  @NonNull
  public final AppCompatImageView shotLand;

  @NonNull
  public final AppCompatImageView showshot;

  @NonNull
  public final AppCompatTextView speed2;

  @NonNull
  public final AppCompatImageView speedAdd2;

  @NonNull
  public final IconTextView speedL;

  @NonNull
  public final AppCompatImageView speedRemove2;

  @NonNull
  public final TimeRuleView2 timeRule;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View vBlack;

  @NonNull
  public final View vWhite;

  @NonNull
  public final NewMediaPlayLayout2 video;

  @NonNull
  public final NewMediaPlayLayout2 video2;

  @NonNull
  public final ConstraintLayout videoCl;

  @NonNull
  public final IconTextView videoL;

  @NonNull
  public final AppCompatImageView videoLand;

  @NonNull
  public final AppCompatImageView videoPause;

  @NonNull
  public final AppCompatTextView videoTime;

  /**
   * Each state slot holds an ObservableField rather than a plain value, so a caller can change the
   * wrapped value later without calling the setter again, and bound views can follow that value.
   */
  @Bindable
  protected ObservableField<Float> mSpeed;

  @Bindable
  protected ObservableField<Boolean> mPause;

  @Bindable
  protected ObservableField<Integer> mVideotime;

  @Bindable
  protected ObservableField<Integer> mYear;

  @Bindable
  protected ObservableField<Integer> mMonth;

  @Bindable
  protected ObservableField<Integer> mDay;

  @Bindable
  protected ObservableField<Boolean> mShowshot;

  @Bindable
  protected ObservableField<Boolean> mFullscreen;

  @Bindable
  protected ObservableField<Boolean> mLandfunction;

  @Bindable
  protected ObservableField<Boolean> mShowBlack;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to reserve tracking
   * slots for; the remaining arguments arrive in the same order as the field declarations.
   */
  protected BallRemoteRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVideoOperation, ConstraintLayout dayCl, FrameLayout flS,
      AppCompatImageView fullScreen, ConstraintLayout function, ConstraintLayout functionCl,
      AppCompatImageView ivPicInPic, AppCompatImageView ivPicInPic2,
      AppCompatImageView landscapeBack, AppCompatImageView lastMonth, IconTextView monitorL,
      AppCompatImageView monitorLand, AppCompatTextView monthDay, AppCompatImageView nextMonth,
      AppCompatImageView pause, AppCompatImageView pause2, IconTextView shotL,
      AppCompatImageView shotLand, AppCompatImageView showshot, AppCompatTextView speed2,
      AppCompatImageView speedAdd2, IconTextView speedL, AppCompatImageView speedRemove2,
      TimeRuleView2 timeRule, View v1, View v2, View vBlack, View vWhite,
      NewMediaPlayLayout2 video, NewMediaPlayLayout2 video2, ConstraintLayout videoCl,
      IconTextView videoL, AppCompatImageView videoLand, AppCompatImageView videoPause,
      AppCompatTextView videoTime) {
    // Java requires the superclass setup to run before any field assignment, and ViewDataBinding
    // records the root view and component here.
    super(_bindingComponent, _root, _localFieldCount);
    this.clVideoOperation = clVideoOperation;
    this.dayCl = dayCl;
    this.flS = flS;
    this.fullScreen = fullScreen;
    this.function = function;
    this.functionCl = functionCl;
    this.ivPicInPic = ivPicInPic;
    this.ivPicInPic2 = ivPicInPic2;
    this.landscapeBack = landscapeBack;
    this.lastMonth = lastMonth;
    this.monitorL = monitorL;
    this.monitorLand = monitorLand;
    this.monthDay = monthDay;
    this.nextMonth = nextMonth;
    this.pause = pause;
    this.pause2 = pause2;
    this.shotL = shotL;
    this.shotLand = shotLand;
    this.showshot = showshot;
    this.speed2 = speed2;
    this.speedAdd2 = speedAdd2;
    this.speedL = speedL;
    this.speedRemove2 = speedRemove2;
    this.timeRule = timeRule;
    this.v1 = v1;
    this.v2 = v2;
    this.vBlack = vBlack;
    this.vWhite = vWhite;
    this.video = video;
    this.video2 = video2;
    this.videoCl = videoCl;
    this.videoL = videoL;
    this.videoLand = videoLand;
    this.videoPause = videoPause;
    this.videoTime = videoTime;
  }

  /**
   * Like every setter in this class, this is left to the concrete subclass; the getter below only
   * reads the protected field, so it returns whatever holder that implementation stored, or null
   * if none was set.
   */
  public abstract void setSpeed(@Nullable ObservableField<Float> speed);

  @Nullable
  public ObservableField<Float> getSpeed() {
    return mSpeed;
  }

  public abstract void setPause(@Nullable ObservableField<Boolean> pause);

  @Nullable
  public ObservableField<Boolean> getPause() {
    return mPause;
  }

  /**
   * The video time is wrapped as an Integer; the units come from whoever fills the holder and are
   * not fixed in this class.
   */
  public abstract void setVideotime(@Nullable ObservableField<Integer> videotime);

  @Nullable
  public ObservableField<Integer> getVideotime() {
    return mVideotime;
  }

  /**
   * Year, month and day are three separate holders, so a caller can change one component, for
   * example the month after a month-step action, without replacing the other two.
   */
  public abstract void setYear(@Nullable ObservableField<Integer> year);

  @Nullable
  public ObservableField<Integer> getYear() {
    return mYear;
  }

  public abstract void setMonth(@Nullable ObservableField<Integer> month);

  @Nullable
  public ObservableField<Integer> getMonth() {
    return mMonth;
  }

  public abstract void setDay(@Nullable ObservableField<Integer> day);

  @Nullable
  public ObservableField<Integer> getDay() {
    return mDay;
  }

  public abstract void setShowshot(@Nullable ObservableField<Boolean> showshot);

  @Nullable
  public ObservableField<Boolean> getShowshot() {
    return mShowshot;
  }

  public abstract void setFullscreen(@Nullable ObservableField<Boolean> fullscreen);

  @Nullable
  public ObservableField<Boolean> getFullscreen() {
    return mFullscreen;
  }

  public abstract void setLandfunction(@Nullable ObservableField<Boolean> landfunction);

  @Nullable
  public ObservableField<Boolean> getLandfunction() {
    return mLandfunction;
  }

  /**
   * The black overlay flag is a separate holder from fullscreen and landscape function, so each
   * visibility can be switched on its own.
   */
  public abstract void setShowBlack(@Nullable ObservableField<Boolean> showBlack);

  @Nullable
  public ObservableField<Boolean> getShowBlack() {
    return mShowBlack;
  }

  @NonNull
  public static BallRemoteRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been
    // registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BallRemoteRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the new root view is not attached
    // anywhere and the caller must add binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BallRemoteRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; with attachToRoot true
    // the new view is added to root, and with false root only supplies layout parameters.
    return ViewDataBinding.<BallRemoteRecordLayoutBinding>inflateInternal(inflater, R.layout.ball_remote_record_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BallRemoteRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater ignores the root element's layout_ attributes, so the
    // view is sized only once the caller adds it to a container.
    return ViewDataBinding.<BallRemoteRecordLayoutBinding>inflateInternal(inflater, R.layout.ball_remote_record_layout, null, false, component);
  }

  /**
   * For a view already inflated from this same layout, for example one obtained from an adapter or
   * another inflate call, rather than inflating a new one.
   */
  public static BallRemoteRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BallRemoteRecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of ball_remote_record_layout, because the
    // layout id passed here selects which binding class is created.
    return (BallRemoteRecordLayoutBinding)bind(component, view, R.layout.ball_remote_record_layout);
  }
}
