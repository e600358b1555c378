/*
 * Concrete binding for the QR layout: one mapBindings pass finds the six identified views plus the
 * root ConstraintLayout and hands them to the superclass. The layout binds no variables and
 * observes no fields, so the dirty-flag cycle has only the single invalidate bit. executeBindings
 * just clears that bit and touches no view.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.R;

@SuppressWarnings("unchecked")
public class AddDeviceForShowQrLayoutBindingImpl extends AddDeviceForShowQrLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so ids start
        // at 1 and the count of 7 given to mapBindings covers slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_deicce_lan_qr_layout_tv2, 1);
        sViewsWithIds.put(R.id.add_deicce_lan_qr_layout_im, 2);
        sViewsWithIds.put(R.id.add_deicce_lan_qr_layout_tv, 3);
        sViewsWithIds.put(R.id.add_deicce_lan_qr_layout_tv3, 4);
        sViewsWithIds.put(R.id.next, 5);
        sViewsWithIds.put(R.id.add_deicce_lan_qr_layout_title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AddDeviceForShowQrLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddDeviceForShowQrLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot chosen in the static map, e.g. the title view comes from slot
        // 6; a local field count of 0 reserves no observation slots.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried after inflation; setRootTag then records this binding on
        // the root so a later bind call on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists here, so invalidating sets exactly bit 0 (0x1).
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, so no field change requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }





    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so an invalidation arriving after this
            // point is kept for the next pass.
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
