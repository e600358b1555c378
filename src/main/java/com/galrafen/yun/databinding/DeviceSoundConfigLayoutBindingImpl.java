/*
 * Binds two integer observables, mic and trumpet, to a layout's seek bars and percentage labels,
 * so each value sets one SeekBar's progress and one TextView's text to the number followed by "%".
 * Setting an observable, or a change inside one, ORs a bit into mDirtyFlags (0x1 for mic, 0x2 for
 * trumpet) and requests a rebind. invalidateAll uses bit 0x4, which forces both. executeBindings
 * then takes and clears the flags under the object lock and updates only the views whose bits are
 * set.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class DeviceSoundConfigLayoutBindingImpl extends DeviceSoundConfigLayoutBinding {

    /**
     * There are no included layouts. sViewsWithIds maps the ids of views without binding
     * expressions to slots 5–9; slots 0–4 hold the root and the four bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.mic_cl, 6);
        sViewsWithIds.put(R.id.mic_tv, 7);
        sViewsWithIds.put(R.id.trumpet_cl, 8);
        sViewsWithIds.put(R.id.trumpet_tv, 9);
    }

    public DeviceSoundConfigLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-slot array, and the private
        // constructor picks each view out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DeviceSoundConfigLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for mic and slot 1 for trumpet,
        // matching updateRegistration and onFieldChange. Each cast must match the view's type in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.SeekBar) bindings[4]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the markers mapBindings matched on the bound views and root. setRootTag then
        // links this binding to the root view, and invalidateAll schedules the first full bind.
        this.micTv2.setTag(null);
        this.root.setTag(null);
        this.seekbarMic.setTag(null);
        this.seekbarTrumpet.setTag(null);
        this.trumpetTv2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, which also discards the
                // all-ones initial value. 0x4 alone refreshes both groups because executeBindings
                // tests 0x5 and 0x6.
                mDirtyFlags = 0x4L;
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
        // Unknown variable ids fall through and return false. A value that is not an
        // ObservableField fails at the cast.
        boolean variableSet = true;
        if (BR.mic == variableId) {
            setMic((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.trumpet == variableId) {
            setTrumpet((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMic(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Mic) {
        // Moves the slot-0 listener from the previous observable to this one, so its later set()
        // calls reach onFieldChange. With null nothing is observed, and the next bind shows 0.
        updateRegistration(0, Mic);
        this.mic = Mic;
        synchronized(this) {
            // Bit 0x1 limits the next bind to the mic views. notifyPropertyChanged reports that
            // the mic variable itself was replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mic);
        super.requestRebind();
    }
    @Override
    public void setTrumpet(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Trumpet) {
        // Same steps as setMic, using slot 1 and bit 0x2, which executeBindings tests through 0x6.
        updateRegistration(1, Trumpet);
        this.trumpet = Trumpet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.trumpet);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMic((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTrumpet((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMic(androidx.databinding.ObservableField<java.lang.Integer> Mic, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrumpet(androidx.databinding.ObservableField<java.lang.Integer> Trumpet, int fieldId) {
        // Only a whole-object change marks the trumpet bit; any other fieldId returns false and
        // schedules nothing.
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
            // Copying and zeroing the flags in one locked step means a change arriving during the
            // view updates sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer micGet = null;
        java.lang.Integer trumpetGet = null;
        java.lang.String trumpetJavaLangStringValueOfTrumpetGet = null;
        java.lang.String micJavaLangStringValueOfMicGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> mic = this.mic;
        int micGetInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> trumpet = this.trumpet;
        int trumpetGetInt = 0;

        // Runs when mic changed or on a full invalidate (0x1|0x4). safeUnbox turns a missing field
        // or null value into 0. With mic holding 37 the label reads "37%" and the progress is 37;
        // with no value they are "0%" and 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (mic != null) {
                    // read mic.get()
                    micGet = mic.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mic.get())
                micGetInt = androidx.databinding.ViewDataBinding.safeUnbox(micGet);


                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(mic.get()))
                micJavaLangStringValueOfMicGet = java.lang.String.valueOf(micGetInt);


                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(mic.get())) + "%"
                micJavaLangStringValueOfMicGet = micJavaLangStringValueOfMicGet + "%";
        }
        // Same derivation for trumpet under 0x6 (0x2|0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                if (trumpet != null) {
                    // read trumpet.get()
                    trumpetGet = trumpet.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(trumpet.get())
                trumpetGetInt = androidx.databinding.ViewDataBinding.safeUnbox(trumpetGet);


                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(trumpet.get()))
                trumpetJavaLangStringValueOfTrumpetGet = java.lang.String.valueOf(trumpetGetInt);


                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(trumpet.get())) + "%"
                trumpetJavaLangStringValueOfTrumpetGet = trumpetJavaLangStringValueOfTrumpetGet + "%";
        }
        // Views are written only after every value is computed, and only for groups whose bits
        // were in the snapshot.
        if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.micTv2, micJavaLangStringValueOfMicGet);
                androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbarMic, micGetInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbarTrumpet, trumpetGetInt);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trumpetTv2, trumpetJavaLangStringValueOfTrumpetGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
