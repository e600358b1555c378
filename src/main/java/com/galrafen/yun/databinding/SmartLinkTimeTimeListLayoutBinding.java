/*
 * Holds final references to every view of the smart_link_time_time_list_layout layout, plus four
 * bindable RecordPlanTime slots, planTime1 to planTime4. The static inflate and bind methods
 * create or attach an instance through ViewDataBinding, which builds the concrete subclass. The
 * forms without a component argument pass DataBindingUtil's default component on to the deprecated
 * forms that take one explicitly. Callers fill the slots through the abstract setTime1 to setTime4
 * and read them back through the matching getters.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.RecordPlanTime;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class SmartLinkTimeTimeListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final ScrollView sc;
    /**
     * start1 to start4 and stop1 to stop4 receive the start and end texts that the subclass builds
     * from planTime1 to planTime4; the startTv and stopTv views get no bound text.
     */
    @NonNull
    public final TextView start1;
    @NonNull
    public final TextView start2;
    @NonNull
    public final TextView start3;
    @NonNull
    public final TextView start4;
    @NonNull
    public final TextView startTv1;
    @NonNull
    public final TextView startTv2;
    @NonNull
    public final TextView startTv3;
    @NonNull
    public final TextView startTv4;
    @NonNull
    public final TextView stop1;
    @NonNull
    public final TextView stop2;
    @NonNull
    public final TextView stop3;
    @NonNull
    public final TextView stop4;
    @NonNull
    public final TextView stopTv1;
    @NonNull
    public final TextView stopTv2;
    @NonNull
    public final TextView stopTv3;
    @NonNull
    public final TextView stopTv4;
    @NonNull
    public final ConstraintLayout time1;
    @NonNull
    public final ConstraintLayout time2;
    @NonNull
    public final ConstraintLayout time3;
    @NonNull
    public final ConstraintLayout time4;
    @NonNull
    public final TitleViewForStandard title;
    @NonNull
    public final View v1;
    @NonNull
    public final View v2;
    @NonNull
    public final View v3;
    @NonNull
    public final View v4;
    /**
     * Each slot is read on every binding pass and stays null until its setter runs; the subclass
     * shows a null slot as 0 hours and 0 minutes.
     */
    @Bindable
    protected RecordPlanTime planTime1;
    @Bindable
    protected RecordPlanTime planTime2;
    @Bindable
    protected RecordPlanTime planTime3;
    @Bindable
    protected RecordPlanTime planTime4;

    /**
     * Views arrive in a fixed parameter order that the subclass fills from indexes of its mapped
     * view array, so reordering these parameters would wire the wrong views to the wrong fields.
     * _localFieldCount tells ViewDataBinding how many observable slots to track.
     */
    protected SmartLinkTimeTimeListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 FrameLayout fl, ScrollView sc,
                                                 TextView start1, TextView start2, TextView start3, TextView start4, TextView startTv1, TextView startTv2,
                                                 TextView startTv3, TextView startTv4, TextView stop1,
                                                 TextView stop2, TextView stop3, TextView stop4, TextView stopTv1, TextView stopTv2,
                                                 TextView stopTv3, TextView stopTv4,
                                                 ConstraintLayout time1, ConstraintLayout time2,
                                                 ConstraintLayout time3, ConstraintLayout time4, TitleViewForStandard title, View v1, View v2,
                                                 View v3, View v4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fl = fl;
        this.sc = sc;
        this.start1 = start1;
        this.start2 = start2;
        this.start3 = start3;
        this.start4 = start4;
        this.startTv1 = startTv1;
        this.startTv2 = startTv2;
        this.startTv3 = startTv3;
        this.startTv4 = startTv4;
        this.stop1 = stop1;
        this.stop2 = stop2;
        this.stop3 = stop3;
        this.stop4 = stop4;
        this.stopTv1 = stopTv1;
        this.stopTv2 = stopTv2;
        this.stopTv3 = stopTv3;
        this.stopTv4 = stopTv4;
        this.time1 = time1;
        this.time2 = time2;
        this.time3 = time3;
        this.time4 = time4;
        this.title = title;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }

    /**
     * Uses DataBindingUtil's default component and otherwise behaves like the four-argument form.
     */
    @NonNull
    public static SmartLinkTimeTimeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout by its resource id and returns the binding for the new root. When
     * attachToRoot is true the view is added to root; otherwise root only supplies layout
     * parameters.
     */
    @Deprecated
    @NonNull
    public static SmartLinkTimeTimeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.smart_link_time_time_list_layout,
                root, attachToRoot, component);
    }

    @NonNull
    public static SmartLinkTimeTimeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned view is detached and gets no layout parameters
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmartLinkTimeTimeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.smart_link_time_time_list_layout,
                null, false, component);
    }

    /**
     * Wraps a view that was already inflated, taking the default component.
     */
    public static SmartLinkTimeTimeListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmartLinkTimeTimeListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from this same layout.
        return (SmartLinkTimeTimeListLayoutBinding) ViewDataBinding.bind(component, view, R.layout.smart_link_time_time_list_layout);
    }

    /**
     * Each setter is implemented in the subclass, which stores the value in the matching planTime
     * slot, watches it for property changes and schedules a rebind; null is accepted.
     */
    public abstract void setTime1(@Nullable RecordPlanTime time1);

    /**
     * Returns the last value given to setTime1, or null if it was never set; the other getters do
     * the same for their own slot.
     */
    @Nullable
    public RecordPlanTime getTime1() {
        return planTime1;
    }

    public abstract void setTime2(@Nullable RecordPlanTime time2);

    @Nullable
    public RecordPlanTime getTime2() {
        return planTime2;
    }

    public abstract void setTime3(@Nullable RecordPlanTime time3);

    @Nullable
    public RecordPlanTime getTime3() {
        return planTime3;
    }

    public abstract void setTime4(@Nullable RecordPlanTime time4);

    @Nullable
    public RecordPlanTime getTime4() {
        return planTime4;
    }
}
