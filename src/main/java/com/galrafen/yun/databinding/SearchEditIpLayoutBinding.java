/*
 * Declares the binding for search_edit_ip_layout. It holds final references to the layout's views,
 * three observable string fields gat, ip and net, and abstract setters for those fields that a
 * subclass implements. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, using the default binding component when none is
 * passed.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class SearchEditIpLayoutBinding extends ViewDataBinding {
  /**
   * Holds the observable the subclass stores in setGat. getGat returns it as it is, possibly null.
   */
  @Bindable
  protected ObservableField<String> gat;

  @Bindable
  protected ObservableField<String> ip;

  @Bindable
  protected ObservableField<String> net;

  @NonNull
  public final AppCompatTextView cancle;

  @NonNull
  public final EditText gateway;

  @NonNull
  public final EditText password;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView sure;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final EditText userName;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
   * already cast, in the order the subclass maps them, and are stored as given.
   */
  protected SearchEditIpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancle, EditText gateway, EditText password, ConstraintLayout root,
      AppCompatTextView sure, AppCompatTextView title, AppCompatTextView tv1, AppCompatTextView tv2,
      AppCompatTextView tv3, EditText userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.gateway = gateway;
    this.password = password;
    this.root = root;
    this.sure = sure;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.userName = userName;
  }

  /**
   * Implemented by the subclass, which also registers for changes on the new observable and
   * schedules a rebind.
   */
  public abstract void setGat(@Nullable ObservableField<String> gat);

  @Nullable
  public ObservableField<String> getGat() {
    return gat;
  }

  public abstract void setIp(@Nullable ObservableField<String> ip);

  @Nullable
  public ObservableField<String> getIp() {
    return ip;
  }

  public abstract void setNet(@Nullable ObservableField<String> net);

  @Nullable
  public ObservableField<String> getNet() {
    return net;
  }

  @NonNull
  public static SearchEditIpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchEditIpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchEditIpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_edit_ip_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SearchEditIpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_edit_ip_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from search_edit_ip_layout instead of inflating a new one.
   */
  public static SearchEditIpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchEditIpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.search_edit_ip_layout);
  }
}
