/*
 * Declares the typed view fields and the observable string variable of share_device_layout, with
 * static factories that produce the binding. The inflate overloads create the layout fresh, and
 * bind attaches to a view that already holds it. Overloads without a component argument pass
 * DataBindingUtil's default component. The concrete subclass supplies setStr and the logic that
 * writes the string to the view.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class ShareDeviceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addShare;

  @NonNull
  public final TextView deleteAll;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final TextView tv;

  /**
   * Holds the observable string the concrete binding writes into a text view. getStr returns it
   * and setStr replaces it.
   */
  @Bindable
  protected ObservableField<String> str;

  /**
   * Subclasses pass the views already mapped from the inflated tree, together with the number of
   * observable slots they register.
   */
  protected ShareDeviceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addShare, TextView deleteAll, FrameLayout fl, RecyclerView rv,
      TitleViewForStandard title, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addShare = addShare;
    this.deleteAll = deleteAll;
    this.fl = fl;
    this.rv = rv;
    this.title = title;
    this.tv = tv;
  }

  public abstract void setStr(@Nullable ObservableField<String> str);

  @Nullable
  public ObservableField<String> getStr() {
    return str;
  }

  @NonNull
  public static ShareDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, attachToParent has no effect and the root is returned unattached.
   */
  @NonNull
  @Deprecated
  public static ShareDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.share_device_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ShareDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.share_device_layout, null, false, component);
  }

  public static ShareDeviceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must be the root of share_device_layout.
   */
  @Deprecated
  public static ShareDeviceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareDeviceLayoutBinding)ViewDataBinding.bind(component, view, R.layout.share_device_layout);
  }
}
