/*
 * Declares the binding for automatic_maintenance_item_layout: typed access to its text view tv, a
 * bindable ObservableField<Integer> named selected, and inflate and bind factories. A subclass
 * writes the field through the abstract setB, and getSelected reads it back. Every factory reaches
 * ViewDataBinding with R.layout.automatic_maintenance_item_layout and substitutes
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class AutomaticMaintenanceItemLayoutBinding extends ViewDataBinding {
   
                    /**
                     * Set only through setB in a subclass; null until then.
                     */
                    @Bindable
                protected ObservableField<Integer> selected;
            
    @NonNull
    public final AppCompatTextView tv;
    /**
     * The subclass passes how many observable fields it tracks as _localFieldCount, and tv as the
     * view it already found.
     */
    protected AutomaticMaintenanceItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,AppCompatTextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }
        /**
         * Setter for the selected field; the subclass decides how it registers the field and
         * requests a rebind.
         */
        public abstract void setB(@Nullable ObservableField<Integer> selected);
        @Nullable
    public ObservableField<Integer> getSelected() {
        // Returns whatever setB last stored, or null.
        return selected;
    }
        @NonNull
    public static AutomaticMaintenanceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static AutomaticMaintenanceItemLayoutBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters; the view is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AutomaticMaintenanceItemLayoutBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.automatic_maintenance_item_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AutomaticMaintenanceItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached, so the caller must add the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.automatic_maintenance_item_layout, null, false, component);
    }

    public static AutomaticMaintenanceItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AutomaticMaintenanceItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // bind finds the binding class from this layout id, and the cast assumes the view came
        // from that layout.
        return (AutomaticMaintenanceItemLayoutBinding)bind(component, view, R.layout.automatic_maintenance_item_layout);
    }


}
