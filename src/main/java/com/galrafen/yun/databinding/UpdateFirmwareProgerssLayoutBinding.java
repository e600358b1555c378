/*
 * Declares the public face of the firmware update progress layout binding. It holds the three
 * views found in that layout and two observable strings for the status and progress text. Static
 * entry points inflate the layout or attach to an existing view. The setters are abstract and are
 * implemented by UpdateFirmwareProgerssLayoutBindingImpl, which also drives the rebinding; the
 * getters just return the stored fields.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.galrafen.yun.R;

public abstract class UpdateFirmwareProgerssLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.galrafen.yun.view.CircleProgressView circle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView progress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView status;
    /**
     * Held by setStatus in the implementing class and read back by getStatus; null until set.
     */
    @Bindable
    protected androidx.databinding.ObservableField<String> statusValue;
    @Bindable
    protected androidx.databinding.ObservableField<String> progressValue;
    /**
     * _localFieldCount tells the base class how many observable fields this binding may register.
     */
    protected UpdateFirmwareProgerssLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.galrafen.yun.view.CircleProgressView circle
        , androidx.appcompat.widget.AppCompatTextView progress
        , androidx.appcompat.widget.AppCompatTextView status
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circle = circle;
        this.progress = progress;
        this.status = status;
    }
    /**
     * The implementation registers the field, so later set calls on it refresh the status text.
     */
    public abstract void setStatus(@Nullable androidx.databinding.ObservableField<String> Status);
    @Nullable
    public androidx.databinding.ObservableField<String> getStatus() {
        return statusValue;
    }
    public abstract void setProgress(@Nullable androidx.databinding.ObservableField<String> Progress);
    @Nullable
    public androidx.databinding.ObservableField<String> getProgress() {
        return progressValue;
    }
    /**
     * Passes the default binding component to the four-argument form.
     */
    @NonNull
    public static UpdateFirmwareProgerssLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UpdateFirmwareProgerssLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.update_firmware_progerss_layout; the cast relies on that layout
        // resolving to this binding type.
        return (UpdateFirmwareProgerssLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.update_firmware_progerss_layout, root, attachToRoot, component);
    }
    @NonNull
    public static UpdateFirmwareProgerssLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UpdateFirmwareProgerssLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout is not attached anywhere.
        return (UpdateFirmwareProgerssLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.update_firmware_progerss_layout, null, false, component);
    }
    public static UpdateFirmwareProgerssLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UpdateFirmwareProgerssLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout rather than inflating a new one.
        return (UpdateFirmwareProgerssLayoutBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.update_firmware_progerss_layout);
    }
}
