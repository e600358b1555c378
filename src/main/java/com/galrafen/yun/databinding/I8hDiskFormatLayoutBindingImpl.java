/*
 * Drives the disk format screen from three nullable observable fields: status text, progress text
 * and a Boolean showProgress that switches the screen between two states. When showProgress is
 * true, the circle and progress text are visible, the image in slot 4 is gone and status uses the
 * gray color. When it is false or null, the circle is INVISIBLE, the progress text is GONE, the
 * image is VISIBLE and status uses the base color. Setters and callbacks set dirty bits and
 * request a rebind, and executeBindings consumes them: status 0x1, progress 0x2, showProgress 0x4
 * and invalidate-all 0x8.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.view.CircleProgressView;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.BR;

public class I8hDiskFormatLayoutBindingImpl extends I8hDiskFormatLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only title takes an extra slot (5). Slots 0 to 4 are the root, circle, progress, status
        // and the image, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The image has no public field in the superclass. Only its visibility is bound, and it flips
     * opposite to showProgress.
     */
    @NonNull
    private final AppCompatImageView mboundView4;

    public I8hDiskFormatLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must cover every slot index used below, 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private I8hDiskFormatLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable fields: status in slot 0, progress in slot 1, showProgress in slot 2.
        super(bindingComponent, root, 3
            , (CircleProgressView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (TitleViewForStandard) bindings[5]
            );
        this.circle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.progress.setTag(null);
        this.status.setTag(null);
        this.setRootTag(root);
        // The initial pass writes every bound view. With no fields set, status and progress texts
        // are null and the screen shows the not-in-progress state.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask used in executeBindings (0x9, 0xa and 0xc), so all
                // views refresh.
                mDirtyFlags = 0x8L;
        }
        this.requestRebind();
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
    public boolean setVariable(int fieldId, @Nullable Object variable) {
        // Any id other than the three variables falls to default and returns false. A wrong value
        // type fails at the cast.
        boolean variableSet = true;
        switch(fieldId) {
            case BR.status :
                setStatus((ObservableField<java.lang.String>) variable);
                break;
            case BR.progress :
                setProgress((ObservableField<java.lang.String>) variable);
                break;
            case BR.showProgress :
                setShowProgress((ObservableField<java.lang.Boolean>) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setProgress(@Nullable ObservableField<java.lang.String> Progress) {
        // Slot numbers do not follow declaration order: progress is 1, showProgress is 2 and
        // status is 0. The cases in onFieldChange must stay aligned with these numbers.
        this.updateRegistration(1, Progress);
        this.progressValue = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    @Override
    public void setShowProgress(@Nullable ObservableField<java.lang.Boolean> ShowProgress) {
        this.updateRegistration(2, ShowProgress);
        this.showProgressValue = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showProgress);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable ObservableField<java.lang.String> Status) {
        this.updateRegistration(0, Status);
        this.statusValue = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Each case dispatches by the slot number its setter registered, not by variable name.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProgress((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeShowProgress((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(ObservableField<java.lang.String> object, int fieldId) {
        // Only BR._all, as reported by ObservableField.set, marks the field dirty. Returning true
        // asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowProgress(ObservableField<java.lang.Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving while views are written set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showProgressGet = null;
        int progressViewVISIBLEProgressViewGONE = 0;
        ObservableField<java.lang.Boolean> showProgress = null;
        java.lang.String statusGet = null;
        int statusViewColorFontBaseColorGrayNewSecondStatusViewColorFontBaseColorNew = 0;
        int circleViewVISIBLECircleViewINVISIBLE = 0;
        ObservableField<java.lang.String> status = null;
        ObservableField<java.lang.String> progress = null;
        java.lang.String progressGet = null;
        int mboundView4ViewGONEMboundView4ViewVISIBLE = 0;
        boolean showProgressGetShowProgressValueValue = false;

        // All three fields are read into locals once, so a setter running mid-pass cannot switch
        // fields between the reads and the writes below.
        status = statusValue;
        progress = progressValue;
        showProgress = showProgressValue;
        // 0x9 is the status bit plus the invalidate bit. A null field leaves statusGet null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (status != null) {
                    // read status.get()
                    statusGet = status.get();
                }
        }
        // 0xa is the progress bit plus invalidate. A null field leaves progressGet null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (progress != null) {
                    // read progress.get()
                    progressGet = progress.get();
                }
        }
        // Example: a null field or a null value gives safeUnbox false, so the circle is INVISIBLE
        // (keeps its space), progress is GONE, the image is VISIBLE and status uses
        // font_base_color_new. The colors are resolved through the root view's Resources on each
        // pass.
        if ((dirtyFlags & 0xcL) != 0) {



                if (showProgress != null) {
                    // read showProgress.get()
                    showProgressGet = showProgress.get();
                }


                // a missing field or value counts as false
                showProgressGetShowProgressValueValue = safeUnbox(showProgressGet);

                if(showProgressGetShowProgressValueValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }

                    // read (showProgress.get()) ? (View.VISIBLE) : (View.INVISIBLE)
                    circleViewVISIBLECircleViewINVISIBLE = ((showProgressGetShowProgressValueValue) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read (showProgress.get()) ? (View.VISIBLE) : (View.GONE)
                    progressViewVISIBLEProgressViewGONE = ((showProgressGetShowProgressValueValue) ? (View.VISIBLE) : (View.GONE));
                    // read (showProgress.get()) ? @color/font_base_color_gray_new_second : @color/font_base_color_new
                    statusViewColorFontBaseColorGrayNewSecondStatusViewColorFontBaseColorNew = ((showProgressGetShowProgressValueValue) ? (getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second)) : (getRoot().getContext().getResources().getColor(R.color.font_base_color_new)));
                    // read (showProgress.get()) ? (View.GONE) : (View.VISIBLE)
                    mboundView4ViewGONEMboundView4ViewVISIBLE = ((showProgressGetShowProgressValueValue) ? (View.GONE) : (View.VISIBLE));
        }
        // All four state-dependent properties are applied together, so the views never show a mix
        // of the two states.
        if ((dirtyFlags & 0xcL) != 0) {

            this.circle.setVisibility(circleViewVISIBLECircleViewINVISIBLE);
            this.mboundView4.setVisibility(mboundView4ViewGONEMboundView4ViewVISIBLE);
            this.progress.setVisibility(progressViewVISIBLEProgressViewGONE);
            this.status.setTextColor(statusViewColorFontBaseColorGrayNewSecondStatusViewColorFontBaseColorNew);
        }
        // Progress text is written even while the view is GONE, so it is current when showProgress
        // turns true.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.progress, progressGet);
        }
        // Status text updates on its own bit, independent of the color change made under 0xc.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.status, statusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
