/*
 * Declares the binding for automatic_maintenance_item_layout2: one text view tv plus a bindable
 * ObservableField<Integer> named selected, which a subclass turns into the view's look.
 * getSelected returns the field as last stored by the abstract setter. All inflate and bind
 * factories resolve through ViewDataBinding with R.layout.automatic_maintenance_item_layout2, and
 * they use DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class AutomaticMaintenanceItemLayout2Binding extends ViewDataBinding {
   
                    /**
                     * Protected so the subclass setter can assign it; null until setSelected runs.
                     */
                    @Bindable
                protected ObservableField<Integer> selected;
            
    @NonNull
    public final AppCompatTextView tv;
    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass can register;
     * the subclass passes 1, for selected.
     */
    protected AutomaticMaintenanceItemLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount
        ,AppCompatTextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }
        /**
         * The subclass both stores the field and registers it, so later set calls on the field
         * trigger a rebind.
         */
        public abstract void setSelected(@Nullable ObservableField<Integer> selected);
        @Nullable
    public ObservableField<Integer> getSelected() {
        // Null until a setter has run.
        return selected;
    }
        @NonNull
    public static AutomaticMaintenanceItemLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static AutomaticMaintenanceItemLayout2Binding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AutomaticMaintenanceItemLayout2Binding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.automatic_maintenance_item_layout2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AutomaticMaintenanceItemLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A detached inflate: no parent and not attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.automatic_maintenance_item_layout2, null, false, component);
    }

    public static AutomaticMaintenanceItemLayout2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AutomaticMaintenanceItemLayout2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from
        // automatic_maintenance_item_layout2.
        return (AutomaticMaintenanceItemLayout2Binding)bind(component, view, R.layout.automatic_maintenance_item_layout2);
    }


}
