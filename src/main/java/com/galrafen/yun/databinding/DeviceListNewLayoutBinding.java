/*
 * Declares the view and variable fields of the device list screen's binding and the static ways to
 * obtain one. It keeps final references to thirteen views, all assigned once by the constructor.
 * These include the IPC, NVR, custom and to-be-added type labels, the list and its swipe-refresh
 * container, the no-data block with its retry label, and the title view. Four ObservableField
 * variables drive the label states: subclasses implement their setters, and the getters return
 * whatever was last set, possibly null. Every factory resolves to device_list_new_layout, through
 * inflateInternal when inflating or bind for an existing view.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForDevice;

/**
 * Abstract: subclasses supply the four variable setters and the binding logic, while this class
 * holds only the non-null view references and the variable fields.
 */
public abstract class DeviceListNewLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView deviceCustom;
    @NonNull
    public final AppCompatTextView deviceIpc;
    @NonNull
    public final AppCompatTextView deviceNvr;
    @NonNull
    public final ConstraintLayout deviceType;
    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final ConstraintLayout noData;
    @NonNull
    public final AppCompatImageView noDataIm;
    @NonNull
    public final AppCompatTextView retryGetList;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SwipeRefreshLayout sl;
    @NonNull
    public final TitleViewForDevice title;
    @NonNull
    public final AppCompatTextView tvToBeAdded;
    @NonNull
    public final FrameLayout virtuaDeviceFl;
    /**
     * Written only through the abstract setters and may be null; the implementation unboxes a null
     * field or value to false, or to 0 for selectType.
     */
    @Bindable
    protected ObservableField<Boolean> hasCustomizeType;
    @Bindable
    protected ObservableField<Integer> selectType;
    @Bindable
    protected ObservableField<Boolean> hasNvrType;
    @Bindable
    protected ObservableField<Boolean> hasIpcType;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass will
     * register; the implementation passes 4, one per ObservableField variable.
     */
    protected DeviceListNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView deviceCustom
        , AppCompatTextView deviceIpc
        , AppCompatTextView deviceNvr
        , ConstraintLayout deviceType
        , FrameLayout fl
        , ConstraintLayout noData
        , AppCompatImageView noDataIm
        , AppCompatTextView retryGetList
        , RecyclerView rv
        , SwipeRefreshLayout sl
        , TitleViewForDevice title
        , AppCompatTextView tvToBeAdded
        , FrameLayout virtuaDeviceFl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceCustom = deviceCustom;
        this.deviceIpc = deviceIpc;
        this.deviceNvr = deviceNvr;
        this.deviceType = deviceType;
        this.fl = fl;
        this.noData = noData;
        this.noDataIm = noDataIm;
        this.retryGetList = retryGetList;
        this.rv = rv;
        this.sl = sl;
        this.title = title;
        this.tvToBeAdded = tvToBeAdded;
        this.virtuaDeviceFl = virtuaDeviceFl;
    }

    /**
     * An implementation must store the field, register it for change events and request a rebind;
     * the getter below only returns the stored reference.
     */
    public abstract void setHasCustomizeType(@Nullable ObservableField<Boolean> hasCustomizeType);
    @Nullable
    public ObservableField<Boolean> getHasCustomizeType() {
        return hasCustomizeType;
    }
    public abstract void setSelectType(@Nullable ObservableField<Integer> selectType);
    @Nullable
    public ObservableField<Integer> getSelectType() {
        return selectType;
    }
    public abstract void setHasNvrType(@Nullable ObservableField<Boolean> hasNvrType);
    @Nullable
    public ObservableField<Boolean> getHasNvrType() {
        return hasNvrType;
    }
    public abstract void setHasIpcType(@Nullable ObservableField<Boolean> hasIpcType);
    @Nullable
    public ObservableField<Boolean> getHasIpcType() {
        return hasIpcType;
    }

    @NonNull
    public static DeviceListNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceListNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the resulting root view is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DeviceListNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout id is fixed, so this cast holds only because inflateInternal builds the
        // binding class for device_list_new_layout.
        return (DeviceListNewLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_list_new_layout, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DeviceListNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing attachToRoot true adds the inflated root to the given parent; false only uses
        // the parent for layout params.
        return (DeviceListNewLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_list_new_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view already inflated from device_list_new_layout, again with the default component.
     */
    public static DeviceListNewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceListNewLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DeviceListNewLayoutBinding)bind(bindingComponent, view, R.layout.device_list_new_layout);
    }
}
