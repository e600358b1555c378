/*
 * Implements the rule-display binding, which only locates views and has no data to bind. The
 * constructor pulls 18 views into a slot array, 17 found by id and the root in slot 0, and hands
 * them to the base class in its parameter order. invalidateAll sets a single bit, and
 * executeBindings just clears it without touching any view. Because setVariable stores nothing,
 * filling the views is left entirely to callers through the public fields.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public class ShareSharerRuleShowLayoutBindingImpl extends ShareSharerRuleShowLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot index from 1 to 17; slot 0 is the root, which is found without
     * an id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_device_layout_title, 1);
        sViewsWithIds.put(R.id.share_device_layout_device_name, 2);
        sViewsWithIds.put(R.id.share_device_layout_cl_time, 3);
        sViewsWithIds.put(R.id.share_device_layout_share_time_context_1, 4);
        sViewsWithIds.put(R.id.share_device_layout_share_time_context, 5);
        sViewsWithIds.put(R.id.share_device_layout_line2, 6);
        sViewsWithIds.put(R.id.share_device_layout_cl_time_quantum, 7);
        sViewsWithIds.put(R.id.share_device_layout_share_time_quantum_1, 8);
        sViewsWithIds.put(R.id.share_device_layout_share_time_quantum, 9);
        sViewsWithIds.put(R.id.share_device_layout_line3, 10);
        sViewsWithIds.put(R.id.share_device_layout_cl_context, 11);
        sViewsWithIds.put(R.id.share_device_layout_share_context_name, 12);
        sViewsWithIds.put(R.id.share_device_layout_share_context, 13);
        sViewsWithIds.put(R.id.share_device_layout_line4, 14);
        sViewsWithIds.put(R.id.share_device_layout_cl_ch, 15);
        sViewsWithIds.put(R.id.share_device_layout_share_ch_name, 16);
        sViewsWithIds.put(R.id.fl, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShareSharerRuleShowLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots are needed to hold indexes 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ShareSharerRuleShowLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, fl is slot 17 but the first view
        // argument, and the title is slot 1 but the last argument.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[1]
            );
        // The root container is kept privately, and its tag is cleared once it has been located.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates the root view with this binding so that bind on the same view can return it.
        setRootTag(root);
        // Sets bit 0x1, which makes hasPendingBindings report true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true only between an invalidateAll call and the next binding pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only resets the flags, so hasPendingBindings turns false; no view is written.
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
