/*
 * Applies three observable variables to the disk format layout, recording pending work as bits in
 * mDirtyFlags so that only views tied to a changed variable are rewritten. Setters register the
 * new observable in a slot (0 status, 1 progress, 2 showProgress), set the matching bit and
 * request a rebind. onFieldChange sets the same bit when a registered field reports a whole
 * change. executeBindings snapshots and clears the mask, reads the current values, and updates the
 * progress and status texts. From showProgress it also sets the visibility of the circle, the
 * progress text and an unnamed image view, and the status text colour.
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

public class DiskFormatLayoutBindingImpl extends DiskFormatLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title view is found by id and stored at array slot 5; the other five views are
        // located by their binding tags at slots 0 to 4.
        sViewsWithIds.put(R.id.title, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    /**
     * Bits are 0x1 for status, 0x2 for progress, 0x4 for showProgress and 0x8 for full
     * invalidation; -1 marks everything pending until invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public DiskFormatLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the view array that mapBindings fills, covering slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DiskFormatLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observable slot for each variable, matching the ids passed to
        // updateRegistration.
        super(bindingComponent, root, 3
                , (com.galrafen.yun.view.CircleProgressView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.galrafen.yun.view.TitleViewForStandard) bindings[5]
        );
        this.circle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.progress.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first pass set all texts, visibilities and the status
        // colour.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.status and BR.progress reach the statusText and progressText fields through setStatus
        // and setProgress; any other id returns false.
        if (BR.status == variableId) {
            setStatus((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else if (BR.progress == variableId) {
            setProgress((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else if (BR.showProgress == variableId) {
            setShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowProgress(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> ShowProgress) {
        updateRegistration(2, ShowProgress);
        this.showProgress = ShowProgress;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showProgress);
        super.requestRebind();
    }

    @Override
    public void setProgress(@Nullable androidx.databinding.ObservableField<java.lang.String> Progress) {
        // Slot 1 is tied to progressText; replacing the field moves the change listener to the new
        // object.
        updateRegistration(1, Progress);
        this.progressText = Progress;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    @Override
    public void setStatus(@Nullable androidx.databinding.ObservableField<java.lang.String> Status) {
        updateRegistration(0, Status);
        this.statusText = Status;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStatus(androidx.databinding.ObservableField<java.lang.String> Status, int fieldId) {
        // A change is accepted only for BR._all; other property ids return false and leave the
        // mask untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgress(androidx.databinding.ObservableField<java.lang.String> Progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> ShowProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step keeps a change that lands mid-pass for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String statusGet = null;
        String progressGet = null;
        int circleVISIBLEViewINVISIBLE = 0;
        int progressVISIBLEViewGONE = 0;
        boolean showProgressGet = false;
        int mboundView4VISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> status = this.statusText;
        androidx.databinding.ObservableField<java.lang.String> progress = this.progressText;
        androidx.databinding.ObservableField<java.lang.Boolean> showProgress = this.showProgress;
        int statusColor = 0;

        // 0x9 is status with invalidate-all, 0xa is progress with invalidate-all and 0xc is
        // showProgress with invalidate-all. For example, after only setStatus the mask is 0x1, so
        // only the status text is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            if (status != null) {
                statusGet = status.get();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (progress != null) {
                progressGet = progress.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            java.lang.Boolean showProgressValue = null;
            if (showProgress != null) {
                showProgressValue = showProgress.get();
            }
            // A null field or a null value unboxes to false, which gives the state where progress
            // is not shown.
            showProgressGet = ViewDataBinding.safeUnbox(showProgressValue);

            if ((dirtyFlags & 0xcL) != 0) {
                if (showProgressGet) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (showProgressGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            // INVISIBLE keeps the circle's space in the layout while it is hidden, whereas the
            // progress text uses GONE and gives up its space.
            circleVISIBLEViewINVISIBLE = showProgressGet ? View.VISIBLE : View.INVISIBLE;
            progressVISIBLEViewGONE = showProgressGet ? View.VISIBLE : View.GONE;

            {
                // The status colour depends only on showProgress: font_base_color_gray_new_second
                // while progress shows and font_base_color_new otherwise, read through the
                // resources of the root view's context.
                statusColor = showProgressGet
                        ? getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second)
                        : getRoot().getContext().getResources().getColor(R.color.font_base_color_new);
            }
            // This image is the reverse of the progress views: it is visible exactly when
            // showProgress is false.
            mboundView4VISIBLEViewGONE = showProgressGet ? View.GONE : View.VISIBLE;
        }

        // All visibilities and the colour are applied together whenever showProgress or a full
        // invalidation is pending.
        if ((dirtyFlags & 0xcL) != 0) {
            this.circle.setVisibility(circleVISIBLEViewINVISIBLE);
            this.mboundView4.setVisibility(mboundView4VISIBLEViewGONE);
            this.progress.setVisibility(progressVISIBLEViewGONE);
            this.status.setTextColor(statusColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progress, progressGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, statusGet);
        }
    }

}
