/*
 * Declares the verification code layout binding. It exposes the layout's views, among them an
 * EditText, and one observable string held in contextValue, which the implementing class shows in
 * that EditText and updates from it. Static methods inflate R.layout.verification_code_layout or
 * bind an existing view, using the default binding component unless one is given.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.galrafen.yun.R;

public abstract class VerificationCodeLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView argee;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl;
    @NonNull
    public final android.widget.EditText et;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView im;
    @NonNull
    public final android.widget.TextView refuse;
    /**
     * This ConstraintLayout field named root is distinct from the _root View passed to the base
     * constructor, although the implementing class fills it from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tv1;
    /**
     * Two-way backing value: the implementing class writes it to et and sets it from et's text as
     * the user edits.
     */
    @Bindable
    protected androidx.databinding.ObservableField<String> contextValue;
    protected VerificationCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView argee
        , androidx.constraintlayout.widget.ConstraintLayout cl
        , android.widget.EditText et
        , androidx.appcompat.widget.AppCompatImageView im
        , android.widget.TextView refuse
        , androidx.constraintlayout.widget.ConstraintLayout root
        , androidx.appcompat.widget.AppCompatTextView tv1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.argee = argee;
        this.cl = cl;
        this.et = et;
        this.im = im;
        this.refuse = refuse;
        this.root = root;
        this.tv1 = tv1;
    }
    /**
     * The implementation registers the field and requests a rebind, so et shows its value.
     */
    public abstract void setContext(@Nullable androidx.databinding.ObservableField<String> Context);
    @Nullable
    public androidx.databinding.ObservableField<String> getContext() {
        return contextValue;
    }
    @NonNull
    public static VerificationCodeLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VerificationCodeLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout resolving to this binding class.
        return (VerificationCodeLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.verification_code_layout, root, attachToRoot, component);
    }
    @NonNull
    public static VerificationCodeLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VerificationCodeLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the root unattached.
        return (VerificationCodeLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.verification_code_layout, null, false, component);
    }
    public static VerificationCodeLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VerificationCodeLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout.
        return (VerificationCodeLayoutBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.verification_code_layout);
    }
}
