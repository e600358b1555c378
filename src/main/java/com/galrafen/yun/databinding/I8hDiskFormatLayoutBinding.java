/*
 * Declares the typed binding for the disk format layout. It holds public references to a
 * CircleProgressView, two text views and the title view, plus three bindable observable fields:
 * progress and status strings and a showProgress flag. Static factories inflate or bind that
 * layout. The setters are abstract and are implemented by I8hDiskFormatLayoutBindingImpl, and the
 * getters return the last field set, or null.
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

public abstract class I8hDiskFormatLayoutBinding extends ViewDataBinding {

    /**
     * The three bindable fields are protected so the implementation can store what its setters
     * receive. Each is null until set.
     */
    @Bindable
    protected ObservableField<java.lang.String> progressValue;
    @Bindable
    protected ObservableField<java.lang.Boolean> showProgressValue;
    @Bindable
    protected ObservableField<java.lang.String> statusValue;
    @NonNull
    public final CircleProgressView circle;
    @NonNull
    public final AppCompatTextView progress;
    @NonNull
    public final AppCompatTextView status;
    @NonNull
    public final TitleViewForStandard title;
    /**
     * Called only by subclasses with views already found in the layout. localFieldCount sets how
     * many observable registrations the base class tracks.
     */
    protected I8hDiskFormatLayoutBinding(Object bindingComponent, View root_, int localFieldCount
        , CircleProgressView circle
        , AppCompatTextView progress
        , AppCompatTextView status
        , TitleViewForStandard title
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.circle = circle;
        this.progress = progress;
        this.status = status;
        this.title = title;
    }
    public abstract void setProgress(@Nullable ObservableField<java.lang.String> Progress);
    @Nullable
    public ObservableField<java.lang.String> getProgress() {
        return progressValue;
    }
    public abstract void setShowProgress(@Nullable ObservableField<java.lang.Boolean> ShowProgress);
    @Nullable
    public ObservableField<java.lang.Boolean> getShowProgress() {
        return showProgressValue;
    }
    public abstract void setStatus(@Nullable ObservableField<java.lang.String> Status);
    @Nullable
    public ObservableField<java.lang.String> getStatus() {
        return statusValue;
    }
    @NonNull
    public static I8hDiskFormatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static I8hDiskFormatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.i8h_disk_format_layout, optionally into root. The cast fails if the
        // layout is bound to another class.
        return (I8hDiskFormatLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.i8h_disk_format_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static I8hDiskFormatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static I8hDiskFormatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and never attaches the result.
        return (I8hDiskFormatLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.i8h_disk_format_layout, null, false, bindingComponent);
    }
    public static I8hDiskFormatLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static I8hDiskFormatLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from this layout.
        return (I8hDiskFormatLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.i8h_disk_format_layout);
    }
}
