/*
 * Gives typed access to the views of device_usage_scenarios_layout and to one bindable String
 * observable named model. The static inflate and bind overloads go through ViewDataBinding with
 * this layout's id and return this abstract type. Callers then read the public view fields and
 * supply text through setModel, whose implementation in DeviceUsageScenariosLayoutBindingImpl
 * writes it into tvUsageScenarios.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.view.TitleViewForStandard;

public abstract class DeviceUsageScenariosLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final AppCompatImageView ivUsageScenarios;

    /**
     * Source of the text for tvUsageScenarios; it stays null until setModel is called, and
     * getModel returns it as is.
     */
    @Bindable
    protected ObservableField<String> model;

    @NonNull
    public final TitleViewForStandard title;

    @NonNull
    public final AppCompatTextView tvUsageScenarios;

    /**
     * Only stores the views the implementation has already located; _localFieldCount tells
     * ViewDataBinding how many observables it may listen to at once.
     */
    protected DeviceUsageScenariosLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cl, FrameLayout fl, AppCompatImageView ivUsageScenarios, TitleViewForStandard title, AppCompatTextView tvUsageScenarios) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.fl = fl;
        this.ivUsageScenarios = ivUsageScenarios;
        this.title = title;
        this.tvUsageScenarios = tvUsageScenarios;
    }

    @NonNull
    public static DeviceUsageScenariosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DeviceUsageScenariosLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the inflated root comes back detached and
        // the caller must add it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.device_usage_scenarios_layout, null, false, component);
    }

    @NonNull
    public static DeviceUsageScenariosLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DeviceUsageScenariosLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: with attachToRoot true the inflated views are added to
        // root, and with false root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.device_usage_scenarios_layout, root, attachToRoot, component);
    }

    public static DeviceUsageScenariosLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DeviceUsageScenariosLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a device_usage_scenarios_layout inflation for this cast
        // to give the matching binding.
        return (DeviceUsageScenariosLayoutBinding)ViewDataBinding.bind(component, view, com.galrafen.yun.R.layout.device_usage_scenarios_layout);
    }

    @Nullable
    public ObservableField<String> getModel() {
        return model;
    }

    /**
     * Implementations register the observable, mark it dirty and request a rebind; null is
     * accepted and leaves tvUsageScenarios empty on the next bind.
     */
    public abstract void setModel(@Nullable ObservableField<String> model);
}
