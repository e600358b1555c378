/*
 * Abstract binding for the time_select_dlog_layout resource. It holds seven view references, among
 * them a TimePicker, a Guideline and the top ConstraintLayout, all assigned once in the
 * constructor. Static factories inflate that layout or bind an existing tree to it. Factories
 * without a component argument pass DataBindingUtil's default component. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.time_select_dlog_layout.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class TimeSelectDlogLayoutBinding extends ViewDataBinding {

    @NonNull

    public final androidx.constraintlayout.widget.ConstraintLayout cl;

    @NonNull

    public final android.widget.TextView dialogSure;

    @NonNull

    public final androidx.constraintlayout.widget.Guideline gline1;

    /**
     * Holds the layout's top ConstraintLayout, which the subclasses take from slot 0 of their
     * bindings array.
     */
    @NonNull

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull

    public final android.widget.TimePicker timePicker;

    @NonNull

    public final View v;

    @NonNull

    public final View v1;

    /**
     * The View parameter is named view so it does not hide the root field; the subclass
     * constructors, whose parameter is named root, must write this.root to reach the field.
     */
    protected TimeSelectDlogLayoutBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout cl, TextView dialogSure, Guideline gline1, ConstraintLayout root, TimePicker timePicker, View v, View v1
    ) {

        // Passes the parameter view, not the root field, which is still unset at this point.
        super(bindingComponent, view, localFieldCount);

        this.cl = cl;

        this.dialogSure = dialogSure;

        this.gline1 = gline1;

        this.root = root;

        this.timePicker = timePicker;

        this.v = v;

        this.v1 = v1;

    }



    public static TimeSelectDlogLayoutBinding inflate(@NonNull LayoutInflater inflater) {

        // Goes through the component overload, which uses a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }



    public static TimeSelectDlogLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

        // Adds the inflated tree to root only when attachToRoot is true; the binding is returned
        // in both cases.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }



    @Deprecated
    public static TimeSelectDlogLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                                      @androidx.annotation.Nullable Object component) {

        return ViewDataBinding.inflateInternal(inflater, R.layout.time_select_dlog_layout, root, attachToRoot, component);

    }



    @Deprecated

    public static TimeSelectDlogLayoutBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {

        // No parent is given, so the caller must attach the returned root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.time_select_dlog_layout, null, false, component);

    }



    public static TimeSelectDlogLayoutBinding bind(@NonNull View root) {

        // Uses DataBindingUtil's default component for a tree that is already inflated.
        return bind(root, DataBindingUtil.getDefaultComponent());

    }



    @Deprecated
    public static TimeSelectDlogLayoutBinding bind(@NonNull View root,
                                                   @androidx.annotation.Nullable Object component) {

        // Binds an inflated tree to this layout id and casts the result to this type.
        return (TimeSelectDlogLayoutBinding) ViewDataBinding.bind(component, root, R.layout.time_select_dlog_layout);

    }

}
