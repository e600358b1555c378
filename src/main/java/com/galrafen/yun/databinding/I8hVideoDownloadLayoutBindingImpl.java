/*
 * Implements the download screen binding. It maps the inflated tree into view fields, observes
 * four ObservableFields, and on each rebind writes their values into the status, progress, circle,
 * image and tvDownload views. Each setter registers its field in a local slot from 0 to 3 and sets
 * a matching dirty bit; a later change inside that field reaches onFieldChange with the same slot
 * and sets the same bit. executeBindings takes and clears the mask under the lock and reads only
 * the fields whose bit, or the full-invalidate bit 0x10, is set. It then updates only the views
 * that depend on those fields.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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

public class I8hVideoDownloadLayoutBindingImpl extends I8hVideoDownloadLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.cl_timing, 7);
        sViewsWithIds.put(R.id.time1, 8);
        sViewsWithIds.put(R.id.start_tv1, 9);
        sViewsWithIds.put(R.id.start1, 10);
        sViewsWithIds.put(R.id.drop1, 11);
        sViewsWithIds.put(R.id.start2, 12);
        sViewsWithIds.put(R.id.drop2, 13);
        sViewsWithIds.put(R.id.start3, 14);
        sViewsWithIds.put(R.id.im1, 15);
        sViewsWithIds.put(R.id.time2, 16);
        sViewsWithIds.put(R.id.stop_tv1, 17);
        sViewsWithIds.put(R.id.stop1, 18);
        sViewsWithIds.put(R.id.drop3, 19);
        sViewsWithIds.put(R.id.stop2, 20);
        sViewsWithIds.put(R.id.drop4, 21);
        sViewsWithIds.put(R.id.stop3, 22);
        sViewsWithIds.put(R.id.im2, 23);
        sViewsWithIds.put(R.id.cl_progress, 24);
        sViewsWithIds.put(R.id.fl, 25);
    }

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark status, btStr, showProgress and progress as changed, and
     * 0x10 marks everything stale. The initial -1 keeps hasPendingBindings true until the
     * constructor's invalidateAll sets the mask to 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root ConstraintLayout, kept so its binding tag can be cleared; no expression writes to
     * it.
     */
    @NonNull
    private final ConstraintLayout boundView0;

    public I8hVideoDownloadLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // 26 slots: six tagged views plus the twenty ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private I8hVideoDownloadLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // Passes 4 observable slots, one per variable. Slot numbers here must match the mapping
        // above; for example, circle is slot 1, tvDownload slot 5 and title slot 6.
        super(bindingComponent, root, 4, (CircleProgressView) bindings[1],
                (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[7],
                (TextView) bindings[11], (TextView) bindings[13],
                (TextView) bindings[19], (TextView) bindings[21],
                (FrameLayout) bindings[25], (ImageView) bindings[15], (ImageView) bindings[23],
                (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[2],
                (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[14],
                (TextView) bindings[9], (AppCompatTextView) bindings[3],
                (TextView) bindings[18], (TextView) bindings[20], (TextView) bindings[22],
                (TextView) bindings[17], (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[16], (TitleViewForStandard) bindings[6],
                (TextView) bindings[5]);
        // Clears the binding tags that marked the tagged views. setRootTag then marks the root so
        // that bind can recover this instance.
        circle.setTag(null);
        ivImg.setTag(null);
        boundView0 = (ConstraintLayout) bindings[0];
        boundView0.setTag(null);
        progress.setTag(null);
        status.setTag(null);
        tvDownload.setTag(null);
        setRootTag(root);
        // Schedules a first full bind. With no variables set, status, progress and tvDownload get
        // null text, and the screen starts in the idle state: circle invisible, ivImg visible,
        // progress gone.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((ObservableField<String>) value);
        } else if (BR.btStr == variableId) {
            setBtStr((ObservableField<String>) value);
        } else if (BR.showProgress == variableId) {
            setShowProgress((ObservableField<Boolean>) value);
        } else if (BR.progress == variableId) {
            setProgress((ObservableField<String>) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatus(@Nullable ObservableField<String> status) {
        // updateRegistration moves slot 0's listener from the previous field to this one, or only
        // removes it when the argument is null. Later set calls on the new field then reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, status);
        this.mStatus = status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    public void setBtStr(@Nullable ObservableField<String> btStr) {
        // Slot 1 and bit 0x2 must stay paired with case 1 in onFieldChange and with the 0x12 mask
        // in executeBindings.
        updateRegistration(1, btStr);
        this.mBtStr = btStr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.btStr);
        super.requestRebind();
    }

    @Override
    public void setShowProgress(@Nullable ObservableField<Boolean> showProgress) {
        // Slot 2 and bit 0x4 pair with case 2 in onFieldChange and with the 0x14 mask, which gates
        // the visibility and color updates.
        updateRegistration(2, showProgress);
        this.mShowProgress = showProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showProgress);
        super.requestRebind();
    }

    @Override
    public void setProgress(@Nullable ObservableField<String> progress) {
        // Slot 3 and bit 0x8 pair with case 3 in onFieldChange and with the 0x18 mask that sets
        // the progress text.
        updateRegistration(3, progress);
        this.mProgress = progress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x10 instead of ORing, because every mask in executeBindings includes 0x10,
            // so this bit alone refreshes all the views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered field by its slot number. Returning true makes the
        // base class request a rebind; false, including for an unknown slot, drops the event.
        switch (localFieldId) {
            case 0: {
                return onChangeStatus((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeBtStr((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeShowProgress((ObservableField<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeProgress((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeStatus(ObservableField<String> Status, int fieldId) {
        // ObservableField.set notifies with BR._all, so this branch handles value changes; any
        // other property id is ignored. The three handlers below follow the same rule with their
        // own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtStr(ObservableField<String> BtStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowProgress(ObservableField<Boolean> ShowProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(ObservableField<String> Progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask in one locked step means a change that arrives during this
        // pass sets a new bit and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the field references into locals so each is read once in this pass.
        ObservableField<java.lang.String> status = mStatus;
        ObservableField<java.lang.String> btStr = mBtStr;
        ObservableField<java.lang.Boolean> showProgress = mShowProgress;
        // Starts as false, so a null showProgress field leaves the flag false.
        java.lang.Boolean showProgressJavaLangBooleanTrueShowProgressGetShowProgressJavaLangObjectNullShowProgress = false;
        java.lang.String statusGet = null;
        java.lang.String btStrGet = null;
        ObservableField<java.lang.String> progress = mProgress;
        java.lang.String progressGet = null;

        // Mask 0x11 is the status bit or the invalidate bit. A null field leaves statusGet null,
        // which clears the text.
        if ((dirtyFlags & 0x11L) != 0) {


            if (status != null) {
                // read status.get()
                statusGet = status.get();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {


            if (btStr != null) {
                // read btStr.get()
                btStrGet = btStr.get();
            }
        }
        // Mask 0x14 covers showProgress. A null field, or a field holding null, yields false after
        // safeUnbox, so an unset showProgress shows the idle state.
        if ((dirtyFlags & 0x14L) != 0) {



                if (showProgress != null) {
                    // read showProgress.get()
                    showProgressJavaLangBooleanTrueShowProgressGetShowProgressJavaLangObjectNullShowProgress = showProgress.get();
                }


                // read ViewDataBinding.safeUnbox(showProgress.get())
                showProgressJavaLangBooleanTrueShowProgressGetShowProgressJavaLangObjectNullShowProgress = ViewDataBinding.safeUnbox(showProgressJavaLangBooleanTrueShowProgressGetShowProgressJavaLangObjectNullShowProgress);
        }
        // Mask 0x18 covers progress. The value is shown as it is, with no formatting.
        if ((dirtyFlags & 0x18L) != 0) {


            if (progress != null) {
                // read progress.get()
                progressGet = progress.get();
            }
        }
        java.lang.Boolean showProgressJavaLangBooleanTrueShowProgressGetShowProgressJavaLangObjectNullShowProgress1 = null;
        boolean showProgressJavaLangBooleanTrueShowProgressGetShowProgressJavaLangObjectNullShowProgress2 = false;
        int circleAndroidVisibilityVISIBLEAndroidVisibilityINVISIBLE = 0;
        int ivImgShowProgressJavaLangBooleanTrueShowProgressAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int progressShowProgressJavaLangBooleanTrueShowProgressAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int progressShowProgressJavaLangBooleanTrueShowProgressGetRootGetContextGetResourcesGetColorR = 0;
        showProgressJavaLangBooleanTrueShowProgressGetShowProgressJavaLangObjectNullShowProgress1 = ViewDataBinding.safeUnbox(showProgressJavaLangBooleanTrueShowProgressGetShowProgressJavaLangObjectNullShowProgress);

        // Derives four outputs from the one flag. True gives circle VISIBLE, ivImg GONE, progress
        // VISIBLE and status text in font_base_color_gray_new_second. False gives circle
        // INVISIBLE, ivImg VISIBLE, progress GONE and status text in font_base_color_new.
        if ((dirtyFlags & 0x14L) != 0) {

                // read ViewDataBinding.safeUnbox(showProgress.get())
                showProgressJavaLangBooleanTrueShowProgressGetShowProgressJavaLangObjectNullShowProgress2 = ViewDataBinding.safeUnbox(showProgressJavaLangBooleanTrueShowProgressGetShowProgressJavaLangObjectNullShowProgress1);
            if((dirtyFlags & 0x14L) != 0) {
                if(showProgressJavaLangBooleanTrueShowProgressGetShowProgressJavaLangObjectNullShowProgress2) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read showProgress.get() == true ? View.VISIBLE : View.INVISIBLE
                circleAndroidVisibilityVISIBLEAndroidVisibilityINVISIBLE = ((showProgressJavaLangBooleanTrueShowProgressGetShowProgressJavaLangObjectNullShowProgress2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            if((dirtyFlags & 0x14L) != 0) {
                if(showProgressJavaLangBooleanTrueShowProgressGetShowProgressJavaLangObjectNullShowProgress2) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read showProgress.get() == true ? View.GONE : View.VISIBLE
                ivImgShowProgressJavaLangBooleanTrueShowProgressAndroidViewViewGONEAndroidViewViewVISIBLE = ((showProgressJavaLangBooleanTrueShowProgressGetShowProgressJavaLangObjectNullShowProgress2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read showProgress.get() == true ? View.VISIBLE : View.GONE
                progressShowProgressJavaLangBooleanTrueShowProgressAndroidViewViewVISIBLEAndroidViewViewGONE = ((showProgressJavaLangBooleanTrueShowProgressGetShowProgressJavaLangObjectNullShowProgress2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // Both colors come from the resources of the root view's context and are looked up
            // again every time bit 0x14 is set.
            progressShowProgressJavaLangBooleanTrueShowProgressGetRootGetContextGetResourcesGetColorR = ((showProgressJavaLangBooleanTrueShowProgressGetShowProgressJavaLangObjectNullShowProgress2) ? (getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second)) : (getRoot().getContext().getResources().getColor(R.color.font_base_color_new)));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // INVISIBLE keeps the circle's space in the layout while idle, whereas GONE removes
            // ivImg or progress from the layout entirely.
            this.circle.setVisibility(circleAndroidVisibilityVISIBLEAndroidVisibilityINVISIBLE);
            this.ivImg.setVisibility(ivImgShowProgressJavaLangBooleanTrueShowProgressAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.progress.setVisibility(progressShowProgressJavaLangBooleanTrueShowProgressAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.status.setTextColor(progressShowProgressJavaLangBooleanTrueShowProgressGetRootGetContextGetResourcesGetColorR);
        }
        // The progress text is written even while that view is GONE, so it is current as soon as
        // showProgress turns true.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.progress, progressGet);
        }
        // The status text is set whenever 0x11 is set, independently of the color update above.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.status, statusGet);
        }
        // tvDownload shows btStr's value; a null field or a null value clears its text.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.tvDownload, btStrGet);
        }
    }

}
