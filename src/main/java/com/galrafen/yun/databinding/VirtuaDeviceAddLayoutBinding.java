/*
 * Typed holder for the add-device screen: a title bar, a group name input, a list, a confirm text
 * and several static views. It also holds two bindable inputs, the observable group name and an
 * observable integer type. The getters return those stored inputs. The abstract setters belong to
 * the concrete binding, which also watches the fields for changes. Static inflate and bind methods
 * reach the layout through the data-binding runtime, and the shorter overloads forward the default
 * component.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class VirtuaDeviceAddLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final EditText groupName;
    @NonNull
    public final AppCompatImageView im2;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final AppCompatTextView sure;
    @NonNull
    public final TitleViewForStandard title;
    @NonNull
    public final AppCompatTextView tv;
    @NonNull
    public final AppCompatTextView tv2;
    /**
     * Used in both directions: the concrete binding copies it into groupName and writes typed text
     * back into it.
     */
    @Bindable
    protected ObservableField<String> groupNameState;
    /**
     * Watched through slot 1 of the concrete binding; a change marks the confirm text for
     * rebinding.
     */
    @Bindable
    protected ObservableField<Integer> typeState;
    /**
     * Parameters follow the field order, not the layout order; the concrete binding casts each one
     * from its mapped slot.
     */
    protected VirtuaDeviceAddLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout fl, EditText groupName, AppCompatImageView im2, RecyclerView rv,
        AppCompatTextView sure, TitleViewForStandard title, AppCompatTextView tv,
        AppCompatTextView tv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fl = fl;
        this.groupName = groupName;
        this.im2 = im2;
        this.rv = rv;
        this.sure = sure;
        this.title = title;
        this.tv = tv;
        this.tv2 = tv2;
    }
    /**
     * Implementations register for changes on the given field, so the caller can keep the same
     * instance and read user input from it later.
     */
    public abstract void setGroupName(@Nullable ObservableField<String> aGroupName);
    @Nullable
    public ObservableField<String> getGroupName() {
        return groupNameState;
    }
    public abstract void setType(@Nullable ObservableField<Integer> aType);
    @Nullable
    public ObservableField<Integer> getType() {
        return typeState;
    }
    @NonNull
    public static VirtuaDeviceAddLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VirtuaDeviceAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VirtuaDeviceAddLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Forwards the layout resource id to the runtime, which returns the concrete binding typed
        // through the explicit type argument.
        return ViewDataBinding.<VirtuaDeviceAddLayoutBinding>inflateInternal(inflater, R.layout.virtua_device_add_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static VirtuaDeviceAddLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VirtuaDeviceAddLayoutBinding>inflateInternal(inflater, R.layout.virtua_device_add_layout, null, false, component);
    }
    public static VirtuaDeviceAddLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VirtuaDeviceAddLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of virtua_device_add_layout.
        return (VirtuaDeviceAddLayoutBinding)ViewDataBinding.bind(component, view, R.layout.virtua_device_add_layout);
    }
}
