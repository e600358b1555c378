/*
 * Gives typed access to the views of the add_device_for_search_device_layout layout, and declares
 * three bindable observable inputs: an Integer schedule, a String status and a Boolean sureshow.
 * The static inflate and bind methods hand this layout resource to ViewDataBinding and cast the
 * result back. The subclass receives the six views through the protected constructor. The setters
 * are abstract, so the subclass can register listeners on each ObservableField and schedule a
 * rebind, while the getters here just return the stored field. The view fields schedule and status
 * hold TextViews, and the m-prefixed fields hold the data.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.RadarView;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class AddDeviceForSearchDeviceLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final RadarView ratingBar;
    @NonNull
    public final AppCompatTextView schedule;
    @NonNull
    public final AppCompatTextView status;
    @NonNull
    public final AppCompatTextView sure;
    @NonNull
    public final TitleViewForStandard title;

    /**
     * AddDeviceForSearchDeviceLayoutBindingImpl passes three as _localFieldCount, one observable
     * slot for each of the three inputs.
     */
    protected AddDeviceForSearchDeviceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fl, RadarView ratingBar, AppCompatTextView schedule,
            AppCompatTextView status, AppCompatTextView sure, TitleViewForStandard title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fl = fl;
        this.ratingBar = ratingBar;
        this.schedule = schedule;
        this.status = status;
        this.sure = sure;
        this.title = title;
    }

    @NonNull
    public static AddDeviceForSearchDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddDeviceForSearchDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddDeviceForSearchDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AddDeviceForSearchDeviceLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.add_device_for_search_device_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AddDeviceForSearchDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AddDeviceForSearchDeviceLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.add_device_for_search_device_layout, null, false, component);
    }

    public static AddDeviceForSearchDeviceLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddDeviceForSearchDeviceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (AddDeviceForSearchDeviceLayoutBinding) ViewDataBinding.bind(component, view,
                R.layout.add_device_for_search_device_layout);
    }

    /**
     * Implementations must store the field in mSchedule, because getSchedule reads it directly.
     */
    public abstract void setSchedule(@Nullable ObservableField<Integer> schedule);

    @Nullable
    public ObservableField<Integer> getSchedule() {
        // Returns null until a setter has run, since the field is not initialised here.
        return mSchedule;
    }
    public abstract void setStatus(@Nullable ObservableField<String> status);

    @Nullable
    public ObservableField<String> getStatus() {
        return mStatus;
    }
    public abstract void setSureshow(@Nullable ObservableField<Boolean> sureshow);

    @Nullable
    public ObservableField<Boolean> getSureshow() {
        return mSureshow;
    }

    @Bindable
    protected ObservableField<Integer> mSchedule;
    @Bindable
    protected ObservableField<String> mStatus;
    @Bindable
    protected ObservableField<Boolean> mSureshow;
}
