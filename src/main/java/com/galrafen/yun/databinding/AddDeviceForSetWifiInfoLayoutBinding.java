/*
 * Holds the views of the layout where a Wi-Fi name and password are entered, together with the two
 * observable strings those entries edit. A caller gets an instance from inflate, which builds the
 * layout, or from bind, which wraps a root that is already inflated. Both paths end in
 * ViewDataBinding, which creates the concrete subclass that fills these fields. The caller then
 * hands ObservableFields to setName and setPassword, and the subclass keeps them and the EditTexts
 * in step. Every overload without a component argument uses DataBindingUtil's default component.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

/**
 * Views of add_device_for_set_wifi_info_layout and its two variables, the Wi-Fi name and password,
 * which the two EditTexts edit both ways.
 */
public abstract class AddDeviceForSetWifiInfoLayoutBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from the views the subclass located, and
     * is final afterwards.
     */
    @NonNull
    public final TextView addDeviceSetWifiLayoutCheckWifi;
    @NonNull
    public final TextView addDeviceSetWifiLayoutNext;
    @NonNull
    public final TextView addDeviceSetWifiLayoutNoFind;
    @NonNull
    public final TitleViewForStandard addDeviceSetWifiLayoutTitle;
    @NonNull
    public final TextView addDeviceSetWifiLayoutTv2;
    @NonNull
    public final ImageView addDeviceSetWifiLayoutWifiNameIm;
    /**
     * The password entry box is the only EditText exposed here; the name box has no field and is
     * reached only through the name variable.
     */
    @NonNull
    public final EditText addDeviceSetWifiLayoutWifiPassword;
    @NonNull
    public final ImageView addDeviceSetWifiLayoutWifiPasswordIm;
    /**
     * Null until setName is called, because only the subclass setter writes it; the same holds for
     * password below.
     */
    @Bindable
    protected ObservableField<String> name;
    @Bindable
    protected ObservableField<String> password;

    /**
     * Called only by the subclass, which passes the views it found and the number of observable
     * variables it watches (two for this layout: name and password).
     */
    protected AddDeviceForSetWifiInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addDeviceSetWifiLayoutCheckWifi, TextView addDeviceSetWifiLayoutNext, TextView addDeviceSetWifiLayoutNoFind, TitleViewForStandard addDeviceSetWifiLayoutTitle, TextView addDeviceSetWifiLayoutTv2, ImageView addDeviceSetWifiLayoutWifiNameIm, EditText addDeviceSetWifiLayoutWifiPassword, ImageView addDeviceSetWifiLayoutWifiPasswordIm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addDeviceSetWifiLayoutCheckWifi = addDeviceSetWifiLayoutCheckWifi;
        this.addDeviceSetWifiLayoutNext = addDeviceSetWifiLayoutNext;
        this.addDeviceSetWifiLayoutNoFind = addDeviceSetWifiLayoutNoFind;
        this.addDeviceSetWifiLayoutTitle = addDeviceSetWifiLayoutTitle;
        this.addDeviceSetWifiLayoutTv2 = addDeviceSetWifiLayoutTv2;
        this.addDeviceSetWifiLayoutWifiNameIm = addDeviceSetWifiLayoutWifiNameIm;
        this.addDeviceSetWifiLayoutWifiPassword = addDeviceSetWifiLayoutWifiPassword;
        this.addDeviceSetWifiLayoutWifiPasswordIm = addDeviceSetWifiLayoutWifiPasswordIm;
    }

    /**
     * The implementation also starts watching the given field, so a later set() on it updates the
     * screen without calling this again.
     */
    public abstract void setName(@Nullable ObservableField<String> name);

    /**
     * Returns the field object exactly as handed to setName, or null if none was set.
     */
    @Nullable
    public ObservableField<String> getName() {
        return name;
    }

    public abstract void setPassword(@Nullable ObservableField<String> password);

    @Nullable
    public ObservableField<String> getPassword() {
        return password;
    }

    /**
     * With attachToRoot true the new layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static AddDeviceForSetWifiInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * tree itself.
     */
    @NonNull
    public static AddDeviceForSetWifiInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here; inflateInternal inflates the layout by its id and returns
     * the binding created for it.
     */
    @NonNull
    @Deprecated
    public static AddDeviceForSetWifiInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.add_device_for_set_wifi_info_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AddDeviceForSetWifiInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.add_device_for_set_wifi_info_layout, null, false, component);
    }

    /**
     * Wraps a view that was inflated without this class, using the default component.
     */
    public static AddDeviceForSetWifiInfoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddDeviceForSetWifiInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated add_device_for_set_wifi_info_layout.
        return (AddDeviceForSetWifiInfoLayoutBinding) ViewDataBinding.bind(component, view, R.layout.add_device_for_set_wifi_info_layout);
    }
}
