/*
 * Keeps three mode labels of an inflated layout in step with one observable integer, giving the
 * selected mode's label one color and the other two another. setType, or setVariable with BR.type,
 * stores the observable, watches it in slot 0 and marks bit 0x1 dirty. A later change reported by
 * that observable marks the same bit through onFieldChange, and invalidateAll marks 0x2. Each path
 * ends in a rebind request, and executeBindings takes and clears the flags under the instance lock
 * and, if either bit is set, recomputes all three colors from the current value.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class PtzNewLayoutBindingImpl extends PtzNewLayoutBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions, keyed to their slots in the bindings array;
        // slots 0 to 3 hold the root and three text views, which mapBindings finds by their layout
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.fl, 5);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it; 0x1 means the observable changed, 0x2 means rebind everything.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PtzNewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PtzNewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched observables, whose single slot, id 0, is the one setType
        // and onFieldChange use. Array positions must follow the base constructor's parameter
        // order, and a view of another class fails its cast here.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find the root and the three labels.
        this.mboundView0.setTag(null);
        this.presetModel.setTag(null);
        this.ptzModel.setTag(null);
        this.trajectoryModel.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with no observable set the value reads as 0, so the ptz label
        // is already highlighted.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x2 alone already makes executeBindings
                // recompute everything.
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
        // Only the type variable is known here; any other id returns false, and a value that is
        // not an ObservableField fails the cast.
        if (BR.type == variableId) {
            setType((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Type) {
        // Moves slot 0's listener from the previous observable to this one, so later set calls on
        // it reach onFieldChange.
        updateRegistration(0, Type);
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeType(androidx.databinding.ObservableField<java.lang.Integer> Type, int fieldId) {
        // BR._all is the id a plain ObservableField.set reports, so a new value marks the type
        // bit, and returning true requests a rebind.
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
            // Reading and zeroing the flags in one locked step means a change during this pass
            // sets fresh bits and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer TypeGet = null;
        int presetModelTextColor = 0;
        int ptzModelTextColor = 0;
        int trajectoryModelTextColor = 0;
        androidx.databinding.ObservableField<java.lang.Integer> Type = mType;

        if ((dirtyFlags & 0x3L) != 0) {
            // read Type.get()
            TypeGet = (Type != null) ? Type.get() : null;
            // safeUnbox turns a missing observable or a null value into 0, which highlights the
            // ptz label; a value outside 0 to 2 leaves all three gray. With 1, only TypeInt1 is
            // true, so presetModel turns blue.
            int TypeValue = androidx.databinding.ViewDataBinding.safeUnbox(TypeGet);
            boolean TypeInt2 = TypeValue == 2;
            boolean TypeInt0 = TypeValue == 0;
            boolean TypeInt1 = TypeValue == 1;
            if ((dirtyFlags & 0x3L) != 0) {
                if (TypeInt2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (TypeInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (TypeInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // the selected mode is shown in blue, the others in gray
            trajectoryModelTextColor = TypeInt2 ? getRoot().getContext().getResources().getColor(R.color.base_blue)
                    : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new);
            ptzModelTextColor = TypeInt0 ? getRoot().getContext().getResources().getColor(R.color.base_blue)
                    : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new);
            presetModelTextColor = TypeInt1 ? getRoot().getContext().getResources().getColor(R.color.base_blue)
                    : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new);
        }
        // Same mask as the block that computes the colors, so the zero defaults are never written
        // to the labels.
        if ((dirtyFlags & 0x3L) != 0) {
            this.presetModel.setTextColor(presetModelTextColor);
            this.ptzModel.setTextColor(ptzModelTextColor);
            this.trajectoryModel.setTextColor(trajectoryModelTextColor);
        }
    }
}
