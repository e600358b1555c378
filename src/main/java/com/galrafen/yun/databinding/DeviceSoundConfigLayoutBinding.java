/*
 * Exposes the views of device_sound_config_layout, which are two sections each with a
 * ConstraintLayout, a seek bar and two text views, plus a title and an outer ConstraintLayout. It
 * also holds the observable mic and trumpet variables. Creation goes through ViewDataBinding by
 * layout id, which returns the layout's concrete subclass. Both setters are abstract, so that
 * subclass decides how each field is watched and shown.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

/**
 * Views of device_sound_config_layout and its two variables, the microphone and speaker levels in
 * percent, which the seek bars and their labels show.
 */
public abstract class DeviceSoundConfigLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout micCl;
    @NonNull
    public final TextView micTv;
    @NonNull
    public final TextView micTv2;
    /**
     * This public field named root holds a ConstraintLayout from the layout; inside the static
     * inflate methods, the name root refers instead to the parent ViewGroup parameter.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final SeekBar seekbarMic;
    @NonNull
    public final SeekBar seekbarTrumpet;
    @NonNull
    public final TitleViewForStandard title;
    @NonNull
    public final ConstraintLayout trumpetCl;
    @NonNull
    public final TextView trumpetTv;
    @NonNull
    public final TextView trumpetTv2;
    @Bindable
    protected ObservableField<Integer> mic;
    @Bindable
    protected ObservableField<Integer> trumpet;

    /**
     * The ten views come from the subclass in alphabetical order of field name, and several share
     * a type, so an argument placed in the wrong position would still compile.
     */
    protected DeviceSoundConfigLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout micCl, TextView micTv, TextView micTv2, ConstraintLayout root, SeekBar seekbarMic, SeekBar seekbarTrumpet, TitleViewForStandard title, ConstraintLayout trumpetCl, TextView trumpetTv, TextView trumpetTv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.micCl = micCl;
        this.micTv = micTv;
        this.micTv2 = micTv2;
        this.root = root;
        this.seekbarMic = seekbarMic;
        this.seekbarTrumpet = seekbarTrumpet;
        this.title = title;
        this.trumpetCl = trumpetCl;
        this.trumpetTv = trumpetTv;
        this.trumpetTv2 = trumpetTv2;
    }

    /**
     * Replacing the mic field goes through this setter, and the same holds for trumpet below.
     * Values set later on a field reach the views only if the implementation observes that field.
     */
    public abstract void setMic(@Nullable ObservableField<Integer> mic);

    @Nullable
    public ObservableField<Integer> getMic() {
        return mic;
    }

    public abstract void setTrumpet(@Nullable ObservableField<Integer> trumpet);

    @Nullable
    public ObservableField<Integer> getTrumpet() {
        return trumpet;
    }

    @NonNull
    public static DeviceSoundConfigLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot true, the new root is added to
        // root, and the returned binding still refers to the inflated layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceSoundConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceSoundConfigLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.device_sound_config_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DeviceSoundConfigLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // wherever it is needed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.device_sound_config_layout, null, false, component);
    }

    public static DeviceSoundConfigLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceSoundConfigLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated device_sound_config_layout.
        return (DeviceSoundConfigLayoutBinding) ViewDataBinding.bind(component, view, R.layout.device_sound_config_layout);
    }
}
