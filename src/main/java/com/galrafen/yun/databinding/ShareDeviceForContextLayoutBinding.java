/*
 * Declares the binding for share_device_for_context_layout. It holds final references to the views
 * that carry IDs, one bindable ObservableField<Integer> named permission, and static factories.
 * The inflate overloads all end in the four-argument form, which inflates
 * R.layout.share_device_for_context_layout through ViewDataBinding.inflateInternal and casts the
 * result. bind wraps a view that is already inflated from that layout. setPermission is abstract,
 * so the subclass is where the field is stored and the views are refreshed.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public abstract class ShareDeviceForContextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout selectAllTime;

  @NonNull
  public final TextView shareDeviceForShareLayoutTv;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @Bindable
  protected ObservableField<Integer> permission;

  /**
   * The subclass passes in views it has already found. Two parameters are ConstraintLayouts and
   * two are plain Views, so swapping two of the same type would compile but wire the wrong view.
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected ShareDeviceForContextLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, RecyclerView rv, ConstraintLayout selectAllTime,
      TextView shareDeviceForShareLayoutTv, TitleViewForStandard title, View v1, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.rv = rv;
    this.selectAllTime = selectAllTime;
    this.shareDeviceForShareLayoutTv = shareDeviceForShareLayoutTv;
    this.title = title;
    this.v1 = v1;
    this.v2 = v2;
  }

  public abstract void setPermission(@Nullable ObservableField<Integer> permission);

  @Nullable
  public ObservableField<Integer> getPermission() {
    return permission;
  }

  /**
   * Uses the default DataBindingComponent with no parent. The returned root is not in any
   * hierarchy and gets no layout params from a container.
   */
  @NonNull
  public static ShareDeviceForContextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout params. Both cases use the default component.
   */
  @NonNull
  public static ShareDeviceForContextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDeviceForContextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShareDeviceForContextLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_device_for_context_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShareDeviceForContextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ShareDeviceForContextLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_device_for_context_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default DataBindingComponent.
   */
  public static ShareDeviceForContextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareDeviceForContextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareDeviceForContextLayoutBinding)ViewDataBinding.bind(component, view, R.layout.share_device_for_context_layout);
  }
}
