/*
 * Exposes the identified views of device_settings_layout, which are a title, a recycler view,
 * several ConstraintLayout sections and two text views, along with the observable fromtype
 * variable. Instances come from inflating that layout or from binding an existing root through
 * ViewDataBinding, which picks the concrete subclass by layout id. setFromtype is abstract, and
 * the getter returns whatever field was last stored, or null before any was stored.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForMediaPlay;

/**
 * Views of device_settings_layout and its variable fromtype, which tells where the screen was
 * opened from (0 the device list, 1 the player).
 */
public abstract class DeviceSettingsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout advancedBody;
    @NonNull
    public final TextView advancedTitle;
    @NonNull
    public final RecyclerView baseBody;
    @NonNull
    public final ConstraintLayout cradBody;
    @NonNull
    public final TextView delete;
    @NonNull
    public final ConstraintLayout intelligentBody;
    @NonNull
    public final ConstraintLayout smartComfigBody;
    @NonNull
    public final TitleViewForMediaPlay title;
    @NonNull
    public final ConstraintLayout yunBody;
    @Bindable
    protected ObservableField<Integer> fromtype;

    /**
     * The nine views arrive already found by the subclass, and _localFieldCount is how many
     * observable fields the base class can watch.
     */
    protected DeviceSettingsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout advancedBody, TextView advancedTitle, RecyclerView baseBody, ConstraintLayout cradBody, TextView delete, ConstraintLayout intelligentBody, ConstraintLayout smartComfigBody, TitleViewForMediaPlay title, ConstraintLayout yunBody) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advancedBody = advancedBody;
        this.advancedTitle = advancedTitle;
        this.baseBody = baseBody;
        this.cradBody = cradBody;
        this.delete = delete;
        this.intelligentBody = intelligentBody;
        this.smartComfigBody = smartComfigBody;
        this.title = title;
        this.yunBody = yunBody;
    }

    public abstract void setFromtype(@Nullable ObservableField<Integer> fromtype);

    @Nullable
    public ObservableField<Integer> getFromtype() {
        return fromtype;
    }

    @NonNull
    public static DeviceSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so that callers never need the component-taking
        // overloads, which are marked deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates by layout id and returns the binding attached to the new root,
        // cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.device_settings_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DeviceSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.device_settings_layout, null, false, component);
    }

    public static DeviceSettingsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceSettingsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated device_settings_layout.
        return (DeviceSettingsLayoutBinding) ViewDataBinding.bind(component, view, R.layout.device_settings_layout);
    }
}
