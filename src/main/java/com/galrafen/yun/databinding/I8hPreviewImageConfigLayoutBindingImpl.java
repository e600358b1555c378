/*
 * Binds five observable integer fields (luminance, speed, contrast, chroma, saturability) to the
 * text of five TextViews in the image-configuration layout. The constructor resolves the inflated
 * view tree into a slot array, hands the views to the superclass, clears their binding tags and
 * calls invalidateAll so the first pass writes every text. Each setter registers its field under a
 * local index 0–4, sets the matching bit in mDirtyFlags and requests a rebind. onFieldChange sets
 * the same bit when an already-registered field changes. executeBindings takes and clears the
 * bits, then recomputes and writes only the texts whose bit, or the 0x20 full-refresh bit, is set.
 */
package com.galrafen.yun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class I8hPreviewImageConfigLayoutBindingImpl extends I8hPreviewImageConfigLayoutBinding  {

    /**
     * No included layouts, so mapBindings resolves only views from this layout's own tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots 6–21 are found by id. Slots 0–5
        // are the root and the five TextViews that carry expressions, and these are found by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.root2, 7);
        sViewsWithIds.put(R.id.video, 8);
        sViewsWithIds.put(R.id.luminance_cl, 9);
        sViewsWithIds.put(R.id.luminance_tv, 10);
        sViewsWithIds.put(R.id.seekbar_luminance, 11);
        sViewsWithIds.put(R.id.contrast_cl, 12);
        sViewsWithIds.put(R.id.contrast_tv, 13);
        sViewsWithIds.put(R.id.seekbar_contrast, 14);
        sViewsWithIds.put(R.id.saturability_cl, 15);
        sViewsWithIds.put(R.id.saturability_tv, 16);
        sViewsWithIds.put(R.id.seekbar_saturability, 17);
        sViewsWithIds.put(R.id.chroma_cl, 18);
        sViewsWithIds.put(R.id.chroma_tv, 19);
        sViewsWithIds.put(R.id.seekbar_chroma, 20);
        sViewsWithIds.put(R.id.restore_default, 21);
    }

    public I8hPreviewImageConfigLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the total slot count, one more than the highest index used (21 for
        // restore_default).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private I8hPreviewImageConfigLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, which must match the registration indices
        // 0–4 used by the setters and by onFieldChange. Each cast picks the slot that the static
        // table or tag lookup assigned to that view.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[6]
            , (com.i8h.ipconnection.view.I8hPlayLayout) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find these views, so the views keep no
        // stale tag.
        this.chromaTv2.setTag(null);
        this.contrastTv2.setTag(null);
        this.luminanceTv2.setTag(null);
        this.root.setTag(null);
        this.saturabilityTv2.setTag(null);
        this.speed.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find this
        // binding instead of creating another.
        setRootTag(root);
        // Forces a first full pass. If no variable has been set, videoColor receives null fields
        // and calculateInternetSpeed receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only the 0x20 refresh bit is left. Every expression
                // mask below (0x21, 0x22, 0x24, 0x28, 0x30) includes 0x20, so this one bit makes
                // all five texts recompute. It also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit means a rebind is due. This layout has no included child bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter. It returns false for ids this layout does not
     * declare, so a caller can tell the variable was ignored. A value of the wrong type fails the
     * unchecked cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.luminance == variableId) {
            setLuminance((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.speed == variableId) {
            setSpeed((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.contrast == variableId) {
            setContrast((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.chroma == variableId) {
            setChroma((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.saturability == variableId) {
            setSaturability((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLuminance(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Luminance) {
        // Index 0 ties this field to case 0 of onFieldChange and to bit 0x1. The previous field's
        // listener is replaced by one on the new field.
        updateRegistration(0, Luminance);
        this.luminance = Luminance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable reference changed. requestRebind then
        // schedules executeBindings, so text changes are not immediate.
        notifyPropertyChanged(BR.luminance);
        super.requestRebind();
    }
    @Override
    public void setSpeed(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Speed) {
        updateRegistration(1, Speed);
        // Stored as speedValue because the name speed already refers to the TextView that shows
        // it.
        this.speedValue = Speed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.speed);
        super.requestRebind();
    }
    @Override
    public void setContrast(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Contrast) {
        updateRegistration(2, Contrast);
        this.contrast = Contrast;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contrast);
        super.requestRebind();
    }
    @Override
    public void setChroma(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Chroma) {
        updateRegistration(3, Chroma);
        this.chroma = Chroma;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.chroma);
        super.requestRebind();
    }
    @Override
    public void setSaturability(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Saturability) {
        updateRegistration(4, Saturability);
        this.saturability = Saturability;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.saturability);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration. Returning true tells the base
        // class the change affects the views and a rebind should follow. Unknown indices return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLuminance((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSpeed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeContrast((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeChroma((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeSaturability((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLuminance(androidx.databinding.ObservableField<java.lang.Integer> Luminance, int fieldId) {
        // ObservableField.set notifies with BR._all, so a value change always passes this test.
        // Any other field id is ignored and triggers no rebind.
        if (fieldId == com.galrafen.yun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeed(androidx.databinding.ObservableField<java.lang.Integer> Speed, int fieldId) {
        if (fieldId == com.galrafen.yun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContrast(androidx.databinding.ObservableField<java.lang.Integer> Contrast, int fieldId) {
        if (fieldId == com.galrafen.yun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChroma(androidx.databinding.ObservableField<java.lang.Integer> Chroma, int fieldId) {
        if (fieldId == com.galrafen.yun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaturability(androidx.databinding.ObservableField<java.lang.Integer> Saturability, int fieldId) {
        if (fieldId == com.galrafen.yun.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so a change arriving during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a setter running on another thread mid-pass
        // cannot switch fields between the compute and write steps.
        androidx.databinding.ObservableField<java.lang.Integer> luminance = this.luminance;
        androidx.databinding.ObservableField<java.lang.Integer> speedValue = this.speedValue;
        androidx.databinding.ObservableField<java.lang.Integer> contrast = this.contrast;
        androidx.databinding.ObservableField<java.lang.Integer> chroma = this.chroma;
        androidx.databinding.ObservableField<java.lang.Integer> saturability = this.saturability;

        android.text.SpannableString luminanceObjectPlayLayoutUtilsVideoColorCharSequence = null;
        java.lang.String speedObjectSpeedGetCalculateInternetSpeed = null;
        java.lang.Integer speedObjectSpeedGet = null;
        android.text.SpannableString chromaObjectPlayLayoutUtilsVideoColorCharSequence = null;
        android.text.SpannableString saturabilityObjectPlayLayoutUtilsVideoColorCharSequence = null;
        android.text.SpannableString contrastObjectPlayLayoutUtilsVideoColorCharSequence = null;

        // Example: after only setLuminance, dirtyFlags is 0x1. 0x1 & 0x21 is nonzero, so luminance
        // text is recomputed, while 0x22, 0x24, 0x28 and 0x30 all test zero and those texts are
        // left as they are.
        if ((dirtyFlags & 0x21L) != 0) {
                    // read com.galrafen.yun.util.PlayLayoutUtils.videoColor(luminance)
                    luminanceObjectPlayLayoutUtilsVideoColorCharSequence = com.galrafen.yun.util.PlayLayoutUtils.videoColor(luminance);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // With no speed field set, speedObjectSpeedGet stays null and
                // calculateInternetSpeed is called with null.
                if (speedValue != null) {
                    // read speed.get()
                    speedObjectSpeedGet = speedValue.get();
                }

                    // read com.galrafen.yun.util.PlayLayoutUtils.calculateInternetSpeed(speed.get())
                    speedObjectSpeedGetCalculateInternetSpeed = com.galrafen.yun.util.PlayLayoutUtils.calculateInternetSpeed(speedObjectSpeedGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                    // read com.galrafen.yun.util.PlayLayoutUtils.videoColor(contrast)
                    contrastObjectPlayLayoutUtilsVideoColorCharSequence = com.galrafen.yun.util.PlayLayoutUtils.videoColor(contrast);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                    // read com.galrafen.yun.util.PlayLayoutUtils.videoColor(chroma)
                    chromaObjectPlayLayoutUtilsVideoColorCharSequence = com.galrafen.yun.util.PlayLayoutUtils.videoColor(chroma);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                    // read com.galrafen.yun.util.PlayLayoutUtils.videoColor(saturability)
                    saturabilityObjectPlayLayoutUtilsVideoColorCharSequence = com.galrafen.yun.util.PlayLayoutUtils.videoColor(saturability);
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            // Writes happen only after all values are computed. Each write uses the same mask as
            // its computation, so a view is written only when its local was actually recomputed in
            // this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chromaTv2, chromaObjectPlayLayoutUtilsVideoColorCharSequence);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contrastTv2, contrastObjectPlayLayoutUtilsVideoColorCharSequence);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.luminanceTv2, luminanceObjectPlayLayoutUtilsVideoColorCharSequence);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saturabilityTv2, saturabilityObjectPlayLayoutUtilsVideoColorCharSequence);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The speed TextView receives the String from calculateInternetSpeed. The other four
            // receive the SpannableString from videoColor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speed, speedObjectSpeedGetCalculateInternetSpeed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): luminance
        flag 1 (0x2L): speed
        flag 2 (0x4L): contrast
        flag 3 (0x8L): chroma
        flag 4 (0x10L): saturability
        flag 5 (0x20L): null
    flag mapping end*/
}
