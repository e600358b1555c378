/*
 * Declares the binding type for R.layout.media_play_new_gun_ball_layout. It keeps final references
 * to the layout's views and protected @Bindable variables that drive them: a DeviceInfoBean plus
 * ObservableFields holding booleans, a String and an Integer. The constructor only stores the
 * views it receives, after ViewDataBinding has reserved the observed field count. Filling the
 * variables is left to a concrete subclass through the abstract setters. The static bind and
 * inflate methods are the entry points: the short overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones, which call ViewDataBinding helpers and cast the
 * result to this type.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class MediaPlayNewGunBallLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomCl;
    /**
     * Each view field is final and assigned once in the constructor, so a binding keeps the same
     * view objects for its whole life and callers can use these fields in place of id lookups.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView clarityL;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView flow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView fullScreen;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView im;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBallMove;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView landscapeBack;
    /**
     * A custom view type from the app's view package, held here the same way as the stock widgets.
     */
    @NonNull
    public final com.galrafen.yun.view.PTZPositionView2 landscapePtz;
    @NonNull
    public final android.widget.LinearLayout llBallMove;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mediaPlayCl;
    /**
     * Two separate NewMediaPlayLayout instances are held; nothing in this type links either one to
     * a variable.
     */
    @NonNull
    public final com.galrafen.yun.view.NewMediaPlayLayout mediaplaylayoutvideo1;
    @NonNull
    public final com.galrafen.yun.view.NewMediaPlayLayout mediaplaylayoutvideo2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView monitorL;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView operator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView picInPicL;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView picInPicL2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ptzL;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shotL;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView showshot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView signal;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView talkL;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topCl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tv2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRemind;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout videoCl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView videoL;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView yunService;
    // variables
    @Bindable
    protected com.galrafen.yun.bean.DeviceInfoBean bean;
    /**
     * Being ObservableFields, these values can announce later set() calls to listeners, unlike a
     * plain reference that changes only through its setter.
     */
    @Bindable
    protected androidx.databinding.ObservableField<java.lang.String> dirvecount;
    @Bindable
    protected androidx.databinding.ObservableField<java.lang.Boolean> fullscreen;
    @Bindable
    protected androidx.databinding.ObservableField<java.lang.Boolean> landfunction;
    @Bindable
    protected androidx.databinding.ObservableField<java.lang.Boolean> picInPicShow;
    @Bindable
    protected androidx.databinding.ObservableField<java.lang.Boolean> ptzShow;
    /**
     * Holds a boxed Integer, so both the field and its value may be null.
     */
    @Bindable
    protected androidx.databinding.ObservableField<java.lang.Integer> speed;
    /**
     * The field is named showshotEnabled, but its accessors are setShowshot and getShowshot; when
     * tracing uses, search for the accessor names.
     */
    @Bindable
    protected androidx.databinding.ObservableField<java.lang.Boolean> showshotEnabled;

    /**
     * @param bindingComponent The bindings to bind to the views
     * @param root The view that owns the views to bind
     * @param localFieldCount The annotated field count (so far) for this binding class
     * @param bottomCl The first bound view
     * @param clarityL The second bound view
     * @param flow The third bound view
     * @param fullScreen The fourth bound view
     * @param im The fifth bound view
     * @param ivBallMove The sixth bound view
     * @param landscapeBack The seventh bound view
     * @param landscapePtz The eighth bound view
     * @param llBallMove The ninth bound view
     * @param mediaPlayCl The tenth bound view
     * @param mediaplaylayoutvideo1 The eleventh bound view
     * @param mediaplaylayoutvideo2 The twelfth bound view
     */
    protected MediaPlayNewGunBallLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bottomCl
        , androidx.appcompat.widget.AppCompatImageView clarityL
        , androidx.appcompat.widget.AppCompatTextView flow
        , androidx.appcompat.widget.AppCompatImageView fullScreen
        , androidx.appcompat.widget.AppCompatImageView im
        , androidx.appcompat.widget.AppCompatImageView ivBallMove
        , androidx.appcompat.widget.AppCompatImageView landscapeBack
        , com.galrafen.yun.view.PTZPositionView2 landscapePtz
        , android.widget.LinearLayout llBallMove
        , androidx.constraintlayout.widget.ConstraintLayout mediaPlayCl
        , com.galrafen.yun.view.NewMediaPlayLayout mediaplaylayoutvideo1
        , com.galrafen.yun.view.NewMediaPlayLayout mediaplaylayoutvideo2
        , androidx.appcompat.widget.AppCompatImageView monitorL
        , androidx.appcompat.widget.AppCompatTextView operator
        , androidx.appcompat.widget.AppCompatImageView picInPicL
        , androidx.appcompat.widget.AppCompatImageView picInPicL2
        , androidx.appcompat.widget.AppCompatImageView ptzL
        , androidx.appcompat.widget.AppCompatImageView shotL
        , androidx.appcompat.widget.AppCompatImageView showshot
        , androidx.appcompat.widget.AppCompatImageView signal
        , androidx.appcompat.widget.AppCompatImageView talkL
        , androidx.constraintlayout.widget.ConstraintLayout topCl
        , androidx.appcompat.widget.AppCompatTextView tv
        , androidx.appcompat.widget.AppCompatTextView tv2
        , androidx.appcompat.widget.AppCompatTextView tvRemind
        , androidx.constraintlayout.widget.ConstraintLayout videoCl
        , androidx.appcompat.widget.AppCompatImageView videoL
        , androidx.appcompat.widget.AppCompatTextView yunService
        ) {
        // Reserves localFieldCount observable slots in ViewDataBinding before any view reference
        // is stored.
        super(bindingComponent, root, localFieldCount);
        // The assignments follow parameter order. Many parameters share the type
        // AppCompatImageView, so swapping two arguments would still compile but would wire the
        // wrong view.
        this.bottomCl = bottomCl;
        this.clarityL = clarityL;
        this.flow = flow;
        this.fullScreen = fullScreen;
        this.im = im;
        this.ivBallMove = ivBallMove;
        this.landscapeBack = landscapeBack;
        this.landscapePtz = landscapePtz;
        this.llBallMove = llBallMove;
        this.mediaPlayCl = mediaPlayCl;
        this.mediaplaylayoutvideo1 = mediaplaylayoutvideo1;
        this.mediaplaylayoutvideo2 = mediaplaylayoutvideo2;
        this.monitorL = monitorL;
        this.operator = operator;
        this.picInPicL = picInPicL;
        this.picInPicL2 = picInPicL2;
        this.ptzL = ptzL;
        this.shotL = shotL;
        this.showshot = showshot;
        this.signal = signal;
        this.talkL = talkL;
        this.topCl = topCl;
        this.tv = tv;
        this.tv2 = tv2;
        this.tvRemind = tvRemind;
        this.videoCl = videoCl;
        this.videoL = videoL;
        this.yunService = yunService;
    }

    /**
     * Abstract: the concrete subclass decides how storing a bean schedules a rebind; the
     * annotation allows null.
     */
    public abstract void setBean(@Nullable com.galrafen.yun.bean.DeviceInfoBean bean);

    @Nullable
    public com.galrafen.yun.bean.DeviceInfoBean getBean() {
        // Returns whatever the last setter stored, or null before any setter has run.
        return bean;
    }

    /**
     * Takes an ObservableField of String, unlike the Boolean flags that follow.
     */
    public abstract void setDirvecount(@Nullable androidx.databinding.ObservableField<java.lang.String> dirvecount);

    @Nullable
    public androidx.databinding.ObservableField<java.lang.String> getDirvecount() {
        return dirvecount;
    }

    public abstract void setFullscreen(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> fullscreen);

    @Nullable
    public androidx.databinding.ObservableField<java.lang.Boolean> getFullscreen() {
        return fullscreen;
    }

    public abstract void setLandfunction(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> landfunction);

    @Nullable
    public androidx.databinding.ObservableField<java.lang.Boolean> getLandfunction() {
        return landfunction;
    }

    /**
     * The picture-in-picture flag has its own field and setter, separate from fullscreen and
     * landfunction.
     */
    public abstract void setPicInPicShow(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> picInPicShow);

    @Nullable
    public androidx.databinding.ObservableField<java.lang.Boolean> getPicInPicShow() {
        return picInPicShow;
    }

    public abstract void setPtzShow(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> ptzShow);

    @Nullable
    public androidx.databinding.ObservableField<java.lang.Boolean> getPtzShow() {
        return ptzShow;
    }

    public abstract void setSpeed(@Nullable androidx.databinding.ObservableField<java.lang.Integer> speed);

    @Nullable
    public androidx.databinding.ObservableField<java.lang.Integer> getSpeed() {
        return speed;
    }

    /**
     * Stores into showshotEnabled; the parameter carries the field's name, not the accessor's.
     */
    public abstract void setShowshot(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> showshotEnabled);

    @Nullable
    public androidx.databinding.ObservableField<java.lang.Boolean> getShowshot() {
        // Reads showshotEnabled, so getShowshot and getShowshot's field name differ by design of
        // this class.
        return showshotEnabled;
    }

    @Nullable
    public static com.galrafen.yun.databinding.MediaPlayNewGunBallLayoutBinding bind(@NonNull View root) {
        // Binds an already inflated root with DataBindingUtil's default component, which is null
        // unless one was set.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use the above method to avoid use of this method without a DataBindingComponent
     * instance.
     */
    @Deprecated
    @Nullable
    public static com.galrafen.yun.databinding.MediaPlayNewGunBallLayoutBinding bind(@NonNull View root,
        @Nullable Object bindingComponent) {
        // Hands the layout id to ViewDataBinding.bind; the cast assumes root was inflated from
        // media_play_new_gun_ball_layout.
        return (com.galrafen.yun.databinding.MediaPlayNewGunBallLayoutBinding)bind(bindingComponent, root, R.layout.media_play_new_gun_ball_layout);
    }

    @NonNull
    public static com.galrafen.yun.databinding.MediaPlayNewGunBallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent by going through the two-argument overload, which passes null
        // and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent and attachToRoot true, the inflated root is added to that parent; with false,
     * the parent only supplies layout parameters.
     */
    @NonNull
    public static com.galrafen.yun.databinding.MediaPlayNewGunBallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to avoid
     * the use of this method without a DataBindingComponent instance.
     */
    @Deprecated
    @NonNull
    public static com.galrafen.yun.databinding.MediaPlayNewGunBallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout id and builds the matching binding, which is then
        // cast to this type.
        return (com.galrafen.yun.databinding.MediaPlayNewGunBallLayoutBinding)inflateInternal(inflater, R.layout.media_play_new_gun_ball_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Use {@link #inflate(LayoutInflater)} to avoid
     * the use of this method without a DataBindingComponent instance.
     */
    @Deprecated
    @NonNull
    public static com.galrafen.yun.databinding.MediaPlayNewGunBallLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a view hierarchy.
        return (com.galrafen.yun.databinding.MediaPlayNewGunBallLayoutBinding)inflateInternal(inflater, R.layout.media_play_new_gun_ball_layout,
                    null, false, bindingComponent);
    }
}
