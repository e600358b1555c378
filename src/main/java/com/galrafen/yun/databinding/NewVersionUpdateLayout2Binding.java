/*
 * Typed binding for the new_version_update_layout2 resource. It holds six of the layout's views as
 * final fields, two plain Views and four TextViews, and offers static inflate and bind entry
 * points. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated forms. Those forms call ViewDataBinding to build or bind the layout and return the
 * result cast to this type, while the subclass does the view lookup.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class NewVersionUpdateLayout2Binding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView updataVersionCancle;

  @NonNull
  public final TextView updataVersionLog;

  @NonNull
  public final TextView updataVersionSure;

  @NonNull
  public final TextView updataVersionTitle;

  /**
   * Stores each view exactly as it is given; the subclass resolves the views from its mapped slots
   * before calling this constructor.
   */
  protected NewVersionUpdateLayout2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, View line1, TextView updataVersionCancle,
      TextView updataVersionLog, TextView updataVersionSure, TextView updataVersionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.line1 = line1;
    this.updataVersionCancle = updataVersionCancle;
    this.updataVersionLog = updataVersionLog;
    this.updataVersionSure = updataVersionSure;
    this.updataVersionTitle = updataVersionTitle;
  }

  @NonNull
  public static NewVersionUpdateLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new layout is added to root; the overload above it defaults
   * to no parent and no attaching.
   */
  @NonNull
  public static NewVersionUpdateLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewVersionUpdateLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path builds new_version_update_layout2.
    return (NewVersionUpdateLayout2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.new_version_update_layout2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewVersionUpdateLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NewVersionUpdateLayout2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.new_version_update_layout2, null, false, component);
  }

  /**
   * For a view that was already inflated from new_version_update_layout2, using the default
   * component.
   */
  public static NewVersionUpdateLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewVersionUpdateLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    return (NewVersionUpdateLayout2Binding)ViewDataBinding.bind(component, view, R.layout.new_version_update_layout2);
  }
}
