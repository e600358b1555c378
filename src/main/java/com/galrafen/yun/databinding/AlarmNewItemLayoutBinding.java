/*
 * Declares the views of the alarm message item and two bindable inputs, a PushMessageBean and an
 * observable edit flag. Its static factories either inflate R.layout.alarm_new_item_layout or bind
 * an existing view of that layout; the overloads without a component pass DataBindingUtil's
 * default one. The setters are abstract, so the getters return only what a subclass such as
 * AlarmNewItemLayoutBindingImpl has stored.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.PushMessageBean;

public abstract class AlarmNewItemLayoutBinding extends ViewDataBinding {

  /**
   * The bean is not observed, so changes inside it show only after setInfo is called again.
   */
  @Bindable
  protected PushMessageBean mInfo;

  /**
   * This is observable, so calling set on it is enough to refresh the select marker.
   */
  @Bindable
  protected ObservableField<Boolean> mEdit;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView read;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; each view argument
   * is stored as passed, in the order the subclass gives.
   */
  protected AlarmNewItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView im, TextView name, ImageView play, ImageView read, ConstraintLayout root,
      ImageView select, TextView time, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.im = im;
    this.name = name;
    this.play = play;
    this.read = read;
    this.root = root;
    this.select = select;
    this.time = time;
    this.type = type;
  }

  public abstract void setEdit(@Nullable ObservableField<Boolean> edit);

  @Nullable
  public ObservableField<Boolean> getEdit() {
    return mEdit;
  }

  public abstract void setInfo(@Nullable PushMessageBean info);

  @Nullable
  public PushMessageBean getInfo() {
    return mInfo;
  }

  @NonNull
  public static AlarmNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlarmNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AlarmNewItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlarmNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal builds the binding class registered for this layout
    // id.
    return (AlarmNewItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alarm_new_item_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AlarmNewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AlarmNewItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alarm_new_item_layout, null, false, bindingComponent);
  }

  @Deprecated
  public static AlarmNewItemLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated instead of inflating one; the view must come from this
    // layout for the cast to hold.
    return (AlarmNewItemLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.alarm_new_item_layout);
  }
}
