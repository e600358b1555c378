/*
 * Declares the views of a layout with a ConstraintLayout, two text views and an image view, plus
 * two bindable variables: an ObservableField<Integer> and a DeviceInfoBean. Static inflate and
 * bind overloads without a component fetch the default component and delegate to deprecated
 * overloads that pass this layout's id to ViewDataBinding. The concrete subclass implements setS
 * and setBean and keeps the views in step with both variables.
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
import com.galrafen.yun.bean.DeviceInfoBean;

public abstract class VirtuaDeviceSortItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final AppCompatTextView deviceName;

  @NonNull
  public final AppCompatTextView deviceNo;

  @NonNull
  public final AppCompatImageView ivSort;

  /**
   * Set through setS and read by getS; it holds the observable integer that the subclass renders
   * as text, and it may be null.
   */
  @Bindable
  protected ObservableField<Integer> mSort;

  /**
   * Set through setBean and read back by getBean; it is null until a bean is assigned.
   */
  @Bindable
  protected DeviceInfoBean mBean;

  /**
   * Keeps the views found by the subclass; _localFieldCount is forwarded to ViewDataBinding.
   */
  protected VirtuaDeviceSortItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, AppCompatTextView deviceName,
      AppCompatTextView deviceNo, AppCompatImageView ivSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.deviceName = deviceName;
    this.deviceNo = deviceNo;
    this.ivSort = ivSort;
  }

  /**
   * Implementations register the observable so that later notifications from it schedule a rebind,
   * and they also store it in mSort.
   */
  public abstract void setS(@Nullable ObservableField<Integer> Sort);

  @Nullable
  public ObservableField<Integer> getS() {
    return mSort;
  }

  /**
   * Implementations also register the bean for change notifications before they store it.
   */
  public abstract void setBean(@Nullable DeviceInfoBean Bean);

  @Nullable
  public DeviceInfoBean getBean() {
    return mBean;
  }

  @NonNull
  public static VirtuaDeviceSortItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VirtuaDeviceSortItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VirtuaDeviceSortItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag pass through to inflateInternal with this layout's id.
    return ViewDataBinding.<VirtuaDeviceSortItemLayoutBinding>inflateInternal(inflater, R.layout.virtua_device_sort_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VirtuaDeviceSortItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VirtuaDeviceSortItemLayoutBinding>inflateInternal(inflater, R.layout.virtua_device_sort_item_layout, null, false, component);
  }

  public static VirtuaDeviceSortItemLayoutBinding bind(@NonNull View view) {
    // Binds an existing view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VirtuaDeviceSortItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding returned for this layout id to this type.
    return (VirtuaDeviceSortItemLayoutBinding)bind(component, view, R.layout.virtua_device_sort_item_layout);
  }
}
