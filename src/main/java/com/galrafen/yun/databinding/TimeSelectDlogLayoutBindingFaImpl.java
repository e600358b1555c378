/*
 * Concrete binding for time_select_dlog_layout. mapBindings fills a seven-slot array, and the
 * private constructor casts each slot into the matching superclass field. There are no variables,
 * so the dirty flags only record that invalidateAll asked for a rebind, and executeBindings clears
 * them.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.R;

public class TimeSelectDlogLayoutBindingFaImpl extends TimeSelectDlogLayoutBinding  {

    @Nullable

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;






    static {
        sIncludes = null;

    }
    @Nullable

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root view, so six ids here plus the root give the count of 7 in
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();

        sViewsWithIds.put(R.id.gline1, 1);

        sViewsWithIds.put(R.id.cl, 2);

        sViewsWithIds.put(R.id.v1, 3);

        sViewsWithIds.put(R.id.time_picker, 4);

        sViewsWithIds.put(R.id.v, 5);

        sViewsWithIds.put(R.id.dialog_sure, 6);
    }

    /**
     * Begins with all bits set, so a rebind is pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    public TimeSelectDlogLayoutBindingFaImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TimeSelectDlogLayoutBindingFaImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                              View root,
                                              Object[] bindings) {

        // Slots follow the ids registered above. For example, R.id.time_picker was put under 4, so
        // bindings[4] is cast to TimePicker, and bindings[0], the root, is passed for the root
        // field.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.TextView) bindings[6], (androidx.constraintlayout.widget.Guideline) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TimePicker) bindings[4], (android.view.View) bindings[5]
                , (android.view.View) bindings[3]);

        // this.root is the field holding bindings[0]; the bare root on the next line is the View
        // parameter.
        this.root.setTag(null);

        setRootTag(root);
        // Comes after every field is assigned, because requestRebind may run executeBindings.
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

        // Nothing is observed (local field count 0), so no change is ever reported.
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
        // Any id and value are accepted and dropped; the result is always true.
        boolean variableSet = true;

        return variableSet;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {

            // The read and reset share one lock with invalidateAll, so a request made after this
            // point sets the flag again.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }

    }

}
