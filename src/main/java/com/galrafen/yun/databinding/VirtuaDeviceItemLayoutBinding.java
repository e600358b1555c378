/*
 * Holds the six views of one layout together with the VirtuaDeviceBean bound to it, and offers
 * static entry points that inflate or bind that layout. The inflate and bind overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which hand this layout's id to ViewDataBinding. The concrete subclass supplies
 * setBean and the code that writes the bean into the views; getBean only reads the field that
 * setBean fills.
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
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.VirtuaDeviceBean;

public abstract class VirtuaDeviceItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView im;

  @NonNull
  public final AppCompatImageView im2;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView set;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  /**
   * Written by the subclass's setBean and read back by getBean; it stays null until a bean is set.
   */
  @Bindable
  protected VirtuaDeviceBean mBean;

  /**
   * Receives views that were already found in the inflated tree and keeps them in final fields;
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected VirtuaDeviceItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView im, AppCompatImageView im2, ConstraintLayout root, AppCompatImageView set,
      AppCompatTextView tv1, AppCompatTextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.im = im;
    this.im2 = im2;
    this.root = root;
    this.set = set;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setBean(@Nullable VirtuaDeviceBean bean);

  @Nullable
  public VirtuaDeviceBean getBean() {
    return mBean;
  }

  @NonNull
  public static VirtuaDeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static VirtuaDeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VirtuaDeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag are handed to inflateInternal as given, together with this
    // layout's id.
    return ViewDataBinding.<VirtuaDeviceItemLayoutBinding>inflateInternal(inflater, R.layout.virtua_device_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VirtuaDeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VirtuaDeviceItemLayoutBinding>inflateInternal(inflater, R.layout.virtua_device_item_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the default component is fetched here, so
   * callers need not supply one.
   */
  public static VirtuaDeviceItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VirtuaDeviceItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding returned for this layout id is a
    // VirtuaDeviceItemLayoutBinding.
    return (VirtuaDeviceItemLayoutBinding)bind(component, view, R.layout.virtua_device_item_layout);
  }
}
