/*
 * Turns three bound values into visibility changes on the preview screen's views: the observable
 * Boolean fields fullscreen and showptz, and a DeviceInfoBean. Each setter registers its value for
 * change tracking under a local index, sets one bit in mDirtyFlags and schedules a rebind. Change
 * notifications arriving through onFieldChange set the same bits. executeBindings takes and clears
 * those bits under the object lock and updates only the views whose input bit, or the
 * invalidate-all bit, is set. The constructors map the inflated tree into a 33-slot array, pass
 * the slots to PreviewLayoutBinding and call invalidateAll, so the first pass covers every bound
 * view.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class PreviewLayoutBindingImpl extends PreviewLayoutBinding  {

    /**
     * No included layouts need their own binding, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource id of each view that has an id but no binding expression to its slot in
     * the bindings array. Slots 0 to 9 hold the root and the bound views, and slots 10 to 32 come
     * from this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // A slot number here must equal the index the private constructor casts. For example,
        // R.id.clarity goes to slot 17, and slot 17 is the first view passed to the superclass.
        sViewsWithIds.put(R.id.media_play, 10);
        sViewsWithIds.put(R.id.gl, 11);
        sViewsWithIds.put(R.id.function_cl, 12);
        sViewsWithIds.put(R.id.shot, 13);
        sViewsWithIds.put(R.id.video, 14);
        sViewsWithIds.put(R.id.talk, 15);
        sViewsWithIds.put(R.id.monitor, 16);
        sViewsWithIds.put(R.id.clarity, 17);
        sViewsWithIds.put(R.id.split_screen, 18);
        sViewsWithIds.put(R.id.playback, 19);
        sViewsWithIds.put(R.id.ptz, 20);
        sViewsWithIds.put(R.id.smart_rlue, 21);
        sViewsWithIds.put(R.id.v2, 22);
        sViewsWithIds.put(R.id.zoom_reduce, 23);
        sViewsWithIds.put(R.id.zoom_add, 24);
        sViewsWithIds.put(R.id.v3, 25);
        sViewsWithIds.put(R.id.focus_reduce, 26);
        sViewsWithIds.put(R.id.focus_add, 27);
        sViewsWithIds.put(R.id.open_list, 28);
        sViewsWithIds.put(R.id.fl, 29);
        sViewsWithIds.put(R.id.media_play_layout_loding, 30);
        sViewsWithIds.put(R.id.progress, 31);
        sViewsWithIds.put(R.id.tv, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The Group in slot 2 is held in this class rather than in a superclass field. executeBindings
     * sets its visibility from fullscreen, together with title.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;

    /**
     * mapBindings walks root and fills 33 slots, one more than the highest index used (32),
     * placing id-only views by sViewsWithIds.
     */
    public PreviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the number of tracked values and matches the local indices 0 to 2 used by
     * updateRegistration and onFieldChange. Each slot is cast to its view type in the order the
     * superclass constructor declares its parameters, so a type mismatch fails with
     * ClassCastException here.
     */
    private PreviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.galrafen.yun.view.IconTextView) bindings[17]
            , (com.galrafen.yun.view.IconTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.galrafen.yun.view.IconTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.galrafen.yun.view.IconTextView) bindings[16]
            , (android.widget.ImageView) bindings[28]
            , (com.galrafen.yun.view.IconTextView) bindings[19]
            , (android.widget.ProgressBar) bindings[31]
            , (com.galrafen.yun.view.IconTextView) bindings[20]
            , (com.galrafen.yun.view.PTZPositionView) bindings[5]
            , (com.galrafen.yun.view.IconTextView) bindings[13]
            , (com.galrafen.yun.view.IconTextView) bindings[21]
            , (com.galrafen.yun.view.IconTextView) bindings[18]
            , (com.galrafen.yun.view.IconTextView) bindings[15]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (com.galrafen.yun.view.IconTextView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The bound views carried layout tags that let mapBindings find them; clearing the tags
        // leaves each view's tag free for other use.
        this.drive.setTag(null);
        this.focusCl.setTag(null);
        this.focusTv.setTag(null);
        this.intercomRadio.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.ptzPosition.setTag(null);
        this.title.setTag(null);
        this.zoomCl.setTag(null);
        this.zoomTv.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes all bound visibilities even
        // before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. The masks 0x9, 0xa and 0xc each include it, so
                // every branch of executeBindings runs. Assigning rather than OR-ing replaces the
                // all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set; this layout has no child bindings to consult.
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

    @Override
    public void setFullscreen(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Fullscreen) {
        // Local index 0 ties this field to onFieldChange case 0, so later set calls on the
        // ObservableField reach onChangeFullscreen.
        updateRegistration(0, Fullscreen);
        this.mFullscreen = Fullscreen;
        synchronized(this) {
            // Bit 0x1 selects the fullscreen branch (mask 0x9) in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fullscreen);
        // Only schedules executeBindings; views change on the next binding pass, not during this
        // call.
        super.requestRebind();
    }
    @Override
    public void setShowptz(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Showptz) {
        // Index 1 and bit 0x2 route this field to onChangeShowptz and to the mask 0xa branch.
        updateRegistration(1, Showptz);
        this.mShowPtz = Showptz;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showptz);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.galrafen.yun.bean.DeviceInfoBean Bean) {
        // Index 2 and bit 0x4 route the bean to onChangeBean and to the mask 0xc branch.
        updateRegistration(2, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Only a whole-object notification (BR._all), which is what ObservableField.set sends,
        // marks fullscreen dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowptz(androidx.databinding.ObservableField<java.lang.Boolean> Showptz, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(com.galrafen.yun.bean.DeviceInfoBean Bean, int fieldId) {
        // A notification naming a single bean property returns false and leaves the views
        // unchanged. Only BR._all re-runs isShowDrive and isShowIntercomRadio.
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
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> fullscreen = null;
        int fullscreenViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> showPtz = null;
        int showPtzViewVISIBLEViewGONE = 0;
        boolean stringIsShowDriveBeanInt0Int8 = false;
        boolean AndroidxDatabindingViewDataBindingSafeUnboxFullscreenGet = false;
        boolean stringIsShowIntercomRadioBeanInt0Int8 = false;
        com.galrafen.yun.bean.DeviceInfoBean bean = null;
        boolean AndroidxDatabindingViewDataBindingSafeUnboxShowPtzGet = false;
        java.lang.Boolean fullscreenGet = null;
        int stringIsShowDriveBeanInt0Int8_1 = 0;
        java.lang.Boolean showPtzGet = null;
        int stringIsShowIntercomRadioBeanInt0Int8_1 = 0;

        // Runs when fullscreen changed or everything was invalidated (0x1 | 0x8).
        if ((dirtyFlags & 0x9L) != 0) {

            fullscreen = this.mFullscreen;

                // A null field or a null value unboxes to false, so the views stay VISIBLE; only a
                // stored true gives GONE.
                if (fullscreen != null) {
                    // always non-null assignment here
                    // read Fullscreen.get()
                    fullscreenGet = fullscreen.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(Fullscreen.get())
                AndroidxDatabindingViewDataBindingSafeUnboxFullscreenGet = androidx.databinding.ViewDataBinding.safeUnbox(fullscreenGet);
            if((dirtyFlags & 0x9L) != 0) {
                if(AndroidxDatabindingViewDataBindingSafeUnboxFullscreenGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(Fullscreen.get()) ? View.GONE : View.VISIBLE
            fullscreenViewGONEViewVISIBLE = ((AndroidxDatabindingViewDataBindingSafeUnboxFullscreenGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs for showptz or invalidate-all (0x2 | 0x8). The mapping is the reverse of
        // fullscreen: true gives VISIBLE, while false, a null field or a null value gives GONE.
        if ((dirtyFlags & 0xaL) != 0) {

            showPtz = this.mShowPtz;

                if (showPtz != null) {
                    // always non-null assignment here
                    // read Showptz.get()
                    showPtzGet = showPtz.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(Showptz.get())
                AndroidxDatabindingViewDataBindingSafeUnboxShowPtzGet = androidx.databinding.ViewDataBinding.safeUnbox(showPtzGet);
            if((dirtyFlags & 0xaL) != 0) {
                if(AndroidxDatabindingViewDataBindingSafeUnboxShowPtzGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(Showptz.get()) ? View.VISIBLE : View.GONE
            showPtzViewVISIBLEViewGONE = ((AndroidxDatabindingViewDataBindingSafeUnboxShowPtzGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for bean or invalidate-all (0x4 | 0x8). The bean is passed to the Utils checks as
        // it is, even when null, and each result picks VISIBLE or GONE.
        if ((dirtyFlags & 0xcL) != 0) {

            bean = this.mBean;

                // read com.galrafen.yun.util.Utils.isShowDrive(bean)
                stringIsShowDriveBeanInt0Int8 = com.galrafen.yun.util.Utils.isShowDrive(bean);
                // read com.galrafen.yun.util.Utils.isShowIntercomRadio(bean)
                stringIsShowIntercomRadioBeanInt0Int8 = com.galrafen.yun.util.Utils.isShowIntercomRadio(bean);
            if((dirtyFlags & 0xcL) != 0) {
                if(stringIsShowDriveBeanInt0Int8) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(stringIsShowIntercomRadioBeanInt0Int8) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read com.galrafen.yun.util.Utils.isShowDrive(bean) ? View.VISIBLE : View.GONE
            stringIsShowDriveBeanInt0Int8_1 = ((stringIsShowDriveBeanInt0Int8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read com.galrafen.yun.util.Utils.isShowIntercomRadio(bean) ? View.VISIBLE : View.GONE
            stringIsShowIntercomRadioBeanInt0Int8_1 = ((stringIsShowIntercomRadioBeanInt0Int8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The view writes repeat the masks of the computations above, so each view is touched only
        // when its own input or invalidate-all is dirty.
        if ((dirtyFlags & 0xcL) != 0) {

            this.drive.setVisibility(stringIsShowDriveBeanInt0Int8_1);
            this.intercomRadio.setVisibility(stringIsShowIntercomRadioBeanInt0Int8_1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // All five zoom and focus controls share one visibility value, so showptz shows or
            // hides them as a unit.
            this.focusCl.setVisibility(showPtzViewVISIBLEViewGONE);
            this.focusTv.setVisibility(showPtzViewVISIBLEViewGONE);
            this.ptzPosition.setVisibility(showPtzViewVISIBLEViewGONE);
            this.zoomCl.setVisibility(showPtzViewVISIBLEViewGONE);
            this.zoomTv.setVisibility(showPtzViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The Group and the title hide together when fullscreen holds true. For example,
            // fullscreen.set(true) followed by a pass sets both to GONE.
            this.mboundView2.setVisibility(fullscreenViewGONEViewVISIBLE);
            this.title.setVisibility(fullscreenViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fullscreen
        flag 1 (0x2L): showPtz
        flag 2 (0x4L): bean
        flag 3 (0x8L): invalidate all
      flag mapping end*/
}
