/*
 * Drives the visibility of the title, a Group and the PTZ position view from two observable
 * booleans, fullscreen and showptz. Fullscreen true hides the title and the Group. The PTZ view is
 * visible only when showptz is true and fullscreen is false. The setters for those two fields
 * register them at indices 0 and 1, set a dirty bit and request a rebind. executeBindings reads
 * both fields, works out visibility, and touches only the views whose inputs changed.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class I8hPreviewLayoutBindingImpl extends I8hPreviewLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4–12 are found by id. Slots 0–3 are the root, title, Group and PTZ view, which
        // carry binding expressions and are found by their tags.
        sViewsWithIds.put(R.id.media_play, 4);
        sViewsWithIds.put(R.id.gl, 5);
        sViewsWithIds.put(R.id.function_cl, 6);
        sViewsWithIds.put(R.id.rv_operation, 7);
        sViewsWithIds.put(R.id.open_list, 8);
        sViewsWithIds.put(R.id.fl, 9);
        sViewsWithIds.put(R.id.media_play_layout_loding, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.tv, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;

    public I8hPreviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, one more than the highest index 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private I8hPreviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: fullscreen at index 0, showptz at 1 and bean at 2, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            , (com.galrafen.yun.view.PTZPositionView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // The root and the Group have no public field in the superclass, so this class keeps its
        // own references to apply visibility.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.ptzPosition.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the refresh bit. Both masks 0x9 and 0xb include it, so one pass sets all
                // three visibilities.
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
        if (BR.fullscreen == variableId) {
            setFullscreen((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.showptz == variableId) {
            setShowptz((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.galrafen.yun.bean.DeviceInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 feeds both the title/Group visibility (mask 0x9) and the PTZ visibility (mask 0xb).
     */
    @Override
    public void setFullscreen(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Fullscreen) {
        updateRegistration(0, Fullscreen);
        this.fullscreen = Fullscreen;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fullscreen);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in mask 0xb only, so changing showptz never touches the title or the Group.
     */
    @Override
    public void setShowptz(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Showptz) {
        updateRegistration(1, Showptz);
        this.showptz = Showptz;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showptz);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.galrafen.yun.bean.DeviceInfoBean Bean) {
        // Stores the reference only. No bit is set and no rebind is requested, so this call leaves
        // every view as it is.
        this.bean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 2 routes bean changes to onChangeBean, which sets bit 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeFullscreen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeShowptz((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBean((com.galrafen.yun.bean.DeviceInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFullscreen(androidx.databinding.ObservableField<java.lang.Boolean> Fullscreen, int fieldId) {
        // ObservableField.set notifies with BR._all, so every value change of fullscreen sets bit
        // 0x1 and leads to a rebind.
        if (fieldId == com.galrafen.yun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowptz(androidx.databinding.ObservableField<java.lang.Boolean> Showptz, int fieldId) {
        if (fieldId == com.galrafen.yun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(com.galrafen.yun.bean.DeviceInfoBean Bean, int fieldId) {
        if (fieldId == com.galrafen.yun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and cleared under the lock. Branch bits OR'ed in below change only this
        // local copy, never mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> fullscreen = this.fullscreen;
        androidx.databinding.ObservableField<java.lang.Boolean> showptz = this.showptz;

        java.lang.Boolean fullscreenGet = null;
        java.lang.Boolean showptzGet = null;
        boolean fullscreenAndroidDatabindingViewDataBindingSafeUnboxBoolean = false;
        int fullscreenAndroidDatabindingViewDataBindingSafeUnboxBooleanGoneVisible = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxBooleanShowptz = false;
        boolean fullscreenInv = false;
        boolean showptzAndFullscreenInv = false;
        int showptzAndFullscreenInvVisibleGone = 0;

        // A missing field leaves fullscreenGet null. safeUnbox turns a null Boolean into false, so
        // a null or unset fullscreen yields VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
                if (fullscreen != null) {
                    // read fullscreen.get()
                    fullscreenGet = fullscreen.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(fullscreen.get())
                fullscreenAndroidDatabindingViewDataBindingSafeUnboxBoolean = androidx.databinding.ViewDataBinding.safeUnbox(fullscreenGet);
            // Records in the local copy which branch of the fullscreen ternary was taken: 0x80 for
            // true, 0x40 for false.
            if((dirtyFlags & 0x9L) != 0) {
                if(fullscreenAndroidDatabindingViewDataBindingSafeUnboxBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read (androidx.databinding.ViewDataBinding.safeUnbox(fullscreen.get())) ? (View.GONE) : (View.VISIBLE)
                fullscreenAndroidDatabindingViewDataBindingSafeUnboxBooleanGoneVisible = ((fullscreenAndroidDatabindingViewDataBindingSafeUnboxBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xb covers fullscreen, showptz and refresh, because PTZ visibility depends on both
        // fields. A null showptz unboxes to false.
        if ((dirtyFlags & 0xbL) != 0) {
                if (showptz != null) {
                    // read showptz.get()
                    showptzGet = showptz.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(showptz.get())
                androidDatabindingViewDataBindingSafeUnboxBooleanShowptz = androidx.databinding.ViewDataBinding.safeUnbox(showptzGet);
            if((dirtyFlags & 0xbL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxBooleanShowptz) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // fullscreen is only needed here when showptz is true
        if ((dirtyFlags & 0x200L) != 0) {
                // fullscreen is read again here because the 0x9 block may have been skipped.
                // Example: only setShowptz ran, so dirtyFlags is 0x2, and 0x2 & 0x9 is 0. The
                // showptz block runs, finds true and sets 0x200. This block then supplies the
                // current fullscreen value for fullscreenInv.
                if (fullscreen != null) {
                    // read fullscreen.get()
                    fullscreenGet = fullscreen.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(fullscreen.get())
                fullscreenAndroidDatabindingViewDataBindingSafeUnboxBoolean = androidx.databinding.ViewDataBinding.safeUnbox(fullscreenGet);
            // Re-marks the fullscreen branch bits in the local copy, as in the first block.
            if((dirtyFlags & 0x9L) != 0) {
                if(fullscreenAndroidDatabindingViewDataBindingSafeUnboxBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read !(androidx.databinding.ViewDataBinding.safeUnbox(fullscreen.get()))
                fullscreenInv = !(fullscreenAndroidDatabindingViewDataBindingSafeUnboxBoolean);
        }
        // Example: showptz true and fullscreen false give fullscreenInv true, so the result is
        // VISIBLE. With showptz false the result is false and GONE, and fullscreenInv keeps its
        // default without being read.
        if ((dirtyFlags & 0xbL) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(showptz.get())) ? (!(androidx.databinding.ViewDataBinding.safeUnbox(fullscreen.get()))) : (false)
                showptzAndFullscreenInv = ((androidDatabindingViewDataBindingSafeUnboxBooleanShowptz) ? (fullscreenInv) : (false));
            if((dirtyFlags & 0xbL) != 0) {
                // Records which branch of the combined condition was taken (0x20 or 0x10), again
                // only in the local copy.
                if(showptzAndFullscreenInv) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (showptz && !fullscreen) ? (View.VISIBLE) : (View.GONE)
                showptzAndFullscreenInvVisibleGone = ((showptzAndFullscreenInv) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // The title and the Group share one value. A ConstraintLayout Group applies its
            // visibility to the views it references.
            this.mboundView2.setVisibility(fullscreenAndroidDatabindingViewDataBindingSafeUnboxBooleanGoneVisible);
            this.title.setVisibility(fullscreenAndroidDatabindingViewDataBindingSafeUnboxBooleanGoneVisible);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Written whenever either input or the refresh bit changed, so the PTZ view follows
            // both fullscreen and showptz.
            this.ptzPosition.setVisibility(showptzAndFullscreenInvVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fullscreen
        flag 1 (0x2L): showptz
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
        flag 4 (0x10L): (showptz && !fullscreen) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): (showptz && !fullscreen) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(fullscreen.get()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(fullscreen.get()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(showptz.get()) ? !fullscreen : false
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(showptz.get()) ? !fullscreen : false
    flag mapping end*/
}
