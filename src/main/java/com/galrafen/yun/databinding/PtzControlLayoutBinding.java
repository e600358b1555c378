/*
 * Exposes the views of ptz_control_layout as final fields and holds four bindable ObservableField
 * values: preset, speed (stored in speedValue), type and wifi. The setters are abstract, so a
 * concrete subclass decides how a new value reaches the views, while the getters read the
 * protected fields directly. Static inflate and bind methods return instances through
 * ViewDataBinding. The non-deprecated overloads supply DataBindingUtil's default component.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.view.PTZPositionView;

/**
 * Callers reach every view through these final fields instead of looking views up by id.
 */
public abstract class PtzControlLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View back;
    @NonNull
    public final AppCompatImageView close;
    @NonNull
    public final AppCompatTextView delete;
    @NonNull
    public final AppCompatTextView diaphragm;
    @NonNull
    public final AppCompatImageView diaphragmAdd;
    @NonNull
    public final ConstraintLayout diaphragmCl;
    @NonNull
    public final AppCompatImageView diaphragmReduce;
    @NonNull
    public final AppCompatTextView diaphragmTv;
    @NonNull
    public final AppCompatImageView dropdown;
    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final AppCompatTextView focus;
    @NonNull
    public final AppCompatImageView focusAdd;
    @NonNull
    public final ConstraintLayout focusCl;
    @NonNull
    public final AppCompatImageView focusReduce;
    @NonNull
    public final AppCompatTextView focusTv;
    @NonNull
    public final View fullScreen;
    @NonNull
    public final Guideline gl;
    @NonNull
    public final Guideline gl1;
    @NonNull
    public final View imRight;
    @NonNull
    public final EditText presetEt;
    @NonNull
    public final ConstraintLayout presetEtCl;
    @NonNull
    public final AppCompatTextView presetModel;
    @NonNull
    public final ConstraintLayout presetModelNoWifi;
    @NonNull
    public final PTZPositionView ptz;
    @NonNull
    public final AppCompatTextView ptzModel;
    @NonNull
    public final SeekBar seekbar;
    @NonNull
    public final AppCompatTextView set;
    @NonNull
    public final AppCompatTextView speed;
    @NonNull
    public final ConstraintLayout titleCl;
    @NonNull
    public final View touchView;
    @NonNull
    public final AppCompatTextView trajectoryModel;
    @NonNull
    public final AppCompatTextView transfer;
    @NonNull
    public final AppCompatTextView tv;
    @NonNull
    public final View v1;
    @NonNull
    public final View v2;
    @NonNull
    public final View v3;
    @NonNull
    public final View v4;
    @NonNull
    public final View v5;
    @NonNull
    public final View v6;
    @NonNull
    public final View yunService;
    @NonNull
    public final AppCompatTextView zoom;
    @NonNull
    public final AppCompatImageView zoomAdd;
    @NonNull
    public final ConstraintLayout zoomCl;
    @NonNull
    public final AppCompatImageView zoomReduce;
    @NonNull
    public final AppCompatTextView zoomTv;
    /**
     * Protected so the concrete subclass's setter can store the value that getPreset returns.
     */
    @Bindable
    protected ObservableField<String> preset;
    /**
     * Named speedValue because speed already names the AppCompatTextView field. setSpeed and
     * getSpeed are the pair that use it.
     */
    @Bindable
    protected ObservableField<String> speedValue;
    /**
     * Holds an Integer wrapper, so get() can yield null rather than a number.
     */
    @Bindable
    protected ObservableField<Integer> type;
    @Bindable
    protected ObservableField<Boolean> wifi;
    /**
     * Callers must pass the views in this exact parameter order. Many parameters share a type
     * (View, AppCompatTextView, AppCompatImageView, ConstraintLayout), so swapping two of them
     * would compile but wire the wrong view into a field.
     */
    protected PtzControlLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View back, AppCompatImageView close, AppCompatTextView delete, AppCompatTextView diaphragm
        , AppCompatImageView diaphragmAdd, ConstraintLayout diaphragmCl, AppCompatImageView diaphragmReduce
        , AppCompatTextView diaphragmTv, AppCompatImageView dropdown, FrameLayout fl, AppCompatTextView focus
        , AppCompatImageView focusAdd, ConstraintLayout focusCl, AppCompatImageView focusReduce
        , AppCompatTextView focusTv, View fullScreen, Guideline gl, Guideline gl1, View imRight
        , EditText presetEt, ConstraintLayout presetEtCl, AppCompatTextView presetModel, ConstraintLayout presetModelNoWifi
        , PTZPositionView ptz, AppCompatTextView ptzModel, SeekBar seekbar, AppCompatTextView set
        , AppCompatTextView speed, ConstraintLayout titleCl, View touchView, AppCompatTextView trajectoryModel
        , AppCompatTextView transfer, AppCompatTextView tv, View v1, View v2, View v3, View v4
        , View v5, View v6, View yunService, AppCompatTextView zoom, AppCompatImageView zoomAdd
        , ConstraintLayout zoomCl, AppCompatImageView zoomReduce, AppCompatTextView zoomTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.close = close;
        this.delete = delete;
        this.diaphragm = diaphragm;
        this.diaphragmAdd = diaphragmAdd;
        this.diaphragmCl = diaphragmCl;
        this.diaphragmReduce = diaphragmReduce;
        this.diaphragmTv = diaphragmTv;
        this.dropdown = dropdown;
        this.fl = fl;
        this.focus = focus;
        this.focusAdd = focusAdd;
        this.focusCl = focusCl;
        this.focusReduce = focusReduce;
        this.focusTv = focusTv;
        this.fullScreen = fullScreen;
        this.gl = gl;
        this.gl1 = gl1;
        this.imRight = imRight;
        this.presetEt = presetEt;
        this.presetEtCl = presetEtCl;
        this.presetModel = presetModel;
        this.presetModelNoWifi = presetModelNoWifi;
        this.ptz = ptz;
        this.ptzModel = ptzModel;
        this.seekbar = seekbar;
        this.set = set;
        this.speed = speed;
        this.titleCl = titleCl;
        this.touchView = touchView;
        this.trajectoryModel = trajectoryModel;
        this.transfer = transfer;
        this.tv = tv;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
        this.v6 = v6;
        this.yunService = yunService;
        this.zoom = zoom;
        this.zoomAdd = zoomAdd;
        this.zoomCl = zoomCl;
        this.zoomReduce = zoomReduce;
        this.zoomTv = zoomTv;
    }
    /**
     * Implemented by the concrete subclass; getPreset only returns the stored field.
     */
    public abstract void setPreset(@Nullable ObservableField<String> preset);
    @Nullable
    public ObservableField<String> getPreset() {
        return preset;
    }
    /**
     * The parameter is named speed, but the value is kept in speedValue, which getSpeed returns.
     */
    public abstract void setSpeed(@Nullable ObservableField<String> speed);
    @Nullable
    public ObservableField<String> getSpeed() {
        return speedValue;
    }
    /**
     * Implemented by the concrete subclass; getType returns the protected type field as it was
     * last stored.
     */
    public abstract void setType(@Nullable ObservableField<Integer> type);
    @Nullable
    public ObservableField<Integer> getType() {
        return type;
    }
    /**
     * Implemented by the concrete subclass; getWifi returns the protected wifi field as it was
     * last stored.
     */
    public abstract void setWifi(@Nullable ObservableField<Boolean> wifi);
    @Nullable
    public ObservableField<Boolean> getWifi() {
        return wifi;
    }
    /**
     * Forwards to the four-argument overload with the default component.
     */
    @NonNull
    public static PtzControlLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PtzControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PtzControlLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.ptz_control_layout against root and returns its
        // binding; with attachToRoot false, the view is not added to root.
        return ((PtzControlLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.ptz_control_layout, root, attachToRoot, component));
    }
    @NonNull
    @Deprecated
    public static PtzControlLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attach, so the returned root view is detached and gets no parent
        // layout params.
        return ((PtzControlLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.ptz_control_layout, null, false, component));
    }
    /**
     * Wraps an existing view tree inflated from ptz_control_layout rather than inflating a new
     * one.
     */
    public static PtzControlLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PtzControlLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding for the layout id passed
        // here.
        return (PtzControlLayoutBinding)ViewDataBinding.bind(component, view, com.galrafen.yun.R.layout.ptz_control_layout);
    }
}
