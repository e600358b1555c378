/*
 * Defines the binding type for the share_time_context_channel_item_layout layout, holding one
 * ConstraintLayout reference and one bindable ShareAdapterItemBean. A concrete subclass implements
 * setBean to store the bean and update the views. The static inflate and bind factories all pass
 * through ViewDataBinding with the default component when none is given.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.ShareAdapterItemBean;

public abstract class ShareTimeContextChannelItemLayoutBinding extends ViewDataBinding {
  /**
   * Distinct from the _root constructor argument; it is the ConstraintLayout the subclass resolves
   * and passes in.
   */
  @NonNull
  public final ConstraintLayout root;

  @Bindable
  protected ShareAdapterItemBean mBean;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected ShareTimeContextChannelItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  /**
   * Implementations must assign mBean and request a rebind for the bean to show in the views.
   */
  public abstract void setBean(@Nullable ShareAdapterItemBean bean);

  @Nullable
  public ShareAdapterItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static ShareTimeContextChannelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used; with attachToRoot true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareTimeContextChannelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the XML layout parameters of the root element are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareTimeContextChannelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this call for R.layout.share_time_context_channel_item_layout.
    return ViewDataBinding.<ShareTimeContextChannelItemLayoutBinding>inflateInternal(inflater, R.layout.share_time_context_channel_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShareTimeContextChannelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return ViewDataBinding.<ShareTimeContextChannelItemLayoutBinding>inflateInternal(inflater, R.layout.share_time_context_channel_item_layout, null, false, component);
  }

  public static ShareTimeContextChannelItemLayoutBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareTimeContextChannelItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout.
    return (ShareTimeContextChannelItemLayoutBinding)bind(component, view, R.layout.share_time_context_channel_item_layout);
  }
}
