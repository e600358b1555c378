/*
 * Abstract base binding for share_device_for_channel_layout. It exposes the rv, selectAllTime,
 * title, v1 and v2 views as final fields and holds the bindable select flag. A generated subclass
 * implements setSelect. The static inflate and bind overloads build or attach the binding, using
 * the default DataBindingComponent when none is given.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class ShareDeviceForChannelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout selectAllTime;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Assigned by the subclass's setSelect. It is null until one is set, and getSelect returns it
   * unchanged.
   */
  @Bindable
  protected ObservableField<Boolean> select;

  protected ShareDeviceForChannelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, ConstraintLayout selectAllTime,
      TitleViewForStandard title, View v1, View v2) {
    // The base class needs the observable slot count up front so it can track each registered
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.selectAllTime = selectAllTime;
    this.title = title;
    this.v1 = v1;
    this.v2 = v2;
  }

  public abstract void setSelect(@Nullable ObservableField<Boolean> select);

  @Nullable
  public ObservableField<Boolean> getSelect() {
    return select;
  }

  @NonNull
  public static ShareDeviceForChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and otherwise behaves like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareDeviceForChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDeviceForChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates share_device_for_channel_layout and returns its binding. The cast
    // depends on that layout producing this type.
    return (ShareDeviceForChannelLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_device_for_channel_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShareDeviceForChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated detached with no parent, so the caller attaches it.
    return (ShareDeviceForChannelLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_device_for_channel_layout, null, false, component);
  }

  public static ShareDeviceForChannelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareDeviceForChannelLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view of share_device_for_channel_layout rather than inflating a new
    // one.
    return (ShareDeviceForChannelLayoutBinding)ViewDataBinding.bind(component, view, R.layout.share_device_for_channel_layout);
  }
}
