/*
 * Declares the typed handle for the device_lens_config_layout screen. It keeps final references to
 * its views: five groups of ConstraintLayout, ImageView and TextView, plus the title, video
 * player, speed text, save text and a frame. It also holds six observable values whose setters are
 * left to a subclass. The static inflate and bind methods go through ViewDataBinding and cast the
 * result to this type. Callers then hand in five string fields and one integer field through the
 * setters, and each getter returns whatever was last set. View references are fixed at
 * construction, while the observable fields may be replaced or set to null at any time.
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

import com.galrafen.yun.R;
import com.galrafen.yun.view.NewMediaPlayLayout;
import com.galrafen.yun.view.TitleViewForStandard;

/**
 * Abstract so that the setters, which must also register change listeners and schedule a rebind,
 * live in the subclass; the observable fields are protected so that subclass can read them while
 * binding.
 */
public abstract class DeviceLensConfigLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clBacklightMode;

    @NonNull
    public final ConstraintLayout clIRCUTTrigger;

    @NonNull
    public final ConstraintLayout clMirrorMode;

    @NonNull
    public final ConstraintLayout clWideDynamicLevel;

    @NonNull
    public final ConstraintLayout clWideDynamicMode;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ImageView ivBacklightMode;

    @NonNull
    public final ImageView ivIRCUTTrigger;

    @NonNull
    public final ImageView ivMirrorMode;

    @NonNull
    public final ImageView ivWideDynamicLevel;

    @NonNull
    public final ImageView ivWideDynamicMode;

    @NonNull
    public final TextView save;

    /**
     * A TextView, not the integer. The number it shows comes from the speedValue field below,
     * which is formatted before display.
     */
    @NonNull
    public final TextView speed;

    @NonNull
    public final TitleViewForStandard title;

    @NonNull
    public final TextView tvBacklightMode;

    @NonNull
    public final TextView tvIRCUTTrigger;

    @NonNull
    public final TextView tvMirrorMode;

    @NonNull
    public final TextView tvWideDynamicLevel;

    @NonNull
    public final TextView tvWideDynamicMode;

    @NonNull
    public final NewMediaPlayLayout video;

    /**
     * Backs getSpeed/setSpeed even though its name differs from the property name; null until a
     * setter stores a value.
     */
    @Bindable
    protected ObservableField<Integer> speedValue;

    /**
     * The views must arrive already located, in exactly this parameter order. _localFieldCount
     * tells the base class how many observable slots to reserve for listener registration; the
     * subclass passes 6, one per observable field.
     */
    protected DeviceLensConfigLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ConstraintLayout clBacklightMode, ConstraintLayout clIRCUTTrigger,
                                            ConstraintLayout clMirrorMode, ConstraintLayout clWideDynamicLevel,
                                            ConstraintLayout clWideDynamicMode, FrameLayout fl, ImageView
                                                    ivBacklightMode, ImageView ivIRCUTTrigger, ImageView
                                                    ivMirrorMode, ImageView ivWideDynamicLevel, ImageView
                                                    ivWideDynamicMode, TextView save, TextView speed,
                                            TitleViewForStandard title, TextView tvBacklightMode,
                                            TextView tvIRCUTTrigger, TextView tvMirrorMode, TextView
                                                    tvWideDynamicLevel, TextView tvWideDynamicMode,
                                            NewMediaPlayLayout video) {
        // The base class must be set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBacklightMode = clBacklightMode;
        this.clIRCUTTrigger = clIRCUTTrigger;
        this.clMirrorMode = clMirrorMode;
        this.clWideDynamicLevel = clWideDynamicLevel;
        this.clWideDynamicMode = clWideDynamicMode;
        this.fl = fl;
        this.ivBacklightMode = ivBacklightMode;
        this.ivIRCUTTrigger = ivIRCUTTrigger;
        this.ivMirrorMode = ivMirrorMode;
        this.ivWideDynamicLevel = ivWideDynamicLevel;
        this.ivWideDynamicMode = ivWideDynamicMode;
        this.save = save;
        this.speed = speed;
        this.title = title;
        this.tvBacklightMode = tvBacklightMode;
        this.tvIRCUTTrigger = tvIRCUTTrigger;
        this.tvMirrorMode = tvMirrorMode;
        this.tvWideDynamicLevel = tvWideDynamicLevel;
        this.tvWideDynamicMode = tvWideDynamicMode;
        this.video = video;
    }

    /**
     * An implementation has to do more than assign speedValue: without registering a listener and
     * marking the binding dirty, the speed text would not refresh.
     */
    public abstract void setSpeed(@Nullable ObservableField<Integer> speedValue);

    @Nullable
    public ObservableField<Integer> getSpeed() {
        return speedValue;
    }

    /**
     * Backing field for getMirror/setMirror; the field is named mirrorMode while the accessors and
     * the BR id use mirror.
     */
    @Bindable
    protected ObservableField<String> mirrorMode;
    @Bindable
    protected ObservableField<String> dynamicMode;
    @Bindable
    protected ObservableField<String> dynamicLevel;
    @Bindable
    protected ObservableField<String> backlight;
    @Bindable
    protected ObservableField<String> trigger;


    /**
     * Each of these setters replaces the observed field; passing null leaves the matching text
     * empty on the next bind.
     */
    public abstract void setMirror(@Nullable ObservableField<String> mirror);

    public abstract void setDynamicLevel(@Nullable ObservableField<String> dynamicLevel);

    public abstract void setTrigger(@Nullable ObservableField<String> trigger);

    public abstract void setBacklight(@Nullable ObservableField<String> backlight);

    public abstract void setDynamicMode(@Nullable ObservableField<String> dynamicMode);
    @Nullable
    public ObservableField<String> getMirror() {
        return mirrorMode;
    }

    @Nullable
    public ObservableField<String> getDynamicMode() {
        return dynamicMode;
    }

    @Nullable
    public ObservableField<String> getDynamicLevel() {
        return dynamicLevel;
    }

    @Nullable
    public ObservableField<String> getBacklight() {
        return backlight;
    }

    @Nullable
    public ObservableField<String> getTrigger() {
        return trigger;
    }
    /**
     * Uses the default binding component, so with no component set globally the component passed
     * on is null.
     */
    @NonNull
    public static DeviceLensConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceLensConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The only inflate path that does real work; the other overloads funnel into this one or into
     * the next one. The cast holds only if the layout resolves to a subclass of this type.
     */
    @NonNull
    @Deprecated
    public static DeviceLensConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        return (DeviceLensConfigLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.device_lens_config_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    @Deprecated
    @NonNull
    public static DeviceLensConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return (DeviceLensConfigLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.device_lens_config_layout, null, false, component);
    }
    /**
     * Wraps a view tree that is already inflated, using the default component.
     */
    public static DeviceLensConfigLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceLensConfigLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets ViewDataBinding match the view to this layout before the
        // result is cast.
        return (DeviceLensConfigLayoutBinding) ViewDataBinding.bind(component, view, R.layout.device_lens_config_layout);
    }}
