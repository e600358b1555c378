/*
 * Binding type for offline_help_item_layout that exposes the layout's image view and text view to
 * callers. The inflate overloads either inflate the layout and bind it, or wrap an
 * already-inflated view. The non-deprecated forms pass DataBindingUtil's default component on to
 * the deprecated ones, and those delegate to ViewDataBinding with
 * R.layout.offline_help_item_layout.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class OfflineHelpItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView itemDialogMsgListSTxt;

  /**
   * Called by the concrete binding with views it has already located. _localFieldCount is the
   * number of observables that subclass watches.
   */
  protected OfflineHelpItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView im, TextView itemDialogMsgListSTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.im = im;
    this.itemDialogMsgListSTxt = itemDialogMsgListSTxt;
  }

  @NonNull
  public static OfflineHelpItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfflineHelpItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineHelpItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.offline_help_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OfflineHelpItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.offline_help_item_layout, null, false, component);
  }

  public static OfflineHelpItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfflineHelpItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return (OfflineHelpItemLayoutBinding)bind(component, view, R.layout.offline_help_item_layout);
  }
}
