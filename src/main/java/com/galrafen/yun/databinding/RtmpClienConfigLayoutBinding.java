/*
 * Declares the typed binding for the rtmp_clien_config_layout screen: final fields hold the
 * layout's views, and two bindable variables feed them, an observable position counter and one
 * push-configuration entry. The static inflate and bind methods inflate that layout or attach to
 * an existing view through ViewDataBinding, and cast the binding it produces to this type. Callers
 * then pass number and pushCfg to the abstract setters, whose implementation fills the views. Each
 * view field is assigned once in the constructor and then only read.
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
import com.galrafen.yun.bean.RtmpConfigBean;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class RtmpClienConfigLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView clientEidt;

  @NonNull
  public final ConstraintLayout clientLy;

  @NonNull
  public final FrameLayout editFl;

  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatImageView mainAudioEnable;

  @NonNull
  public final ConstraintLayout mainAudioLy;

  @NonNull
  public final AppCompatImageView mainEnable;

  @NonNull
  public final ConstraintLayout mainLy;

  @NonNull
  public final ConstraintLayout mainRtmpAddressLy;

  @NonNull
  public final AppCompatTextView mainRtmpAddressText;

  @NonNull
  public final AppCompatImageView subAudioEnable;

  @NonNull
  public final ConstraintLayout subAudioLy;

  @NonNull
  public final AppCompatImageView subEnable;

  @NonNull
  public final ConstraintLayout subLy;

  @NonNull
  public final ConstraintLayout subRtmpAddressLy;

  @NonNull
  public final AppCompatTextView subRtmpAddressText;

  @NonNull
  public final TitleViewForStandard title;

  /**
   * The number is held in an ObservableField, so the implementation can refresh the displayed
   * index when the value inside changes, without setNumber being called again.
   */
  @Bindable
  protected ObservableField<Integer> number;

  /**
   * Supplies the main and sub stream switches, their audio switches and the two stream URLs that
   * the implementation shows.
   */
  @Bindable
  protected RtmpConfigBean.PushCfgDTO pushCfg;

  /**
   * The views arrive already located and cast by the subclass. _localFieldCount is the number of
   * observable slots the subclass registers, which is two in the implementation.
   */
  protected RtmpClienConfigLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView clientEidt, ConstraintLayout clientLy,
      FrameLayout editFl, View line1, AppCompatImageView mainAudioEnable,
      ConstraintLayout mainAudioLy, AppCompatImageView mainEnable, ConstraintLayout mainLy,
      ConstraintLayout mainRtmpAddressLy, AppCompatTextView mainRtmpAddressText,
      AppCompatImageView subAudioEnable, ConstraintLayout subAudioLy, AppCompatImageView subEnable,
      ConstraintLayout subLy, ConstraintLayout subRtmpAddressLy,
      AppCompatTextView subRtmpAddressText, TitleViewForStandard title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientEidt = clientEidt;
    this.clientLy = clientLy;
    this.editFl = editFl;
    this.line1 = line1;
    this.mainAudioEnable = mainAudioEnable;
    this.mainAudioLy = mainAudioLy;
    this.mainEnable = mainEnable;
    this.mainLy = mainLy;
    this.mainRtmpAddressLy = mainRtmpAddressLy;
    this.mainRtmpAddressText = mainRtmpAddressText;
    this.subAudioEnable = subAudioEnable;
    this.subAudioLy = subAudioLy;
    this.subEnable = subEnable;
    this.subLy = subLy;
    this.subRtmpAddressLy = subRtmpAddressLy;
    this.subRtmpAddressText = subRtmpAddressText;
    this.title = title;
  }

  /**
   * Must go through the implementation, which also registers for change events and schedules a
   * rebind. Writing the protected field directly would leave the views stale.
   */
  public abstract void setNumber(@Nullable ObservableField<Integer> number);

  @Nullable
  public ObservableField<Integer> getNumber() {
    return number;
  }

  public abstract void setPushCfg(@Nullable RtmpConfigBean.PushCfgDTO pushCfg);

  @Nullable
  public RtmpConfigBean.PushCfgDTO getPushCfg() {
    return pushCfg;
  }

  /**
   * Uses the default binding component and attaches the result to no parent.
   */
  @NonNull
  public static RtmpClienConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, the parent is only passed to the inflater, and the caller must add
   * the root view itself.
   */
  @NonNull
  public static RtmpClienConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument form below, both with the same layout
   * id.
   */
  @NonNull
  @Deprecated
  public static RtmpClienConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RtmpClienConfigLayoutBinding>inflateInternal(inflater, R.layout.rtmp_clien_config_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static RtmpClienConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RtmpClienConfigLayoutBinding>inflateInternal(inflater, R.layout.rtmp_clien_config_layout, null, false, component);
  }

  /**
   * For a view already inflated from rtmp_clien_config_layout, for example a list item root. The
   * view is wrapped rather than inflated again.
   */
  public static RtmpClienConfigLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtmpClienConfigLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast trusts that the layout id resolves to a binding of this type.
    return (RtmpClienConfigLayoutBinding)bind(component, view, R.layout.rtmp_clien_config_layout);
  }
}
