/*
 * Keeps the start-time and device-name labels of the filtering layout in step with a
 * MediaFileFilterBean. setBean and the bean's property callbacks set bits in mDirtyFlags;
 * executeBindings clears them and re-reads only the getters whose bits are set. A whole-bean
 * change or a full invalidate refreshes both labels. A startTime or filterDeviceName property
 * change refreshes only its own label, which requires the bean to notify with those property ids.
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

public class MultimediaFileFilteringLayoutBindingImpl extends MultimediaFileFilteringLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included sub-layouts for mapBindings to resolve.
        sIncludes = null;
        // Id-only views take slots 3 to 12. Slots 0 to 2 hold the root, startTime and
        // filterDeviceName, which mapBindings finds by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_time, 3);
        sViewsWithIds.put(R.id.filter_time_cl, 4);
        sViewsWithIds.put(R.id.start_time_cl, 5);
        sViewsWithIds.put(R.id.start_time_im, 6);
        sViewsWithIds.put(R.id.filter_device, 7);
        sViewsWithIds.put(R.id.filter1, 8);
        sViewsWithIds.put(R.id.filter_device_cl, 9);
        sViewsWithIds.put(R.id.filter_device_im, 10);
        sViewsWithIds.put(R.id.sure, 11);
        sViewsWithIds.put(R.id.fl, 12);
    }

    public MultimediaFileFilteringLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the 3 tagged views plus the 10 ids in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MultimediaFileFilteringLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used only for the bean under local id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Drops the tags used to find these views; setRootTag then stores this binding on the root
        // view.
        this.filterDeviceName.setTag(null);
        this.root.setTag(null);
        this.startTime.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside 0xf, 0xd and 0xb, so a full invalidate reads and writes both
                // labels.
                mDirtyFlags = 0x8L;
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
            setBean((com.galrafen.yun.bean.MediaFileFilterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.galrafen.yun.bean.MediaFileFilterBean Bean) {
        // Moves the listener from any previous bean to the new one under id 0; a null bean only
        // unregisters.
        updateRegistration(0, Bean);
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return this.onChangeBean((com.galrafen.yun.bean.MediaFileFilterBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.galrafen.yun.bean.MediaFileFilterBean bean, int fieldId) {
        // A whole-object change marks flag 0, which both label masks include, so both labels
        // refresh.
        if (fieldId == com.galrafen.yun.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.startTime) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.filterDeviceName) {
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
            // Reads and clears the flags in one locked step; a change that arrives during this
            // pass sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringStartTime = null;
        java.lang.String stringFilterDeviceName = null;
        // A local copy keeps one bean for the whole pass even if setBean runs meanwhile.
        com.galrafen.yun.bean.MediaFileFilterBean bean = this.bean;

        // 0xf covers all four flags; it only groups the two narrower checks.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0, 2 and 3: a bean swap, a device-name change or invalidate-all.
            if ((dirtyFlags & 0xdL) != 0) {

                // With a null bean both strings stay null, so the labels affected in this pass are
                // cleared.
                if (bean != null) {
                    // read bean.filterDeviceName
                    stringFilterDeviceName = bean.getFilterDeviceName();
                }
            }
            // 0xb is flags 0, 1 and 3: a bean swap, a start-time change or invalidate-all.
            if ((dirtyFlags & 0xbL) != 0) {

                if (bean != null) {
                    // read bean.startTime
                    stringStartTime = bean.getStartTime();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterDeviceName, stringFilterDeviceName);
        }
        // Each label is written under the same mask that read its value, so an untouched label
        // keeps its text.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, stringStartTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean property 179, rebinds startTime
        flag 2 (0x4L): bean property 222, rebinds filterDeviceName
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
