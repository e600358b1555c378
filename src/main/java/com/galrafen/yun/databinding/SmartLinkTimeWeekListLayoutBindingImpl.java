/*
 * Binds an eight-view layout and shows or hides one ImageView according to an observable Boolean
 * named week. The constructor maps the view tree into an eight-slot array, passes six slots to the
 * superclass and keeps the root and the image itself, then marks everything dirty so the first
 * rebind runs. setWeek and whole-object change notifications from the observed field raise bit 0x1
 * in mDirtyFlags, and invalidateAll sets 0x2. executeBindings takes and clears the flags under the
 * lock and applies visibility when either bit is set.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class SmartLinkTimeWeekListLayoutBindingImpl extends SmartLinkTimeWeekListLayoutBinding  {

    /**
     * Null because no included layouts are merged into this one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1 (root and image) have no
        // entry here and are located by their layout tags instead, which the constructor later
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.v1, 3);
        sViewsWithIds.put(R.id.select_all_time, 4);
        sViewsWithIds.put(R.id.v2, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.fl, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public SmartLinkTimeWeekListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 8 slots, indices 0 through
        // 7, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SmartLinkTimeWeekListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only week, at local id 0, is ever
        // registered.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Tags used to find the root and image during mapping are cleared once the references are
        // held.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks every binding dirty and schedules the first executeBindings, so the image gets its
        // visibility without waiting for setWeek.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops bit 0x1, but 0x2 alone still passes the 0x3
                // mask in executeBindings, so visibility is recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.week is accepted; any other id returns false so the caller knows this layout has
        // no such variable, and a value of the wrong type fails at the cast.
        if (BR.week == variableId) {
            setWeek((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeek(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Week) {
        // Moves the listener on local field 0 to the new field; with null no field is observed and
        // the image is hidden on the next bind.
        updateRegistration(0, Week);
        this.week = Week;
        synchronized(this) {
            // The bit is raised under the lock before requestRebind so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.week);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the only observable this binding registers.
            case 0 :
                return onChangeWeek((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWeek(androidx.databinding.ObservableField<java.lang.Boolean> Week, int fieldId) {
        // Only whole-object notifications, which ObservableField.set sends, mark the image dirty;
        // other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a flag raised while binding runs survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> week = this.week;
        java.lang.Boolean weekGet = null;
        int weekViewVISIBLEViewGONE = 0;

        // 0x3 covers a week change (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                if (week != null) {
                    // read week.get()
                    weekGet = week.get();
                }
                // a missing value counts as false
                boolean weekGetUnboxed = ViewDataBinding.safeUnbox(weekGet);
            if((dirtyFlags & 0x3L) != 0) {
                if(weekGetUnboxed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Example: week null or holding null gives false after unboxing, so GONE; holding
                // true gives VISIBLE.
                weekViewVISIBLEViewGONE = weekGetUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(weekViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
