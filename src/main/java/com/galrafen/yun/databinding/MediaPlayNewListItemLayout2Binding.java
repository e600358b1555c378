/*
 * Abstract binding for the media_play_new_list_item_layout2 layout. It exposes the views im and t2
 * and three bindable values: a channel name, a show flag and a DeviceInfoBean. Their setters are
 * left to a subclass. Static inflate and bind methods build an instance through ViewDataBinding,
 * using the default DataBindingComponent when none is given.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;

public abstract class MediaPlayNewListItemLayout2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView im;

  @NonNull
  public final AppCompatTextView t2;

  @Bindable
  protected ObservableField<String> channelName;

  @Bindable
  protected ObservableField<Boolean> show;

  @Bindable
  protected DeviceInfoBean bean;

  /**
   * Passes the observable slot count up to ViewDataBinding and keeps the two view references the
   * caller supplies.
   */
  protected MediaPlayNewListItemLayout2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView im, AppCompatTextView t2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.im = im;
    this.t2 = t2;
  }

  public abstract void setChannelName(@Nullable ObservableField<String> channelName);

  @Nullable
  public ObservableField<String> getChannelName() {
    return channelName;
  }

  public abstract void setShow(@Nullable ObservableField<Boolean> show);

  @Nullable
  public ObservableField<Boolean> getShow() {
    return show;
  }

  public abstract void setBean(@Nullable DeviceInfoBean bean);

  @Nullable
  public DeviceInfoBean getBean() {
    return bean;
  }

  @NonNull
  public static MediaPlayNewListItemLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MediaPlayNewListItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout params; with true the item view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MediaPlayNewListItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MediaPlayNewListItemLayout2Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.media_play_new_list_item_layout2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MediaPlayNewListItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the item root gets no layout params from a container.
    return (MediaPlayNewListItemLayout2Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.media_play_new_list_item_layout2, null, false, component);
  }

  public static MediaPlayNewListItemLayout2Binding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaPlayNewListItemLayout2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view.
    return (MediaPlayNewListItemLayout2Binding) ViewDataBinding.bind(component, view,
        R.layout.media_play_new_list_item_layout2);
  }
}
