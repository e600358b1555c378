/*
 * Holds typed references to the views of the large device list item layout and to the two beans it
 * shows: a device info bean and a device property bean. A concrete subclass receives the views,
 * already located, through the protected constructor. It implements both setters, which store the
 * bean and schedule a rebind. Callers get an instance in one of two ways: an inflate overload,
 * which builds the view tree from the layout resource, or bind, which wraps a view tree that
 * already exists. The one-argument and three-argument overloads forward to the component-taking
 * ones with the default binding component.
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

public abstract class DeviceListItemBigLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alarm;

  @NonNull
  public final ImageView alarm1;

  @NonNull
  public final TextView alarmTv;

  @NonNull
  public final ImageView alarmread;

  @NonNull
  public final TextView deivceNickName;

  @NonNull
  public final AppCompatImageView deviceArm;

  @NonNull
  public final ImageView deviceType;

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

  @NonNull
  public final ImageView play2;

  @NonNull
  public final ConstraintLayout playback;

  @NonNull
  public final ImageView playback1;

  @NonNull
  public final TextView playbackTv;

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
   * Device info last passed to setInfo, read back by getInfo and by the subclass each time it
   * rebinds; null until a setter runs.
   */
  @Bindable
  protected DeviceInfoBean info;

  /**
   * Device property bean last passed to setInfoProperty. It is kept apart from info so that the
   * subclass can register and observe each bean in its own slot.
   */
  @Bindable
  protected DevicePropertyBean infoProperty;

  /**
   * Each view argument is stored into the field of the same name, so a subclass must pass the
   * views in exactly this order. _localFieldCount tells the base class how many observable objects
   * it will track.
   */
  protected DeviceListItemBigLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alarm, ImageView alarm1, TextView alarmTv, ImageView alarmread,
      TextView deivceNickName, AppCompatImageView deviceArm, ImageView deviceType,
      ImageView offlineBg, AppCompatTextView offlineTime, ConstraintLayout offlineTimeLy,
      AppCompatTextView offlineTimeTv, ImageView play, ImageView play2, ConstraintLayout playback,
      ImageView playback1, TextView playbackTv, ConstraintLayout set, ImageView set1, TextView setTv,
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
   * Implementations must both store the bean in info and trigger a rebind, because getInfo only
   * returns the stored field.
   */
  public abstract void setInfo(@Nullable DeviceInfoBean info);

  @Nullable
  public DeviceInfoBean getInfo() {
    return info;
  }

  public abstract void setInfoProperty(@Nullable DevicePropertyBean infoProperty);

  @Nullable
  public DevicePropertyBean getInfoProperty() {
    return infoProperty;
  }

  /**
   * Inflates without a parent, so the new root is not attached and its layout params are not
   * resolved against any container.
   */
  @NonNull
  public static DeviceListItemBigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent lets the root's layout params be computed from it. attachToParent decides
   * whether the view is added to the parent immediately.
   */
  @NonNull
  public static DeviceListItemBigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceListItemBigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because inflating this layout resource yields a binding of this type.
    return (DeviceListItemBigLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_list_item_big_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DeviceListItemBigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DeviceListItemBigLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_list_item_big_layout, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a tree inflated from device_list_item_big_layout.
   */
  public static DeviceListItemBigLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceListItemBigLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DeviceListItemBigLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.device_list_item_big_layout);
  }
}
