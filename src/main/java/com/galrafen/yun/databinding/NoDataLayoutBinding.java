/*
 * Typed binding for no_data_layout. It exposes the layout's ImageView and holds one bindable
 * variable, an ObservableField of String for the text that is shown. setText is left to the
 * subclass, which registers the field and schedules a rebind, and getText returns whatever was
 * last stored. The static inflate and bind overloads default the component and go through
 * ViewDataBinding.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class NoDataLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView im;

  /**
   * Assigned by the subclass setter; it stays null until setText is called.
   */
  @Bindable
  protected ObservableField<String> text;

  protected NoDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView im) {
    super(_bindingComponent, _root, _localFieldCount);
    this.im = im;
  }

  /**
   * An implementation must also register for changes, so that later set calls on the field reach
   * the view.
   */
  public abstract void setText(@Nullable ObservableField<String> text);

  @Nullable
  public ObservableField<String> getText() {
    return text;
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path builds no_data_layout.
    return (NoDataLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.no_data_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NoDataLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.no_data_layout, null, false, component);
  }

  public static NoDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoDataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoDataLayoutBinding)ViewDataBinding.bind(component, view, R.layout.no_data_layout);
  }
}
