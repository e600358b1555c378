/*
 * Holds references to the FrameLayout, RecyclerView and title view of advanced_config_layout and
 * supplies static inflate and bind factories for it. All inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads reach the base
 * bind. Overloads lacking a component argument use DataBindingUtil.getDefaultComponent(). The
 * fields are set once by the protected constructor from views a subclass has already found.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class AdvancedConfigLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleViewForStandard title;

  /**
   * fl, rv and title must arrive in this order; the subclass pulls each from its own slot.
   */
  protected AdvancedConfigLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl, RecyclerView rv, TitleViewForStandard title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.rv = rv;
    this.title = title;
  }

  @NonNull
  public static AdvancedConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvancedConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned view stays parentless and root is used only for layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.advanced_config_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdvancedConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvancedConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.advanced_config_layout, null, false, component);
  }

  public static AdvancedConfigLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvancedConfigLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout id is of this type.
    return (AdvancedConfigLayoutBinding)bind(component, view, R.layout.advanced_config_layout);
  }
}
