/*
 * Declares typed view handles for the privacy-agreement layout and static factories that either
 * inflate register_agree_privacy_layout or attach to an existing view of it. A subclass locates
 * the six views and passes them to the protected constructor, which stores each in a final field.
 * The inflate overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads, which call ViewDataBinding.inflateInternal with the
 * layout id.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RegisterAgreePrivacyLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView agree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView agreeIm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView argee;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView refuse;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    /**
     * The local field count goes to ViewDataBinding to size the listener storage for observed
     * variables; the views must arrive in declared order, because they are assigned positionally.
     */
    protected RegisterAgreePrivacyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView agree, androidx.appcompat.widget.AppCompatImageView agreeIm
        , androidx.appcompat.widget.AppCompatTextView argee, androidx.appcompat.widget.AppCompatTextView refuse
        , androidx.constraintlayout.widget.ConstraintLayout root, androidx.appcompat.widget.AppCompatTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agree = agree;
        this.agreeIm = agreeIm;
        this.argee = argee;
        this.refuse = refuse;
        this.root = root;
        this.title = title;
    }
    /**
     * root supplies the layout parameters and, when attachToRoot is true, becomes the parent of
     * the inflated layout.
     */
    @NonNull
    public static RegisterAgreePrivacyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterAgreePrivacyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the result is not attached to any view group.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegisterAgreePrivacyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RegisterAgreePrivacyLayoutBinding>inflateInternal(inflater, com.galrafen.yun.R.layout.register_agree_privacy_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RegisterAgreePrivacyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RegisterAgreePrivacyLayoutBinding>inflateInternal(inflater, com.galrafen.yun.R.layout.register_agree_privacy_layout, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new tree; the layout
     * id tells the binding mapper which binding class to create.
     */
    public static RegisterAgreePrivacyLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RegisterAgreePrivacyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (RegisterAgreePrivacyLayoutBinding)bind(component, view, com.galrafen.yun.R.layout.register_agree_privacy_layout);
    }
}
