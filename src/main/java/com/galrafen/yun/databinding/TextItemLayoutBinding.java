/*
 * Abstract binding for the text_item_layout resource. It holds two view references, set once by a
 * subclass constructor, and offers static factories to inflate or bind that layout. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.text_item_layout.
 * When no component is given, DataBindingUtil's default component is used.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class TextItemLayoutBinding extends ViewDataBinding {

    @NonNull

    public final android.widget.TextView tv;

    @NonNull

    public final View v1;

    protected TextItemLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView tv, View v1
    ) {

        // localFieldCount goes straight to ViewDataBinding; the subclass in this document passes
        // 0.
        super(bindingComponent, root, localFieldCount);

        this.tv = tv;

        this.v1 = v1;

    }



    public static TextItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {

        // Delegates to the component overload below, which inflates with no parent and
        // attachToRoot false, so the caller must add the returned root to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }



    public static TextItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

        // With attachToRoot true the inflated tree is added to root; the binding is returned
        // either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }



    @Deprecated
    public static TextItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                                @androidx.annotation.Nullable Object component) {

        return ViewDataBinding.inflateInternal(inflater, R.layout.text_item_layout, root, attachToRoot, component);

    }



    @Deprecated

    public static TextItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {

        // A null parent means LayoutInflater cannot derive layout params from one for the root
        // view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.text_item_layout, null, false, component);

    }



    public static TextItemLayoutBinding bind(@NonNull View root) {

        return bind(root, DataBindingUtil.getDefaultComponent());

    }



    @Deprecated
    public static TextItemLayoutBinding bind(@NonNull View root,
                                             @androidx.annotation.Nullable Object component) {

        // Binds a view tree that is already inflated instead of inflating a new one, and casts the
        // result to this type.
        return (TextItemLayoutBinding) ViewDataBinding.bind(component, root, R.layout.text_item_layout);

    }

}
