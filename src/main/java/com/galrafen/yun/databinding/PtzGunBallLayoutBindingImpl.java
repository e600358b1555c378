/*
 * Implements the binding for ptz_gun_ball_layout: it locates the layout's views and hands them to
 * the parent class. The layout binds no variables or expressions. The dirty-flag cycle therefore
 * only records that a pass is due, and executeBindings clears it without touching any view.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public class PtzGunBallLayoutBindingImpl extends PtzGunBallLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts with bindings.
        sIncludes = null;
        // Maps view IDs to slots 1 to 13; slot 0 is the root, which mapBindings finds without an
        // ID entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.ptz_position, 3);
        sViewsWithIds.put(R.id.zoom_cl, 4);
        sViewsWithIds.put(R.id.v2, 5);
        sViewsWithIds.put(R.id.zoom_reduce, 6);
        sViewsWithIds.put(R.id.zoom_add, 7);
        sViewsWithIds.put(R.id.zoom_tv, 8);
        sViewsWithIds.put(R.id.focus_cl, 9);
        sViewsWithIds.put(R.id.v3, 10);
        sViewsWithIds.put(R.id.focus_reduce, 11);
        sViewsWithIds.put(R.id.focus_add, 12);
        sViewsWithIds.put(R.id.focus_tv, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public PtzGunBallLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots: index 0 for the root and 1 to 13 for the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PtzGunBallLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since nothing in this layout is observed; the view casts follow the
        // parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.galrafen.yun.view.PTZPositionView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // The root ConstraintLayout is kept here because the parent constructor does not take it;
        // its binding tag is then cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and marks a full pass due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings clears the mask.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock; with no expressions to evaluate, that is all a
        // pass does.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
