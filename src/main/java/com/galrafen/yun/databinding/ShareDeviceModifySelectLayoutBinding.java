/*
 * Declares the typed view fields of share_device_modify_select_layout: three ConstraintLayout
 * sections, six image views and a title view, with no data variables. The static inflate overloads
 * create the layout, optionally under a parent, and bind attaches to an already inflated root.
 * Overloads without a component argument forward DataBindingUtil's default component.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class ShareDeviceModifySelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout channel;

  @NonNull
  public final ImageView im;

  @NonNull
  public final ImageView im1;

  @NonNull
  public final ImageView im2;

  @NonNull
  public final ImageView im3;

  @NonNull
  public final ImageView im4;

  @NonNull
  public final ImageView im5;

  @NonNull
  public final ConstraintLayout rule;

  @NonNull
  public final ConstraintLayout time;

  @NonNull
  public final TitleViewForStandard title;

  /**
   * Only stores the views passed by the subclass. With no variables, the subclass registers no
   * observable slots.
   */
  protected ShareDeviceModifySelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout channel, ImageView im, ImageView im1, ImageView im2,
      ImageView im3, ImageView im4, ImageView im5, ConstraintLayout rule, ConstraintLayout time,
      TitleViewForStandard title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channel = channel;
    this.im = im;
    this.im1 = im1;
    this.im2 = im2;
    this.im3 = im3;
    this.im4 = im4;
    this.im5 = im5;
    this.rule = rule;
    this.time = time;
    this.title = title;
  }

  /**
   * Inflates without a parent, so the returned root is not attached to any container.
   */
  @NonNull
  public static ShareDeviceModifySelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true and a parent is given, the inflated root is added to that parent.
   */
  @NonNull
  public static ShareDeviceModifySelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDeviceModifySelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.share_device_modify_select_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ShareDeviceModifySelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.share_device_modify_select_layout, null, false, component);
  }

  public static ShareDeviceModifySelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must be the root of
   * share_device_modify_select_layout.
   */
  @Deprecated
  public static ShareDeviceModifySelectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ShareDeviceModifySelectLayoutBinding)ViewDataBinding.bind(component, view, R.layout.share_device_modify_select_layout);
  }
}
