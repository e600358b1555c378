/*
 * Binds one media-file list row. The row shows a thumbnail loaded from the bean's file path, and a
 * play icon and duration label that are hidden when the bean's fileType equals MediaFileTypeJPG.
 * It also shows a selection check whose image follows bean.isSelect() and whose visibility follows
 * the show field. Setters and change callbacks record pending work as bits in mDirtyFlags: 0x1 for
 * the bean, 0x2 for show and 0x4 for a full refresh. requestRebind later leads to executeBindings,
 * which takes and clears those bits under the object lock and updates only the views whose inputs
 * are dirty.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class MediaFileListDetailedItemLayoutBindingImpl extends MediaFileListDetailedItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no view here is looked up by id alone; every view this binding touches is found
     * through its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public MediaFileListDetailedItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-slot array: slot 0 is the root layout, 1 the
        // thumbnail, 2 the play icon, 3 the select icon and 4 the duration label, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MediaFileListDetailedItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields: slot 0 for the bean and slot 1 for the show
        // field.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Clears the tags mapBindings used to locate each view; setRootTag then ties the root view
        // to this binding.
        this.im.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mediaFileItemLayoutDuration.setTag(null);
        this.rootView.setTag(null);
        this.select.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the play icon would never be set and no
        // visibility would be applied.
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
                // Setting only 0x4 still refreshes everything, because 0x4 & 0x5 and 0x4 & 0x6 are
                // both nonzero and the 0x4 block applies the play icon.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; returning true asks the
        // base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.galrafen.yun.bean.MediaFileNewBean) variable, fieldId);
            case 1 :
                return onChangeShow((androidx.databinding.ObservableField<java.lang.Boolean>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.galrafen.yun.bean.MediaFileNewBean Bean, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications (BR._all) mark the bean dirty; a notification for a
            // single property falls through, returns false and triggers no rebind.
            case com.galrafen.yun.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShow(androidx.databinding.ObservableField<java.lang.Boolean> Show, int fieldId) {
        switch (fieldId) {
            // A set() on the ObservableField notifies with BR._all, which lands here and marks bit
            // 0x2.
            case com.galrafen.yun.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change arriving while views
            // update sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrafen.yun.bean.MediaFileNewBean bean = this.bean;
        androidx.databinding.ObservableField<java.lang.Boolean> show = this.show;
        java.lang.String beanFilePath = null;
        java.lang.Boolean showGet = null;
        boolean show_b = false;
        int beanIsSelect1mipmapCheckSelectTrueMipmapCheckSelectFalseGray = 0;
        boolean beanIsSelect = false;
        boolean beanFileTypeMediaFileTypeJPG = false;
        int beanFileType = 0;
        int show_cClose8 = 0;
        int beanFileTypeMediaFileTypeJPG2 = 0;
        int beanFileTypeMediaFileTypeJPG1 = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // Re-registers the current bean in slot 0, moving the listener off any earlier
                // bean so that later notifications reach onFieldChange.
                updateRegistration(0, bean);

                // With a null bean the defaults stand: the path is null, isSelect is false, which
                // gives check_select_false_gray, and fileType is 0.
                if (bean != null) {
                    // read bean.filePath
                    beanFilePath = bean.getFilePath();
                    // read bean.isSelect()
                    beanIsSelect = bean.isSelect();
                    // read bean.fileType
                    beanFileType = bean.getFileType();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(beanIsSelect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read bean.isSelect() ? @mipmap/check_select_true : @mipmap/check_select_false_gray
                beanIsSelect1mipmapCheckSelectTrueMipmapCheckSelectFalseGray = ((beanIsSelect) ? (R.mipmap.check_select_true) : (R.mipmap.check_select_false_gray));
                // read bean.fileType == MediaFileTypeJPG
                beanFileTypeMediaFileTypeJPG = (beanFileType) == (com.galrafen.yun.bean.MediaFileNewBean.MediaFileTypeJPG);
            if((dirtyFlags & 0x5L) != 0) {
                if(beanFileTypeMediaFileTypeJPG) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read bean.fileType == MediaFileTypeJPG ? android.view.View.GONE : android.view.View.VISIBLE
                beanFileTypeMediaFileTypeJPG2 = ((beanFileTypeMediaFileTypeJPG) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read bean.fileType == MediaFileTypeJPG ? android.view.View.GONE : android.view.View.VISIBLE
                beanFileTypeMediaFileTypeJPG1 = ((beanFileTypeMediaFileTypeJPG) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



            // A null show leaves showGet null, and safeUnbox turns that into false, so the select
            // icon becomes GONE.
            if (show != null) {
                // read show.get()
                showGet = show.get();
            }


            // read ViewDataBinding.safeUnbox(show.get())
            show_b = ViewDataBinding.safeUnbox(showGet);
            if((dirtyFlags & 0x6L) != 0) {
                if(show_b) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read ViewDataBinding.safeUnbox(show.get()) ? View.VISIBLE : View.GONE
                show_cClose8 = ((show_b) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

                // Runs for bit 0x1 or 0x4. For example, a selected JPG bean hides the play icon
                // and duration label and shows check_select_true, while an unselected non-JPG bean
                // shows both views and check_select_false_gray.
                com.galrafen.yun.bindingAdapter.ImageViewAdapter.setImageUrlCenterCrop(this.im, beanFilePath, R.mipmap.defult_device_im);
                this.mboundView2.setVisibility(beanFileTypeMediaFileTypeJPG2);
                this.mediaFileItemLayoutDuration.setVisibility(beanFileTypeMediaFileTypeJPG1);
                com.galrafen.yun.bindingAdapter.ImageViewAdapter.setMipMapImage(this.select, beanIsSelect1mipmapCheckSelectTrueMipmapCheckSelectFalseGray);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The play icon never depends on data, so it is applied only on a full refresh, not on
            // every bean change.
            com.galrafen.yun.bindingAdapter.ImageViewAdapter.setMipMapImage(this.mboundView2, R.mipmap.item_play);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A setBean alone gives 0x1, and 0x1 & 0x6 == 0, so the select icon's visibility is
            // left as it was.
            this.select.setVisibility(show_cClose8);
        }
    }

    @Override
    public void setBean(@Nullable com.galrafen.yun.bean.MediaFileNewBean Bean) {
        // Registers Bean in slot 0 before storing it, so observation moves from the old bean to
        // the new one; null is accepted.
        updateRegistration(0, Bean);
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners on this binding itself; requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setShow(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Show) {
        // Same pattern as setBean, using slot 1 and bit 0x2.
        updateRegistration(1, Show);
        this.show = Show;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.show);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.bean or BR.show; a value of the wrong type for a
        // known id fails at the cast.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.galrafen.yun.bean.MediaFileNewBean) variable);
        }
        else if (BR.show == variableId) {
            setShow((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
