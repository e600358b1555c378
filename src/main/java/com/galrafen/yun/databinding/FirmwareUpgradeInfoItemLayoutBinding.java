/*
 * Gives access to the single TextView of the firmware_upgrade_info_item_layout row, along with
 * static ways to obtain a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. So the object handed back is the concrete binding the data binding library
 * maps to that layout, and callers then read tv from it.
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

/**
 * Views of firmware_upgrade_info_item_layout, one line of a firmware update log. The layout declares
 * no variables.
 */
public abstract class FirmwareUpgradeInfoItemLayoutBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor, so it always names the view found when the
     * binding was created.
     */
    @NonNull
    public final TextView tv;

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * FirmwareUpgradeInfoItemLayoutBindingImpl passes 0.
     */
    protected FirmwareUpgradeInfoItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated view.
     */
    @NonNull
    public static FirmwareUpgradeInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view is returned unattached and without layout
     * parameters taken from a container.
     */
    @NonNull
    public static FirmwareUpgradeInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FirmwareUpgradeInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.firmware_upgrade_info_item_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FirmwareUpgradeInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.firmware_upgrade_info_item_layout, null, false, component);
    }

    public static FirmwareUpgradeInfoItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FirmwareUpgradeInfoItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated firmware_upgrade_info_item_layout.
        return (FirmwareUpgradeInfoItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.firmware_upgrade_info_item_layout);
    }
}
