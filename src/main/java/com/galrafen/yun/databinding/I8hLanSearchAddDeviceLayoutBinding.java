/*
 * Abstract binding for the LAN-search add-device layout. It exposes the layout's named views,
 * including a RecyclerView and a FrameLayout, and two bindable ObservableField<Boolean> flags,
 * selectAllState and tvShow. Its static factories end in ViewDataBinding.bind or inflateInternal
 * with R.layout.i8h_lan_search_add_device_layout, and pass the default component when none is
 * given. The subclass receives the views through the constructor and implements the two setters
 * that register the flags and trigger rebinds.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class I8hLanSearchAddDeviceLayoutBinding extends ViewDataBinding
{
    @NonNull
    public final ConstraintLayout edits;
    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final ConstraintLayout resetSearch;
    @NonNull
    public final RecyclerView rl;
    @NonNull
    public final ConstraintLayout selectAll;
    @NonNull
    public final TitleViewForStandard title;
    /**
     * Backing field for the bindable variable exposed as selectAll; getSelectAll returns it and
     * setSelectAll replaces it.
     */
    @Bindable
    protected ObservableField<Boolean> selectAllState;
    /**
     * The concrete subclass turns this flag's value into the visibility of a text view; it may be
     * null.
     */
    @Bindable
    protected ObservableField<Boolean> tvShow;
    
    /**
     * The concrete subclass passes 2 here, one slot for each observable flag.
     */
    protected I8hLanSearchAddDeviceLayoutBinding(final Object _bindingComponent, final View view, final int _localFieldCount, final ConstraintLayout edits, final FrameLayout fl, final ConstraintLayout resetSearch, final RecyclerView rl, final ConstraintLayout selectAll, final TitleViewForStandard title) {
        super(_bindingComponent, view, _localFieldCount);
        this.edits = edits;
        this.fl = fl;
        this.resetSearch = resetSearch;
        this.rl = rl;
        this.selectAll = selectAll;
        this.title = title;
    }
    
    /**
     * Delegates to the two-argument form with the default DataBindingComponent.
     */
    public static I8hLanSearchAddDeviceLayoutBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static I8hLanSearchAddDeviceLayoutBinding bind(@NonNull final View view, @Nullable final Object component) {
        return (I8hLanSearchAddDeviceLayoutBinding)ViewDataBinding.bind(component, view, R.layout.i8h_lan_search_add_device_layout);
    }
    
    @NonNull
    public static I8hLanSearchAddDeviceLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static I8hLanSearchAddDeviceLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static I8hLanSearchAddDeviceLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final Object component) {
        return (I8hLanSearchAddDeviceLayoutBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.i8h_lan_search_add_device_layout, viewGroup, attachToRoot, component);
    }
    
    @Deprecated
    @NonNull
    public static I8hLanSearchAddDeviceLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object component) {
        // Inflates without a parent and without attaching the root anywhere.
        return (I8hLanSearchAddDeviceLayoutBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.i8h_lan_search_add_device_layout, null, false, component);
    }
    
    @Nullable
    public ObservableField<Boolean> getSelectAll() {
        // Returns the field named selectAllState; null means no flag wrapper has been set.
        return this.selectAllState;
    }
    
    @Nullable
    public ObservableField<Boolean> getTvShow() {
        return this.tvShow;
    }
    
    /**
     * Besides storing the wrapper, the implementation registers it, so later set calls on the
     * field also trigger a rebind.
     */
    public abstract void setSelectAll(@Nullable final ObservableField<Boolean> p0);
    
    public abstract void setTvShow(@Nullable final ObservableField<Boolean> p0);
}
