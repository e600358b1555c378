/*
 * Exposes typed views of device_video_flip_gunball_layout together with three bindable integer
 * observables: type, mirror and a speed value. The static inflate and bind overloads go through
 * ViewDataBinding so callers get this abstract type; DeviceVideoFlipGunballLayoutBindingImpl turns
 * each integer into text for deviceNameTv, speed and tvMirrorMode. The speed observable is stored
 * in the speedValue field but reached through getSpeed and setSpeed, matching the BR.speed
 * variable id, while the public speed field is the TextView that shows it.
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

import com.galrafen.yun.view.NewMediaPlayLayout;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class DeviceVideoFlipGunballLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMirrorMode;

    @NonNull
    public final ConstraintLayout deviceNameCl;

    @NonNull
    public final AppCompatImageView deviceNameIm;

    @NonNull
    public final AppCompatTextView deviceNameTv;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final AppCompatImageView ivMirrorMode;

    /**
     * Read by the implementation to fill tvMirrorMode; null until setMirror is called.
     */
    @Bindable
    protected ObservableField<Integer> mirror;

    /**
     * Named speedValue to keep it apart from the speed TextView field, yet reached through
     * getSpeed and setSpeed.
     */
    @Bindable
    protected ObservableField<Integer> speedValue;

    @NonNull
    public final AppCompatTextView speed;

    @NonNull
    public final TitleViewForStandard title;

    /**
     * Its value is turned into the text of deviceNameTv; null until setType runs.
     */
    @Bindable
    protected ObservableField<Integer> type;

    @NonNull
    public final AppCompatTextView tvMirrorMode;

    @NonNull
    public final NewMediaPlayLayout video;

    /**
     * Takes the ten views in field order as located by the implementation and keeps them final;
     * _localFieldCount is the number of observables ViewDataBinding may track.
     */
    protected DeviceVideoFlipGunballLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMirrorMode, ConstraintLayout deviceNameCl, AppCompatImageView deviceNameIm, AppCompatTextView deviceNameTv, FrameLayout fl, AppCompatImageView ivMirrorMode, AppCompatTextView speed, TitleViewForStandard title, AppCompatTextView tvMirrorMode, NewMediaPlayLayout video) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMirrorMode = clMirrorMode;
        this.deviceNameCl = deviceNameCl;
        this.deviceNameIm = deviceNameIm;
        this.deviceNameTv = deviceNameTv;
        this.fl = fl;
        this.ivMirrorMode = ivMirrorMode;
        this.speed = speed;
        this.title = title;
        this.tvMirrorMode = tvMirrorMode;
        this.video = video;
    }

    @NonNull
    public static DeviceVideoFlipGunballLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DeviceVideoFlipGunballLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object component) {
        // No parent and attachToRoot false: the root comes back detached, so the caller must add
        // it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.device_video_flip_gunball_layout, null, false, component);
    }

    @NonNull
    public static DeviceVideoFlipGunballLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DeviceVideoFlipGunballLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated views are added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.device_video_flip_gunball_layout, root, attachToRoot, component);
    }

    public static DeviceVideoFlipGunballLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DeviceVideoFlipGunballLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a device_video_flip_gunball_layout inflation for this
        // cast to give the matching binding.
        return (DeviceVideoFlipGunballLayoutBinding)ViewDataBinding.bind(component, view, com.galrafen.yun.R.layout.device_video_flip_gunball_layout);
    }

    @Nullable
    public ObservableField<Integer> getMirror() {
        return mirror;
    }

    @Nullable
    public ObservableField<Integer> getSpeed() {
        // Returns the speedValue observable; the speed TextView has no getter and is read through
        // its public field.
        return speedValue;
    }

    @Nullable
    public ObservableField<Integer> getType() {
        return type;
    }

    /**
     * The implementation registers the observable in listener slot 2, sets dirty bit 0x4 and
     * requests a rebind.
     */
    public abstract void setMirror(@Nullable ObservableField<Integer> mirror);

    /**
     * Registered in slot 1 with dirty bit 0x2 and stored in speedValue.
     */
    public abstract void setSpeed(@Nullable ObservableField<Integer> speed);

    /**
     * Registered in slot 0 with dirty bit 0x1; a null observable is accepted.
     */
    public abstract void setType(@Nullable ObservableField<Integer> type);
}
