/*
 * Holds the three view handles of the channel_encode_config_gun_ball_layout layout: a
 * RecyclerView, a TitleViewForStandard and a FrameLayout. It also provides the static methods that
 * inflate or bind that layout. The short inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to the ones that call ViewDataBinding with that layout id
 * and cast the result to this class.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class ChannelEncodeConfigGunBallLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView channelChannelEncodeSetLayoutRl;

  @NonNull
  public final TitleViewForStandard channelChannelEncodeSetLayoutTitle;

  @NonNull
  public final FrameLayout fl;

  /**
   * A subclass supplies the looked-up views in this parameter order, and each is stored once in
   * its public final field.
   */
  protected ChannelEncodeConfigGunBallLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView channelChannelEncodeSetLayoutRl,
      TitleViewForStandard channelChannelEncodeSetLayoutTitle, FrameLayout fl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelChannelEncodeSetLayoutRl = channelChannelEncodeSetLayoutRl;
    this.channelChannelEncodeSetLayoutTitle = channelChannelEncodeSetLayoutTitle;
    this.fl = fl;
  }

  @NonNull
  public static ChannelEncodeConfigGunBallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelEncodeConfigGunBallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelEncodeConfigGunBallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. A non-null root also supplies
    // layout params for it.
    return (ChannelEncodeConfigGunBallLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.channel_encode_config_gun_ball_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChannelEncodeConfigGunBallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params and the
    // view is returned unattached.
    return (ChannelEncodeConfigGunBallLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.channel_encode_config_gun_ball_layout, null, false, component);
  }

  public static ChannelEncodeConfigGunBallLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelEncodeConfigGunBallLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of channel_encode_config_gun_ball_layout for the cast to this
    // class to hold.
    return (ChannelEncodeConfigGunBallLayoutBinding)bind(component, view, R.layout.channel_encode_config_gun_ball_layout);
  }
}
