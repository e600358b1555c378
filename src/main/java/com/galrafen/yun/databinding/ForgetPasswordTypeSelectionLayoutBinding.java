/*
 * Offers the three TextViews of forget_password_type_selection_layout and the static factories for
 * the layout. inflate goes through ViewDataBinding.inflateInternal and bind through
 * ViewDataBinding.bind, both keyed by R.layout.forget_password_type_selection_layout. The library
 * decides which concrete class is returned, and callers then reach the views through the public
 * fields.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

/**
 * Views of forget_password_type_selection_layout, the choice between retrieving the password by
 * phone or by e-mail, and the cancel button. The layout declares no variables.
 */
public abstract class ForgetPasswordTypeSelectionLayoutBinding extends ViewDataBinding {

    /**
     * Field names such as cancle match the view ids in the layout, from which the fields are
     * filled.
     */
    @NonNull
    public final TextView cancle;
    @NonNull
    public final TextView registerEmail;
    @NonNull
    public final TextView registerPhone;

    /**
     * ForgetPasswordTypeSelectionLayoutBindingImpl supplies these from slots 3, 2 and 1 of its
     * mapped array, in field order, with 0 observed fields.
     */
    protected ForgetPasswordTypeSelectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancle, TextView registerEmail, TextView registerPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancle = cancle;
        this.registerEmail = registerEmail;
        this.registerPhone = registerPhone;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view stays unattached.
     */
    @NonNull
    public static ForgetPasswordTypeSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetPasswordTypeSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed to the binding for binding adapter lookup and may be null.
     */
    @NonNull
    @Deprecated
    public static ForgetPasswordTypeSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.forget_password_type_selection_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ForgetPasswordTypeSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.forget_password_type_selection_layout, null, false, component);
    }

    /**
     * Uses whatever DataBindingUtil currently holds as the default component.
     */
    public static ForgetPasswordTypeSelectionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForgetPasswordTypeSelectionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated forget_password_type_selection_layout.
        return (ForgetPasswordTypeSelectionLayoutBinding) ViewDataBinding.bind(component, view, R.layout.forget_password_type_selection_layout);
    }
}
