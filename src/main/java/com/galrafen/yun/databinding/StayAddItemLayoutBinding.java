/*
 * Declares typed view handles for the stay_add_item_layout layout, two bindable inputs (a
 * StayAddBean and an observable time string), and static factories that inflate or bind the
 * layout. The constructor stores the ten view references supplied by a subclass in final fields.
 * setBean and setTime are abstract, and the getters return the protected fields those subclass
 * setters assign. Each inflate and bind overload uses the same layout resource, passing
 * DataBindingUtil's default component when none is given.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.StayAddBean;

public abstract class StayAddItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clState;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final AppCompatImageView ivTime;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * The subclass reads the name and time strings for tvName and tvTime from this bean when it
   * binds.
   */
  @Bindable
  protected StayAddBean bean;

  /**
   * Observable time string, set through setTime and returned by getTime.
   */
  @Bindable
  protected ObservableField<String> time;

  /**
   * Each view argument comes already cast from the subclass's mapped view array; _localFieldCount
   * is how many observable fields the subclass tracks.
   */
  protected StayAddItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clState, AppCompatImageView ivClose, AppCompatImageView ivIcon,
      AppCompatImageView ivInfo, AppCompatImageView ivState, AppCompatImageView ivTime,
      ConstraintLayout root, AppCompatTextView tvName, AppCompatTextView tvState,
      AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clState = clState;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivInfo = ivInfo;
    this.ivState = ivState;
    this.ivTime = ivTime;
    this.root = root;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the bean and must schedule a rebind for the texts to change.
   */
  public abstract void setBean(@Nullable StayAddBean bean);

  @Nullable
  public StayAddBean getBean() {
    return bean;
  }

  public abstract void setTime(@Nullable ObservableField<String> time);

  @Nullable
  public ObservableField<String> getTime() {
    return time;
  }

  @NonNull
  public static StayAddItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StayAddItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal creates the binding class registered for this layout.
    return (StayAddItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.stay_add_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StayAddItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StayAddItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StayAddItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.stay_add_item_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static StayAddItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StayAddItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (StayAddItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.stay_add_item_layout);
  }
}
