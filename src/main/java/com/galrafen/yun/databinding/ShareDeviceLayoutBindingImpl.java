/*
 * Keeps one observable string in sync with one text view, and exposes the mapped views through the
 * parent. setStr and the field-change callback mark dirty bits under the object lock and request a
 * rebind. executeBindings later takes the bits and writes the text. Bit 0x1 tracks the string
 * field and 0x2 a full invalidation.
 */
package com.galrafen.yun.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.BR;

public class ShareDeviceLayoutBindingImpl extends ShareDeviceLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id take slots 2 to 6, slot 0 is the root and slot 1 the text view that
     * receives the string, so the array needs 7 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.delete_all, 3);
        sViewsWithIds.put(R.id.add_share, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.fl, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShareDeviceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * One observable slot, 0, is used, for the str field.
     */
    private ShareDeviceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (TitleViewForStandard) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tv view is data-bound, so only it and the root have their tags reset.
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough, because the 0x3 mask in executeBindings includes
                // it.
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
        if (BR.str == variableId) {
            setStr((ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the listener to the new field in slot 0, stores it, marks bit 0x1, notifies observers
     * of the str property and schedules a rebind.
     */
    @Override
    public void setStr(@Nullable ObservableField<java.lang.String> Str) {
        updateRegistration(0, Str);
        this.str = Str;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.str);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStr((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object changes, which ObservableField.set sends as BR._all, mark the field dirty
     * and lead to a rebind.
     */
    private boolean onChangeStr(ObservableField<java.lang.String> Str, int fieldId) {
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
        // Snapshot and clear under the lock, so changes made during this pass are picked up by the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String StrGet = null;
        androidx.databinding.ObservableField<java.lang.String> Str = this.str;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null field leaves StrGet null, and the text view then receives null text.
                if (Str != null) {
                    // read Str.get()
                    StrGet = Str.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The library adapter skips the update when the new text matches the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, StrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
