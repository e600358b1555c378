/*
 * Concrete binding for the channel-list preview layout with no bound variables. mapBindings fills
 * slot 0 with the root ConstraintLayout and slots 1 to 4 from the id table, and the constructor
 * passes them on in the parent's parameter order. The only state is the 0x1 dirty bit:
 * invalidateAll sets it, and executeBindings takes and clears it without writing to any view.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;

public class PreviewChannelListLayoutBindingImpl extends PreviewChannelListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each layout id gets its slot in the bindings array; slot 0 stays for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root2, 1);
        sViewsWithIds.put(R.id.gl, 2);
        sViewsWithIds.put(R.id.close_list, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x1.
     */
    private long mDirtyFlags = -1;
    public PreviewChannelListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: slot 0 for the root and slots 1 to 4 for the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PreviewChannelListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is ever registered and onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3], (Guideline) bindings[2], (ConstraintLayout) bindings[0], (View) bindings[1], (RecyclerView) bindings[4]);
        // Clears the root's binding tag left from mapping before setRootTag stores this binding on
        // it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flag is the whole pass, so hasPendingBindings returns false until
            // invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
