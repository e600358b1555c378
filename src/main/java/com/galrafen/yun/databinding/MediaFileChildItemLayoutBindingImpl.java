/*
 * Fills the media file child item from a MediaFileNewBean: the bean's file path loads into the
 * thumbnail, and its file type decides whether the play icon and duration text show. The bean is
 * observed at local field slot 0, so setBean or a whole-object change notification sets dirty bit
 * 0x1 and schedules a rebind, while invalidateAll sets 0x2. executeBindings snapshots and clears
 * those bits under the lock and writes only the views whose inputs the set bits cover. The play
 * icon's image itself is written only on a full rebind.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.galrafen.yun.BR;

public class MediaFileChildItemLayoutBindingImpl extends MediaFileChildItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view used here carries a binding tag and is found through it rather
        // than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;

    public MediaFileChildItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root layout, 1 the thumbnail, 2 the play icon and 3 the duration text,
        // matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MediaFileChildItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.im.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mediaFileItemLayoutDuration.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which is also the pass that sets the play icon image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than BR.bean is ignored and returns false.
        if (BR.bean == variableId) {
            setBean((com.galrafen.yun.bean.MediaFileNewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.galrafen.yun.bean.MediaFileNewBean Bean) {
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
                return onChangeBean((com.galrafen.yun.bean.MediaFileNewBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.galrafen.yun.bean.MediaFileNewBean Bean, int fieldId) {
        // 0 is BR._all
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
            // Clearing under the lock lets updates that arrive during this pass mark new bits for
            // a later pass.
            mDirtyFlags = 0;
        }
        int playVisibility = 0;
        com.galrafen.yun.bean.MediaFileNewBean bean = this.bean;
        boolean isJpg = false;
        java.lang.String beanFilePath = null;
        int beanFileType = 0;
        int jpgFileType = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                jpgFileType = com.galrafen.yun.bean.MediaFileNewBean.MediaFileTypeJPG;
            // Re-registers the current bean at slot 0, so the listener follows whichever bean this
            // pass is about to read.
            updateRegistration(0, bean);


                if (bean != null) {
                    beanFilePath = bean.getFilePath();
                    beanFileType = bean.getFileType();
                }


                // A null bean leaves beanFileType at 0 and beanFilePath null going into this
                // comparison, and that null path is what the image adapter then receives along
                // with the defult_device_im resource.
                isJpg = (beanFileType) == (jpgFileType);
            if((dirtyFlags & 0x3L) != 0) {
                if(isJpg) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
                // pictures show neither the play icon nor a duration
                playVisibility = isJpg ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // A bean whose type equals MediaFileTypeJPG hides both the play icon and the duration
        // (GONE); any other type shows them.
        if ((dirtyFlags & 0x3L) != 0) {
            com.galrafen.yun.bindingAdapter.ImageViewAdapter.setImageUrlCenterCrop(this.im, beanFilePath, com.galrafen.yun.R.mipmap.defult_device_im);
            this.mboundView2.setVisibility(playVisibility);
            this.mediaFileItemLayoutDuration.setVisibility(playVisibility);
        }
        // The play icon resource never depends on the bean, so it is set only on a full rebind
        // (0x2) and not on each bean change.
        if ((dirtyFlags & 0x2L) != 0) {
            com.galrafen.yun.bindingAdapter.ImageViewAdapter.setMipMapImage(this.mboundView2, com.galrafen.yun.R.mipmap.item_play);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
