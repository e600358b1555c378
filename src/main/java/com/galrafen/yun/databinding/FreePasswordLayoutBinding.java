/*
 * Holds the three views of the free_password_layout layout and offers static ways to obtain one.
 * The inflate variants create the views from the layout, while the bind variants attach to a view
 * already inflated from it. All of them end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the shorter forms forward DataBindingUtil's
 * default component. A concrete subclass fills the three fields through the protected constructor.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class FreePasswordLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView accountLogin;
    @NonNull
    public final AppCompatTextView automaticLogin;
    @NonNull
    public final AppCompatImageView im;

    /**
     * localFieldCount is the number of observable slots the subclass registers; the views are
     * assigned once here, and the fields are final.
     */
    protected FreePasswordLayoutBinding(Object bindingComponent, View root, int localFieldCount,AppCompatTextView accountLogin,AppCompatTextView automaticLogin,AppCompatImageView im) {
        super(bindingComponent, root, localFieldCount);
        this.accountLogin = accountLogin;
        this.automaticLogin = automaticLogin;
        this.im = im;
    }

    @NonNull
    public static FreePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Without a parent, the new root view is not attached to any ViewGroup.
     */
    @NonNull
    public static FreePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated

    public static FreePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // The cast relies on the layout id resolving to a binding of this type.
        return (FreePasswordLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.free_password_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FreePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FreePasswordLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.free_password_layout, null, false, component);
    }
    /**
     * The view must be the root of an inflated free_password_layout for the cast of the returned
     * binding to succeed.
     */
    public static FreePasswordLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FreePasswordLayoutBinding bind(@NonNull View view, @Nullable Object component) {

        return (FreePasswordLayoutBinding)ViewDataBinding.bind(component, view, R.layout.free_password_layout); 
        
    }
}
