/*
 * Binds five observable integer values of a picture-settings screen to text views. Luminance,
 * contrast, saturation and chroma each go through PlayLayoutUtils.videoColor to a styled label,
 * and speed goes through PlayLayoutUtils.calculateInternetSpeed to a plain string. Each setter
 * registers its observable under a local field slot from 0 to 4 and sets a matching dirty bit, and
 * the observer callbacks set the same bit again when that observable changes. executeBindings
 * takes and clears the dirty mask under the instance lock, then recomputes and writes only the
 * labels whose own bit, or the shared full-refresh bit 0x20, is set.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.util.PlayLayoutUtils;
import com.galrafen.yun.BR;

public class PreviewImageConfigLayoutBindingImpl extends PreviewImageConfigLayoutBinding {

    /**
     * Bit layout: 0x1 luminance, 0x2 speed, 0x4 contrast, 0x8 chroma, 0x10 saturability, 0x20
     * refresh everything. Starting at -1 sets every bit, so the binding counts as pending until
     * the constructor's invalidateAll replaces the mask with 0x20.
     */
    private long mDirtyFlags = -1;

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids that carry no binding expression to fixed slots 6 to 21 of the 22-entry
        // bindings array. Slots 0 to 5 hold the root and the five text views that show bound
        // values.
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

    public PreviewImageConfigLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // 22 is the highest slot index, 21, plus one, so every id in sViewsWithIds has a place in
        // the array.
        this(component, view, mapBindings(component, view, 22, sIncludes, sViewsWithIds));
    }

    private PreviewImageConfigLayoutBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // 5 is the number of observable local fields, one for each setter slot from 0 to 4. The
        // casts must follow the superclass constructor's parameter order, so if a slot index
        // changes it has to change here too.
        super(component, view, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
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
            , (com.galrafen.yun.view.NewMediaPlayLayout) bindings[8]
            );
        // Clears the binding tags on the bound views once mapBindings has used them to locate
        // those views.
        this.chromaTv2.setTag(null);
        this.contrastTv2.setTag(null);
        this.luminanceTv2.setTag(null);
        this.root.setTag(null);
        this.saturabilityTv2.setTag(null);
        this.speed.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view finds it.
        setRootTag(view);
        // Forces the first executeBindings to fill every label, even while all variables are still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone matches every mask in
                // executeBindings (0x21, 0x22, 0x24, 0x28, 0x30), so the individual bits would add
                // nothing.
                mDirtyFlags = 0x20L;
        }
        // Schedules a rebind rather than writing the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the mask, and true again after
            // any setter call or observed change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not use, so the caller can tell the variable
        // was ignored. A matching id whose value is not an ObservableField fails in the cast.
        boolean variableSet = true;
        if (BR.luminance == variableId) {
            setLuminance((ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.speed == variableId) {
            setSpeed((ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.contrast == variableId) {
            setContrast((ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.chroma == variableId) {
            setChroma((ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.saturability == variableId) {
            setSaturability((ObservableField<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLuminance(@Nullable ObservableField<java.lang.Integer> Luminance) {
        // Moves the change listener from the previous field, if any, to the new one in slot 0,
        // which is the id onFieldChange later receives. Passing null removes the listener, and the
        // label is then rebuilt from a null field.
        updateRegistration(0, Luminance);
        this.luminance = Luminance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.luminance);
        super.requestRebind();
    }
    @Override
    public void setSpeed(@Nullable ObservableField<java.lang.Integer> Speed) {
        updateRegistration(1, Speed);
        // Stored in speedValue because the name speed already refers to the text view that
        // displays it.
        this.speedValue = Speed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.speed);
        super.requestRebind();
    }
    @Override
    public void setContrast(@Nullable ObservableField<java.lang.Integer> Contrast) {
        updateRegistration(2, Contrast);
        this.contrast = Contrast;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contrast);
        super.requestRebind();
    }
    @Override
    public void setChroma(@Nullable ObservableField<java.lang.Integer> Chroma) {
        updateRegistration(3, Chroma);
        this.chroma = Chroma;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.chroma);
        super.requestRebind();
    }
    @Override
    public void setSaturability(@Nullable ObservableField<java.lang.Integer> Saturability) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeLuminance((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSpeed((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeContrast((ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeChroma((ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeSaturability((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeLuminance(ObservableField<java.lang.Integer> Luminance, int fieldId) {
        // Only a whole-value change marks the field dirty. Any other property id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeed(ObservableField<java.lang.Integer> Speed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContrast(ObservableField<java.lang.Integer> Contrast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChroma(ObservableField<java.lang.Integer> Chroma, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaturability(ObservableField<java.lang.Integer> Saturability, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives while views are
        // being written then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> luminance = this.luminance;
        android.text.SpannableString luminanceTvAndroidStringAndroidxDatabindingViewDataBindingSafeUnboxLuminanceGet = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxSpeedGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> speed = this.speedValue;
        java.lang.String speedAndroidStringAndroidxDatabindingViewDataBindingSafeUnboxSpeedGet = null;
        android.text.SpannableString chromaTvAndroidStringAndroidxDatabindingViewDataBindingSafeUnboxChromaGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> chroma = this.chroma;
        android.text.SpannableString contrastTvAndroidStringAndroidxDatabindingViewDataBindingSafeUnboxContrastGet = null;
        android.text.SpannableString saturabilityTvAndroidStringAndroidxDatabindingViewDataBindingSafeUnboxSaturabilityGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> contrast = this.contrast;
        androidx.databinding.ObservableField<java.lang.Integer> saturability = this.saturability;

        // Each mask pairs one variable's bit with 0x20. For example, after setContrast the
        // snapshot is 0x4, so only 0x24 matches and only the contrast label is recomputed and
        // written.
        if ((dirtyFlags & 0x21L) != 0) {

                // read PlayLayoutUtils.videoColor(luminance)
                luminanceTvAndroidStringAndroidxDatabindingViewDataBindingSafeUnboxLuminanceGet = PlayLayoutUtils.videoColor(luminance);
        }
        // The speed field is null-checked before get(), so an unset speed passes null to
        // calculateInternetSpeed.
        if ((dirtyFlags & 0x22L) != 0) {

                // read speed.get()
                androidxDatabindingViewDataBindingSafeUnboxSpeedGet = speed != null ? speed.get() : null;

                // read PlayLayoutUtils.calculateInternetSpeed(speed.get())
                speedAndroidStringAndroidxDatabindingViewDataBindingSafeUnboxSpeedGet = PlayLayoutUtils.calculateInternetSpeed(androidxDatabindingViewDataBindingSafeUnboxSpeedGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // read PlayLayoutUtils.videoColor(contrast)
                contrastTvAndroidStringAndroidxDatabindingViewDataBindingSafeUnboxContrastGet = PlayLayoutUtils.videoColor(contrast);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // read PlayLayoutUtils.videoColor(chroma)
                chromaTvAndroidStringAndroidxDatabindingViewDataBindingSafeUnboxChromaGet = PlayLayoutUtils.videoColor(chroma);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // read PlayLayoutUtils.videoColor(saturability)
                saturabilityTvAndroidStringAndroidxDatabindingViewDataBindingSafeUnboxSaturabilityGet = PlayLayoutUtils.videoColor(saturability);
        }
        // Views are written in a second pass using the same masks, so a label whose bit is clear
        // keeps its current text.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chromaTv2, chromaTvAndroidStringAndroidxDatabindingViewDataBindingSafeUnboxChromaGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contrastTv2, contrastTvAndroidStringAndroidxDatabindingViewDataBindingSafeUnboxContrastGet);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.luminanceTv2, luminanceTvAndroidStringAndroidxDatabindingViewDataBindingSafeUnboxLuminanceGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saturabilityTv2, saturabilityTvAndroidStringAndroidxDatabindingViewDataBindingSafeUnboxSaturabilityGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Here speed is the text view field, not the local observable of the same name
            // declared above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speed, speedAndroidStringAndroidxDatabindingViewDataBindingSafeUnboxSpeedGet);
        }
    }
}
