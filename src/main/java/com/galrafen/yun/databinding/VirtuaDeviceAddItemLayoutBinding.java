/*
 * Typed holder for one row of a device list: a name text and a selection icon, plus two bindable
 * inputs, an observable selected flag and a DeviceInfoBean. The protected fields keep those inputs
 * for the getters. The abstract setters are implemented by the concrete binding, so that setting a
 * value also registers for changes and schedules a rebind. Static inflate and bind methods resolve
 * the row layout through the data-binding runtime, and the shorter overloads forward the default
 * component.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;

public abstract class VirtuaDeviceAddItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView deviceName;
    @NonNull
    public final AppCompatImageView select;
    /**
     * Backs both the select binding variable and getSelect; in the concrete binding a null field
     * or a null value leaves the icon hidden.
     */
    @Bindable
    protected ObservableField<Boolean> selectState;
    @Bindable
    protected DeviceInfoBean bean;
    protected VirtuaDeviceAddItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView deviceName, AppCompatImageView select) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceName = deviceName;
        this.select = select;
    }
    /**
     * Implementations store the field and watch it, so a later set on the ObservableField
     * refreshes the icon without this setter being called again.
     */
    public abstract void setSelect(@Nullable ObservableField<Boolean> aSelect);
    @Nullable
    public ObservableField<Boolean> getSelect() {
        return selectState;
    }
    public abstract void setBean(@Nullable DeviceInfoBean aBean);
    @Nullable
    public DeviceInfoBean getBean() {
        return bean;
    }
    @NonNull
    public static VirtuaDeviceAddItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VirtuaDeviceAddItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VirtuaDeviceAddItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Forwards this row layout's resource id to the runtime, which returns the concrete
        // binding typed through the explicit type argument.
        return ViewDataBinding.<VirtuaDeviceAddItemLayoutBinding>inflateInternal(inflater, R.layout.virtua_device_add_item_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static VirtuaDeviceAddItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VirtuaDeviceAddItemLayoutBinding>inflateInternal(inflater, R.layout.virtua_device_add_item_layout, null, false, component);
    }
    public static VirtuaDeviceAddItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VirtuaDeviceAddItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the runtime's result, so view must be the root of virtua_device_add_item_layout.
        return (VirtuaDeviceAddItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.virtua_device_add_item_layout);
    }
}
