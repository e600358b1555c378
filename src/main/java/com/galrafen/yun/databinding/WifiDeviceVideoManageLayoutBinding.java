/*
 * Declares the binding for wifi_device_video_manage_layout. It holds sixteen view references and
 * one bindable VideoManageBean.DataDTO, whose setter is abstract. getDto returns the stored
 * object, which is null until setDto runs. The static inflate and bind methods create or attach
 * the concrete binding through ViewDataBinding using this layout id. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.VideoManageBean;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class WifiDeviceVideoManageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView im;

  @NonNull
  public final ImageView im1;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final LinearLayout videoManageAlltimeLy;

  @NonNull
  public final LinearLayout videoManageEtime;

  @NonNull
  public final TextView videoManageEtimeTv;

  @NonNull
  public final AppCompatTextView videoManageRb1;

  @NonNull
  public final TextView videoManageSdDay;

  @NonNull
  public final AppCompatTextView videoManageSdFormat;

  @NonNull
  public final TextView videoManageSdInfo;

  @NonNull
  public final TextView videoManageSdRemain;

  @NonNull
  public final TextView videoManageSdStats;

  @NonNull
  public final LinearLayout videoManageStime;

  @NonNull
  public final TextView videoManageStimeTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout videoModel;

  @Bindable
  protected VideoManageBean.DataDTO dto;

  /**
   * The parameter order has to match the positional casts the subclass makes from its bindings
   * array. A mismatch would place the wrong view in a field, or throw on the cast when the types
   * differ.
   */
  protected WifiDeviceVideoManageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fl, ImageView im, ImageView im1,
      TitleViewForStandard title, LinearLayout videoManageAlltimeLy, LinearLayout videoManageEtime,
      TextView videoManageEtimeTv, AppCompatTextView videoManageRb1, TextView videoManageSdDay,
      AppCompatTextView videoManageSdFormat, TextView videoManageSdInfo,
      TextView videoManageSdRemain, TextView videoManageSdStats, LinearLayout videoManageStime,
      TextView videoManageStimeTv,
      androidx.constraintlayout.widget.ConstraintLayout videoModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.im = im;
    this.im1 = im1;
    this.title = title;
    this.videoManageAlltimeLy = videoManageAlltimeLy;
    this.videoManageEtime = videoManageEtime;
    this.videoManageEtimeTv = videoManageEtimeTv;
    this.videoManageRb1 = videoManageRb1;
    this.videoManageSdDay = videoManageSdDay;
    this.videoManageSdFormat = videoManageSdFormat;
    this.videoManageSdInfo = videoManageSdInfo;
    this.videoManageSdRemain = videoManageSdRemain;
    this.videoManageSdStats = videoManageSdStats;
    this.videoManageStime = videoManageStime;
    this.videoManageStimeTv = videoManageStimeTv;
    this.videoModel = videoModel;
  }

  /**
   * The subclass handles registration and refresh. A null dto is allowed by the annotation.
   */
  public abstract void setDto(@Nullable VideoManageBean.DataDTO dto);

  @Nullable
  public VideoManageBean.DataDTO getDto() {
    return this.dto;
  }

  /**
   * This overload uses the default component, then the two-argument overload, which inflates with
   * no parent.
   */
  @NonNull
  public static WifiDeviceVideoManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the new tree is added to root, as with
   * LayoutInflater.
   */
  @NonNull
  public static WifiDeviceVideoManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on inflateInternal producing a binding for wifi_device_video_manage_layout.
   */
  @NonNull
  @Deprecated
  public static WifiDeviceVideoManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WifiDeviceVideoManageLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wifi_device_video_manage_layout, root, attachToRoot, component);
  }

  /**
   * The tree comes back detached, so no parent layout params are applied.
   */
  @NonNull
  @Deprecated
  public static WifiDeviceVideoManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WifiDeviceVideoManageLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wifi_device_video_manage_layout, null, false, component);
  }

  /**
   * This method binds an existing tree rather than inflating one. The view should be the root of
   * this layout.
   */
  public static WifiDeviceVideoManageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifiDeviceVideoManageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WifiDeviceVideoManageLayoutBinding)ViewDataBinding.bind(component, view, R.layout.wifi_device_video_manage_layout);
  }
}
