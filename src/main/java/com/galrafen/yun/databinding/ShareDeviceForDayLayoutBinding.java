/*
 * Declares the binding for share_device_for_day_layout. It holds final references to the views
 * that carry IDs, one bindable ObservableField<Integer> named week, and static factories. Each
 * inflate overload ends in inflateInternal with R.layout.share_device_for_day_layout and either
 * the given or the default component. bind wraps a view already inflated from that layout. setWeek
 * is abstract, so the subclass stores the field and refreshes the views.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class ShareDeviceForDayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout selectAllTime;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @Bindable
  protected ObservableField<Integer> week;

  /**
   * The argument order must match the parameter list. The last two arguments share the View type,
   * so swapping them would compile but wire the wrong view.
   */
  protected ShareDeviceForDayLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fl, RecyclerView rv, ConstraintLayout selectAllTime,
      TitleViewForStandard title, View v1, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.rv = rv;
    this.selectAllTime = selectAllTime;
    this.title = title;
    this.v1 = v1;
    this.v2 = v2;
  }

  public abstract void setWeek(@Nullable ObservableField<Integer> week);

  @Nullable
  public ObservableField<Integer> getWeek() {
    return week;
  }

  /**
   * Uses the default component with no parent and no attachment, so the returned root is not yet
   * in any view hierarchy.
   */
  @NonNull
  public static ShareDeviceForDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static ShareDeviceForDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDeviceForDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShareDeviceForDayLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_device_for_day_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShareDeviceForDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ShareDeviceForDayLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_device_for_day_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default DataBindingComponent.
   */
  public static ShareDeviceForDayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareDeviceForDayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareDeviceForDayLayoutBinding)ViewDataBinding.bind(component, view, R.layout.share_device_for_day_layout);
  }
}
