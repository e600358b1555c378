/*
 * Declares the binding for the automatic maintenance screen: public final references to its views,
 * set once through the constructor, plus the AutomaticMaintenanceBean held for it. setMaintain is
 * left to a subclass, and getMaintain returns whatever mMaintain holds. The static inflate and
 * bind methods create a binding for R.layout.automatic_maintenance_layout or attach one to an
 * existing view. Their non-deprecated forms supply the default DataBindingComponent.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.AutomaticMaintenanceBean;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class AutomaticMaintenanceLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final AppCompatTextView maintenanceDay;
    @NonNull
    public final ConstraintLayout maintenanceDayCl;
    @NonNull
    public final AppCompatImageView maintenanceDayIm;
    @NonNull
    public final AppCompatTextView maintenanceDayTv;
    @NonNull
    public final AppCompatTextView maintenanceMode;
    @NonNull
    public final ConstraintLayout maintenanceModeCl;
    @NonNull
    public final AppCompatImageView maintenanceModeIm;
    @NonNull
    public final AppCompatTextView maintenanceModeTv;
    @NonNull
    public final AppCompatTextView maintenanceTime;
    @NonNull
    public final ConstraintLayout maintenanceTimeCl;
    @NonNull
    public final AppCompatImageView maintenanceTimeIm;
    @NonNull
    public final AppCompatTextView maintenanceTimeTv;
    @NonNull
    public final RecyclerView rl;
    @NonNull
    public final AppCompatTextView sure;
    @NonNull
    public final TitleViewForStandard title;
    /**
     * Read back by getMaintain. It stays null until a subclass stores a bean.
     */
    @Bindable
    protected AutomaticMaintenanceBean mMaintain;
    /**
     * _localFieldCount is the number of observable slots the binding reserves. The view arguments
     * are stored exactly as given, so the caller must pass each view in this parameter order.
     */
    protected AutomaticMaintenanceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fl, AppCompatTextView maintenanceDay, ConstraintLayout maintenanceDayCl, AppCompatImageView maintenanceDayIm, AppCompatTextView maintenanceDayTv, AppCompatTextView maintenanceMode, ConstraintLayout maintenanceModeCl, AppCompatImageView maintenanceModeIm, AppCompatTextView maintenanceModeTv, AppCompatTextView maintenanceTime, ConstraintLayout maintenanceTimeCl, AppCompatImageView maintenanceTimeIm, AppCompatTextView maintenanceTimeTv, RecyclerView rl, AppCompatTextView sure, TitleViewForStandard title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fl = fl;
        this.maintenanceDay = maintenanceDay;
        this.maintenanceDayCl = maintenanceDayCl;
        this.maintenanceDayIm = maintenanceDayIm;
        this.maintenanceDayTv = maintenanceDayTv;
        this.maintenanceMode = maintenanceMode;
        this.maintenanceModeCl = maintenanceModeCl;
        this.maintenanceModeIm = maintenanceModeIm;
        this.maintenanceModeTv = maintenanceModeTv;
        this.maintenanceTime = maintenanceTime;
        this.maintenanceTimeCl = maintenanceTimeCl;
        this.maintenanceTimeIm = maintenanceTimeIm;
        this.maintenanceTimeTv = maintenanceTimeTv;
        this.rl = rl;
        this.sure = sure;
        this.title = title;
    }

    public abstract void setMaintain(@Nullable AutomaticMaintenanceBean Maintain);

    @Nullable
    public AutomaticMaintenanceBean getMaintain() {
        // Returns the stored reference itself, or null if nothing was set.
        return mMaintain;
    }

    @NonNull
    public static AutomaticMaintenanceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component last set with DataBindingUtil.setDefaultComponent, if any, so binding
        // adapters come from that one shared component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AutomaticMaintenanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the inflated view is attached to nothing, and the caller must add
        // it to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AutomaticMaintenanceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates automatic_maintenance_layout and returns its binding. The cast
        // assumes that binding is of this type.
        return (AutomaticMaintenanceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.automatic_maintenance_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AutomaticMaintenanceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Behaves like the four-argument form with a null parent and attachToRoot set to false.
        return (AutomaticMaintenanceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.automatic_maintenance_layout, null, false, bindingComponent);
    }

    public static AutomaticMaintenanceLayoutBinding bind(@NonNull View view) {
        // The view must be the root of a layout inflated from automatic_maintenance_layout,
        // because the lookup below is keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AutomaticMaintenanceLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AutomaticMaintenanceLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.automatic_maintenance_layout);
    }
}
