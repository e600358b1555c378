/*
 * Holds typed references to the views of an inflated layout and tracks whether a rebind is
 * pending. It declares no variables, so a bind pass only clears that mark. The public constructor
 * has mapBindings walk the view tree into a five-slot array. The private constructor casts those
 * slots into the superclass view fields, then calls invalidateAll, which marks the binding dirty
 * and schedules executeBindings. hasPendingBindings and executeBindings read the same flags under
 * the same lock.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.R;

public class StayAddLayoutBindingImpl extends StayAddLayoutBinding  {

    @Nullable

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;






    static {
        sIncludes = null;

    }
    @Nullable

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // so these 4 ids plus the root give the count of 5 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();

        sViewsWithIds.put(R.id.add_ly, 1);

        sViewsWithIds.put(R.id.tv1, 2);

        sViewsWithIds.put(R.id.rv, 3);

        sViewsWithIds.put(R.id.fl, 4);
    }

    @NonNull

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * narrows the flags to 1.
     */
    private long mDirtyFlags = -1L;
    public StayAddLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StayAddLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                     View root,
                                     Object[] bindings) {

        // Each cast takes the slot registered above. For example, R.id.rv was put under 3, so
        // bindings[3] is cast to RecyclerView; a view of another type in that slot would throw
        // ClassCastException here.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.FrameLayout) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried when inflated, before setRootTag attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Runs last, once every field is assigned, because requestRebind may lead to
        // executeBindings.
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

        // The local field count passed up is 0, so no observable is registered and no change is
        // ever reported.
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
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;

        return variableSet;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {

            // Reading and resetting in one synchronized step means an invalidateAll racing with
            // this either lands before the read or sets the flag again afterwards. With no
            // variables, nothing else is bound.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }

    }
}
