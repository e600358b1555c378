/*
 * Drives the ptz_view_layout views from four observables: a boolean wifi flag, a preset string, an
 * integer type and a speed string. Each setter watches its observable in its own slot and sets one
 * dirty bit (wifi 0x1, preset 0x2, type 0x4, speed 0x8), observable changes set the same bits
 * through onFieldChange, and invalidateAll sets 0x10. executeBindings takes the bits and uses
 * masks to refresh only what depends on them: two panel visibilities, the preset and speed texts
 * and, on a full rebind only, the listener that copies typed preset text back into the preset
 * observable. That listener makes the preset text two-way; the other values flow only from
 * observables to views.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class PtzViewLayoutBindingImpl extends PtzViewLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids of views with no expressions, in slots 5 to 34; slots 0 to 4 are the root, the speed
        // label, two panels and the preset field, which mapBindings finds by their layout tags.
        sViewsWithIds.put(R.id.gl, 5);
        sViewsWithIds.put(R.id.ptz, 6);
        sViewsWithIds.put(R.id.tv, 7);
        sViewsWithIds.put(R.id.seekbar, 8);
        sViewsWithIds.put(R.id.diaphragm_tv, 9);
        sViewsWithIds.put(R.id.diaphragm_cl, 10);
        sViewsWithIds.put(R.id.diaphragm, 11);
        sViewsWithIds.put(R.id.v1, 12);
        sViewsWithIds.put(R.id.v2, 13);
        sViewsWithIds.put(R.id.diaphragm_reduce, 14);
        sViewsWithIds.put(R.id.diaphragm_add, 15);
        sViewsWithIds.put(R.id.focus_tv, 16);
        sViewsWithIds.put(R.id.focus_cl, 17);
        sViewsWithIds.put(R.id.focus, 18);
        sViewsWithIds.put(R.id.v5, 19);
        sViewsWithIds.put(R.id.v6, 20);
        sViewsWithIds.put(R.id.focus_reduce, 21);
        sViewsWithIds.put(R.id.focus_add, 22);
        sViewsWithIds.put(R.id.zoom_tv, 23);
        sViewsWithIds.put(R.id.zoom_cl, 24);
        sViewsWithIds.put(R.id.zoom, 25);
        sViewsWithIds.put(R.id.v3, 26);
        sViewsWithIds.put(R.id.v4, 27);
        sViewsWithIds.put(R.id.zoom_reduce, 28);
        sViewsWithIds.put(R.id.zoom_add, 29);
        sViewsWithIds.put(R.id.preset_et_cl, 30);
        sViewsWithIds.put(R.id.dropdown, 31);
        sViewsWithIds.put(R.id.delete, 32);
        sViewsWithIds.put(R.id.set, 33);
        sViewsWithIds.put(R.id.transfer, 34);
    }
    /**
     * All bits set at first, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Panel shown only when type reads as 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Panel shown when PtzNewUtil.showPreset(type, wifi) returns true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener presetEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the preset field's text changes; if no preset observable has been set, the
        // typed text is kept nowhere.
        @Override
        public void onChange() {
            // Inverse of preset.get()
            //         is preset.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(presetEt);
            // localize variables for thread safety
            // preset != null
            boolean presetJavaLangObjectNull = false;
            // preset
            androidx.databinding.ObservableField<java.lang.String> preset = mPreset;



            presetJavaLangObjectNull = (preset) != (null);
            if (presetJavaLangObjectNull) {




                // set notifies the holder's callbacks, which reach onChangePreset, mark 0x2 and
                // hand the same text back to setText on the next rebind.
                preset.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public PtzViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: the root, four tagged views and 30 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private PtzViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 watched observables in slots 0 to 3, the ones the four setters register. Array
        // positions must follow the base constructor's parameter order, and a view of another
        // class fails its cast here.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.galrafen.yun.view.PTZPositionView) bindings[6]
            , (android.widget.SeekBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find the tagged views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.presetEt.setTag(null);
        this.speed.setTag(null);
        setRootTag(root);
        // The first bind applies every expression and installs the text listener, which only bit
        // 0x10 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // Routes by BR id; an unknown id returns false, and a value of the wrong type fails its
        // cast.
        if (BR.wifi == variableId) {
            setWifi((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.preset == variableId) {
            setPreset((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.type == variableId) {
            setType((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.speed == variableId) {
            setSpeed((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWifi(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Wifi) {
        // Slot 0 is released from the previous holder and attached to this one, so set calls on
        // the old holder no longer cause rebinds.
        updateRegistration(0, Wifi);
        this.mWifi = Wifi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wifi);
        super.requestRebind();
    }

    @Override
    public void setPreset(@Nullable androidx.databinding.ObservableField<java.lang.String> Preset) {
        updateRegistration(1, Preset);
        this.mPreset = Preset;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.preset);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Type) {
        updateRegistration(2, Type);
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public void setSpeed(@Nullable androidx.databinding.ObservableField<java.lang.String> Speed) {
        // Speed feeds only the speed text, so bit 0x8 appears only in mask 0x18.
        updateRegistration(3, Speed);
        this.mSpeed = Speed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.speed);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in the setters; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeWifi((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePreset((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWifi(androidx.databinding.ObservableField<java.lang.Boolean> Wifi, int fieldId) {
        // Only whole-value changes (BR._all, the id ObservableField.set reports) mark wifi dirty,
        // and returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreset(androidx.databinding.ObservableField<java.lang.String> Preset, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType(androidx.databinding.ObservableField<java.lang.Integer> Type, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeed(androidx.databinding.ObservableField<java.lang.String> Speed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Flags are taken and zeroed in one locked step, so a change during this pass sets new
            // bits for its own rebind.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> wifi = mWifi;
        androidx.databinding.ObservableField<java.lang.String> preset = mPreset;
        java.lang.String presetGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> type = mType;
        androidx.databinding.ObservableField<java.lang.String> speed = mSpeed;
        java.lang.String speedGet = null;
        int mboundView2Visibility = 0;
        int mboundView3Visibility = 0;
        boolean typeGetValueInt0 = false;
        java.lang.Integer typeGet = null;
        boolean showPreset = false;

            // 0x15 is wifi, type or full rebind, which are the inputs of the preset panel's
            // visibility.
            if ((dirtyFlags & 0x15L) != 0) {
                // 0x14 is type or full rebind, so a wifi-only change skips reading type; the
                // default left in mboundView2Visibility is then not applied, since its write uses
                // the same mask. safeUnbox reads a missing holder or null as 0, giving VISIBLE,
                // while type 1 gives GONE.
                if ((dirtyFlags & 0x14L) != 0) {
                    // read type.get()
                    typeGet = (type != null) ? type.get() : null;

                    // read type.get() == 0
                    typeGetValueInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(typeGet)) == (0);
                    if((dirtyFlags & 0x14L) != 0) {
                        if(typeGetValueInt0) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read type.get() == 0 ? View.VISIBLE : View.GONE
                    mboundView2Visibility = ((typeGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Receives the holders themselves, not their values, so it works even when type
                // was not read above.
                showPreset = com.galrafen.yun.util.viewutil.PtzNewUtil.showPreset(type, wifi);
                if ((dirtyFlags & 0x15L) != 0) {
                    if(showPreset) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read PtzNewUtil.showPreset(type, wifi) ? View.VISIBLE : View.GONE
                mboundView3Visibility = ((showPreset) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x12 is preset or full rebind.
        if ((dirtyFlags & 0x12L) != 0) {
            // read preset.get()
            presetGet = (preset != null) ? preset.get() : null;
        }
        // 0x18 is speed or full rebind; a missing holder gives null text.
        if ((dirtyFlags & 0x18L) != 0) {
            // read speed.get()
            speedGet = (speed != null) ? speed.get() : null;
        }

        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.presetEt, presetGet);
        }
        // The setters never set 0x10, so this runs only on the first bind and after later
        // invalidateAll calls.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the inverse listener is supplied; the before, on and after text callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.presetEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, presetEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Speed text is display-only: no listener copies edits back into the speed observable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speed, speedGet);
        }
    }
}
