/*
 * Exposes the views of the device_casd_detailed_layout resource as typed final fields and holds
 * the two beans that drive them: a DeviceInfoBean and a DevicePropertyBean. Every static inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with that layout id. A
 * caller either inflates fresh views or wraps a view already inflated from the layout. Values
 * reach the views only through setInfo and setInfoProperty, which a subclass implements. The
 * getters return whatever bean was last set, or null.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DevicePropertyBean;

public abstract class DeviceCasdDetailedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alarm;

  @NonNull
  public final ImageView alarm1;

  @NonNull
  public final TextView alarmTv;

  @NonNull
  public final ImageView alarmread;

  /**
   * Receives the display name computed from mInfo: the nickname, or the device name when the
   * nickname is empty.
   */
  @NonNull
  public final TextView deivceNickName;

  /**
   * Visible unless the property bean's arm state is -1.
   */
  @NonNull
  public final AppCompatImageView deviceArm;

  @NonNull
  public final ImageView deviceType;

  /**
   * Shown only when the info status is not 1, in step with viewHelp.
   */
  @NonNull
  public final ImageView offlineBg;

  @NonNull
  public final AppCompatTextView offlineTime;

  @NonNull
  public final ConstraintLayout offlineTimeLy;

  @NonNull
  public final AppCompatTextView offlineTimeTv;

  @NonNull
  public final ImageView play;

  /**
   * Shown only when the info status is 1, the opposite of offlineBg.
   */
  @NonNull
  public final ImageView play2;

  @NonNull
  public final ConstraintLayout playback;

  @NonNull
  public final ImageView playback1;

  @NonNull
  public final TextView playbackTv;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootView2;

  @NonNull
  public final ConstraintLayout set;

  @NonNull
  public final ImageView set1;

  @NonNull
  public final TextView setTv;

  @NonNull
  public final ConstraintLayout share;

  @NonNull
  public final ImageView share1;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView viewHelp;

  @NonNull
  public final ConstraintLayout yun;

  @NonNull
  public final ImageView yun1;

  @NonNull
  public final ImageView yunIm;

  @NonNull
  public final TextView yunTv;

  /**
   * The last bean passed to setInfo. When it is null, the status-driven views take their
   * not-online state because the status reads as 0.
   */
  @Bindable
  protected DeviceInfoBean mInfo;

  /**
   * The last bean passed to setInfoProperty. When it is null, the arm state reads as 0, so
   * deviceArm stays visible.
   */
  @Bindable
  protected DevicePropertyBean mInfoProperty;

  /**
   * _localFieldCount is the number of observable slots the subclass registers beans in. The view
   * arguments are stored as given and are annotated non-null.
   */
  protected DeviceCasdDetailedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alarm, ImageView alarm1, TextView alarmTv, ImageView alarmread,
      TextView deivceNickName, AppCompatImageView deviceArm, ImageView deviceType,
      ImageView offlineBg, AppCompatTextView offlineTime, ConstraintLayout offlineTimeLy,
      AppCompatTextView offlineTimeTv, ImageView play, ImageView play2, ConstraintLayout playback,
      ImageView playback1, TextView playbackTv, ConstraintLayout rootView,
      ConstraintLayout rootView2, ConstraintLayout set, ImageView set1, TextView setTv,
      ConstraintLayout share, ImageView share1, TextView shareTv, TextView viewHelp,
      ConstraintLayout yun, ImageView yun1, ImageView yunIm, TextView yunTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarm = alarm;
    this.alarm1 = alarm1;
    this.alarmTv = alarmTv;
    this.alarmread = alarmread;
    this.deivceNickName = deivceNickName;
    this.deviceArm = deviceArm;
    this.deviceType = deviceType;
    this.offlineBg = offlineBg;
    this.offlineTime = offlineTime;
    this.offlineTimeLy = offlineTimeLy;
    this.offlineTimeTv = offlineTimeTv;
    this.play = play;
    this.play2 = play2;
    this.playback = playback;
    this.playback1 = playback1;
    this.playbackTv = playbackTv;
    this.rootView = rootView;
    this.rootView2 = rootView2;
    this.set = set;
    this.set1 = set1;
    this.setTv = setTv;
    this.share = share;
    this.share1 = share1;
    this.shareTv = shareTv;
    this.viewHelp = viewHelp;
    this.yun = yun;
    this.yun1 = yun1;
    this.yunIm = yunIm;
    this.yunTv = yunTv;
  }

  /**
   * Implementations store the bean and schedule a rebind. A null bean is accepted.
   */
  public abstract void setInfo(@Nullable DeviceInfoBean info);

  @Nullable
  public DeviceInfoBean getInfo() {
    return mInfo;
  }

  public abstract void setInfoProperty(@Nullable DevicePropertyBean infoProperty);

  @Nullable
  public DevicePropertyBean getInfoProperty() {
    return mInfoProperty;
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static DeviceCasdDetailedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceCasdDetailedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads pass the component straight through with this layout's id. The other
   * overloads supply DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static DeviceCasdDetailedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceCasdDetailedLayoutBinding>inflateInternal(inflater, R.layout.device_casd_detailed_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceCasdDetailedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceCasdDetailedLayoutBinding>inflateInternal(inflater, R.layout.device_casd_detailed_layout, null, false, component);
  }

  /**
   * The view must come from device_casd_detailed_layout, since bind is given that layout id to
   * check against.
   */
  public static DeviceCasdDetailedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceCasdDetailedLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeviceCasdDetailedLayoutBinding)bind(component, view, R.layout.device_casd_detailed_layout);
  }
}
