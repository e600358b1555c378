/*
 * Exposes the circle progress view, two text views and the title view of
 * R.layout.disk_format_layout, plus three observable variables: showProgress, progressText and
 * statusText. The static inflate and bind methods pass that layout id to ViewDataBinding and cast
 * the result. The abstract setters are implemented by DiskFormatLayoutBindingImpl, which redraws
 * the views when a variable or its content changes. The getter and setter names use progress and
 * status, while the fields they read and write are progressText and statusText.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.CircleProgressView;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class DiskFormatLayoutBinding extends ViewDataBinding {
    /**
     * The variables drive circle, progress and status; title is exposed only for direct use, and
     * no variable writes to it.
     */
    @NonNull
    public final CircleProgressView circle;
    @NonNull
    public final AppCompatTextView progress;
    @NonNull
    public final AppCompatTextView status;
    @NonNull
    public final TitleViewForStandard title;
    @Bindable
    protected ObservableField<Boolean> showProgress;
    @Bindable
    protected ObservableField<String> progressText;
    @Bindable
    protected ObservableField<String> statusText;

    /**
     * _localFieldCount is the number of observable slots; the Impl passes 3, one for each
     * variable.
     */
    protected DiskFormatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CircleProgressView circle, AppCompatTextView progress, AppCompatTextView status,
                                      TitleViewForStandard title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circle = circle;
        this.progress = progress;
        this.status = status;
        this.title = title;
    }

    @Nullable
    public ObservableField<Boolean> getShowProgress() {
        return showProgress;
    }

    public abstract void setShowProgress(
            @Nullable ObservableField<Boolean> showProgress);

    /**
     * Returns the progressText field; setProgress and BR.progress refer to this same value.
     */
    @Nullable
    public ObservableField<String> getProgress() {
        return progressText;
    }

    public abstract void setProgress(@Nullable ObservableField<String> progressText);

    @Nullable
    public ObservableField<String> getStatus() {
        return statusText;
    }

    /**
     * null is accepted; the Impl then binds null text to the status view.
     */
    public abstract void setStatus(@Nullable ObservableField<String> statusText);

    @NonNull
    public static DiskFormatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DiskFormatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        return (DiskFormatLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.disk_format_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DiskFormatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DiskFormatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the view is built without a
        // parent's layout parameters and is not attached to anything.
        return (DiskFormatLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.disk_format_layout, null, false, component);
    }

    public static DiskFormatLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DiskFormatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (DiskFormatLayoutBinding) ViewDataBinding.bind(component, view, R.layout.disk_format_layout);
    }
}
