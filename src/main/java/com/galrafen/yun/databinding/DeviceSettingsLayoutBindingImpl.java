/*
 * Maps the root of the device settings layout to the nine views the base class exposes, and stores
 * the fromtype field when it is set. No expression of the layout reads fromtype, so
 * executeBindings only clears the dirty bits, and no view ever changes through this binding.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

/**
 * fromtype is held for the screen; no view of this layout shows it, so it is not observed.
 */
public class DeviceSettingsLayoutBindingImpl extends DeviceSettingsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views below are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.base_body, 2);
        sViewsWithIds.put(R.id.crad_body, 3);
        sViewsWithIds.put(R.id.yun_body, 4);
        sViewsWithIds.put(R.id.intelligent_body, 5);
        sViewsWithIds.put(R.id.smart_comfig_body, 6);
        sViewsWithIds.put(R.id.advanced_title, 7);
        sViewsWithIds.put(R.id.advanced_body, 8);
        sViewsWithIds.put(R.id.delete, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceSettingsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are used: the root at 0 and the views of the id map at 1 to 9. The super call
        // passes them in the base constructor's alphabetical field order, so slot 8
        // (advanced_body) goes first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DeviceSettingsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, because setFromtype registers no listener.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.galrafen.yun.view.TitleViewForMediaPlay) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initial rebind clears the bits left by the field initializer and updates no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // fromtype is the only variable id handled; any other id returns false, so the caller can
        // tell that the value was not applied.
        if (BR.fromtype == variableId) {
            setFromtype((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFromtype(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Fromtype) {
        // Storing the field neither raises a dirty bit nor requests a rebind, and set() calls on
        // the field reach nothing here, so code that needs the value reads it through getFromtype.
        this.fromtype = Fromtype;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No bound expressions in this layout
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
