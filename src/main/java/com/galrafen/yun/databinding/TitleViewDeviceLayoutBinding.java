/*
 * Declares the view references and observable fields for title_view_device_layout, plus static
 * factories that inflate that layout or bind an already inflated view. The constructor receives
 * each view once and stores it in a final field. The three abstract setters leave registration and
 * rebinding to a subclass, while the getters return the stored fields. Every factory without a
 * component argument passes DataBindingUtil's default component.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class TitleViewDeviceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addDevice;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ConstraintLayout dropdown;

  @NonNull
  public final TextView ipModel;

  @NonNull
  public final TextView p2pModel;

  @NonNull
  public final ImageView sacnQrCode;

  @NonNull
  public final EditText search;

  @NonNull
  public final ConstraintLayout searchCl;

  @NonNull
  public final ImageView searchDevice;

  @NonNull
  public final ImageView searchIm;

  @NonNull
  public final ConstraintLayout titleTv;

  /**
   * These fields may be null. They are assigned through the subclass setters, so each assignment
   * also registers for change events and schedules a rebind.
   */
  @Bindable
  protected ObservableField<Boolean> dropDown;

  /**
   * Named search1 because the field search already holds the EditText. getSearch and setSearch
   * work on this observable, not on the view.
   */
  @Bindable
  protected ObservableField<String> search1;

  @Bindable
  protected ObservableField<Boolean> type;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The view arguments
   * are matched by position, so callers must pass them in exactly this order.
   */
  protected TitleViewDeviceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addDevice, TextView cancle, ImageView clear, ConstraintLayout dropdown,
      TextView ipModel, TextView p2pModel, ImageView sacnQrCode, EditText search,
      ConstraintLayout searchCl, ImageView searchDevice, ImageView searchIm,
      ConstraintLayout titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDevice = addDevice;
    this.cancle = cancle;
    this.clear = clear;
    this.dropdown = dropdown;
    this.ipModel = ipModel;
    this.p2pModel = p2pModel;
    this.sacnQrCode = sacnQrCode;
    this.search = search;
    this.searchCl = searchCl;
    this.searchDevice = searchDevice;
    this.searchIm = searchIm;
    this.titleTv = titleTv;
  }

  public abstract void setDropDown(@Nullable ObservableField<Boolean> dropDown);

  @Nullable
  public ObservableField<Boolean> getDropDown() {
    return dropDown;
  }

  /**
   * Returns null until setSearch has been given a field.
   */
  @Nullable
  public ObservableField<String> getSearch() {
    return search1;
  }

  public abstract void setSearch(@Nullable ObservableField<String> search);

  @Nullable
  public ObservableField<Boolean> getType() {
    return type;
  }

  public abstract void setType(@Nullable ObservableField<Boolean> type);

  @NonNull
  public static TitleViewDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleViewDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleViewDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. With attachToRoot false, root only supplies layout parameters and the
    // new view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.title_view_device_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TitleViewDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.title_view_device_layout, null, false, component);
  }

  public static TitleViewDeviceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleViewDeviceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that was already inflated from title_view_device_layout,
    // instead of inflating a new one.
    return (TitleViewDeviceLayoutBinding)ViewDataBinding.bind(component, view, R.layout.title_view_device_layout);
  }
}
