/*
 * Declares the views of the multimedia play layout, four observable fields for play state,
 * visibility and two time texts, and static entry points that inflate or bind the layout.
 * Subclasses implement the four setters, and the getters return the stored fields. The time-text
 * accessors use names that differ from their fields. getNowTime returns nowTimeText, while the
 * nowTime field is a TextView; totalTime and getTotalTime follow the same pattern.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MultimediaFilePlayLayoutBinding extends ViewDataBinding {

    /**
     * Bindable fields start null and are filled only by a subclass through the abstract setters.
     */
    @Bindable
    protected androidx.databinding.ObservableField<java.lang.Boolean> isPlay;
    /**
     * Holds the value behind getNowTime, apart from the nowTime TextView field.
     */
    @Bindable
    protected androidx.databinding.ObservableField<java.lang.String> nowTimeText;
    @Bindable
    protected androidx.databinding.ObservableField<java.lang.Boolean> show;
    /**
     * Holds the value behind getTotalTime, apart from the totalTime TextView field.
     */
    @Bindable
    protected androidx.databinding.ObservableField<java.lang.String> totalTimeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bigPlay;
    /**
     * A view, not the text value; the text is held in nowTimeText.
     */
    @NonNull
    public final TextView nowTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView play;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.SeekBar seekbar;
    @NonNull
    public final android.view.TextureView textureview;
    @NonNull
    public final TextView totalTime;

    /**
     * _localFieldCount sets how many observable slots the library tracks for this binding. Each
     * view argument is stored as given in its final field.
     */
    protected MultimediaFilePlayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView back
        , androidx.appcompat.widget.AppCompatImageView bigPlay
        , TextView nowTime
        , androidx.appcompat.widget.AppCompatImageView play
        , androidx.constraintlayout.widget.ConstraintLayout root
        , android.widget.SeekBar seekbar
        , android.view.TextureView textureview
        , TextView totalTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bigPlay = bigPlay;
        this.nowTime = nowTime;
        this.play = play;
        this.root = root;
        this.seekbar = seekbar;
        this.textureview = textureview;
        this.totalTime = totalTime;
    }
    public abstract void setIsPlay(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> isPlay);
    /**
     * Takes the text field, not a view, even though its name matches the nowTime TextView.
     */
    public abstract void setNowTime(@Nullable androidx.databinding.ObservableField<java.lang.String> nowTime);
    public abstract void setShow(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> show);
    public abstract void setTotalTime(@Nullable androidx.databinding.ObservableField<java.lang.String> totalTime);
    @Nullable
    public androidx.databinding.ObservableField<java.lang.Boolean> getIsPlay() {
        return isPlay;
    }
    @Nullable
    public androidx.databinding.ObservableField<java.lang.String> getNowTime() {
        // Returns the text field nowTimeText, not the nowTime view; the result is null until a
        // setter has stored one.
        return nowTimeText;
    }
    @Nullable
    public androidx.databinding.ObservableField<java.lang.Boolean> getShow() {
        return show;
    }
    @Nullable
    public androidx.databinding.ObservableField<java.lang.String> getTotalTime() {
        // Returns totalTimeText, not the totalTime view; the result may be null.
        return totalTimeText;
    }
    @NonNull
    public static MultimediaFilePlayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; attachToRoot true adds the layout to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MultimediaFilePlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller places the root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MultimediaFilePlayLayoutBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MultimediaFilePlayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates multimedia_file_play_layout and returns the library's binding
        // for it, cast to this type.
        return (MultimediaFilePlayLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.multimedia_file_play_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static MultimediaFilePlayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MultimediaFilePlayLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.multimedia_file_play_layout, null, false, bindingComponent);
    }
    @Deprecated
    public static MultimediaFilePlayLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Uses ViewDataBinding.bind with this layout's id; the cast assumes the view came from
        // that layout.
        return (MultimediaFilePlayLayoutBinding)bind(bindingComponent, view, com.galrafen.yun.R.layout.multimedia_file_play_layout);
    }
}
