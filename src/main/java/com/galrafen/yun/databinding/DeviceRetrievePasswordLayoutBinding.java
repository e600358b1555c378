/*
 * Gives typed access to the five views of the retrieve password screen and provides static
 * factories to inflate or attach that layout. Unlike the two other abstract bindings here it
 * declares no bindable variables, so each instance only holds view references assigned once in the
 * constructor.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.view.TitleViewForStandard;

public abstract class DeviceRetrievePasswordLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is public and final, fixed in the constructor, and can be read but not
   * replaced.
   */
  @NonNull
  public final AppCompatTextView next;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  /**
   * The view arguments must follow this order; four of the five are AppCompatTextView, so a swap
   * would compile yet wire the wrong view.
   */
  protected DeviceRetrievePasswordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView next, TitleViewForStandard title,
      AppCompatTextView tv1, AppCompatTextView tv2, AppCompatTextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated root is added to
   * root.
   */
  @NonNull
  public static DeviceRetrievePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, leaving the root detached.
   */
  @NonNull
  public static DeviceRetrievePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceRetrievePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or below, passing device_retrieve_password_layout's
    // resource id to the library.
    return ViewDataBinding.<DeviceRetrievePasswordLayoutBinding>inflateInternal(inflater, com.galrafen.yun.R.layout.device_retrieve_password_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceRetrievePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceRetrievePasswordLayoutBinding>inflateInternal(inflater, com.galrafen.yun.R.layout.device_retrieve_password_layout, null, false, component);
  }

  /**
   * For a view that is already inflated from device_retrieve_password_layout, using the default
   * component.
   */
  public static DeviceRetrievePasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceRetrievePasswordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, which is cast to this class to
    // give typed view access.
    return (DeviceRetrievePasswordLayoutBinding)bind(component, view, com.galrafen.yun.R.layout.device_retrieve_password_layout);
  }
}
