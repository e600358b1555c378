/*
 * Declares the typed view holder for add_device_aliyun_search_layout: six public view references,
 * one bindable ObservableField<Boolean> and static entry points that inflate or bind the layout.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout
 * id, and the data-binding library resolves which concrete binding is built. Subclasses must
 * implement setSelectAll so that it stores the field and schedules a rebind.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class AddDeviceAliyunSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ConstraintLayout resetSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout selectAll;

  @NonNull
  public final TitleViewForStandard title;

  /**
   * The field name differs from the property name selectAll, so code and layout expressions reach
   * it through getSelectAll and setSelectAll, not by its own name.
   */
  @Bindable
  protected ObservableField<Boolean> selectAllState;

  /**
   * Receives views the subclass has already looked up; _localFieldCount tells the base class how
   * many observable slots the subclass will register.
   */
  protected AddDeviceAliyunSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl, TextView noData, ConstraintLayout resetSearch, RecyclerView rv,
      ConstraintLayout selectAll, TitleViewForStandard title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.noData = noData;
    this.resetSearch = resetSearch;
    this.rv = rv;
    this.selectAll = selectAll;
    this.title = title;
  }

  /**
   * Implementations register the field for change tracking as well as storing it; null is
   * accepted, and the implementation shown below then falls back to the select_all wording.
   */
  public abstract void setSelectAll(@Nullable ObservableField<Boolean> selectAll);

  @Nullable
  public ObservableField<Boolean> getSelectAll() {
    return selectAllState;
  }

  @NonNull
  public static AddDeviceAliyunSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent from DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddDeviceAliyunSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddDeviceAliyunSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here; with attachToRoot false the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.add_device_aliyun_search_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddDeviceAliyunSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.add_device_aliyun_search_layout, null, false, component);
  }

  public static AddDeviceAliyunSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDeviceAliyunSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the layout id tells the library which binding to
    // build, and the cast narrows the base ViewDataBinding it returns.
    return (AddDeviceAliyunSearchLayoutBinding)bind(component, view, R.layout.add_device_aliyun_search_layout);
  }
}
