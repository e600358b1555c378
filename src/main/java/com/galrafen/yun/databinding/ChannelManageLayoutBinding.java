/*
 * Defines the typed view holder for R.layout.channel_manage_layout. Nine public final fields
 * expose its title, list, action texts, empty-state container, image and frame, and no bindable
 * variables are declared. The static inflate and bind overloads pass this layout id to
 * ViewDataBinding, using DataBindingUtil's default component unless one is given.
 * ChannelManageLayoutBindingImpl supplies the views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class ChannelManageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctModifyDelete;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final AppCompatImageView ivImg;

  /**
   * This field comes from the R.id.no_data view, so its name differs from the id's spelling.
   */
  @NonNull
  public final ConstraintLayout noData;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final AppCompatTextView tvAutoBind;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvModify;

  /**
   * The views are taken by position, so they must be passed in this parameter order. The subclass
   * passes 0 for _localFieldCount because nothing here is observed.
   */
  protected ChannelManageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctModifyDelete, FrameLayout fl, AppCompatImageView ivImg,
      ConstraintLayout noData, RecyclerView rv, TitleViewForStandard title,
      AppCompatTextView tvAutoBind, AppCompatTextView tvDelete, AppCompatTextView tvModify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctModifyDelete = ctModifyDelete;
    this.fl = fl;
    this.ivImg = ivImg;
    this.noData = noData;
    this.rv = rv;
    this.title = title;
    this.tvAutoBind = tvAutoBind;
    this.tvDelete = tvDelete;
    this.tvModify = tvModify;
  }

  /**
   * Inflates with no parent and without attaching, through the overload that takes a component.
   */
  @NonNull
  public static ChannelManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with channel_manage_layout, which inflates it and
    // returns its binding cast to this type.
    return ViewDataBinding.<ChannelManageLayoutBinding>inflateInternal(inflater, R.layout.channel_manage_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChannelManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChannelManageLayoutBinding>inflateInternal(inflater, R.layout.channel_manage_layout, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static ChannelManageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelManageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChannelManageLayoutBinding)bind(component, view, R.layout.channel_manage_layout);
  }
}
