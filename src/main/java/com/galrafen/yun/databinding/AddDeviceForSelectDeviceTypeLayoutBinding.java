/*
 * Gives typed access to every view with an id in add_device_for_select_device_type_layout and
 * offers two ways to get one. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. Both routes end in the concrete subclass, whose constructor finds each view and passes
 * it to the protected constructor here. The public fields are therefore set once and cannot be
 * reassigned.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

/**
 * Views of add_device_for_select_device_type_layout: the title bar and one card, with its label, for
 * each way of adding a device. The layout declares no variables.
 */
public abstract class AddDeviceForSelectDeviceTypeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout card1;
    @NonNull
    public final ConstraintLayout card2;
    @NonNull
    public final ConstraintLayout card3;
    @NonNull
    public final ConstraintLayout card4;
    @NonNull
    public final ConstraintLayout card5;
    @NonNull
    public final ConstraintLayout card6;
    @NonNull
    public final ConstraintLayout card7;
    @NonNull
    public final ConstraintLayout card8;
    @NonNull
    public final TitleViewForStandard title;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tv5;
    @NonNull
    public final TextView tv6;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0 because the layout declares no variables.
     */
    protected AddDeviceForSelectDeviceTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout card1, ConstraintLayout card2, ConstraintLayout card3, ConstraintLayout card4, ConstraintLayout card5, ConstraintLayout card6, ConstraintLayout card7, ConstraintLayout card8, TitleViewForStandard title, TextView tv, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.card5 = card5;
        this.card6 = card6;
        this.card7 = card7;
        this.card8 = card8;
        this.title = title;
        this.tv = tv;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
    }

    @NonNull
    public static AddDeviceForSelectDeviceTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddDeviceForSelectDeviceTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied until the
        // caller adds the view to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddDeviceForSelectDeviceTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id fixes which layout is inflated, so the result can be cast to this binding
        // type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.add_device_for_select_device_type_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AddDeviceForSelectDeviceTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.add_device_for_select_device_type_layout, null, false, component);
    }

    /**
     * If the view already has a binding attached, DataBindingUtil returns that binding instead of
     * making a second one.
     */
    public static AddDeviceForSelectDeviceTypeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddDeviceForSelectDeviceTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated add_device_for_select_device_type_layout.
        return (AddDeviceForSelectDeviceTypeLayoutBinding) ViewDataBinding.bind(component, view, R.layout.add_device_for_select_device_type_layout);
    }
}
