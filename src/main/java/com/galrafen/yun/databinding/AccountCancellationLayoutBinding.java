/*
 * Gives typed access to the views of account_cancellation_layout: a title view, a frame and eight
 * text views, with no data variable bound to them. Static inflate and bind helpers route to
 * ViewDataBinding with that layout id. When no component is given, they fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass returned fills the fields.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class AccountCancellationLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from views found in the inflated tree and never reassigned.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tv6;

  @NonNull
  public final AppCompatTextView tv7;

  @NonNull
  public final AppCompatTextView tv8;

  /**
   * Takes no variable state beyond the local field count, which the subclass passes as zero
   * because nothing is observed.
   */
  protected AccountCancellationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fl, TitleViewForStandard title,
      AppCompatTextView tv1, AppCompatTextView tv2, AppCompatTextView tv3,
      AppCompatTextView tv4, AppCompatTextView tv5, AppCompatTextView tv6,
      AppCompatTextView tv7, AppCompatTextView tv8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
  }

  /**
   * With attachToRoot true the new root is added to the given parent; with false the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static AccountCancellationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountCancellationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_cancellation_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching the result anywhere.
   */
  @NonNull
  public static AccountCancellationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountCancellationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_cancellation_layout, null, false, component);
  }

  /**
   * Expects the root view of an inflated account_cancellation_layout and casts the binding found
   * for it.
   */
  public static AccountCancellationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountCancellationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccountCancellationLayoutBinding)ViewDataBinding.bind(component, view, R.layout.account_cancellation_layout);
  }
}
