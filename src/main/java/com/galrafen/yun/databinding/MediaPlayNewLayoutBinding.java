/*
 * Binds the views of the media_play_new_layout resource to typed fields and holds the variables
 * that layout's binding expressions read. A binding is obtained through the static inflate or bind
 * methods. These delegate to ViewDataBinding with the layout id and cast the result to this type.
 * The constructor then stores each view reference once, including sixteen NewMediaPlayLayout video
 * tiles and the top, bottom and video containers. Seven bindable variables, namely the device
 * bean, direction count, fullscreen, landscape function, onespil, speed and screenshot state, are
 * set through abstract setters and read back through plain getters.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.view.NewMediaPlayLayout;
import com.galrafen.yun.view.PTZPositionView2;

public abstract class MediaPlayNewLayoutBinding extends ViewDataBinding {

    @Bindable
    protected ObservableField<Boolean> landfunction;
    @Bindable
    protected ObservableField<Boolean> onespil;
    @Bindable
    protected ObservableField<Boolean> fullscreen;
    @Bindable
    protected ObservableField<String> dirvecount;
    @Bindable
    protected DeviceInfoBean bean;  // 设备信息
    @Bindable
    protected ObservableField<Integer> speed;
    /**
     * The accessors for this field are named setShowshot and getShowshot, after the variable name
     * rather than the field name.
     */
    @Bindable
    protected ObservableField<Boolean> showshotState;
    @NonNull
    public final ConstraintLayout bottomCl;
    @NonNull
    public final ImageView clarityL;
    @NonNull
    public final TextView flow;
    @NonNull
    public final AppCompatImageView fullScreen;
    @NonNull
    public final ImageView im;
    @NonNull
    public final ImageView landscapeBack;
    @NonNull
    public final PTZPositionView2 landscapePtz;
    @NonNull
    public final ConstraintLayout mediaPlayCl;
    /**
     * The sixteen video tiles are declared in name order, so tiles 10 to 16 sit between tile 1 and
     * tile 2; constructor arguments follow the same order.
     */
    @NonNull
    public final NewMediaPlayLayout mediaplaylayoutvideo1;
    @NonNull
    public final NewMediaPlayLayout mediaplaylayoutvideo10;
    @NonNull
    public final NewMediaPlayLayout mediaplaylayoutvideo11;
    @NonNull
    public final NewMediaPlayLayout mediaplaylayoutvideo12;
    @NonNull
    public final NewMediaPlayLayout mediaplaylayoutvideo13;
    @NonNull
    public final NewMediaPlayLayout mediaplaylayoutvideo14;
    @NonNull
    public final NewMediaPlayLayout mediaplaylayoutvideo15;
    @NonNull
    public final NewMediaPlayLayout mediaplaylayoutvideo16;
    @NonNull
    public final NewMediaPlayLayout mediaplaylayoutvideo2;
    @NonNull
    public final NewMediaPlayLayout mediaplaylayoutvideo3;
    @NonNull
    public final NewMediaPlayLayout mediaplaylayoutvideo4;
    @NonNull
    public final NewMediaPlayLayout mediaplaylayoutvideo5;
    @NonNull
    public final NewMediaPlayLayout mediaplaylayoutvideo6;
    @NonNull
    public final NewMediaPlayLayout mediaplaylayoutvideo7;
    @NonNull
    public final NewMediaPlayLayout mediaplaylayoutvideo8;
    @NonNull
    public final NewMediaPlayLayout mediaplaylayoutvideo9;
    @NonNull
    public final ImageView monitorL;
    @NonNull
    public final TextView operator;
    @NonNull
    public final ImageView shotL;
    @NonNull
    public final ImageView showshot;
    @NonNull
    public final ImageView signal;
    @NonNull
    public final ImageView talkL;
    @NonNull
    public final ConstraintLayout topCl;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final AppCompatTextView tvRemind;
    @NonNull
    public final ConstraintLayout videoCl;
    @NonNull
    public final ImageView videoL;
    @NonNull
    public final TextView yunService;

    /**
     * Arguments are positional and must match the field order exactly, because several share a
     * type: swapping two NewMediaPlayLayout or ImageView arguments still compiles but binds the
     * wrong view. _localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected MediaPlayNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout bottomCl, ImageView clarityL, TextView flow, AppCompatImageView fullScreen,
        ImageView im, ImageView landscapeBack, PTZPositionView2 landscapePtz,
        ConstraintLayout mediaPlayCl, NewMediaPlayLayout mediaplaylayoutvideo1,
        NewMediaPlayLayout mediaplaylayoutvideo10, NewMediaPlayLayout mediaplaylayoutvideo11,
        NewMediaPlayLayout mediaplaylayoutvideo12, NewMediaPlayLayout mediaplaylayoutvideo13,
        NewMediaPlayLayout mediaplaylayoutvideo14, NewMediaPlayLayout mediaplaylayoutvideo15,
        NewMediaPlayLayout mediaplaylayoutvideo16, NewMediaPlayLayout mediaplaylayoutvideo2,
        NewMediaPlayLayout mediaplaylayoutvideo3, NewMediaPlayLayout mediaplaylayoutvideo4,
        NewMediaPlayLayout mediaplaylayoutvideo5, NewMediaPlayLayout mediaplaylayoutvideo6,
        NewMediaPlayLayout mediaplaylayoutvideo7, NewMediaPlayLayout mediaplaylayoutvideo8,
        NewMediaPlayLayout mediaplaylayoutvideo9, ImageView monitorL, TextView operator,
        ImageView shotL, ImageView showshot, ImageView signal, ImageView talkL,
        ConstraintLayout topCl, TextView tv, TextView tv2, AppCompatTextView tvRemind,
        ConstraintLayout videoCl, ImageView videoL, TextView yunService) {
        // Java requires the superclass constructor first, so every view field is assigned only
        // after ViewDataBinding has been set up with the root view.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomCl = bottomCl;
        this.clarityL = clarityL;
        this.flow = flow;
        this.fullScreen = fullScreen;
        this.im = im;
        this.landscapeBack = landscapeBack;
        this.landscapePtz = landscapePtz;
        this.mediaPlayCl = mediaPlayCl;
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
        this.operator = operator;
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
     * The setters are abstract, so the concrete binding decides how a new value is stored and
     * pushed to the views; null is an accepted value for each of them.
     */
    public abstract void setBean(@Nullable DeviceInfoBean bean);

    public abstract void setDirvecount(@Nullable ObservableField<String> dirvecount);

    public abstract void setFullscreen(@Nullable ObservableField<Boolean> fullscreen);

    public abstract void setLandfunction(@Nullable ObservableField<Boolean> landfunction);

    public abstract void setOnespil(@Nullable ObservableField<Boolean> onespil);

    public abstract void setShowshot(@Nullable ObservableField<Boolean> showshot);

    public abstract void setSpeed(@Nullable ObservableField<Integer> speed);

    /**
     * The getters return the field as it is, so a caller gets the same ObservableField instance
     * that was passed to the matching setter, or null if none was set.
     */
    @Nullable
    public ObservableField<String> getDirvecount() {
        return dirvecount;
    }

    @Nullable
    public ObservableField<Boolean> getFullscreen() {
        return fullscreen;
    }

    @Nullable
    public ObservableField<Boolean> getLandfunction() {
        return landfunction;
    }

    @Nullable
    public ObservableField<Boolean> getOnespil() {
        return onespil;
    }

    @Nullable
    public ObservableField<Boolean> getShowshot() {
        // This reads showshotState, the field annotated under the name showshot's accessors use.
        return showshotState;
    }

    @Nullable
    public ObservableField<Integer> getSpeed() {
        return speed;
    }

    @Nullable
    public DeviceInfoBean getBean() {
        return bean;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated layout is added to
     * root, and with false root only supplies layout parameters.
     */
    @NonNull
    public static MediaPlayNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MediaPlayNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal building the binding registered for
        // media_play_new_layout, which is a subclass of this type.
        return (MediaPlayNewLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.media_play_new_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MediaPlayNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so the returned root view is detached and must be added
        // to a view group by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MediaPlayNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false means LayoutInflater has no parent to resolve the
        // root's layout_* attributes against, so those attributes are dropped until the view is
        // added somewhere.
        return (MediaPlayNewLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.media_play_new_layout, null, false, component);
    }

    /**
     * For a view that is already inflated, it should be the root view of media_play_new_layout,
     * since the lookup is keyed on that layout id.
     */
    public static MediaPlayNewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MediaPlayNewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Unlike inflate, nothing new is inflated here: ViewDataBinding.bind wraps the existing
        // view hierarchy and the result is cast to this type.
        return (MediaPlayNewLayoutBinding) ViewDataBinding.bind(component, view, R.layout.media_play_new_layout);
    }
}
