/*
 * Declares the typed binding for the video flip layout. It holds public final references to seven
 * views and two bindable ObservableField<Integer> variables, model and speed, and offers static
 * factories that inflate or bind that layout. The setters are abstract and are implemented in
 * I8hDeviceVideoFlipLayoutBindingImpl, which registers the fields and rebinds the views. The
 * getters return whatever field was last set, or null before any setter call.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.i8h.ipconnection.view.I8hPlayLayout;
import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class I8hDeviceVideoFlipLayoutBinding extends ViewDataBinding {

    /**
     * Protected so the implementation can store the field it receives in setModel. The field is
     * null until a setter runs.
     */
    @Bindable
    protected ObservableField<java.lang.Integer> modelValue;
    @Bindable
    protected ObservableField<java.lang.Integer> speedValue;
    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final ConstraintLayout lightOpenCl;
    @NonNull
    public final ImageView lightOpenIm;
    @NonNull
    public final TextView lightOpenTv;
    @NonNull
    public final TextView speed;
    @NonNull
    public final TitleViewForStandard title;
    @NonNull
    public final I8hPlayLayout video;
    /**
     * Only subclasses call this, passing views already found in the inflated layout.
     * localFieldCount sizes the base class's table of observable registrations.
     */
    protected I8hDeviceVideoFlipLayoutBinding(Object bindingComponent, View root_, int localFieldCount
        , FrameLayout fl
        , ConstraintLayout lightOpenCl
        , ImageView lightOpenIm
        , TextView lightOpenTv
        , TextView speed
        , TitleViewForStandard title
        , I8hPlayLayout video
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.fl = fl;
        this.lightOpenCl = lightOpenCl;
        this.lightOpenIm = lightOpenIm;
        this.lightOpenTv = lightOpenTv;
        this.speed = speed;
        this.title = title;
        this.video = video;
    }
    public abstract void setModel(@Nullable ObservableField<java.lang.Integer> Model);
    @Nullable
    public ObservableField<java.lang.Integer> getModel() {
        return modelValue;
    }
    public abstract void setSpeed(@Nullable ObservableField<java.lang.Integer> Speed);
    @Nullable
    public ObservableField<java.lang.Integer> getSpeed() {
        return speedValue;
    }
    @NonNull
    public static I8hDeviceVideoFlipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent, which is null unless one was
        // installed through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static I8hDeviceVideoFlipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.i8h_device_video_flip_layout and returns its binding.
        // The cast fails if that layout is bound to a different class.
        return (I8hDeviceVideoFlipLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.i8h_device_video_flip_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static I8hDeviceVideoFlipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static I8hDeviceVideoFlipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the new view is never attached. Its layout params then come from no
        // container.
        return (I8hDeviceVideoFlipLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.i8h_device_video_flip_layout, null, false, bindingComponent);
    }
    public static I8hDeviceVideoFlipLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static I8hDeviceVideoFlipLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (I8hDeviceVideoFlipLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.i8h_device_video_flip_layout);
    }
}
