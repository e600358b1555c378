/*
 * Declares the abstract binding for the play_video_new_layout2 layout. It holds final references
 * to 22 of that layout's views and eight protected observable fields that subclasses assign
 * through the abstract setters, and its getters return those fields as they are. The static
 * inflate and bind methods build the binding through ViewDataBinding and cast the result to this
 * type, so callers use these members rather than the concrete class.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.yuv.GLTextureView;

/**
 * Views are public and final, fixed once in the constructor; the observable fields are protected,
 * so only subclasses and classes in this package reach them directly.
 */
public abstract class PlayVideoNewLayout2Binding extends ViewDataBinding {
    @NonNull
    public final TextView channelName;
    @NonNull
    public final Guideline gl;
    @NonNull
    public final AppCompatTextView openTime;
    @NonNull
    public final ConstraintLayout playVideoRoot;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final ImageView ptzDirectionDown;
    @NonNull
    public final ImageView ptzDirectionLeft;
    @NonNull
    public final ImageView ptzDirectionLeftDown;
    @NonNull
    public final ImageView ptzDirectionLeftUp;
    @NonNull
    public final ImageView ptzDirectionRight;
    @NonNull
    public final ImageView ptzDirectionRightDown;
    @NonNull
    public final ImageView ptzDirectionRightUp;
    @NonNull
    public final ImageView ptzDirectionUp;
    @NonNull
    public final TextView record;
    @NonNull
    public final GLTextureView textureview;
    @NonNull
    public final AppCompatTextView tv;
    @NonNull
    public final AppCompatTextView tvNetworkType;
    @NonNull
    public final ConstraintLayout videoOffline;
    @NonNull
    public final TextView videoOffline2;
    @NonNull
    public final ImageView videoPause;
    @NonNull
    public final ImageView videoReset;
    @NonNull
    public final TextView viewHelp;
    /**
     * Field names end in Field while the getters and setters drop that suffix, so getVideoTime
     * returns videoTimeField. Each holds an ObservableField, so a listener can follow changes to
     * the value without the field itself being replaced.
     */
    @Bindable
    protected ObservableField<String> videoTimeField;
    @Bindable
    protected ObservableField<String> networkTypeField;
    @Bindable
    protected ObservableField<String> channelNameField;
    @Bindable
    protected ObservableField<String> errorField;
    @Bindable
    protected ObservableField<Boolean> showProgressbarField;
    @Bindable
    protected ObservableField<Boolean> offLineField;
    @Bindable
    protected ObservableField<Boolean> videoResetField;
    @Bindable
    protected ObservableField<Boolean> videoPauseField;

    /**
     * _localFieldCount, the number of observable slots the concrete binding registers, goes
     * straight to ViewDataBinding; the views arrive already found and are only stored here.
     */
    protected PlayVideoNewLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView channelName, Guideline gl, AppCompatTextView openTime, ConstraintLayout playVideoRoot, ProgressBar progressbar,
                                         ImageView ptzDirectionDown, ImageView ptzDirectionLeft, ImageView ptzDirectionLeftDown, ImageView ptzDirectionLeftUp,
                                         ImageView ptzDirectionRight, ImageView ptzDirectionRightDown, ImageView ptzDirectionRightUp, ImageView ptzDirectionUp,
                                         TextView record, GLTextureView textureview, AppCompatTextView tv, AppCompatTextView tvNetworkType,
                                         ConstraintLayout videoOffline, TextView videoOffline2, ImageView videoPause, ImageView videoReset, TextView viewHelp) {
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
     * Each setter is left to the concrete binding, which decides how the field is stored and which
     * views it marks for refresh.
     */
    public abstract void setOffLine(@Nullable ObservableField<Boolean> offLine);

    public abstract void setShowProgressbar(@Nullable ObservableField<Boolean> showProgressbar);

    public abstract void setVideoPause(@Nullable ObservableField<Boolean> videoPause);

    public abstract void setChannelName(@Nullable ObservableField<String> channelName);

    public abstract void setNetworkType(@Nullable ObservableField<String> networkType);

    public abstract void setError(@Nullable ObservableField<String> error);

    public abstract void setVideoReset(@Nullable ObservableField<Boolean> videoReset);

    public abstract void setVideoTime(@Nullable ObservableField<String> videoTime);

    /**
     * Returns the field reference itself, not its value, and returns null until something assigns
     * the field.
     */
    @Nullable
    public ObservableField<String> getVideoTime() {
        return videoTimeField;
    }

    @Nullable
    public ObservableField<String> getNetworkType() {
        return networkTypeField;
    }

    @Nullable
    public ObservableField<String> getChannelName() {
        return channelNameField;
    }

    @Nullable
    public ObservableField<String> getError() {
        return errorField;
    }

    @Nullable
    public ObservableField<Boolean> getShowProgressbar() {
        return showProgressbarField;
    }

    @Nullable
    public ObservableField<Boolean> getOffLine() {
        return offLineField;
    }

    @Nullable
    public ObservableField<Boolean> getVideoReset() {
        return videoResetField;
    }

    @Nullable
    public ObservableField<Boolean> getVideoPause() {
        return videoPauseField;
    }

    @NonNull
    public static PlayVideoNewLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was installed
        // with DataBindingUtil.setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayVideoNewLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlayVideoNewLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id and returns the binding created
        // for it, cast to this type.
        return (PlayVideoNewLayout2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.play_video_new_layout2, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PlayVideoNewLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates a detached view that gets no layout parameters from a
        // parent.
        return (PlayVideoNewLayout2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.play_video_new_layout2, null, false, component);
    }

    public static PlayVideoNewLayout2Binding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayVideoNewLayout2Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which layout's binding to build for the view;
        // component is the DataBindingComponent that supplies binding adapters, or null.
        return (PlayVideoNewLayout2Binding) ViewDataBinding.bind(component, view, R.layout.play_video_new_layout2);
    }
}
