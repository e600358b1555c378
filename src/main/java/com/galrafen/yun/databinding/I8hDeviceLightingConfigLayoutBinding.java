/*
 * Gives typed access to the thirty views of the i8h_device_lighting_config_layout resource and to
 * eleven observable values for that layout, plus factories that inflate or attach it. The views
 * are final fields set once by the constructor. The observable values sit in protected @Bindable
 * fields that a subclass fills through the abstract setters, while the concrete getters simply
 * return those fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with the same layout id, and DataBindingUtil's default component is used when none is
 * given.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding for I8hDeviceLightingConfigLayout
 */
public abstract class I8hDeviceLightingConfigLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView contrastTv;
    @NonNull
    public final android.widget.TextView contrastTv2;
    @NonNull
    public final android.widget.FrameLayout fl;
    @NonNull
    public final android.widget.ImageView im;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lightDayCl;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lightLuminance;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lightModelCl;
    @NonNull
    public final android.widget.ImageView lightModelIm;
    @NonNull
    public final android.widget.TextView lightModelTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lightOpenCl;
    @NonNull
    public final android.widget.ImageView lightOpenIm;
    @NonNull
    public final android.widget.TextView lightOpenTv;
    /**
     * seekbarLightLuminance is the only SeekBar, and lightLuminance is a ConstraintLayout, not the
     * seek bar; this class links neither of them to the luminance observable.
     */
    @NonNull
    public final android.widget.SeekBar seekbarLightLuminance;
    @NonNull
    public final android.widget.TextView speed;
    @NonNull
    public final android.widget.TextView start1;
    @NonNull
    public final android.widget.TextView start2;
    @NonNull
    public final android.widget.TextView startTv1;
    @NonNull
    public final android.widget.TextView startTv2;
    @NonNull
    public final android.widget.TextView stop1;
    @NonNull
    public final android.widget.TextView stop2;
    @NonNull
    public final android.widget.TextView stopTv1;
    @NonNull
    public final android.widget.TextView stopTv2;
    @NonNull
    public final android.widget.TextView sure;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout time1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout time2;
    @NonNull
    public final com.galrafen.yun.view.TitleViewForStandard title;
    @NonNull
    public final android.widget.TextView tv;
    /**
     * v1 and v2 are plain View references, so without a cast only View methods are available on
     * them.
     */
    @NonNull
    public final android.view.View v1;
    @NonNull
    public final android.view.View v2;
    /**
     * The only view typed from the com.i8h.ipconnection package; it is kept as I8hPlayLayout so
     * callers reach its own methods without a cast.
     */
    @NonNull
    public final com.i8h.ipconnection.view.I8hPlayLayout video;
    /**
     * Each observable field is nullable and stays null until a subclass assigns it, and the
     * getters return the field as is, so callers must handle null.
     */
    @Bindable
    protected androidx.databinding.ObservableField<java.lang.Integer> daylight;
    @Bindable
    protected androidx.databinding.ObservableField<java.lang.Integer> endTime;
    @Bindable
    protected androidx.databinding.ObservableField<java.lang.Integer> enddayTime;
    /**
     * lightConfigType and type are separate observables with separate setters; this class does not
     * relate them.
     */
    @Bindable
    protected androidx.databinding.ObservableField<java.lang.Integer> lightConfigType;
    @Bindable
    protected androidx.databinding.ObservableField<java.lang.Integer> lightswitch;
    @Bindable
    protected androidx.databinding.ObservableField<java.lang.Integer> luminance;
    /**
     * modle is the one observable carrying a String; every other observable holds an Integer.
     */
    @Bindable
    protected androidx.databinding.ObservableField<String> modle;
    /**
     * Named speedValue, although it pairs with getSpeed and setSpeed, because speed already names
     * a TextView field.
     */
    @Bindable
    protected androidx.databinding.ObservableField<java.lang.Integer> speedValue;
    @Bindable
    protected androidx.databinding.ObservableField<java.lang.Integer> startdaytime;
    @Bindable
    protected androidx.databinding.ObservableField<java.lang.Integer> starttime;
    @Bindable
    protected androidx.databinding.ObservableField<java.lang.Integer> type;
    /**
     * Parameters follow the field names in alphabetical order, and a caller must pass views in
     * exactly that order. Many neighbours share a type, so swapping start1 and start2, or time1
     * and time2, still compiles but silently binds the wrong view.
     */
    protected I8hDeviceLightingConfigLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView contrastTv
        , android.widget.TextView contrastTv2
        , android.widget.FrameLayout fl
        , android.widget.ImageView im
        , androidx.constraintlayout.widget.ConstraintLayout lightDayCl
        , androidx.constraintlayout.widget.ConstraintLayout lightLuminance
        , androidx.constraintlayout.widget.ConstraintLayout lightModelCl
        , android.widget.ImageView lightModelIm
        , android.widget.TextView lightModelTv
        , androidx.constraintlayout.widget.ConstraintLayout lightOpenCl
        , android.widget.ImageView lightOpenIm
        , android.widget.TextView lightOpenTv
        , android.widget.SeekBar seekbarLightLuminance
        , android.widget.TextView speed
        , android.widget.TextView start1
        , android.widget.TextView start2
        , android.widget.TextView startTv1
        , android.widget.TextView startTv2
        , android.widget.TextView stop1
        , android.widget.TextView stop2
        , android.widget.TextView stopTv1
        , android.widget.TextView stopTv2
        , android.widget.TextView sure
        , androidx.constraintlayout.widget.ConstraintLayout time1
        , androidx.constraintlayout.widget.ConstraintLayout time2
        , com.galrafen.yun.view.TitleViewForStandard title
        , android.widget.TextView tv
        , android.view.View v1
        , android.view.View v2
        , com.i8h.ipconnection.view.I8hPlayLayout video
    ) {
        // Java requires this call first; the base class receives the component, root and local
        // field count before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        // These fields are final, so each reference set here cannot be repointed after
        // construction.
        this.contrastTv = contrastTv;
        this.contrastTv2 = contrastTv2;
        this.fl = fl;
        this.im = im;
        this.lightDayCl = lightDayCl;
        this.lightLuminance = lightLuminance;
        this.lightModelCl = lightModelCl;
        this.lightModelIm = lightModelIm;
        this.lightModelTv = lightModelTv;
        this.lightOpenCl = lightOpenCl;
        this.lightOpenIm = lightOpenIm;
        this.lightOpenTv = lightOpenTv;
        this.seekbarLightLuminance = seekbarLightLuminance;
        this.speed = speed;
        this.start1 = start1;
        this.start2 = start2;
        this.startTv1 = startTv1;
        this.startTv2 = startTv2;
        this.stop1 = stop1;
        this.stop2 = stop2;
        this.stopTv1 = stopTv1;
        this.stopTv2 = stopTv2;
        this.sure = sure;
        this.time1 = time1;
        this.time2 = time2;
        this.title = title;
        this.tv = tv;
        this.v1 = v1;
        this.v2 = v2;
        this.video = video;
    }
    //variables
    public abstract void setDaylight(@Nullable androidx.databinding.ObservableField<java.lang.Integer> daylight);
    /**
     * The setters are abstract, so how each value is stored and whether it triggers a rebind is
     * left to the implementing subclass.
     */
    public abstract void setEndTime(@Nullable androidx.databinding.ObservableField<java.lang.Integer> endTime);
    public abstract void setEnddayTime(@Nullable androidx.databinding.ObservableField<java.lang.Integer> enddayTime);
    public abstract void setLightConfigType(@Nullable androidx.databinding.ObservableField<java.lang.Integer> lightConfigType);
    public abstract void setLightswitch(@Nullable androidx.databinding.ObservableField<java.lang.Integer> lightswitch);
    public abstract void setLuminance(@Nullable androidx.databinding.ObservableField<java.lang.Integer> luminance);
    public abstract void setModle(@Nullable androidx.databinding.ObservableField<String> modle);
    /**
     * setSpeed pairs with getSpeed and the speedValue field, not with the speed TextView.
     */
    public abstract void setSpeed(@Nullable androidx.databinding.ObservableField<java.lang.Integer> speed);
    public abstract void setStartdaytime(@Nullable androidx.databinding.ObservableField<java.lang.Integer> startdaytime);
    public abstract void setStarttime(@Nullable androidx.databinding.ObservableField<java.lang.Integer> starttime);
    public abstract void setType(@Nullable androidx.databinding.ObservableField<java.lang.Integer> type);

    //getters
    @Nullable
    public androidx.databinding.ObservableField<java.lang.Integer> getDaylight() {
        // Like every getter here, this is a plain read of the protected field, with no
        // synchronisation or copy.
        return daylight;
    }
    @Nullable
    public androidx.databinding.ObservableField<java.lang.Integer> getEndTime() {
        return endTime;
    }
    @Nullable
    public androidx.databinding.ObservableField<java.lang.Integer> getEnddayTime() {
        return enddayTime;
    }
    @Nullable
    public androidx.databinding.ObservableField<java.lang.Integer> getLightConfigType() {
        return lightConfigType;
    }
    @Nullable
    public androidx.databinding.ObservableField<java.lang.Integer> getLightswitch() {
        return lightswitch;
    }
    @Nullable
    public androidx.databinding.ObservableField<java.lang.Integer> getLuminance() {
        return luminance;
    }
    @Nullable
    public androidx.databinding.ObservableField<String> getModle() {
        return modle;
    }
    @Nullable
    public androidx.databinding.ObservableField<java.lang.Integer> getSpeed() {
        // Returns speedValue; the getter uses the variable name speed while the field uses
        // speedValue.
        return speedValue;
    }
    @Nullable
    public androidx.databinding.ObservableField<java.lang.Integer> getStartdaytime() {
        return startdaytime;
    }
    @Nullable
    public androidx.databinding.ObservableField<java.lang.Integer> getStarttime() {
        return starttime;
    }
    @Nullable
    public androidx.databinding.ObservableField<java.lang.Integer> getType() {
        return type;
    }

    /**
     * With attachToRoot true the inflated view is added to root; either way the returned binding
     * wraps the layout's root view.
     */
    @NonNull
    public static I8hDeviceLightingConfigLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static I8hDeviceLightingConfigLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached, because the next overload passes a null parent and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static I8hDeviceLightingConfigLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (I8hDeviceLightingConfigLayoutBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.galrafen.yun.R.layout.i8h_device_lighting_config_layout, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static I8hDeviceLightingConfigLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only when the layout id resolves to this binding class or a subclass;
        // otherwise it throws ClassCastException.
        return (I8hDeviceLightingConfigLayoutBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.galrafen.yun.R.layout.i8h_device_lighting_config_layout, root, attachToRoot, bindingComponent);
    }
    public static I8hDeviceLightingConfigLayoutBinding bind(@NonNull android.view.View view) {
        // Intended for a view already inflated from this layout; the default component is
        // supplied.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static I8hDeviceLightingConfigLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks the binding up through the layout id, then casts it as the inflate overloads do.
        return (I8hDeviceLightingConfigLayoutBinding)bind(bindingComponent, view, com.galrafen.yun.R.layout.i8h_device_lighting_config_layout);
    }
}
