/*
 * Exposes the views of share_device_with_initiative_layout plus the bindable text variable, an
 * ObservableField<String>, with static factories for the layout. The inflate and bind overloads go
 * through ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * R.layout.share_device_with_initiative_layout. setText is left to the subclass, which also
 * registers the field for change callbacks, while getText reads the stored reference back. The
 * EditText has no public field here, so callers reach the typed account only through text.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Views of share_device_with_initiative_layout and its variable text, the friend account typed
 * into the EditText (bound both ways).
 */
public abstract class ShareDeviceWithInitiativeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView clear;
    @NonNull
    public final ImageView scan;
    @NonNull
    public final TextView share;
    @NonNull
    public final TitleViewForStandard title;
    @NonNull
    public final TextView tv2;
    /**
     * Written only by the subclass's setText; it stays null until a field is set, and until then
     * typed text lives only in the EditText.
     */
    @Bindable
    protected ObservableField<String> text;

    /**
     * clear comes from tag slot 1, and scan, share, title and tv2 come from id slots 4, 6, 3 and
     * 5; the subclass passes localFieldCount 1 for the text field.
     */
    protected ShareDeviceWithInitiativeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView clear, ImageView scan, TextView share, TitleViewForStandard title, TextView tv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clear = clear;
        this.scan = scan;
        this.share = share;
        this.title = title;
        this.tv2 = tv2;
    }

    /**
     * Implementations must register the field so that its set() calls lead to a rebind; passing
     * null leaves the views bound to no field.
     */
    public abstract void setText(@Nullable ObservableField<String> text);

    @Nullable
    public ObservableField<String> getText() {
        return text;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the view is returned
     * unattached.
     */
    @NonNull
    public static ShareDeviceWithInitiativeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareDeviceWithInitiativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareDeviceWithInitiativeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.share_device_with_initiative_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ShareDeviceWithInitiativeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.share_device_with_initiative_layout, null, false, component);
    }

    public static ShareDeviceWithInitiativeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareDeviceWithInitiativeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated share_device_with_initiative_layout.
        return (ShareDeviceWithInitiativeLayoutBinding) ViewDataBinding.bind(component, view, R.layout.share_device_with_initiative_layout);
    }
}
