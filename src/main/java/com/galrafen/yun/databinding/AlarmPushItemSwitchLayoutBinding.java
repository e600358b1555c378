/*
 * Holds the title bar and RecyclerView of the alarm push item switch layout; the layout has no
 * bound variables. The inflate overloads build the layout and bind wraps an existing root. Both
 * route through ViewDataBinding, which creates the subclass that assigns these two fields.
 * Whatever the list shows is supplied by the caller, not by this binding.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

/**
 * Views of alarm_push_item_switch_layout, the per-type alarm push switches screen: the title bar and the list. The
 * layout declares no variables.
 */
public abstract class AlarmPushItemSwitchLayoutBinding extends ViewDataBinding {

    /**
     * The list is left empty by the binding, so the caller sets its adapter and layout manager.
     */
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TitleViewForStandard title;

    /**
     * The subclass passes the views it found; with no observed variables, the field count is zero.
     */
    protected AlarmPushItemSwitchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, TitleViewForStandard title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.title = title;
    }

    /**
     * The view joins root only when attachToRoot is true; otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static AlarmPushItemSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching; the caller places getRoot() in a view tree.
     */
    @NonNull
    public static AlarmPushItemSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate overloads meet here, where inflateInternal inflates the layout id and returns
     * its binding.
     */
    @NonNull
    @Deprecated
    public static AlarmPushItemSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.alarm_push_item_switch_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AlarmPushItemSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.alarm_push_item_switch_layout, null, false, component);
    }

    /**
     * Wraps a root that is already inflated, using DataBindingUtil's default component.
     */
    public static AlarmPushItemSwitchLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlarmPushItemSwitchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated alarm_push_item_switch_layout.
        return (AlarmPushItemSwitchLayoutBinding) ViewDataBinding.bind(component, view, R.layout.alarm_push_item_switch_layout);
    }
}
