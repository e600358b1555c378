/*
 * Shows or hides one ImageView (mboundView1) in the share-device layout from an observable
 * Boolean. setSelect registers the field under local id 0 and sets dirty bit 0x1, and whole-object
 * changes in the field set the same bit. invalidateAll sets 0x2 for a full pass. executeBindings
 * maps true to VISIBLE, and false or null to GONE.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class ShareDeviceForChannelLayoutBindingImpl extends ShareDeviceForChannelLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These are the views without binding expressions. Slot 0 (the root) and slot 1 (the
        // ImageView) are found by their binding tags, giving 7 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.v1, 3);
        sViewsWithIds.put(R.id.select_all_time, 4);
        sViewsWithIds.put(R.id.v2, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ShareDeviceForChannelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShareDeviceForChannelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field covers select. The public views come from slots 2–6, listed in
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The ImageView has no id-based field, so it is held privately and driven only by
        // executeBindings.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit. It falls inside mask 0x3, so the first pass sets
                // visibility even before select is assigned.
                mDirtyFlags = 0x2L;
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
        if (BR.select == variableId) {
            setSelect((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelect(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Select) {
        // Moves the change listener onto the new field under local id 0. Changes inside it reach
        // onChangeSelect.
        updateRegistration(0, Select);
        this.select = Select;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.select);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelect(androidx.databinding.ObservableField<java.lang.Boolean> Select, int fieldId) {
        // Only BR._all counts as a change. Other property ids return false, and no rebind follows.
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
        // The flags are copied and cleared under the lock, so changes that arrive during the pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // select
        androidx.databinding.ObservableField<java.lang.Boolean> select = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectGet = false;
        java.lang.Boolean selectGet = null;
        int selectGetSelectVISIBLEGONE = 0;

        // Mask 0x3 is the select bit 0x1 or the full-pass bit 0x2. A null field or a null value
        // leaves selectGet null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read select
                select = this.select;
            if ((dirtyFlags & 0x3L) != 0) {
                if (select != null) {
                    // read select.get()
                    selectGet = select.get();
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(select.get())
                androidxDatabindingViewDataBindingSafeUnboxSelectGet = androidx.databinding.ViewDataBinding.safeUnbox(selectGet);
            // The 0x8 and 0x4 bits only mark which branch was taken, and they are set on the local
            // copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelectGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(select.get()) ? View.VISIBLE : View.GONE
                selectGetSelectVISIBLEGONE = androidxDatabindingViewDataBindingSafeUnboxSelectGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, select holding true gives VISIBLE, while false or unset gives GONE.
            this.mboundView1.setVisibility(selectGetSelectVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
