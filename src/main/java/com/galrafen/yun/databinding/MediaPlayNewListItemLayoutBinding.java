/*
 * Declares the typed binding API for the media_play_new_list_item_layout list item: the two views
 * exposed to callers, the bean and show variables, and the factory methods. Each inflate overload
 * without a component argument fills in DataBindingUtil's default component and ends in
 * inflateInternal with this layout's id. bind does the same for a view that is already inflated.
 * Setting the variables is left to the subclass, which also refreshes the views.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.bean.DeviceInfoBean;

public abstract class MediaPlayNewListItemLayoutBinding extends ViewDataBinding {
  /**
   * The subclass finds both views, counts the observable slots it needs and passes them in. The
   * fields are final, so the views stay fixed for the binding's lifetime.
   */
  protected MediaPlayNewListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView im, TextView t2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.im = im;
    this.t2 = t2;
  }

  /**
   * Holds the last value passed to setBean. It stays null until set, and getBean returns it as is.
   */
  @Bindable
  protected DeviceInfoBean bean;

  @Bindable
  protected ObservableField<Boolean> show;

  @NonNull
  public final AppCompatImageView im;

  @NonNull
  public final TextView t2;

  public abstract void setBean(@Nullable DeviceInfoBean bean);

  @Nullable
  public DeviceInfoBean getBean() {
    return bean;
  }

  public abstract void setShow(@Nullable ObservableField<Boolean> show);

  @Nullable
  public ObservableField<Boolean> getShow() {
    return show;
  }

  @NonNull
  public static MediaPlayNewListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MediaPlayNewListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaPlayNewListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.media_play_new_list_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MediaPlayNewListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.media_play_new_list_item_layout, null, false, bindingComponent);
  }

  public static MediaPlayNewListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaPlayNewListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from this layout, since the layout id selects which
    // binding class is built.
    return (MediaPlayNewListItemLayoutBinding)ViewDataBinding.bind(bindingComponent, view, com.galrafen.yun.R.layout.media_play_new_list_item_layout);
  }
}
