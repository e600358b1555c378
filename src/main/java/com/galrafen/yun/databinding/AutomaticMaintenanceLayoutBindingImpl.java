/*
 * Binds an AutomaticMaintenanceBean to the maintenance screen. Three text views get strings from
 * AutomaticMaintenanceUtil, and the bean's auto-reboot mode decides which of the time row, the day
 * row and the list are shown. setMaintain, or a whole-object change on the bean, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits, derives every
 * value in one pass and applies them together. Mode 0 or no bean hides all three areas; any
 * nonzero mode shows the time row, mode 3 also shows the day row, and modes 2 and 4 show the list.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class AutomaticMaintenanceLayoutBindingImpl extends AutomaticMaintenanceLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id rather than by tag, and placed in slots
        // 7 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.maintenance_mode_cl, 8);
        sViewsWithIds.put(R.id.maintenance_mode, 9);
        sViewsWithIds.put(R.id.maintenance_mode_im, 10);
        sViewsWithIds.put(R.id.maintenance_time, 11);
        sViewsWithIds.put(R.id.maintenance_time_im, 12);
        sViewsWithIds.put(R.id.maintenance_day, 13);
        sViewsWithIds.put(R.id.maintenance_day_im, 14);
        sViewsWithIds.put(R.id.sure, 15);
        sViewsWithIds.put(R.id.fl, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AutomaticMaintenanceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots are mapped: 0 to 6 hold the root and the six views that bindings touch, found
        // by tag, and 7 to 16 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AutomaticMaintenanceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must line up with the base constructor's parameter order; for example,
        // maintenanceModeTv is bindings[1] and title is bindings[7] from the id map. The 1
        // reserves observable slot 0 for the bean.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[7]
            );
        // The tags used to find slots 0 to 6 during mapping are cleared once the views are held.
        this.maintenanceDayCl.setTag(null);
        this.maintenanceDayTv.setTag(null);
        this.maintenanceModeTv.setTag(null);
        this.maintenanceTimeCl.setTag(null);
        this.maintenanceTimeTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rl.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass sets texts and visibility even if no bean
        // is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass runs, and again after any setter call or
            // bean change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.maintain is accepted. Any other id returns false, and a value that is not an
        // AutomaticMaintenanceBean fails at the cast.
        if (BR.maintain == variableId) {
            setMaintain((com.galrafen.yun.bean.AutomaticMaintenanceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaintain(@Nullable com.galrafen.yun.bean.AutomaticMaintenanceBean Maintain) {
        // Moves the slot-0 listener to the new bean, so its later change notices reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Maintain);
        this.mMaintain = Maintain;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that maintain changed; the rebind request then schedules
        // executeBindings.
        notifyPropertyChanged(BR.maintain);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMaintain((com.galrafen.yun.bean.AutomaticMaintenanceBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaintain(com.galrafen.yun.bean.AutomaticMaintenanceBean Maintain, int fieldId) {
        // Only a whole-object notice marks the bean dirty. A notice for a single property returns
        // false and causes no rebind, so texts and visibility stay as they were.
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
            // The bits are taken and cleared under the lock, so a change that arrives mid-pass
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String maintenanceDay = null;
        java.lang.String maintenanceModel = null;
        int maintainAutoRebootMode = 0;
        boolean maintainAutoRebootModeInt3 = false;
        com.galrafen.yun.bean.AutomaticMaintenanceBean maintain = this.mMaintain;
        java.lang.String maintenanceTime = null;
        int tvAndroidVisibilityVISIBLEGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMaintainAutoRebootModeInt4 = 0;
        boolean maintainAutoRebootModeInt1 = false;
        boolean maintainAutoRebootModeInt2 = false;

        // Runs when the bean was set or changed (0x1) or on invalidate-all (0x2).
        // AutomaticMaintenanceUtil is called with the bean here even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            // read com.galrafen.yun.util.viewutil.AutomaticMaintenanceUtil.getMaintenanceTime(maintain)
            maintenanceTime = com.galrafen.yun.util.viewutil.AutomaticMaintenanceUtil.getMaintenanceTime(maintain);
            // read com.galrafen.yun.util.viewutil.AutomaticMaintenanceUtil.getMaintenanceDay(maintain)
            maintenanceDay = com.galrafen.yun.util.viewutil.AutomaticMaintenanceUtil.getMaintenanceDay(maintain);
            // read com.galrafen.yun.util.viewutil.AutomaticMaintenanceUtil.getModelName(maintain)
            maintenanceModel = com.galrafen.yun.util.viewutil.AutomaticMaintenanceUtil.getModelName(maintain);

            // With no bean the mode stays 0, so all three areas are hidden below.
            if(maintain != null) {
                // read maintain.getAutoRebootMode()
                maintainAutoRebootMode = maintain.getAutoRebootMode();
            }

            // read (maintain.getAutoRebootMode()) != (0)
            maintainAutoRebootModeInt1 = (maintainAutoRebootMode) != (0);
            // read (maintain.getAutoRebootMode()) == (3)
            maintainAutoRebootModeInt3 = (maintainAutoRebootMode) == (3);
            // read (maintain.getAutoRebootMode()) == (2)
            maintainAutoRebootModeInt2 = (maintainAutoRebootMode) == (2);
            // These bits record each comparison's outcome. Of them, only 0x10 is read again, to
            // gate the mode 4 check below.
            if((dirtyFlags & 0x3L) != 0) {
                if(maintainAutoRebootModeInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(maintainAutoRebootModeInt3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(maintainAutoRebootModeInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Day row: VISIBLE only for mode 3; for example, mode 2 gives GONE.
                tvAndroidVisibilityVISIBLEGONE = maintainAutoRebootModeInt3 ? android.view.View.VISIBLE : android.view.View.GONE;
                // Time row: VISIBLE for any mode other than 0, for example 2, 3, 4 or -1.
                androidxDatabindingViewDataBindingSafeUnboxMaintainAutoRebootModeInt4 = maintainAutoRebootModeInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // mode 4 is only checked when mode 2 did not match (flag 0x10)
        boolean maintainAutoRebootModeInt4 = (dirtyFlags & 0x10L) != 0 && (maintainAutoRebootMode) == (4);
        // List visibility, which is decided from the mode 2 and mode 4 checks.
        int listAndroidVisibilityVISIBLEGONE = 0;
        if ((dirtyFlags & 0x3L) != 0) {

                // Mode 2 fails the 0x10 test above, so it is forced true here. Trace: mode 4 sets
                // 0x10 and equals 4, so it is shown; mode 2 sets 0x20, leaving the first test
                // false, and this line makes it true; mode 3 sets 0x10 but is not 4, so the list
                // is hidden.
                if (maintainAutoRebootModeInt2) {
                    maintainAutoRebootModeInt4 = true;
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(maintainAutoRebootModeInt4) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                listAndroidVisibilityVISIBLEGONE = maintainAutoRebootModeInt4 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Applied only on passes that computed the values. Otherwise the defaults would be
        // applied: 0 is View.VISIBLE, so all three areas would show, with null texts.
        if ((dirtyFlags & 0x3L) != 0) {

            this.maintenanceDayCl.setVisibility(tvAndroidVisibilityVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maintenanceDayTv, maintenanceDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maintenanceModeTv, maintenanceModel);
            this.maintenanceTimeCl.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMaintainAutoRebootModeInt4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maintenanceTimeTv, maintenanceTime);
            // The list is shown only for modes 2 and 4.
            this.rl.setVisibility(listAndroidVisibilityVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): maintain
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): (maintain.autoRebootMode) != (0) is false
        flag 3 (0x8L): (maintain.autoRebootMode) != (0) is true
        flag 4 (0x10L): (maintain.autoRebootMode) == (2) is false
        flag 5 (0x20L): (maintain.autoRebootMode) == (2) is true
        flag 6 (0x40L): rl hidden
        flag 7 (0x80L): rl visible
        flag 8 (0x100L): (maintain.autoRebootMode) == (3) is false
        flag 9 (0x200L): (maintain.autoRebootMode) == (3) is true
    flag mapping end*/
}
