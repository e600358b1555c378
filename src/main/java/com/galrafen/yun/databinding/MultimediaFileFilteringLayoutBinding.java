/*
 * Declares the view fields and the bindable filter bean for the multimedia filtering layout, plus
 * static entry points that inflate or bind it. Each entry point passes the layout resource to the
 * Data Binding library, which returns the concrete binding. The concrete constructor fills the
 * final view fields, and setBean stores and observes the bean. Overloads without a component
 * parameter pass DataBindingUtil's default component to the deprecated overloads that do the work.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MultimediaFileFilteringLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout filter1;
    @NonNull
    public final AppCompatTextView filterDevice;
    @NonNull
    public final ConstraintLayout filterDeviceCl;
    @NonNull
    public final AppCompatImageView filterDeviceIm;
    @NonNull
    public final AppCompatTextView filterDeviceName;
    @NonNull
    public final AppCompatTextView filterTime;
    @NonNull
    public final ConstraintLayout filterTimeCl;
    @NonNull
    public final FrameLayout fl;
    /**
     * The layout's outer ConstraintLayout, kept as a field apart from getRoot(). The concrete
     * class takes it from slot 0 of the bindings array.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView startTime;
    @NonNull
    public final ConstraintLayout startTimeCl;
    @NonNull
    public final AppCompatImageView startTimeIm;
    @NonNull
    public final AppCompatTextView sure;
    /**
     * Written only through setBean in a subclass. getBean returns this same reference, which may
     * be null.
     */
    @Bindable
    protected com.galrafen.yun.bean.MediaFileFilterBean bean;

    /**
     * _localFieldCount sets how many observable slots the library tracks; the concrete class
     * passes 1, for the bean. The view arguments arrive already cast from the bindings array and
     * are stored as given.
     */
    protected MultimediaFileFilteringLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout filter1, androidx.appcompat.widget.AppCompatTextView filterDevice
        , androidx.constraintlayout.widget.ConstraintLayout filterDeviceCl
        , androidx.appcompat.widget.AppCompatImageView filterDeviceIm
        , androidx.appcompat.widget.AppCompatTextView filterDeviceName
        , androidx.appcompat.widget.AppCompatTextView filterTime
        , androidx.constraintlayout.widget.ConstraintLayout filterTimeCl
        , android.widget.FrameLayout fl
        , androidx.constraintlayout.widget.ConstraintLayout root
        , androidx.appcompat.widget.AppCompatTextView startTime
        , androidx.constraintlayout.widget.ConstraintLayout startTimeCl
        , androidx.appcompat.widget.AppCompatImageView startTimeIm
        , androidx.appcompat.widget.AppCompatTextView sure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filter1 = filter1;
        this.filterDevice = filterDevice;
        this.filterDeviceCl = filterDeviceCl;
        this.filterDeviceIm = filterDeviceIm;
        this.filterDeviceName = filterDeviceName;
        this.filterTime = filterTime;
        this.filterTimeCl = filterTimeCl;
        this.fl = fl;
        this.root = root;
        this.startTime = startTime;
        this.startTimeCl = startTimeCl;
        this.startTimeIm = startTimeIm;
        this.sure = sure;
    }
    /**
     * An implementation should also register the bean for change callbacks; the one in this
     * package does so under local id 0.
     */
    public abstract void setBean(@Nullable com.galrafen.yun.bean.MediaFileFilterBean bean);
    @Nullable
    public com.galrafen.yun.bean.MediaFileFilterBean getBean() {
        return bean;
    }
    @NonNull
    public static MultimediaFileFilteringLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false only uses root, when given,
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MultimediaFileFilteringLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the root view to a
        // container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static MultimediaFileFilteringLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MultimediaFileFilteringLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates multimedia_file_filtering_layout and returns the binding that
        // the library creates for it, cast to this type.
        return (MultimediaFileFilteringLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.multimedia_file_filtering_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static MultimediaFileFilteringLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MultimediaFileFilteringLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.multimedia_file_filtering_layout, null, false, bindingComponent);
    }
    @Deprecated
    public static MultimediaFileFilteringLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Uses ViewDataBinding.bind with this layout's id; the cast assumes the view came from
        // that layout.
        return (MultimediaFileFilteringLayoutBinding)bind(bindingComponent, view, com.galrafen.yun.R.layout.multimedia_file_filtering_layout);
    }
}
