/*
 * Declares the abstract binding for the device list screen. It holds the eight views the layout
 * exposes and three ObservableField<Boolean> variables. Its static inflate and bind methods
 * produce the concrete binding for R.layout.i8h_device_list_layout. The variables start null, so
 * their getters return null until the subclass setters store a field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForDeviceI8H;

public abstract class I8hDeviceListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView deviceIpc;

  @NonNull
  public final AppCompatTextView deviceNvr;

  @NonNull
  public final ConstraintLayout deviceType;

  @NonNull
  public final ConstraintLayout noData;

  @NonNull
  public final AppCompatImageView noDataIm;

  @NonNull
  public final SwipeRefreshLayout sl;

  @NonNull
  public final TitleViewForDeviceI8H title;

  @NonNull
  public final RecyclerView tv;

  @Bindable
  protected ObservableField<Boolean> hasIpcType;

  @Bindable
  protected ObservableField<Boolean> hasNvrType;

  @Bindable
  protected ObservableField<Boolean> selectType;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * are stored as given, in the order the subclass casts them from its binding array.
   */
  protected I8hDeviceListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView deviceIpc, AppCompatTextView deviceNvr, ConstraintLayout deviceType,
      ConstraintLayout noData, AppCompatImageView noDataIm, SwipeRefreshLayout sl,
      TitleViewForDeviceI8H title, RecyclerView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceIpc = deviceIpc;
    this.deviceNvr = deviceNvr;
    this.deviceType = deviceType;
    this.noData = noData;
    this.noDataIm = noDataIm;
    this.sl = sl;
    this.title = title;
    this.tv = tv;
  }

  @Nullable
  public ObservableField<Boolean> getHasIpcType() {
    return hasIpcType;
  }

  public abstract void setHasIpcType(@Nullable ObservableField<Boolean> hasIpcType);

  @Nullable
  public ObservableField<Boolean> getHasNvrType() {
    return hasNvrType;
  }

  public abstract void setHasNvrType(@Nullable ObservableField<Boolean> hasNvrType);

  @Nullable
  public ObservableField<Boolean> getSelectType() {
    return selectType;
  }

  public abstract void setSelectType(@Nullable ObservableField<Boolean> selectType);

  @NonNull
  public static I8hDeviceListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static I8hDeviceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works like the single-argument form but lets the caller choose the parent and whether to
    // attach. With attachToRoot false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static I8hDeviceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.i8h_device_list_layout being a subclass
    // of this type.
    return (I8hDeviceListLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.i8h_device_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static I8hDeviceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not attached to any
    // parent.
    return (I8hDeviceListLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.i8h_device_list_layout, null, false, component);
  }

  public static I8hDeviceListLayoutBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static I8hDeviceListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (I8hDeviceListLayoutBinding)ViewDataBinding.bind(component, view, R.layout.i8h_device_list_layout);
  }
}
