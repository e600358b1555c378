/*
 * Connects the control layout's views to four observable inputs: wifi, preset, type and speed.
 * Each setter and observable callback ORs a bit into mDirtyFlags and asks for a rebind. Later,
 * executeBindings takes and clears that mask under the lock, reads the current values and updates
 * only the views whose bits are set. The type value picks one of three modes: it colours the
 * matching mode label blue, the other two gray, and shows the mboundView5 container only for mode
 * 0. The preset text is two-way, because presetEtandroidTextAttrChanged copies typed text back
 * into the preset field.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class PtzControlLayoutBindingImpl extends PtzControlLayoutBinding  {

    /**
     * Null because the layout has no included layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array that mapBindings fills; these cover slots 7
        // to 46, while slots 0 to 6 hold the root and the views that carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.yun_service, 8);
        sViewsWithIds.put(R.id.im_right, 9);
        sViewsWithIds.put(R.id.full_screen, 10);
        sViewsWithIds.put(R.id.touch_view, 11);
        sViewsWithIds.put(R.id.gl1, 12);
        sViewsWithIds.put(R.id.gl, 13);
        sViewsWithIds.put(R.id.title_cl, 14);
        sViewsWithIds.put(R.id.close, 15);
        sViewsWithIds.put(R.id.ptz, 16);
        sViewsWithIds.put(R.id.tv, 17);
        sViewsWithIds.put(R.id.seekbar, 18);
        sViewsWithIds.put(R.id.diaphragm_tv, 19);
        sViewsWithIds.put(R.id.diaphragm_cl, 20);
        sViewsWithIds.put(R.id.diaphragm, 21);
        sViewsWithIds.put(R.id.v1, 22);
        sViewsWithIds.put(R.id.v2, 23);
        sViewsWithIds.put(R.id.diaphragm_reduce, 24);
        sViewsWithIds.put(R.id.diaphragm_add, 25);
        sViewsWithIds.put(R.id.focus_tv, 26);
        sViewsWithIds.put(R.id.focus_cl, 27);
        sViewsWithIds.put(R.id.focus, 28);
        sViewsWithIds.put(R.id.v5, 29);
        sViewsWithIds.put(R.id.v6, 30);
        sViewsWithIds.put(R.id.focus_reduce, 31);
        sViewsWithIds.put(R.id.focus_add, 32);
        sViewsWithIds.put(R.id.zoom_tv, 33);
        sViewsWithIds.put(R.id.zoom_cl, 34);
        sViewsWithIds.put(R.id.zoom, 35);
        sViewsWithIds.put(R.id.v3, 36);
        sViewsWithIds.put(R.id.v4, 37);
        sViewsWithIds.put(R.id.zoom_reduce, 38);
        sViewsWithIds.put(R.id.zoom_add, 39);
        sViewsWithIds.put(R.id.preset_model_no_wifi, 40);
        sViewsWithIds.put(R.id.preset_et_cl, 41);
        sViewsWithIds.put(R.id.dropdown, 42);
        sViewsWithIds.put(R.id.delete, 43);
        sViewsWithIds.put(R.id.set, 44);
        sViewsWithIds.put(R.id.transfer, 45);
        sViewsWithIds.put(R.id.fl, 46);
    }
    /**
     * Root ConstraintLayout (slot 0), kept here because the parent constructor does not receive
     * it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Container in slot 5 whose visibility follows type: VISIBLE only when type is 0, GONE
     * otherwise.
     */
    @NonNull
    private final ConstraintLayout mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener presetEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText's text changes: reads its current text and stores it into the
        // preset field, so the field follows what the user types. If no preset field is set, the
        // text is dropped.
        @Override
        public void onChange() {
            // Inverse of preset.get()
            //         is preset.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(presetEt);
            // localize variables for thread safety
            // preset.get()
            ObservableField<String> preset = PtzControlLayoutBindingImpl.this.preset;
            // preset != null
            boolean presetJavaLangObjectNull = false;

            presetJavaLangObjectNull = (preset) != (null);
            if (presetJavaLangObjectNull) {



                preset.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 47-slot array (indices 0 to 46), using
     * sViewsWithIds for views found by ID.
     */
    public PtzControlLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private PtzControlLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding watches: wifi 0, preset 1, type 2,
        // speed 3, matching the updateRegistration and onFieldChange numbers below; the casts must
        // follow the parent constructor's parameter order.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (android.widget.FrameLayout) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (com.galrafen.yun.view.PTZPositionView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.SeekBar) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate the bound views.
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.presetEt.setTag(null);
        this.presetModel.setTag(null);
        this.ptzModel.setTag(null);
        this.speed.setTag(null);
        this.trajectoryModel.setTag(null);
        // Links this binding to the root view so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Schedules the first full bind; without it the views would show no bound values until
        // some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-rebind bit, and every mask in executeBindings (0x12, 0x14,
                // 0x18, 0x10) includes it. Overwriting the mask instead of ORing into it therefore
                // loses nothing, because this one bit alone refreshes every view and reinstalls
                // the text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; an id this layout does not declare returns false so the caller
        // can tell the variable was not accepted.
        if (BR.wifi == variableId) {
            setWifi((ObservableField<Boolean>) variable);
        }
        else if (BR.preset == variableId) {
            setPreset((ObservableField<String>) variable);
        }
        else if (BR.type == variableId) {
            setType((ObservableField<Integer>) variable);
        }
        else if (BR.speed == variableId) {
            setSpeed((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWifi(@Nullable ObservableField<Boolean> Wifi) {
        // Only stores the reference: no observer is registered and no dirty bit is set, so calling
        // this does not by itself schedule a rebind.
        this.wifi = Wifi;
    }



    @Override
    public void setPreset(@Nullable ObservableField<String> Preset) {
        // Moves the slot-1 observer from the previous field to the new one, so later set() calls
        // on it reach onFieldChange with localFieldId 1. The bit 0x2 then limits the next pass to
        // the preset text.
        updateRegistration(1, Preset);
        this.preset = Preset;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.preset);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable ObservableField<Integer> Type) {
        // Same sequence as setPreset, using slot 2 and bit 0x4, which drives the mode colours and
        // the mboundView5 visibility.
        updateRegistration(2, Type);
        this.type = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setSpeed(@Nullable ObservableField<String> Speed) {
        // The field is stored as speedValue because this.speed is the TextView that displays it;
        // bit 0x8 refreshes only that text.
        updateRegistration(3, Speed);
        this.speedValue = Speed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.speed);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; any other id returns false,
        // so no rebind is requested.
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
        // ObservableField reports each change with BR._all, so every set() on the field lands
        // here. Returning true makes the base class request a rebind, while any other fieldId is
        // ignored.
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
        // The mask is copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> preset = this.preset;
        java.lang.String presetGet = null;
        java.lang.Integer typeGet = null;
        boolean typeGetEquals2 = false;
        androidx.databinding.ObservableField<java.lang.Integer> type = this.type;
        boolean typeGetEquals1 = false;
        int typeViewGONETypeViewVISIBLE = 0;
        int typeGetEquals2TypeViewColorBase_blueTypeViewColorFont_base_color_gray_new = 0;
        int typeGetEquals1TypeViewColorBase_blueTypeViewColorFont_base_color_gray_new = 0;
        boolean typeGetEquals0 = false;
        int typeGetEquals0TypeViewColorBase_blueTypeViewColorFont_base_color_gray_new = 0;
        androidx.databinding.ObservableField<java.lang.String> speed = speedValue;
        java.lang.String speedGet = null;

        // 0x12 is the preset bit plus the full-rebind bit. For example, after setPreset alone the
        // mask is 0x2: 0x2 & 0x12 is nonzero, so preset is read, while 0x2 & 0x14 and 0x2 & 0x18
        // are zero, so type and speed are skipped.
        if ((dirtyFlags & 0x12L) != 0) {



                // A null field leaves presetGet null, and that null is what the EditText receives.
                if (preset != null) {
                    // read preset.get()
                    presetGet = preset.get();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // If the field or its value is null, typeGet stays null and safeUnbox turns it
                // into 0. That case counts as mode 0, so the container is shown and ptzModel turns
                // blue.
                if (type != null) {
                    // read type.get()
                    typeGet = type.get();
                }


                // read type.get() == 2
                typeGetEquals2 = ((androidx.databinding.ViewDataBinding.safeUnbox(typeGet)) == (2));
                // read type.get() == 1
                typeGetEquals1 = ((androidx.databinding.ViewDataBinding.safeUnbox(typeGet)) == (1));
                // read type.get() == 0
                typeGetEquals0 = ((androidx.databinding.ViewDataBinding.safeUnbox(typeGet)) == (0));
                // read type.get() == 0 ? View.VISIBLE : View.GONE
                typeViewGONETypeViewVISIBLE = ((typeGetEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // Records which branch of the type == 2 colour choice applies in the local copy of the
        // mask: 0x100 when true, 0x80 when false, as listed in the flag mapping.
        if((dirtyFlags & 0x14L) != 0) {
            if(typeGetEquals2) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // Same for type == 1: 0x40 when true, 0x20 when false.
        if((dirtyFlags & 0x14L) != 0) {
            if(typeGetEquals1) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // type == 0 drives two expressions, the colour and the visibility, so each branch sets two
        // bits: 0x400 and 0x1000 when true, 0x200 and 0x800 when false.
        if((dirtyFlags & 0x14L) != 0) {
            if(typeGetEquals0) {
                    dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
            }
        }


                // read type.get() == 2 ? @color/base_blue : @color/font_base_color_gray_new
                typeGetEquals2TypeViewColorBase_blueTypeViewColorFont_base_color_gray_new = ((typeGetEquals2) ? (getRoot().getContext().getResources().getColor(R.color.base_blue)) : (getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new)));
                // read type.get() == 1 ? @color/base_blue : @color/font_base_color_gray_new
                typeGetEquals1TypeViewColorBase_blueTypeViewColorFont_base_color_gray_new = ((typeGetEquals1) ? (getRoot().getContext().getResources().getColor(R.color.base_blue)) : (getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new)));
                // read type.get() == 0 ? @color/base_blue : @color/font_base_color_gray_new
                typeGetEquals0TypeViewColorBase_blueTypeViewColorFont_base_color_gray_new = ((typeGetEquals0) ? (getRoot().getContext().getResources().getColor(R.color.base_blue)) : (getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new)));
        }
        // 0x18 is the speed bit plus the full-rebind bit. The local speed here is the speedValue
        // field, not the TextView.
        if ((dirtyFlags & 0x18L) != 0) {



                if (speed != null) {
                    // read speed.get()
                    speedGet = speed.get();
                }
        }


        // Worked case: type = 1 makes typeGetEquals1 true. presetModel turns blue, ptzModel and
        // trajectoryModel turn gray, and mboundView5 is set to GONE because type is not 0.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView5.setVisibility(typeViewGONETypeViewVISIBLE);
            this.presetModel.setTextColor(typeGetEquals1TypeViewColorBase_blueTypeViewColorFont_base_color_gray_new);
            this.ptzModel.setTextColor(typeGetEquals0TypeViewColorBase_blueTypeViewColorFont_base_color_gray_new);
            this.trajectoryModel.setTextColor(typeGetEquals2TypeViewColorBase_blueTypeViewColorFont_base_color_gray_new);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.presetEt, presetGet);
        }
        // Only the full-rebind bit installs the watcher, and only invalidateAll sets that bit, so
        // the listener is attached on the first pass and stays attached afterwards. The three null
        // callbacks mean only the two-way listener is notified.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.presetEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, presetEtandroidTextAttrChanged);
        }
        // Writes the speed text into the speed TextView.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speed, speedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wifi
        flag 1 (0x2L): preset
        flag 2 (0x4L): type
        flag 3 (0x8L): speed
        flag 4 (0x10L): null
        flag 5 (0x20L): type.get() == 1 ? @color/base_blue : @color/font_base_color_gray_new
        flag 6 (0x40L): type.get() == 1 ? @color/base_blue : @color/font_base_color_gray_new
        flag 7 (0x80L): type.get() == 2 ? @color/base_blue : @color/font_base_color_gray_new
        flag 8 (0x100L): type.get() == 2 ? @color/base_blue : @color/font_base_color_gray_new
        flag 9 (0x200L): type.get() == 0 ? @color/base_blue : @color/font_base_color_gray_new
        flag 10 (0x400L): type.get() == 0 ? @color/base_blue : @color/font_base_color_gray_new
        flag 11 (0x800L): type.get() == 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): type.get() == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
