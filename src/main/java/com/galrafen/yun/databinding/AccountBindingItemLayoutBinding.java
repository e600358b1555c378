/*
 * Exposes the four views of account_binding_item_layout and the AccountBindingBean they display.
 * Static helpers inflate that layout or bind to an existing view through ViewDataBinding.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent(), and each path
 * returns the concrete binding ViewDataBinding creates for the layout id. The bean changes only
 * through the abstract setBean, which lets the subclass watch it and refresh the views.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.AccountBindingBean;

public abstract class AccountBindingItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView im;

  @NonNull
  public final ImageView im1;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  /**
   * Null until setBean runs; getBean returns the reference last stored.
   */
  @Bindable
  protected AccountBindingBean mBean;

  /**
   * Receives views found during inflation; the fields are final, so they point at the same views
   * for the life of the binding.
   */
  protected AccountBindingItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView im, ImageView im1, TextView tv, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.im = im;
    this.im1 = im1;
    this.tv = tv;
    this.tv2 = tv2;
  }

  public abstract void setBean(@Nullable AccountBindingBean bean);

  @Nullable
  public AccountBindingBean getBean() {
    return mBean;
  }

  @NonNull
  public static AccountBindingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the parent and attachToRoot straight to inflation, so with true the new root is added
   * to that parent.
   */
  @Deprecated
  @NonNull
  public static AccountBindingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_binding_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AccountBindingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and does not attach; the caller adds the returned root where it needs it.
   */
  @Deprecated
  @NonNull
  public static AccountBindingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_binding_item_layout, null, false, component);
  }

  public static AccountBindingItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for the view; the view is expected to be the root of
   * account_binding_item_layout.
   */
  @Deprecated
  public static AccountBindingItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccountBindingItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.account_binding_item_layout);
  }
}
