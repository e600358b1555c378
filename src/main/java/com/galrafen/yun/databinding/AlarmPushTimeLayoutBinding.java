/*
 * Holds the views of alarm_push_time_layout that have ids, a seek bar and a title view, plus the
 * observable bean variable, and creates instances either by inflating that layout or by binding a
 * view already inflated from it. Every inflate and bind path ends in ViewDataBinding with the
 * layout id, which returns the layout's concrete subclass. setBean is abstract so that subclass
 * can register the field and schedule a rebind.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

/**
 * Views of alarm_push_time_layout and its variable bean, the alarm push interval in seconds.
 */
public abstract class AlarmPushTimeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final SeekBar seekbarMic;
    @NonNull
    public final TitleViewForStandard title;
    @Bindable
    protected ObservableField<Integer> bean;

    /**
     * The subclass hands in views it has already found, and _localFieldCount is the number of
     * observable slots the base class reserves for field listeners.
     */
    protected AlarmPushTimeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar seekbarMic, TitleViewForStandard title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekbarMic = seekbarMic;
        this.title = title;
    }

    /**
     * Implementations must also make the binding observe the new field, so that later set() calls
     * on it refresh the views.
     */
    public abstract void setBean(@Nullable ObservableField<Integer> bean);

    @Nullable
    public ObservableField<Integer> getBean() {
        return bean;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static AlarmPushTimeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlarmPushTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlarmPushTimeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.alarm_push_time_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AlarmPushTimeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.alarm_push_time_layout, null, false, component);
    }

    public static AlarmPushTimeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlarmPushTimeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated alarm_push_time_layout.
        return (AlarmPushTimeLayoutBinding) ViewDataBinding.bind(component, view, R.layout.alarm_push_time_layout);
    }
}
