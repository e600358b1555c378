/*
 * Declares the binding shape for the play_video_new_layout layout: final references to its views,
 * eight bindable observable slots, abstract setters for a subclass to implement, and static
 * factories. The inflate overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent() and all end in ViewDataBinding.inflateInternal with the
 * layout id. The bind overloads attach to a view that is already inflated, in the same way. The
 * getters only return the protected m* fields, and nothing in this class writes those fields.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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

import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.galrafen.yun.R;

public abstract class PlayVideoNewLayoutBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned only in the constructor, so these references stay
     * fixed for the life of the binding.
     */
    @NonNull
    public final AppCompatTextView channelName;
    @NonNull
    public final Guideline gl;
    @NonNull
    public final AppCompatTextView openTime;
    @NonNull
    public final ConstraintLayout playVideoRoot;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final AppCompatImageView ptzDirectionDown;
    @NonNull
    public final AppCompatImageView ptzDirectionLeft;
    @NonNull
    public final AppCompatImageView ptzDirectionLeftDown;
    @NonNull
    public final AppCompatImageView ptzDirectionLeftUp;
    @NonNull
    public final AppCompatImageView ptzDirectionRight;
    @NonNull
    public final AppCompatImageView ptzDirectionRightDown;
    @NonNull
    public final AppCompatImageView ptzDirectionRightUp;
    @NonNull
    public final AppCompatImageView ptzDirectionUp;
    @NonNull
    public final AppCompatTextView record;
    @NonNull
    public final ZoomableTextureView textureview;
    @NonNull
    public final AppCompatTextView tv;
    @NonNull
    public final AppCompatTextView tvNetworkType;
    @NonNull
    public final ConstraintLayout videoOffline;
    @NonNull
    public final AppCompatTextView videoOffline2;
    @NonNull
    public final AppCompatImageView videoPause;
    @NonNull
    public final AppCompatImageView videoReset;
    @NonNull
    public final AppCompatTextView viewHelp;
    @Bindable
    protected ObservableField<String> mChannelName;
    @Bindable
    protected ObservableField<String> mNetworkType;
    @Bindable
    protected ObservableField<Boolean> mOffLine;
    @Bindable
    protected ObservableField<Boolean> mShowProgressbar;
    @Bindable
    protected ObservableField<String> mError;
    @Bindable
    protected ObservableField<Boolean> mVideoReset;
    @Bindable
    protected ObservableField<Boolean> mVideoPause;
    @Bindable
    protected ObservableField<String> mVideoTime;
    /**
     * _localFieldCount sizes the listener slots that updateRegistration ids index into. Views
     * arrive already cast, in this exact parameter order, so reordering parameters of the same
     * type silently swaps views. For example, ptzDirectionDown and ptzDirectionLeft are both
     * AppCompatImageView.
     */
    protected PlayVideoNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView channelName, Guideline gl, AppCompatTextView openTime, ConstraintLayout playVideoRoot, ProgressBar progressbar, AppCompatImageView ptzDirectionDown, AppCompatImageView ptzDirectionLeft, AppCompatImageView ptzDirectionLeftDown, AppCompatImageView ptzDirectionLeftUp, AppCompatImageView ptzDirectionRight, AppCompatImageView ptzDirectionRightDown, AppCompatImageView ptzDirectionRightUp, AppCompatImageView ptzDirectionUp, AppCompatTextView record, ZoomableTextureView textureview, AppCompatTextView tv, AppCompatTextView tvNetworkType, ConstraintLayout videoOffline, AppCompatTextView videoOffline2, AppCompatImageView videoPause, AppCompatImageView videoReset, AppCompatTextView viewHelp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelName = channelName;
        this.gl = gl;
        this.openTime = openTime;
        this.playVideoRoot = playVideoRoot;
        this.progressbar = progressbar;
        this.ptzDirectionDown = ptzDirectionDown;
        this.ptzDirectionLeft = ptzDirectionLeft;
        this.ptzDirectionLeftDown = ptzDirectionLeftDown;
        this.ptzDirectionLeftUp = ptzDirectionLeftUp;
        this.ptzDirectionRight = ptzDirectionRight;
        this.ptzDirectionRightDown = ptzDirectionRightDown;
        this.ptzDirectionRightUp = ptzDirectionRightUp;
        this.ptzDirectionUp = ptzDirectionUp;
        this.record = record;
        this.textureview = textureview;
        this.tv = tv;
        this.tvNetworkType = tvNetworkType;
        this.videoOffline = videoOffline;
        this.videoOffline2 = videoOffline2;
        this.videoPause = videoPause;
        this.videoReset = videoReset;
        this.viewHelp = viewHelp;
    }

    /**
     * Uses the default component. With attachToRoot true the inflated layout is added to root;
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static PlayVideoNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null parent and false, so the root view gets no layout parameters
     * from a parent.
     */
    @NonNull
    public static PlayVideoNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlayVideoNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Fixes the parent to null and attachToRoot to false, and passes the given component
        // through to inflateInternal.
        return ViewDataBinding.inflateInternal(inflater, R.layout.play_video_new_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static PlayVideoNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here with the play_video_new_layout id, so every overload produces
        // the same binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.play_video_new_layout, root, attachToRoot, component);
    }

    /**
     * For a view already inflated from play_video_new_layout, this delegates with the default
     * component.
     */
    public static PlayVideoNewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayVideoNewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes ViewDataBinding.bind returns a subclass of this type for the
        // play_video_new_layout id.
        return (PlayVideoNewLayoutBinding) ViewDataBinding.bind(component, view, R.layout.play_video_new_layout);
    }

    /**
     * Abstract, so the subclass decides how the observable is registered and whether it is stored.
     */
    public abstract void setChannelName(@Nullable ObservableField<String> ChannelName);

    @Nullable
    public ObservableField<String> getChannelName() {
        return mChannelName;
    }

    public abstract void setNetworkType(@Nullable ObservableField<String> NetworkType);

    @Nullable
    public ObservableField<String> getNetworkType() {
        return mNetworkType;
    }

    public abstract void setOffLine(@Nullable ObservableField<Boolean> OffLine);

    @Nullable
    public ObservableField<Boolean> getOffLine() {
        return mOffLine;
    }

    public abstract void setShowProgressbar(@Nullable ObservableField<Boolean> ShowProgressbar);

    @Nullable
    public ObservableField<Boolean> getShowProgressbar() {
        return mShowProgressbar;
    }

    public abstract void setError(@Nullable ObservableField<String> Error);

    @Nullable
    public ObservableField<String> getError() {
        return mError;
    }

    public abstract void setVideoReset(@Nullable ObservableField<Boolean> VideoReset);

    @Nullable
    public ObservableField<Boolean> getVideoReset() {
        return mVideoReset;
    }

    /**
     * Like the other setters, the pause setter leaves registration and storage to the subclass.
     */
    public abstract void setVideoPause(@Nullable ObservableField<Boolean> VideoPause);

    @Nullable
    public ObservableField<Boolean> getVideoPause() {
        return mVideoPause;
    }

    public abstract void setVideoTime(@Nullable ObservableField<String> VideoTime);

    @Nullable
    public ObservableField<String> getVideoTime() {
        return mVideoTime;
    }
}
