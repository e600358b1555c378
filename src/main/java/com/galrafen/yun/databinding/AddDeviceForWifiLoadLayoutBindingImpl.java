/*
 * Concrete binding for the wifi load layout: one mapBindings pass finds the six identified views
 * and the root ConstraintLayout and passes them to the superclass in its parameter order. With no
 * variables and no observed fields, the dirty state has only the invalidate bit, and
 * executeBindings clears it without updating any view.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.R;

@SuppressWarnings("unchecked")
public class AddDeviceForWifiLoadLayoutBindingImpl extends AddDeviceForWifiLoadLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 to 6; slot 0 is kept for the root, hence a slot count of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_device_process_layout_tv, 1);
        sViewsWithIds.put(R.id.add_device_process_layout_tv2, 2);
        sViewsWithIds.put(R.id.add_device_process_layout_tv3, 3);
        sViewsWithIds.put(R.id.add_device_process_layout_tv4, 4);
        sViewsWithIds.put(R.id.add_device_process_layout_circleprogressview, 5);
        sViewsWithIds.put(R.id.add_device_process_layout_title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AddDeviceForWifiLoadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddDeviceForWifiLoadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow that map, e.g. the CircleProgressView is read from slot 5 and the title
        // from slot 6, although the superclass takes them first and second.
        super(bindingComponent, root, 0
            , (com.galrafen.yun.view.CircleProgressView) bindings[5]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root by inflation; setRootTag then records this binding on
        // the root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (0x1) is the only flag, so invalidation sets just that bit.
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
        // No field is ever registered, so nothing here triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }





    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock so a concurrent invalidation is kept for
            // the next pass.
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
