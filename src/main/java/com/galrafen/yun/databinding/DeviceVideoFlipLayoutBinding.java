/*
 * Gives typed access to the views of device_video_flip_layout and declares two bindable integer
 * observables, model and a speed value, whose setters are left abstract. The static inflate and
 * bind overloads go through ViewDataBinding with this layout's id and return this abstract type.
 * As in the gunball binding, the speed observable lives in the speedValue field but is reached
 * through getSpeed and setSpeed, while the public speed field is a TextView.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.view.NewMediaPlayLayout;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class DeviceVideoFlipLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ConstraintLayout lightOpenCl;

    @NonNull
    public final ImageView lightOpenIm;

    @NonNull
    public final TextView lightOpenTv;

    /**
     * Integer observable held for the concrete binding; null until setModel is called.
     */
    @Bindable
    protected ObservableField<Integer> model;

    @NonNull
    public final TextView speed;

    /**
     * Backs getSpeed and setSpeed; named so that it does not clash with the speed TextView field.
     */
    @Bindable
    protected ObservableField<Integer> speedValue;

    @NonNull
    public final TitleViewForStandard title;

    @NonNull
    public final NewMediaPlayLayout video;

    /**
     * Stores the seven views handed in by the concrete binding; _localFieldCount sets how many
     * observables ViewDataBinding can listen to.
     */
    protected DeviceVideoFlipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fl, ConstraintLayout lightOpenCl, ImageView lightOpenIm, TextView lightOpenTv, TextView speed, TitleViewForStandard title, NewMediaPlayLayout video) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fl = fl;
        this.lightOpenCl = lightOpenCl;
        this.lightOpenIm = lightOpenIm;
        this.lightOpenTv = lightOpenTv;
        this.speed = speed;
        this.title = title;
        this.video = video;
    }

    @NonNull
    public static DeviceVideoFlipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DeviceVideoFlipLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false, so the caller must add the
        // root to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.device_video_flip_layout, null, false, component);
    }

    @NonNull
    public static DeviceVideoFlipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DeviceVideoFlipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: true adds the tree to root, false
        // uses root only for layout parameters.
        return ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.device_video_flip_layout, root, attachToRoot, component);
    }

    public static DeviceVideoFlipLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DeviceVideoFlipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a device_video_flip_layout inflation for this cast to
        // give the matching binding.
        return (DeviceVideoFlipLayoutBinding)ViewDataBinding.bind(component, view, com.galrafen.yun.R.layout.device_video_flip_layout);
    }

    @Nullable
    public ObservableField<Integer> getModel() {
        return model;
    }

    @Nullable
    public ObservableField<Integer> getSpeed() {
        // Returns the speedValue observable, not the speed TextView.
        return speedValue;
    }

    /**
     * Abstract: the concrete binding decides how the value reaches the views; the annotation
     * allows null.
     */
    public abstract void setModel(@Nullable ObservableField<Integer> model);

    /**
     * Pairs with getSpeed; the argument is the observable held in speedValue, not the speed view.
     */
    public abstract void setSpeed(@Nullable ObservableField<Integer> speed);
}
