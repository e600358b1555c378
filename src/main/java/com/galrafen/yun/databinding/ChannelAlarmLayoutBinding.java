/*
 * Declares the views and the three bindable variables of the channel and alarm layout, plus the
 * static entry points that inflate or bind it. A subclass supplies the three variable setters; the
 * getters here return the protected fields that those setters are meant to fill. Every inflate and
 * bind path uses R.layout.channel_alarm_layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

import com.galrafen.yun.R;
import com.galrafen.yun.bean.GB28181ParameterBean;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class ChannelAlarmLayoutBinding extends ViewDataBinding {

    /**
     * Each view reference is final and set once in the constructor; the names are the view ids as
     * they stand.
     */
    @NonNull
    public final AppCompatImageView alarmEidt;
    @NonNull
    public final AppCompatImageView alarmLevelIm;
    @NonNull
    public final ConstraintLayout alarmLevelLy;
    @NonNull
    public final AppCompatTextView alarmLevelText;
    @NonNull
    public final ConstraintLayout alarmLy;
    @NonNull
    public final ConstraintLayout alarmNumberLy;
    @NonNull
    public final AppCompatTextView alarmNumberText;
    @NonNull
    public final AppCompatImageView clientEidt;
    @NonNull
    public final FrameLayout editFl;
    @NonNull
    public final View line1;
    @NonNull
    public final TitleViewForStandard title;
    @NonNull
    public final AppCompatImageView videoChannelLevelIm;
    @NonNull
    public final ConstraintLayout videoChannelLevelLy;
    @NonNull
    public final AppCompatTextView videoChannelLevelText;
    @NonNull
    public final ConstraintLayout videoChannelLy;
    @NonNull
    public final ConstraintLayout videoChannelNumberLy;
    @NonNull
    public final AppCompatTextView videoChannelNumberText;

    /**
     * Stays null until setParameterBean runs; getParameterBean returns it as is.
     */
    @Bindable
    protected GB28181ParameterBean mParameterBean;

    /**
     * Observable count for the channel part; null until setNumberChannel runs.
     */
    @Bindable
    protected ObservableField<Integer> mNumberChannel;

    /**
     * Observable count for the alarm part; null until setNumberAlarm runs.
     */
    @Bindable
    protected ObservableField<Integer> mNumberAlarm;

    protected ChannelAlarmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView alarmEidt, AppCompatImageView alarmLevelIm, ConstraintLayout alarmLevelLy,
        AppCompatTextView alarmLevelText, ConstraintLayout alarmLy, ConstraintLayout alarmNumberLy,
        AppCompatTextView alarmNumberText, AppCompatImageView clientEidt, FrameLayout editFl, View line1,
        TitleViewForStandard title, AppCompatImageView videoChannelLevelIm,
        ConstraintLayout videoChannelLevelLy, AppCompatTextView videoChannelLevelText,
        ConstraintLayout videoChannelLy, ConstraintLayout videoChannelNumberLy,
        AppCompatTextView videoChannelNumberText) {
        // _localFieldCount sizes the base class's table of observable registrations, which a
        // subclass fills through updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmEidt = alarmEidt;
        this.alarmLevelIm = alarmLevelIm;
        this.alarmLevelLy = alarmLevelLy;
        this.alarmLevelText = alarmLevelText;
        this.alarmLy = alarmLy;
        this.alarmNumberLy = alarmNumberLy;
        this.alarmNumberText = alarmNumberText;
        this.clientEidt = clientEidt;
        this.editFl = editFl;
        this.line1 = line1;
        this.title = title;
        this.videoChannelLevelIm = videoChannelLevelIm;
        this.videoChannelLevelLy = videoChannelLevelLy;
        this.videoChannelLevelText = videoChannelLevelText;
        this.videoChannelLy = videoChannelLy;
        this.videoChannelNumberLy = videoChannelNumberLy;
        this.videoChannelNumberText = videoChannelNumberText;
    }

    /**
     * Abstract, so each concrete binding decides how storing the bean marks views for refresh.
     */
    public abstract void setParameterBean(@Nullable GB28181ParameterBean parameterBean);
    @Nullable
    public GB28181ParameterBean getParameterBean() {
        return mParameterBean;
    }

    public abstract void setNumberChannel(@Nullable ObservableField<Integer> numberChannel);
    @Nullable
    public ObservableField<Integer> getNumberChannel() {
        return mNumberChannel;
    }

    public abstract void setNumberAlarm(@Nullable ObservableField<Integer> numberAlarm);
    @Nullable
    public ObservableField<Integer> getNumberAlarm() {
        return mNumberAlarm;
    }
    /**
     * Lets the caller pass a component explicitly; root and attachToRoot go unchanged to
     * inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ChannelAlarmLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChannelAlarmLayoutBinding>inflateInternal(layoutInflater, R.layout.channel_alarm_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ChannelAlarmLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload, with the default component filled in.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChannelAlarmLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Routes through the deprecated overload below, so the result has no parent and is not
        // attached to any view.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChannelAlarmLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable Object component) {
        // Null root and false attachToRoot mean the caller must add the binding's root view to a
        // parent itself.
        return ViewDataBinding.<ChannelAlarmLayoutBinding>inflateInternal(layoutInflater, R.layout.channel_alarm_layout, null, false, component);
    }
    public static ChannelAlarmLayoutBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChannelAlarmLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of channel_alarm_layout; the result of the base bind
        // is cast to this type.
        return (ChannelAlarmLayoutBinding)bind(component, view, R.layout.channel_alarm_layout);
    }
}
