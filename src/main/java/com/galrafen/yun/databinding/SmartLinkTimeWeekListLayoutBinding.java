/*
 * Holds final references to the views of the smart_link_time_week_list_layout layout, among them a
 * RecyclerView and a selectAllTime layout, plus one bindable week value of type
 * ObservableField<Boolean>. Instances come from the static inflate and bind methods, which hand
 * the layout id to ViewDataBinding so that it builds the concrete subclass. The forms without a
 * component pass DataBindingUtil's default component on to the deprecated forms that take one. The
 * week value is assigned through the abstract setWeek and read back with getWeek.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public abstract class SmartLinkTimeWeekListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fl;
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
     * Null until setWeek is given a value; getWeek returns it as it is.
     */
    @Bindable
    protected ObservableField<Boolean> week;

    /**
     * Views arrive in this parameter order from the subclass; _localFieldCount tells
     * ViewDataBinding how many observable slots to track.
     */
    protected SmartLinkTimeWeekListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 FrameLayout fl, RecyclerView rv,
                                                 ConstraintLayout selectAllTime,
                                                 TitleViewForStandard title, View v1, View v2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fl = fl;
        this.rv = rv;
        this.selectAllTime = selectAllTime;
        this.title = title;
        this.v1 = v1;
        this.v2 = v2;
    }

    @NonNull
    public static SmartLinkTimeWeekListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Adds the inflated view to root only when attachToRoot is true; otherwise root only supplies
     * layout parameters.
     */
    @Deprecated
    @NonNull
    public static SmartLinkTimeWeekListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.smart_link_time_week_list_layout,
                root, attachToRoot, component);
    }

    @NonNull
    public static SmartLinkTimeWeekListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmartLinkTimeWeekListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // Passes no parent, so the returned view is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.smart_link_time_week_list_layout,
                null, false, component);
    }

    public static SmartLinkTimeWeekListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmartLinkTimeWeekListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this same layout.
        return (SmartLinkTimeWeekListLayoutBinding) ViewDataBinding.bind(component, view, R.layout.smart_link_time_week_list_layout);
    }

    /**
     * Abstract, so the concrete binding decides how a new value reaches the views; null is
     * accepted.
     */
    public abstract void setWeek(@Nullable ObservableField<Boolean> week);

    @Nullable
    public ObservableField<Boolean> getWeek() {
        return week;
    }
}
