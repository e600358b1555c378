/*
 * Implements the progress layout binding by pushing two observable strings into the progress and
 * status text views. Each setter registers its field under a local id, marks a dirty bit and
 * requests a rebind. A set on a registered field comes back through onFieldChange and marks the
 * same bit. executeBindings snapshots and clears the bits, then reads each field whose own bit or
 * the full-refresh bit 0x4 is set. It writes that value unchanged to its view.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class UpdateFirmwareProgerssLayoutBindingImpl extends UpdateFirmwareProgerssLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the circle view, which has no binding expression, is listed, at slot 3. Slot 0 is
        // the root, and slots 1 and 2 are the progress and status text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.circle, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UpdateFirmwareProgerssLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UpdateFirmwareProgerssLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: id 0 for status and id 1 for progress.
        super(bindingComponent, root, 2
            , (com.galrafen.yun.view.CircleProgressView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; both masks 0x5 and 0x6 include it, so both texts
                // are written on the next pass.
                mDirtyFlags = 0x4L;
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
        // Returns false, storing nothing, when the id is neither status nor progress.
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable androidx.databinding.ObservableField<java.lang.String> Status) {
        updateRegistration(0, Status);
        this.statusValue = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners see this change under BR.status.
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable androidx.databinding.ObservableField<java.lang.String> Progress) {
        updateRegistration(1, Progress);
        this.progressValue = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the registration ids passed to updateRegistration in the setters.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(androidx.databinding.ObservableField<java.lang.String> Status, int fieldId) {
        // Any id other than BR._all is ignored and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(androidx.databinding.ObservableField<java.lang.String> Progress, int fieldId) {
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
        // Snapshot and clear under the lock, so a change during binding survives as a bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusGetStatus = null;
        androidx.databinding.ObservableField<java.lang.String> statusValue = this.statusValue;
        java.lang.String progressGetProgress = null;
        androidx.databinding.ObservableField<java.lang.String> progressValue = this.progressValue;

        // Example: setProgress alone leaves 0x2, and 0x2 & 0x5 is 0, so status is neither read nor
        // rewritten. A null field leaves statusGetStatus null, and null is what reaches the view.
        if ((dirtyFlags & 0x5L) != 0) {
                if (statusValue != null) {
                    // read status.get()
                    statusGetStatus = statusValue.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (progressValue != null) {
                    // read progress.get()
                    progressGetProgress = progressValue.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progress, progressGetProgress);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, statusGetStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
