/*
 * Binds two nullable ObservableField<Integer> levels, mic and trumpet, to the layout. Each level
 * sets a SeekBar's progress and a TextView that shows the number followed by a percent sign.
 * Setters and field-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * whose bits are set. Bit 0x1 marks mic, 0x2 marks trumpet and 0x4 marks a full invalidation, so
 * mic updates test 0x5 and trumpet updates test 0x6.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.BR;

public class I8hDeviceSoundConfigLayoutBindingImpl extends I8hDeviceSoundConfigLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression go to slots 5 to 9 of the bindings
        // array. Slots 0 to 4 hold the root, micTv2, seekbarMic, trumpetTv2 and seekbarTrumpet, as
        // the private constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.mic_cl, 6);
        sViewsWithIds.put(R.id.mic_tv, 7);
        sViewsWithIds.put(R.id.trumpet_cl, 8);
        sViewsWithIds.put(R.id.trumpet_tv, 9);
    }

    public I8hDeviceSoundConfigLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 10-entry array. The private
        // constructor casts that array by index, so the index order must match the superclass
        // constructor's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private I8hDeviceSoundConfigLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching registration slots 0 (mic) and
        // 1 (trumpet) used by the setters and onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (SeekBar) bindings[2]
            , (SeekBar) bindings[4]
            , (TitleViewForStandard) bindings[5]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            );
        // The layout tags used to find the bound views are cleared once the views are captured.
        // setRootTag then links the root view to this binding.
        this.micTv2.setTag(null);
        this.root.setTag(null);
        this.seekbarMic.setTag(null);
        this.seekbarTrumpet.setTag(null);
        this.trumpetTv2.setTag(null);
        this.setRootTag(root);
        // Forces a first pass that writes every bound view even before any variable is set, so
        // both texts start as "0%" and both bars at 0.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing drops any pending mic or trumpet bit. This loses
                // nothing, because 0x4 falls inside both the 0x5 and the 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int fieldId, @Nullable Object variable) {
        // An unknown fieldId returns false, telling the caller the variable does not belong to
        // this layout. A value of the wrong type fails at the cast.
        switch(fieldId) {
        case BR.mic :
            this.setMic((ObservableField<java.lang.Integer>) variable);
            return true;
        case BR.trumpet :
            this.setTrumpet((ObservableField<java.lang.Integer>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMic(@Nullable ObservableField<java.lang.Integer> Mic) {
        // Registering in slot 0 moves the change listener to the new field, so its later changes
        // arrive in onFieldChange with localFieldId 0. Passing null just leaves nothing
        // registered.
        this.updateRegistration(0, Mic);
        this.micLevel = Mic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mic);
        super.requestRebind();
    }
    @Override
    public void setTrumpet(@Nullable ObservableField<java.lang.Integer> Trumpet) {
        // Slot 1 belongs to trumpet; onFieldChange's case 1 must stay paired with it.
        this.updateRegistration(1, Trumpet);
        this.trumpetLevel = Trumpet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.trumpet);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so these cases must match
        // the setters' slot numbers.
        switch (localFieldId) {
        case 0 :
            return onChangeMic((ObservableField<java.lang.Integer>) object, fieldId);
        case 1 :
            return onChangeTrumpet((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMic(ObservableField<java.lang.Integer> object, int fieldId) {
        // ObservableField.set reports its change with BR._all, so only that id marks mic dirty.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrumpet(ObservableField<java.lang.Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a change that arrives while the
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int micLevelValue = 0;
        int trumpetLevelValue = 0;
        ObservableField<java.lang.Integer> mic = micLevel;
        ObservableField<java.lang.Integer> trumpet = trumpetLevel;
        java.lang.String micLevelInt = null;
        java.lang.String trumpetLevelInt = null;

        // Example: mic holds 75, so micLevelValue is 75 and the text is "75%". A null field or a
        // null value gives 0 and "0%".
        if ((dirtyFlags & 0x5L) != 0) {
            // a missing field or value counts as 0
            micLevelValue = safeUnbox(mic != null ? mic.get() : null);

            // read String.valueOf(micLevel.get()) + "%"
            micLevelInt = java.lang.String.valueOf(micLevelValue) + "%";
        }
        // Trumpet follows the same rule: 40 gives progress 40 and "40%", and a null field or value
        // gives "0%".
        if ((dirtyFlags & 0x6L) != 0) {
            trumpetLevelValue = safeUnbox(trumpet != null ? trumpet.get() : null);

            // read String.valueOf(trumpetLevel.get()) + "%"
            trumpetLevelInt = java.lang.String.valueOf(trumpetLevelValue) + "%";
        }
        // Views are written only after both values are computed, and each pair is written only
        // when its own bit or the invalidate bit is set.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.micTv2, micLevelInt);
            SeekBarBindingAdapter.setProgress(this.seekbarMic, micLevelValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekbarTrumpet, trumpetLevelValue);
            TextViewBindingAdapter.setText(this.trumpetTv2, trumpetLevelInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
