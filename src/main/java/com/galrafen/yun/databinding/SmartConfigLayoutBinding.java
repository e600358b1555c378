/*
 * Abstract data-binding base for the smart_config_layout screen, exposing its image, list and
 * standard title bar as public final fields. Every static bind and inflate method ends in
 * ViewDataBinding.bind or inflateInternal with that layout id and casts the result. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class SmartConfigLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView im;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleViewForStandard title;

  /**
   * Only stores the views; the concrete subclass looks them up and passes them in.
   */
  protected SmartConfigLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView im, RecyclerView rv, TitleViewForStandard title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.im = im;
    this.rv = rv;
    this.title = title;
  }

  public static SmartConfigLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartConfigLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from smart_config_layout.
    return (SmartConfigLayoutBinding)bind(component, view, R.layout.smart_config_layout);
  }

  @NonNull
  public static SmartConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, so the layout is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmartConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SmartConfigLayoutBinding)inflateInternal(inflater, R.layout.smart_config_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmartConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root is not attached and gets no layout params from a
    // parent.
    return (SmartConfigLayoutBinding)inflateInternal(inflater, R.layout.smart_config_layout, null, false, component);
  }
}
