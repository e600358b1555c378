/*
 * Binds two observable strings to two text views of the permission instructions dialog. The public
 * constructor has mapBindings fill a four-slot view array, and the private constructor hands those
 * views to the base class and starts with a full invalidate. Setters and observed changes set bits
 * in mDirtyFlags, each under a lock on this binding. executeBindings takes and clears those bits
 * in one step, then reads and pushes only the values whose bits are set.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class PermissionInstructionsLayoutBindingImpl extends PermissionInstructionsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the dialog_cl view to slot 3 of the bindings array. Slots 0 to 2 hold the root and the
     * two bound text views, as the casts in the private constructor show.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dialog_cl, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public PermissionInstructionsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size, one entry for each slot from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PermissionInstructionsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers: 0 for permission and 1
        // for context. Slot 3 becomes the dialog layout, slot 0 dialogClRoot (the root) and slot 1
        // title.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.dialogClRoot.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // This runs last, so the first rebind only happens once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, and no setter sets it. Both masks in executeBindings, 0x5 and
                // 0x6, contain it, so 0x4 & 0x5 = 4 and 0x4 & 0x6 = 4, and both text views
                // refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true before the first bind as well, because mDirtyFlags starts with all bits
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.permission == variableId) {
            setPermission((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.context == variableId) {
            setContext((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPermission(@Nullable androidx.databinding.ObservableField<java.lang.String> Permission) {
        // Slot 0 here must match case 0 in onFieldChange so that changes to this observable reach
        // onChangePermission.
        updateRegistration(0, Permission);
        this.permission = Permission;
        synchronized(this) {
            // Bit 0x1 lies inside mask 0x5, which picks the title update in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.permission);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable androidx.databinding.ObservableField<java.lang.String> Context) {
        updateRegistration(1, Context);
        this.context = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Unknown slots return false and
        // mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePermission((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeContext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePermission(androidx.databinding.ObservableField<java.lang.String> Permission, int fieldId) {
        // Only BR._all marks the field dirty. Any other property id returns false and sets no
        // flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContext(androidx.databinding.ObservableField<java.lang.String> Context, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a change that arrives during binding sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> permission = this.permission;
        androidx.databinding.ObservableField<java.lang.String> context = this.context;
        java.lang.String permissionGet = null;
        java.lang.String contextGet = null;

        // Example: if only context changed, dirtyFlags is 0x2, so 0x2 & 0x5 = 0 and the title is
        // left alone, while 0x2 & 0x6 = 2 and mboundView2 updates. A null permission leaves
        // permissionGet null, and the title gets null text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (permission != null) {
                    // read permission.get()
                    permissionGet = permission.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (context != null) {
                    // read context.get()
                    contextGet = context.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView2 shows the context string and title shows the permission string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contextGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, permissionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): permission
        flag 1 (0x2L): context
        flag 2 (0x4L): null
    flag mapping end*/
}
