/*
 * Declares the abstract data-binding type for the `channel_manage_search_layout` layout. It
 * exposes a frame layout, an image, a no-data container, a `RecyclerView`, a
 * `TitleViewForStandard` title and a confirm text view as typed fields.
 * `ChannelManageSearchLayoutBindingImpl` supplies these fields. The static factories inflate or
 * bind `R.layout.channel_manage_search_layout`; the overloads without a component pass the default
 * component down to the deprecated overloads, and the result is cast to this type.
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

public abstract class ChannelManageSearchLayoutBinding extends ViewDataBinding {
  /**
   * Frame layout from slot 6 of the subclass's binding array.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final AppCompatImageView ivImg;

  /**
   * Container with id `no_data`; the field name is the camel-case form of that id.
   */
  @NonNull
  public final ConstraintLayout noData;

  @NonNull
  public final RecyclerView rv;

  /**
   * Title bar of the app's own view type, taken from slot 1.
   */
  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * The layout's root `ConstraintLayout` is not a field here. The subclass keeps it privately as
   * `rootLayout`.
   */
  protected ChannelManageSearchLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fl, AppCompatImageView ivImg, ConstraintLayout noData,
      RecyclerView rv, TitleViewForStandard title, AppCompatTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.ivImg = ivImg;
    this.noData = noData;
    this.rv = rv;
    this.title = title;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ChannelManageSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelManageSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null `root` supplies layout params. `attachToRoot` true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelManageSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the general `ViewDataBinding` returned for this layout id to this type.
    return (ChannelManageSearchLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.channel_manage_search_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChannelManageSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return (ChannelManageSearchLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.channel_manage_search_layout, null, false, component);
  }

  public static ChannelManageSearchLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated `channel_manage_search_layout` for this binding to
    // apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelManageSearchLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates or finds the binding for the existing view of this layout id.
    return (ChannelManageSearchLayoutBinding)ViewDataBinding.bind(component, view, R.layout.channel_manage_search_layout);
  }
}
