/*
 * Maps the inflated alarm_push_time_layout into view fields, listens to the bean field, and pushes
 * its value onto the seek bar progress and the label text. setBean and field changes only raise
 * dirty bits and request a rebind. executeBindings later reads and clears those bits under the
 * lock and updates the views from one snapshot, so several changes before a pass collapse into one
 * view update.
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

/**
 * Shows bean on the seek bar and, followed by the seconds unit, on the label beside it. Dirty bits:
 * 0x1 bean, 0x2 a full rebind.
 */
public class AlarmPushTimeLayoutBindingImpl extends AlarmPushTimeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, slots 1 to 2 are the tagged views; the views below are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AlarmPushTimeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 4 so it can hold the root, the seek bar, the label and the title at
        // indexes 0 to 3, which the casts in the private constructor read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AlarmPushTimeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and setBean uses it as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.SeekBar) bindings[1]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekbarMic.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so that a later bind() on the same view returns this
        // instance instead of mapping the views again.
        setRootTag(root);
        // Starts with a full rebind so the views show the initial state, which is progress 0 while
        // bean is unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits, which loses nothing because
                // bit 0x2 alone refreshes every view.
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
        if (BR.bean == variableId) {
            setBean((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Bean) {
        // Moves the slot 0 listener from the previous field to the new one, so set() calls on the
        // old field no longer reach this binding.
        updateRegistration(0, Bean);
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This informs observers of the binding itself that bean was replaced; the views are
        // updated through the dirty bit and the rebind request that follows.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the bean field registered in setBean, and a true result makes the base
                // class request a rebind.
                return onChangeBean((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(androidx.databinding.ObservableField<java.lang.Integer> Bean, int fieldId) {
        // An ObservableField reports set() with field id 0.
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
            dirtyFlags = mDirtyFlags;
            // Because the bits are cleared under the lock, a change that arrives while this pass
            // runs raises a fresh bit and gets a pass of its own.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> bean = this.bean;
        java.lang.Integer beanGet = null;
        int beanValue = 0;
        java.lang.String mboundView2Text = null;

        // Either the bean bit or the full-rebind bit recomputes both values; for example, a bean
        // holding 45 gives progress 45 and a label of "45" followed by the second string.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.get()
                    beanGet = bean.get();
                }
                // read safeUnbox(bean.get()); a null field or value shows 0
                beanValue = ViewDataBinding.safeUnbox(beanGet);
                // read String.valueOf(value) + @string/second
                mboundView2Text = java.lang.String.valueOf(beanValue) + getRoot().getContext().getString(R.string.second);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbarMic, beanValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
