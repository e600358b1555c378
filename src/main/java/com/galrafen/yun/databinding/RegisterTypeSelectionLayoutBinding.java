/*
 * Declares typed handles for the eight views of the register type selection layout: the
 * registerPhone and registerEmail text choices, the cancle text, two constraint layouts, a
 * guideline and two plain View fields. It also provides static factories that inflate
 * register_type_selection_layout or bind an existing view of it. A subclass finds the views and
 * passes them to the protected constructor, which stores each in a final field. The inflate and
 * bind overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take one.
 */
package com.galrafen.yun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RegisterTypeSelectionLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancle;
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gl;
    @NonNull
    public final ConstraintLayout reTitle;
    @NonNull
    public final TextView registerEmail;
    @NonNull
    public final TextView registerPhone;
    @NonNull
    public final View v1;
    @NonNull
    public final View v2;
    /**
     * The parent receives the count of observed variables; the view arguments must arrive in
     * declared order, because they are assigned positionally to the final fields.
     */
    protected RegisterTypeSelectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancle, ConstraintLayout cl, androidx.constraintlayout.widget.Guideline gl
        , ConstraintLayout reTitle, TextView registerEmail, TextView registerPhone
        , View v1, View v2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancle = cancle;
        this.cl = cl;
        this.gl = gl;
        this.reTitle = reTitle;
        this.registerEmail = registerEmail;
        this.registerPhone = registerPhone;
        this.v1 = v1;
        this.v2 = v2;
    }
    /**
     * root supplies the layout parameters and, when attachToRoot is true, becomes the parent of
     * the inflated layout.
     */
    @NonNull
    public static RegisterTypeSelectionLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterTypeSelectionLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegisterTypeSelectionLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RegisterTypeSelectionLayoutBinding>inflateInternal(inflater, com.galrafen.yun.R.layout.register_type_selection_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RegisterTypeSelectionLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving the caller to add the root view
        // somewhere.
        return ViewDataBinding.<RegisterTypeSelectionLayoutBinding>inflateInternal(inflater, com.galrafen.yun.R.layout.register_type_selection_layout, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout rather than inflating a new tree.
     */
    public static RegisterTypeSelectionLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RegisterTypeSelectionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (RegisterTypeSelectionLayoutBinding)bind(component, view, com.galrafen.yun.R.layout.register_type_selection_layout);
    }
}
