/*
 * Declares the typed view fields and the three observable variables of the device-list filter
 * layout, and leaves the setters to DeviceListFilterLayoutBindingImpl, which stores and reacts to
 * them. Callers obtain an instance through the static inflate or bind helpers. These all pass
 * R.layout.device_list_filter_layout to the ViewDataBinding inflateInternal or bind calls, using
 * DataBindingUtil's default component unless one is given. Each getter returns whatever the
 * matching setter last stored, or null before any setter runs.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class DeviceListFilterLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Guideline gl;

    @NonNull
    public final TextView modeBig;

    @NonNull
    public final TextView modeSmall;

    @NonNull
    public final TextView sortDefault;

    @NonNull
    public final TextView sortOnline;

    @NonNull
    public final TextView sortUser;

    @NonNull
    public final TextView total;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tv2;

    /**
     * The subclass setters store into these fields and announce each change through
     * notifyPropertyChanged, using BR.mode, BR.total and BR.sort.
     */
    @Bindable
    protected ObservableField<java.lang.Integer> modeValue;
    @Bindable
    protected ObservableField<java.lang.String> totalValue;
    @Bindable
    protected ObservableField<java.lang.Integer> sortValue;

    /**
     * _localFieldCount is the number of observables the subclass watches. The view arguments
     * arrive already cast from the subclass's mapped bindings array.
     */
    protected DeviceListFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline gl, TextView modeBig, TextView modeSmall, TextView sortDefault, TextView sortOnline
        , TextView sortUser, TextView total, TextView tv, TextView tv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gl = gl;
        this.modeBig = modeBig;
        this.modeSmall = modeSmall;
        this.sortDefault = sortDefault;
        this.sortOnline = sortOnline;
        this.sortUser = sortUser;
        this.total = total;
        this.tv = tv;
        this.tv2 = tv2;
    }
    /**
     * setMode, setSort and setTotal are implemented by the subclass, which also registers a change
     * listener on each field it is given.
     */
    public abstract void setMode(@Nullable ObservableField<java.lang.Integer> Mode);
    @Nullable
    public ObservableField<java.lang.Integer> getMode() {
        return modeValue;
    }
    public abstract void setSort(@Nullable ObservableField<java.lang.Integer> Sort);
    @Nullable
    public ObservableField<java.lang.Integer> getSort() {
        return sortValue;
    }
    public abstract void setTotal(@Nullable ObservableField<java.lang.String> Total);
    @Nullable
    public ObservableField<java.lang.String> getTotal() {
        return totalValue;
    }
    @NonNull
    public static DeviceListFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated entry points pass DataBindingUtil's default component to the
        // overloads that take an explicit component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceListFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DeviceListFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated view is returned
        // unattached.
        return (DeviceListFilterLayoutBinding)inflateInternal(inflater, R.layout.device_list_filter_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static DeviceListFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DeviceListFilterLayoutBinding)inflateInternal(inflater, R.layout.device_list_filter_layout, root, attachToRoot, component);
    }
    public static DeviceListFilterLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceListFilterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an already inflated view through the base bind, using this
        // layout's id.
        return (DeviceListFilterLayoutBinding)bind(component, view, R.layout.device_list_filter_layout);
    }
}
