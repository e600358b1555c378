/*
 * Shows one ShareAdapterItemBean as a list row. The bean's title goes into a TextView, and its
 * type and isselect values decide which of two ImageViews is visible and which drawable each gets
 * as background. Setters and the bean's own property callbacks only OR bits into mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock and writes
 * just the affected values into the views. Bit 0x1 means the bean itself or all of its properties
 * changed, 0x2 is title, 0x4 is type, 0x8 is isselect and 0x10 is a full invalidation, so each
 * update group tests its own bit together with 0x1 and 0x10.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.ShareAdapterItemBean;
import com.galrafen.yun.BR;

public class ShareTimeContextChannelItemLayoutBindingImpl extends ShareTimeContextChannelItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ShareTimeContextChannelItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root ConstraintLayout and slots 1 to
        // 3 are the bound text and image views, with no included layouts and no views looked up by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShareTimeContextChannelItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the bean is the only one, registered under
        // id 0 in setBean.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mDirtyFlags = -1L;
        this.root.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues a full first pass, so before any bean is set the row shows the null-bean defaults
        // described in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 is inside every group mask below (0x1f,
                // 0x13, 0x15, 0x19) and so on its own forces every view to be rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidation bit, counts as pending work until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((ShareAdapterItemBean) variable);
        }
        else {
            // Any id other than BR.bean is refused with false, so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable ShareAdapterItemBean Bean) {
        // Moves the change listener from the previous bean to this one as local field 0; passing
        // null just drops the old listener, and executeBindings then falls back to default values.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 makes every group rebind, because a new bean may differ in all three
            // properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((ShareAdapterItemBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the bean's change notification to its dirty bit; returning true
     * tells the base class a rebind is needed, while false for unlisted ids leaves the views
     * alone.
     */
    private boolean onChangeBean(ShareAdapterItemBean Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            // title
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.type) {
            // type
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.isselect) {
            // isselect
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTitle = null;
        int beanType = 0;
        android.graphics.drawable.Drawable hook = null;
        boolean beanIsselect = false;
        android.graphics.drawable.Drawable switch1 = null;
        boolean beanTypeNotTwo = false;
        boolean beanTypeIsTwo = false;
        int mboundView2Visibility = 0;
        int mboundView3Visibility = 0;
        com.galrafen.yun.bean.ShareAdapterItemBean bean = this.mBean;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers bean, isselect or full invalidation. With isselect true the check-mark
            // view gets hook_blue and the switch view gets switch_open; with false, or a null
            // bean, they get white_null and switch_close.
            if ((dirtyFlags & 0x19L) != 0) {
                if (bean != null) {
                    // read bean.isselect
                    beanIsselect = bean.isIsselect();
                }
                if(beanIsselect) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }

                // switch image for mboundView3, check mark for mboundView2
                switch1 = beanIsselect ? getRoot().getContext().getDrawable(R.mipmap.switch_open) : getRoot().getContext().getDrawable(R.mipmap.switch_close);
                hook = beanIsselect ? getRoot().getContext().getDrawable(R.mipmap.hook_blue) : getRoot().getContext().getDrawable(R.drawable.white_null);
            }
            // 0x13 covers a title change plus the bean and full-invalidation bits; a null bean
            // leaves the title null.
            if ((dirtyFlags & 0x13L) != 0) {
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
            }
            // Type 2 shows only the switch view (mboundView3) and sets the check-mark view
            // (mboundView2) to GONE; any other type, including the 0 used for a null bean, does
            // the reverse. For example, type 2 with isselect true gives a visible switch_open
            // image and a hidden view holding hook_blue.
            if ((dirtyFlags & 0x15L) != 0) {
                if (bean != null) {
                    // read bean.type
                    beanType = bean.getType();
                }

                    // read beanType != 2
                    beanTypeNotTwo = beanType != 2;
                    // read beanType == 2
                    beanTypeIsTwo = beanType == 2;
                if((dirtyFlags & 0x15L) != 0) {
                    if(beanTypeNotTwo) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(beanTypeIsTwo) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read (beanType != 2) ? View.VISIBLE : View.GONE
                mboundView2Visibility = ((beanTypeNotTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (beanType == 2) ? View.VISIBLE : View.GONE
                mboundView3Visibility = ((beanTypeIsTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Each view is written only when its group's bits were set, so a title-only change (0x2)
        // never resets visibility or backgrounds.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, hook);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, switch1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
