/*
 * Declares the typed view handles for the channel device info layout and the static methods that
 * inflate or bind it. The protected constructor sets each public final field once, receiving the
 * views from a subclass that looks them up. No setters for data variables are declared. The
 * inflate and bind overloads without a component forward to the ones taking
 * DataBindingUtil.getDefaultComponent(). Those end in ViewDataBinding.inflateInternal or bind with
 * R.layout.channel_device_info_layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class ChannelDeviceInfoLayoutBinding extends ViewDataBinding {
  /**
   * Each field refers to a view inside the bound root and stays the same for the binding's
   * lifetime; the field names match the view ids mapped in the implementation.
   */
  @NonNull
  public final ConstraintLayout clAgreement;

  @NonNull
  public final ConstraintLayout clGateway;

  @NonNull
  public final ConstraintLayout clIP;

  @NonNull
  public final ConstraintLayout clMask;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clUserName;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivArrow1;

  @NonNull
  public final AppCompatImageView ivArrow2;

  @NonNull
  public final AppCompatImageView ivArrow3;

  @NonNull
  public final AppCompatImageView ivArrow5;

  @NonNull
  public final AppCompatImageView ivArrow6;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvAgreementText;

  @NonNull
  public final AppCompatTextView tvAutoBind;

  @NonNull
  public final AppCompatTextView tvGateway;

  @NonNull
  public final AppCompatTextView tvGatewayText;

  @NonNull
  public final AppCompatTextView tvIP;

  @NonNull
  public final AppCompatTextView tvIPText;

  @NonNull
  public final AppCompatTextView tvMask;

  @NonNull
  public final AppCompatTextView tvMaskText;

  @NonNull
  public final AppCompatTextView tvPassword;

  @NonNull
  public final AppCompatTextView tvPasswordText;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserNameText;

  /**
   * Parameters come in alphabetical field order, not layout order. Many share a type, so a
   * subclass that passes two views in swapped positions still compiles but binds the wrong views.
   */
  protected ChannelDeviceInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAgreement, ConstraintLayout clGateway, ConstraintLayout clIP,
      ConstraintLayout clMask, ConstraintLayout clPassword, ConstraintLayout clUserName,
      FrameLayout fl, AppCompatImageView ivArrow, AppCompatImageView ivArrow1,
      AppCompatImageView ivArrow2, AppCompatImageView ivArrow3, AppCompatImageView ivArrow5,
      AppCompatImageView ivArrow6, TitleViewForStandard title, AppCompatTextView tvAgreement,
      AppCompatTextView tvAgreementText, AppCompatTextView tvAutoBind, AppCompatTextView tvGateway,
      AppCompatTextView tvGatewayText, AppCompatTextView tvIP, AppCompatTextView tvIPText,
      AppCompatTextView tvMask, AppCompatTextView tvMaskText, AppCompatTextView tvPassword,
      AppCompatTextView tvPasswordText, AppCompatTextView tvUserName,
      AppCompatTextView tvUserNameText) {
    // _localFieldCount tells the base class how many observable slots to reserve for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAgreement = clAgreement;
    this.clGateway = clGateway;
    this.clIP = clIP;
    this.clMask = clMask;
    this.clPassword = clPassword;
    this.clUserName = clUserName;
    this.fl = fl;
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow5 = ivArrow5;
    this.ivArrow6 = ivArrow6;
    this.title = title;
    this.tvAgreement = tvAgreement;
    this.tvAgreementText = tvAgreementText;
    this.tvAutoBind = tvAutoBind;
    this.tvGateway = tvGateway;
    this.tvGatewayText = tvGatewayText;
    this.tvIP = tvIP;
    this.tvIPText = tvIPText;
    this.tvMask = tvMask;
    this.tvMaskText = tvMaskText;
    this.tvPassword = tvPassword;
    this.tvPasswordText = tvPasswordText;
    this.tvUserName = tvUserName;
    this.tvUserNameText = tvUserNameText;
  }

  @NonNull
  public static ChannelDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. A non-null root also supplies the
    // layout params for the inflated root view.
    return (ChannelDeviceInfoLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.channel_device_info_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChannelDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the root element are not turned into layout
    // params, and the view is returned unattached.
    return (ChannelDeviceInfoLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.channel_device_info_layout, null, false, component);
  }

  /**
   * The view must be the root of channel_device_info_layout, since the result is cast to this
   * class.
   */
  public static ChannelDeviceInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelDeviceInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id matching this binding class.
    return (ChannelDeviceInfoLayoutBinding)bind(component, view, R.layout.channel_device_info_layout);
  }
}
