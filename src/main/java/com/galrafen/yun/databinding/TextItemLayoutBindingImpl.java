/*
 * Concrete binding for text_item_layout that maps the inflated tree into a three-slot array and
 * passes slots 1 and 2 to the superclass fields. It declares no variables. Its dirty flags only
 * record that a rebind was requested, and executeBindings only clears them.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.R;

public class TextItemLayoutBindingImpl extends TextItemLayoutBinding  {

    @Nullable

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;






    static {
        sIncludes = null;

    }
    @Nullable

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so these two ids plus the root give the count of 3 in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();

        sViewsWithIds.put(R.id.tv, 1);

        sViewsWithIds.put(R.id.v1, 2);
    }

    @NonNull

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set at start, so hasPendingBindings is true before the constructor's invalidateAll
     * sets the flags to 1.
     */
    private long mDirtyFlags = -1L;
    public TextItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {

        // bindings[1] and bindings[2] are the slots registered above for R.id.tv and R.id.v1.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.view.View) bindings[2]
        );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's inflation tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Called after all fields are set, since requestRebind may schedule executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {

                return true;

            }
        }

        return false;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {

        // No observables are registered (count 0), so this never reports a change.
        return false;

    }
    @Override

    public void invalidateAll() {
        synchronized(this) {

            this.mDirtyFlags = 1L;

        }

        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value without keeping the value.
        boolean variableSet = true;

        return variableSet;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {

            // Swaps the flags to 0 under the lock that hasPendingBindings and invalidateAll also
            // take, so a later invalidateAll marks the binding dirty again.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }

    }

}
