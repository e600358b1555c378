/*
 * Concrete binding for time_select_dlog_layout that casts a seven-slot array from mapBindings into
 * the superclass view fields. Its only state is a dirty-flag word: invalidateAll sets it and
 * requests a rebind, hasPendingBindings tests it, and executeBindings clears it. No variables are
 * bound.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.R;

public class TimeSelectDlogLayoutBindingImpl extends TimeSelectDlogLayoutBinding  {

    @Nullable

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;






    static {
        sIncludes = null;

    }
    @Nullable

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 6 because slot 0 holds the root; that is why mapBindings is given 7.
        sViewsWithIds = new android.util.SparseIntArray();

        sViewsWithIds.put(R.id.gline1, 1);

        sViewsWithIds.put(R.id.cl, 2);

        sViewsWithIds.put(R.id.v1, 3);

        sViewsWithIds.put(R.id.time_picker, 4);

        sViewsWithIds.put(R.id.v, 5);

        sViewsWithIds.put(R.id.dialog_sure, 6);
    }

    /**
     * Initially all bits set, so pending work is reported until a bind pass runs.
     */
    private long mDirtyFlags = -1L;
    public TimeSelectDlogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TimeSelectDlogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                            View root,
                                            Object[] bindings) {

        // For example, R.id.dialog_sure was put under 6, so bindings[6] is cast to TextView for
        // the dialogSure field.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.TextView) bindings[6], (androidx.constraintlayout.widget.Guideline) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TimePicker) bindings[4], (android.view.View) bindings[5]
                , (android.view.View) bindings[3]);

        // Uses the root field, that is bindings[0], while setRootTag below receives the View
        // parameter of the same name.
        this.root.setTag(null);

        setRootTag(root);
        // Runs last so executeBindings never meets unassigned fields.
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

        // With a local field count of 0 there is no observable to report on.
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
        // Takes any id and value, keeps neither and returns true.
        boolean variableSet = true;

        return variableSet;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {

            // Copies and clears the flags atomically with respect to invalidateAll, which takes
            // the same lock.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }

    }

}
