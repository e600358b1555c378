/*
 * Copies the text of the model observable into tvUsageScenarios. Setting the observable, or a
 * change inside it, records a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock, and writes the text only when bit 0x1 (model)
 * or bit 0x2 (full refresh) is set. Views are found once in the constructor through mapBindings
 * and held in final fields.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.galrafen.yun.BR;

public class DeviceUsageScenariosLayoutBindingImpl extends DeviceUsageScenariosLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: title 2, cl 3, ivUsageScenarios 4, fl 5;
        // slots 0 (root) and 1 (tvUsageScenarios) are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrafen.yun.R.id.title, 2);
        sViewsWithIds.put(com.galrafen.yun.R.id.cl, 3);
        sViewsWithIds.put(com.galrafen.yun.R.id.ivUsageScenarios, 4);
        sViewsWithIds.put(com.galrafen.yun.R.id.fl, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceUsageScenariosLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 6 slots, one for each index from 0 to 5 read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeviceUsageScenariosLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves listener slot 0, which setModel uses for the model
        // observable.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags were needed only to locate these views in mapBindings, so they are
        // cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.tvUsageScenarios.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit and replaces them with just 0x2, so
        // the first executeBindings writes the text even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so a full refresh rewrites
                // tvUsageScenarios whatever the model bit says.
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
        // Unknown variable ids return false and change nothing; a value that is not an
        // ObservableField makes the cast throw ClassCastException.
        if (BR.model == variableId) {
            setModel((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable androidx.databinding.ObservableField<java.lang.String> Model) {
        // Moves the change listener in slot 0 from any previous observable to this one; passing
        // null only drops the old listener.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the binding object itself, apart from the rebind requested next.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other id returns false and no rebind
                // follows.
                return onChangeModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        // ObservableField.set reports its change with BR._all, so this branch runs when the model
        // text changes; returning true lets the base class schedule a rebind.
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
            // Copying and then zeroing under the lock means a change that arrives during the bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGet = null;
        // Example: after setModel the flags are 0x1, and 0x1 & 0x3 = 1, so the text is read; a
        // null model leaves modelGet null and the view empty.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelGet = model.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsageScenarios, modelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
