/*
 * Holds typed references to the views of the i8h_remote_record_layout layout and ten observable
 * state holders that drive their content, and offers static factories that inflate or bind that
 * layout. The constructor receives every view already looked up and stores it in a final field.
 * The state holders start null and are filled only through the abstract setters, which the
 * concrete subclass implements so that each assignment also subscribes to the holder and schedules
 * a rebind. The getters hand back whichever holder was last set, or null if none was.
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

import com.i8h.ipconnection.view.I8hPlayLayout2;
import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForMediaPlay;
import com.galrafen.yun.view.timebar.TimeRuleView2;

/**
 * Instances come from inflate or bind, which return the concrete subclass cast to this type.
 * Callers read the view fields directly and push state in through the setters.
 */
public abstract class I8hRemoteRecordLayoutBinding extends ViewDataBinding {
  /**
   * Each view reference is final and marked non-null. It is set once in the constructor from the
   * slot that the subclass unpacked from the inflated hierarchy.
   */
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
  public final I8hPlayLayout2 video;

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
  protected ObservableField<Float> speedState;

  @Bindable
  protected ObservableField<Boolean> pauseState;

  @Bindable
  protected ObservableField<String> videoTypeState;

  @Bindable
  protected ObservableField<Integer> videoTimeState;

  @Bindable
  protected ObservableField<Integer> yearState;

  @Bindable
  protected ObservableField<Integer> monthState;

  @Bindable
  protected ObservableField<Integer> dayState;

  @Bindable
  protected ObservableField<Boolean> showshotState;

  @Bindable
  protected ObservableField<Boolean> fullscreenState;

  @Bindable
  protected ObservableField<Boolean> landFunctionState;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The
   * subclass passes 10, one slot per state holder declared above.
   */
  protected I8hRemoteRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dayCl, ImageView fullScreen, ConstraintLayout functionCl, ImageView im,
      ImageView landscapeBack, ImageView lastMonth, ImageView monitorL, ImageView monitorLand,
      TextView monthDay, ImageView nextMonth, AppCompatImageView pause, ImageView pause2,
      RecyclerView rv, ImageView shotL, ImageView shotLand, ImageView showshot, TextView speed,
      TextView speed2, ImageView speedAdd, ImageView speedAdd2, ImageView speedRemove,
      ImageView speedRemove2, TimeRuleView2 timeRule, TitleViewForMediaPlay title, View v1, View v2,
      I8hPlayLayout2 video, ConstraintLayout videoCl, ImageView videoL, ImageView videoLand,
      TextView videoTime, ConstraintLayout videoType) {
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

  /**
   * Returns the holder stored by setLandfunction. The subclass reads it only when the fullscreen
   * holder is true, so on its own it does not change any view.
   */
  @Nullable
  public ObservableField<Boolean> getLandfunction() {
    return landFunctionState;
  }

  /**
   * Implementations store the holder, register for its changes and mark it dirty. A null argument
   * is accepted and is bound as false.
   */
  public abstract void setFullscreen(@Nullable ObservableField<Boolean> fullscreen);

  public abstract void setVideotype(@Nullable ObservableField<String> videoType);

  public abstract void setVideotime(@Nullable ObservableField<Integer> videoTime);

  public abstract void setYear(@Nullable ObservableField<Integer> year);

  /**
   * Speed is held as a Float. The subclass formats it into the same text for both speed text
   * views.
   */
  public abstract void setSpeed(@Nullable ObservableField<Float> speed);

  @Nullable
  public ObservableField<Boolean> getPause() {
    return pauseState;
  }

  public abstract void setPause(@Nullable ObservableField<Boolean> pause);

  @Nullable
  public ObservableField<Boolean> getFullscreen() {
    return fullscreenState;
  }

  public abstract void setShowshot(@Nullable ObservableField<Boolean> showshot);

  @Nullable
  public ObservableField<String> getVideotype() {
    return videoTypeState;
  }

  @Nullable
  public ObservableField<Integer> getVideotime() {
    return videoTimeState;
  }

  public abstract void setLandfunction(@Nullable ObservableField<Boolean> landfunction);

  @Nullable
  public ObservableField<Float> getSpeed() {
    return speedState;
  }

  /**
   * The day, month and year holders together feed both the month-day text and the video time text.
   * Changing any one of them refreshes both texts.
   */
  public abstract void setDay(@Nullable ObservableField<Integer> day);

  @Nullable
  public ObservableField<Integer> getMonth() {
    return monthState;
  }

  public abstract void setMonth(@Nullable ObservableField<Integer> month);

  @Nullable
  public ObservableField<Integer> getYear() {
    return yearState;
  }

  @Nullable
  public ObservableField<Integer> getDay() {
    return dayState;
  }

  @Nullable
  public ObservableField<Boolean> getShowshot() {
    return showshotState;
  }

  /**
   * Uses the process-wide default binding component. When attachToRoot is true the new hierarchy
   * is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static I8hRemoteRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters until a container adds
   * it.
   */
  @NonNull
  public static I8hRemoteRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on inflateInternal building the binding for the layout id passed here.
   */
  @Deprecated
  @NonNull
  public static I8hRemoteRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (I8hRemoteRecordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.i8h_remote_record_layout, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with no parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static I8hRemoteRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (I8hRemoteRecordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.i8h_remote_record_layout, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of creating a new one, using the default
   * component.
   */
  public static I8hRemoteRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static I8hRemoteRecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id along with the view, so the binding that comes back matches the cast
    // to this class.
    return (I8hRemoteRecordLayoutBinding)ViewDataBinding.bind(component, view, R.layout.i8h_remote_record_layout);
  }
}
