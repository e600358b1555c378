/*
 * Binding for the i8h_device_set_layout layout. It exposes a title view, a RecyclerView body, a
 * delete text view and a FrameLayout, and declares no bindable variables. Instances come from the
 * static inflate or bind methods, which pass the layout id to ViewDataBinding and use
 * DataBindingUtil's default component unless one is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForMediaPlay;

public abstract class I8hDeviceSetLayoutBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView baseBody;

	@NonNull
	public final AppCompatTextView delete;

	@NonNull
	public final FrameLayout fl;

	@NonNull
	public final TitleViewForMediaPlay title;

  /**
   * The views arrive in parameter order (body, delete, frame, title). The subclass picks them out
   * of its mapped view array by index, so both sides must agree on this order.
   */
  protected I8hDeviceSetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView baseBody,
      AppCompatTextView delete, FrameLayout fl, TitleViewForMediaPlay title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBody = baseBody;
    this.delete = delete;
    this.fl = fl;
    this.title = title;
  }

  @NonNull
  public static I8hDeviceSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no layout parameters are taken from a container.
   */
  @NonNull
  public static I8hDeviceSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static I8hDeviceSetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated in favour of the overloads above. The component argument may be null.
   */
  @Deprecated
  @NonNull
  public static I8hDeviceSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.i8h_device_set_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static I8hDeviceSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.i8h_device_set_layout, null, false, component);
  }

  /**
   * The cast holds only for a view inflated from i8h_device_set_layout.
   */
  @Deprecated
  public static I8hDeviceSetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (I8hDeviceSetLayoutBinding)ViewDataBinding.bind(component, view, R.layout.i8h_device_set_layout);
  }
}
