/*
 * Implements the binding by deriving each view's visibility from the five Boolean fields and
 * applying it in executeBindings. Each setter swaps its field into observation slot 0–4, sets the
 * matching bit in mDirtyFlags and requests a rebind. When an observed field reports a whole-object
 * change, onFieldChange routes the event by slot and sets the same bit. executeBindings takes the
 * flags and clears them under the lock, then evaluates a nested chain: fullscreen gates
 * landfunction, which gates onespil, which gates showPtz2, so an inner field is read only when
 * every outer value is true. Only views whose dependency mask overlaps the taken flags get
 * setVisibility.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class FragmentI8hMediaPlayNvrLayoutBindingImpl extends FragmentI8hMediaPlayNvrLayoutBinding {
    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to bindings-array slots 6 through 29;
     * slots 0–5 are filled from the views' binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 mark landfunction, showshot, fullscreen, onespil and
     * showPtz2 as changed, and 0x20 requests a full rebind. Higher bits are set only on the local
     * copy inside executeBindings, to record which branch a value took.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    static {
        sViewsWithIds.put(R.id.full_screen, 6);
        sViewsWithIds.put(R.id.media_play_cl, 7);
        sViewsWithIds.put(R.id.video_cl, 8);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo1, 9);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo2, 10);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo3, 11);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo4, 12);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo5, 13);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo6, 14);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo7, 15);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo8, 16);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo9, 17);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo10, 18);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo11, 19);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo12, 20);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo13, 21);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo14, 22);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo15, 23);
        sViewsWithIds.put(R.id.mediaplaylayoutvideo16, 24);
        sViewsWithIds.put(R.id.clarity_l, 25);
        sViewsWithIds.put(R.id.video_l, 26);
        sViewsWithIds.put(R.id.shot_l, 27);
        sViewsWithIds.put(R.id.monitor_l, 28);
        sViewsWithIds.put(R.id.talk_l, 29);
    }

    public FragmentI8hMediaPlayNvrLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array, one more than the highest slot, 29, so adding
        // views to the layout means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private FragmentI8hMediaPlayNvrLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observation slots and matches the localFieldId values 0–4 used by the
        // setters and onFieldChange. Each bindings index is cast to the type of the parent
        // parameter in the same position, so reordering either list breaks the mapping.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.galrafen.yun.view.PTZPositionView2) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.i8h.ipconnection.view.I8hPlayLayout) bindings[9]
                , (com.i8h.ipconnection.view.I8hPlayLayout) bindings[18]
                , (com.i8h.ipconnection.view.I8hPlayLayout) bindings[19]
                , (com.i8h.ipconnection.view.I8hPlayLayout) bindings[20]
                , (com.i8h.ipconnection.view.I8hPlayLayout) bindings[21]
                , (com.i8h.ipconnection.view.I8hPlayLayout) bindings[22]
                , (com.i8h.ipconnection.view.I8hPlayLayout) bindings[23]
                , (com.i8h.ipconnection.view.I8hPlayLayout) bindings[24]
                , (com.i8h.ipconnection.view.I8hPlayLayout) bindings[10]
                , (com.i8h.ipconnection.view.I8hPlayLayout) bindings[11]
                , (com.i8h.ipconnection.view.I8hPlayLayout) bindings[12]
                , (com.i8h.ipconnection.view.I8hPlayLayout) bindings[13]
                , (com.i8h.ipconnection.view.I8hPlayLayout) bindings[14]
                , (com.i8h.ipconnection.view.I8hPlayLayout) bindings[15]
                , (com.i8h.ipconnection.view.I8hPlayLayout) bindings[16]
                , (com.i8h.ipconnection.view.I8hPlayLayout) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
                );
        // Clears the binding tags that located these views; once the views are held in fields, the
        // tags are no longer needed.
        this.bottomCl.setTag(null);
        this.landscapeBack.setTag(null);
        this.landscapePtz.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mediaplayLayoutNvr.setTag(null);
        this.showshot.setTag(null);
        // Marks the root as owned by this binding so a later bind on the same view can find it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone is enough: every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, so the caller can tell this layout does not declare the
        // variable; an object that is not an ObservableField fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.landfunction == variableId) {
            setLandfunction((ObservableField<Boolean>) variable);
        }
        else if (BR.showshot == variableId) {
            setShowshot((ObservableField<Boolean>) variable);
        }
        else if (BR.fullscreen == variableId) {
            setFullscreen((ObservableField<Boolean>) variable);
        }
        else if (BR.onespil == variableId) {
            setOnespil((ObservableField<Boolean>) variable);
        }
        else if (BR.showPtz2 == variableId) {
            setShowPtz2((ObservableField<Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLandfunction(@Nullable ObservableField<Boolean> Landfunction) {
        // Slot 0 moves the listener from the previous field to the new one, so only the current
        // object can dirty this binding; passing null just unregisters.
        updateRegistration(0, Landfunction);
        this.mLandfunction = Landfunction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners on the binding itself, and requestRebind
        // schedules executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.landfunction);
        super.requestRebind();
    }

    @Override
    public void setShowshot(@Nullable ObservableField<Boolean> Showshot) {
        updateRegistration(1, Showshot);
        this.mShowshot = Showshot;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showshot);
        super.requestRebind();
    }

    @Override
    public void setFullscreen(@Nullable ObservableField<Boolean> Fullscreen) {
        updateRegistration(2, Fullscreen);
        this.mFullscreen = Fullscreen;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fullscreen);
        super.requestRebind();
    }

    @Override
    public void setOnespil(@Nullable ObservableField<Boolean> Onespil) {
        updateRegistration(3, Onespil);
        this.mOnespil = Onespil;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onespil);
        super.requestRebind();
    }

    @Override
    public void setShowPtz2(@Nullable ObservableField<Boolean> ShowPtz2) {
        updateRegistration(4, ShowPtz2);
        this.mShowPtz2 = ShowPtz2;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showPtz2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLandfunction((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeShowshot((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeFullscreen((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeOnespil((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeShowPtz2((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLandfunction(ObservableField<Boolean> Landfunction, int fieldId) {
        // ObservableField.set reports its change with BR._all, so only that id dirties bit 0x1 and
        // other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowshot(ObservableField<Boolean> Showshot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFullscreen(ObservableField<Boolean> Fullscreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnespil(ObservableField<Boolean> Onespil, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowPtz2(ObservableField<Boolean> ShowPtz2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int showshotVisibility = 0;
        boolean fullscreenValue = false;
        int bottomClVisibility = 0;
        java.lang.Boolean landfunctionGet = null;
        boolean landfunctionValue = false;
        int landscapeBackVisibility = 0;
        java.lang.Boolean onespilGet = null;
        boolean onespilValue = false;
        int mboundView4Visibility = 0;
        java.lang.Boolean showPtz2Get = null;
        int landscapePtzVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> landfunction = mLandfunction;
        androidx.databinding.ObservableField<java.lang.Boolean> showshot = mShowshot;
        androidx.databinding.ObservableField<java.lang.Boolean> fullscreen = mFullscreen;
        androidx.databinding.ObservableField<java.lang.Boolean> onespil = mOnespil;
        androidx.databinding.ObservableField<java.lang.Boolean> ShowPtz2 = mShowPtz2;

        // Mask 0x22 covers showshot and the full-rebind bit. A null field or a null value unboxes
        // to false, so TRUE gives VISIBLE, while FALSE or null gives GONE.
        if ((dirtyFlags & 0x22L) != 0) {
            // read Showshot.get()
            boolean showshotValue = safeUnbox((showshot != null) ? showshot.get() : null);
            if ((dirtyFlags & 0x22L) != 0) {
                if (showshotValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            showshotVisibility = showshotValue ? View.VISIBLE : View.GONE;
        }
        // Mask 0x3d covers fullscreen, landfunction, onespil, showPtz2 and the full-rebind bit,
        // because every later value in the chain depends on fullscreen; a change to showshot alone
        // (0x2) skips this block.
        if ((dirtyFlags & 0x3dL) != 0) {
            // read Fullscreen.get()
            fullscreenValue = safeUnbox((fullscreen != null) ? fullscreen.get() : null);
            if ((dirtyFlags & 0x24L) != 0) {
                if (fullscreenValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3dL) != 0) {
                if (fullscreenValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                // The logic is inverted here: bottomCl is GONE in fullscreen and VISIBLE
                // otherwise.
                bottomClVisibility = fullscreenValue ? View.GONE : View.VISIBLE;
            }
        }
        // 0x8000 is set above only when fullscreenValue is true, so landfunction is read only in
        // fullscreen; otherwise landfunctionGet stays null.
        if ((dirtyFlags & 0x8000L) != 0 && landfunction != null) {
            // read Landfunction.get()
            landfunctionGet = landfunction.get();
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            // This is fullscreen AND landfunction, with a null field or value counting as false.
            // For example, fullscreen true and landfunction TRUE give true, while fullscreen false
            // gives false without reading landfunction.
            landfunctionValue = safeUnbox(fullscreenValue ? landfunctionGet : java.lang.Boolean.FALSE);
            if ((dirtyFlags & 0x25L) != 0) {
                if (landfunctionValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3dL) != 0) {
                if (landfunctionValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // landscapeBack depends on fullscreen and landfunction, hence mask 0x25 (bits 0x4, 0x1
            // and 0x20).
            if ((dirtyFlags & 0x25L) != 0) {
                landscapeBackVisibility = landfunctionValue ? View.VISIBLE : View.GONE;
            }
        }
        // 0x80000 is set only when landfunctionValue is true, so onespil is read only when both
        // outer values hold.
        if ((dirtyFlags & 0x80000L) != 0 && onespil != null) {
            // read Onespil.get()
            onespilGet = onespil.get();
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            // onespilValue is fullscreen AND landfunction AND onespil; mboundView4 uses it under
            // mask 0x2d, which adds onespil's bit 0x8 to 0x25.
            onespilValue = safeUnbox(landfunctionValue ? onespilGet : java.lang.Boolean.FALSE);
            if ((dirtyFlags & 0x3dL) != 0) {
                if (onespilValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x2dL) != 0) {
                if (onespilValue) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x2dL) != 0) {
                mboundView4Visibility = onespilValue ? View.VISIBLE : View.GONE;
            }
        }
        // 0x800 is set only when onespilValue is true, so ShowPtz2 is read only in that case.
        if ((dirtyFlags & 0x800L) != 0 && ShowPtz2 != null) {
            // read ShowPtz2.get()
            showPtz2Get = ShowPtz2.get();
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            // The result is true only when all four fields hold TRUE. For example, with
            // fullscreen, landfunction and onespil TRUE but showPtz2 null, landscapePtz is GONE
            // while mboundView4 stays VISIBLE.
            boolean showPtz2Value = safeUnbox(onespilValue ? showPtz2Get : java.lang.Boolean.FALSE);
            if ((dirtyFlags & 0x3dL) != 0) {
                if (showPtz2Value) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            landscapePtzVisibility = showPtz2Value ? View.VISIBLE : View.GONE;
        }

        // Each view is written only when its own mask meets the taken flags, so a change leaves
        // unrelated views untouched. For example, setting only showshot (0x2) updates the showshot
        // view alone, and setting only onespil (0x8) updates landscapePtz and mboundView4.
        if ((dirtyFlags & 0x24L) != 0) {
            this.bottomCl.setVisibility(bottomClVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.landscapeBack.setVisibility(landscapeBackVisibility);
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            this.landscapePtz.setVisibility(landscapePtzVisibility);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.showshot.setVisibility(showshotVisibility);
        }
    }
}
