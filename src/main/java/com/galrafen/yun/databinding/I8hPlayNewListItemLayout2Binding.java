/*
 * Declares the binding base for the play-list item row. It exposes the text view t2 and the image
 * view im, and keeps the three bindable variables whose setters the subclass supplies. Its static
 * inflate and bind factories all resolve to the layout i8h_play_new_list_item_layout2. The getters
 * only return the stored fields, so each one reflects the last setter call, or null before any
 * call.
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

import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.galrafen.yun.R;

public abstract class I8hPlayNewListItemLayout2Binding extends ViewDataBinding {
  @Bindable
  protected ObservableField<String> channelName;

  @Bindable
  protected I8HDeviceInfo bean;

  @Bindable
  protected ObservableField<Boolean> show;

  @NonNull
  public final AppCompatImageView im;

  @NonNull
  public final AppCompatTextView t2;

  /**
   * _localFieldCount tells the base class how many observables the subclass will register.
   */
  protected I8hPlayNewListItemLayout2Binding(Object _bindingComponent, View _root,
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

  public abstract void setBean(@Nullable I8HDeviceInfo bean);

  @Nullable
  public I8HDeviceInfo getBean() {
    return bean;
  }

  public abstract void setShow(@Nullable ObservableField<Boolean> show);

  @Nullable
  public ObservableField<Boolean> getShow() {
    return show;
  }

  @NonNull
  public static I8hPlayNewListItemLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static I8hPlayNewListItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static I8hPlayNewListItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the returned binding is for
    // the inflated layout either way.
    return ViewDataBinding.inflateInternal(inflater, R.layout.i8h_play_new_list_item_layout2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static I8hPlayNewListItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout parameters are not applied at inflation time.
    return ViewDataBinding.inflateInternal(inflater, R.layout.i8h_play_new_list_item_layout2, null, false, component);
  }

  public static I8hPlayNewListItemLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static I8hPlayNewListItemLayout2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from this same layout.
    return (I8hPlayNewListItemLayout2Binding)ViewDataBinding.bind(component, view, R.layout.i8h_play_new_list_item_layout2);
  }
}
