/*
 * Holds typed references to the views of the fragment_i8h_media_play_nvr_layout layout, along with
 * five nullable ObservableField<Boolean> variables that a subclass turns into view visibility.
 * Callers get an instance through the static inflate or bind factories, which pass the layout
 * resource to ViewDataBinding and cast the result. The concrete subclass supplies the mapped views
 * to the constructor and implements the abstract setters. The getters only return what the last
 * setter stored, so they yield null until a variable is set. View fields are assigned once in the
 * constructor and stay fixed for the life of the binding.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.i8h.ipconnection.view.I8hPlayLayout;
import com.galrafen.yun.R;
import com.galrafen.yun.view.PTZPositionView2;

public abstract class FragmentI8hMediaPlayNvrLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomCl;
    @NonNull
    public final AppCompatImageView clarityL;
    @NonNull
    public final AppCompatImageView fullScreen;
    @NonNull
    public final AppCompatImageView landscapeBack;
    @NonNull
    public final PTZPositionView2 landscapePtz;
    @NonNull
    public final ConstraintLayout mediaPlayCl;
    @NonNull
    public final ConstraintLayout mediaplayLayoutNvr;
    /**
     * Sixteen I8hPlayLayout views follow, numbered 1 to 16 but declared in string order (1, 10–16,
     * then 2–9). The constructor parameters keep that same order, so an added view must go in the
     * matching position in both places.
     */
    @NonNull
    public final I8hPlayLayout mediaplaylayoutvideo1;
    @NonNull
    public final I8hPlayLayout mediaplaylayoutvideo10;
    @NonNull
    public final I8hPlayLayout mediaplaylayoutvideo11;
    @NonNull
    public final I8hPlayLayout mediaplaylayoutvideo12;
    @NonNull
    public final I8hPlayLayout mediaplaylayoutvideo13;
    @NonNull
    public final I8hPlayLayout mediaplaylayoutvideo14;
    @NonNull
    public final I8hPlayLayout mediaplaylayoutvideo15;
    @NonNull
    public final I8hPlayLayout mediaplaylayoutvideo16;
    @NonNull
    public final I8hPlayLayout mediaplaylayoutvideo2;
    @NonNull
    public final I8hPlayLayout mediaplaylayoutvideo3;
    @NonNull
    public final I8hPlayLayout mediaplaylayoutvideo4;
    @NonNull
    public final I8hPlayLayout mediaplaylayoutvideo5;
    @NonNull
    public final I8hPlayLayout mediaplaylayoutvideo6;
    @NonNull
    public final I8hPlayLayout mediaplaylayoutvideo7;
    @NonNull
    public final I8hPlayLayout mediaplaylayoutvideo8;
    @NonNull
    public final I8hPlayLayout mediaplaylayoutvideo9;
    @NonNull
    public final AppCompatImageView monitorL;
    @NonNull
    public final AppCompatImageView shotL;
    @NonNull
    public final AppCompatImageView showshot;
    @NonNull
    public final AppCompatImageView talkL;
    @NonNull
    public final ConstraintLayout videoCl;
    @NonNull
    public final AppCompatImageView videoL;
    /**
     * Each variable is null until its setter runs; the subclass listens to whichever
     * ObservableField is current, so a later set() on that object refreshes the views.
     */
    @Bindable
    protected ObservableField<Boolean> mLandfunction;
    @Bindable
    protected ObservableField<Boolean> mOnespil;
    @Bindable
    protected ObservableField<Boolean> mShowshot;
    @Bindable
    protected ObservableField<Boolean> mFullscreen;
    @Bindable
    protected ObservableField<Boolean> mShowPtz2;

    /**
     * A subclass passes these parameters straight from its mapped view array, so each position
     * must match its field or a view lands in the wrong field; i is handed to ViewDataBinding as
     * the count of observable fields the binding tracks.
     */
    protected FragmentI8hMediaPlayNvrLayoutBinding(Object obj, View view, int i, ConstraintLayout bottomCl, AppCompatImageView clarityL, AppCompatImageView fullScreen, AppCompatImageView landscapeBack, PTZPositionView2 landscapePtz, ConstraintLayout mediaPlayCl, ConstraintLayout mediaplayLayoutNvr, I8hPlayLayout mediaplaylayoutvideo1, I8hPlayLayout mediaplaylayoutvideo10, I8hPlayLayout mediaplaylayoutvideo11, I8hPlayLayout mediaplaylayoutvideo12, I8hPlayLayout mediaplaylayoutvideo13, I8hPlayLayout mediaplaylayoutvideo14, I8hPlayLayout mediaplaylayoutvideo15, I8hPlayLayout mediaplaylayoutvideo16, I8hPlayLayout mediaplaylayoutvideo2, I8hPlayLayout mediaplaylayoutvideo3, I8hPlayLayout mediaplaylayoutvideo4, I8hPlayLayout mediaplaylayoutvideo5, I8hPlayLayout mediaplaylayoutvideo6, I8hPlayLayout mediaplaylayoutvideo7, I8hPlayLayout mediaplaylayoutvideo8, I8hPlayLayout mediaplaylayoutvideo9, AppCompatImageView monitorL, AppCompatImageView shotL, AppCompatImageView showshot, AppCompatImageView talkL, ConstraintLayout videoCl, AppCompatImageView videoL) {
        super(obj, view, i);
        this.bottomCl = bottomCl;
        this.clarityL = clarityL;
        this.fullScreen = fullScreen;
        this.landscapeBack = landscapeBack;
        this.landscapePtz = landscapePtz;
        this.mediaPlayCl = mediaPlayCl;
        this.mediaplayLayoutNvr = mediaplayLayoutNvr;
        this.mediaplaylayoutvideo1 = mediaplaylayoutvideo1;
        this.mediaplaylayoutvideo10 = mediaplaylayoutvideo10;
        this.mediaplaylayoutvideo11 = mediaplaylayoutvideo11;
        this.mediaplaylayoutvideo12 = mediaplaylayoutvideo12;
        this.mediaplaylayoutvideo13 = mediaplaylayoutvideo13;
        this.mediaplaylayoutvideo14 = mediaplaylayoutvideo14;
        this.mediaplaylayoutvideo15 = mediaplaylayoutvideo15;
        this.mediaplaylayoutvideo16 = mediaplaylayoutvideo16;
        this.mediaplaylayoutvideo2 = mediaplaylayoutvideo2;
        this.mediaplaylayoutvideo3 = mediaplaylayoutvideo3;
        this.mediaplaylayoutvideo4 = mediaplaylayoutvideo4;
        this.mediaplaylayoutvideo5 = mediaplaylayoutvideo5;
        this.mediaplaylayoutvideo6 = mediaplaylayoutvideo6;
        this.mediaplaylayoutvideo7 = mediaplaylayoutvideo7;
        this.mediaplaylayoutvideo8 = mediaplaylayoutvideo8;
        this.mediaplaylayoutvideo9 = mediaplaylayoutvideo9;
        this.monitorL = monitorL;
        this.shotL = shotL;
        this.showshot = showshot;
        this.talkL = talkL;
        this.videoCl = videoCl;
        this.videoL = videoL;
    }

    /**
     * Inflates with no parent and without attaching, using the app-wide default
     * DataBindingComponent, which is null unless one has been installed.
     */
    @NonNull
    public static FragmentI8hMediaPlayNvrLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentI8hMediaPlayNvrLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The cast assumes the binding created for this layout extends this class; obj is used as
        // the DataBindingComponent.
        return (FragmentI8hMediaPlayNvrLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_i8h_media_play_nvr_layout, null, false, obj);
    }

    /**
     * When z is true and viewGroup is non-null, the inflated root is added to viewGroup; with a
     * null viewGroup, z has no effect.
     */
    @NonNull
    public static FragmentI8hMediaPlayNvrLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentI8hMediaPlayNvrLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FragmentI8hMediaPlayNvrLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_i8h_media_play_nvr_layout, viewGroup, z, obj);
    }

    /**
     * Wraps a view tree already inflated from this layout instead of inflating a new one, again
     * with the default component.
     */
    public static FragmentI8hMediaPlayNvrLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentI8hMediaPlayNvrLayoutBinding bind(@NonNull View view, @Nullable Object obj) {
        return (FragmentI8hMediaPlayNvrLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_i8h_media_play_nvr_layout);
    }

    /**
     * Returns the stored field reference, not the Boolean inside it, and returns null before
     * setLandfunction has been called.
     */
    @Nullable
    public ObservableField<Boolean> getLandfunction() {
        return this.mLandfunction;
    }

    /**
     * An implementation must also register for change events and schedule a rebind, because
     * assigning the field alone refreshes no view.
     */
    public abstract void setLandfunction(@Nullable ObservableField<Boolean> observableField);

    @Nullable
    public ObservableField<Boolean> getShowshot() {
        return this.mShowshot;
    }

    public abstract void setShowshot(@Nullable ObservableField<Boolean> observableField);

    @Nullable
    public ObservableField<Boolean> getFullscreen() {
        return this.mFullscreen;
    }

    public abstract void setFullscreen(@Nullable ObservableField<Boolean> observableField);

    @Nullable
    public ObservableField<Boolean> getOnespil() {
        return this.mOnespil;
    }

    public abstract void setOnespil(@Nullable ObservableField<Boolean> observableField);

    @Nullable
    public ObservableField<Boolean> getShowPtz2() {
        return this.mShowPtz2;
    }

    public abstract void setShowPtz2(@Nullable ObservableField<Boolean> observableField);
}
