/*
 * Holds typed references to the views of the alarm_type_selection_layout resource and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.alarm_type_selection_layout, and the bind overloads go through ViewDataBinding.bind
 * with the same id. The data binding library then picks the concrete subclass, which looks up the
 * views and fills the final fields through the protected constructor. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;

/**
 * Abstract, so only the subclass picked by the library builds it; every view field is final and
 * set once in the constructor.
 */
public abstract class AlarmTypeSelectionLayoutBinding extends ViewDataBinding {
   
    @NonNull
    public final TextView cancle;
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final Guideline gl;
    @NonNull
    public final ConstraintLayout reTitle;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final View v1;
    /**
     * Stores each view already looked up by the caller; _localFieldCount goes up to
     * ViewDataBinding as the number of observable fields the subclass tracks.
     */
    protected AlarmTypeSelectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView cancle, ConstraintLayout cl, Guideline gl, ConstraintLayout reTitle, ConstraintLayout root
        ,RecyclerView rv, View v1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancle = cancle;
        this.cl = cl;
        this.gl = gl;
        this.reTitle = reTitle;
        this.root = root;
        this.rv = rv;
        this.v1 = v1;
    }
    @NonNull
    public static AlarmTypeSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static AlarmTypeSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlarmTypeSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.alarm_type_selection_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AlarmTypeSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached root view with no parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.alarm_type_selection_layout, null, false, component);
    }

    public static AlarmTypeSelectionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlarmTypeSelectionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding class from this layout id, so the cast holds only for a view
        // inflated from alarm_type_selection_layout.
        return (AlarmTypeSelectionLayoutBinding)bind(component, view, R.layout.alarm_type_selection_layout);
    }


}
