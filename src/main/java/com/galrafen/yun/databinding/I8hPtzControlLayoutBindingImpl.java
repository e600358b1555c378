/*
 * Concrete binding for i8h_ptz_control_layout: it finds the views, watches the preset, type and
 * speed ObservableFields, pushes their values into the views and copies user edits back. Setters
 * and field callbacks only OR a bit into mDirtyFlags (0x1 preset, 0x2 type, 0x4 speed, 0x8 full
 * rebind) and request a rebind. executeBindings later takes and clears those bits under the lock,
 * then updates only the views whose masks match. The type field drives the visibility of
 * mboundView2, mboundView4, mboundView6 and mboundView7 and the text colors of presetModel and
 * ptzModel.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.util.PtzFragmentUtil;
import com.galrafen.yun.BR;

public class I8hPtzControlLayoutBindingImpl extends I8hPtzControlLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table maps view ids to slots 9 through 42 of the array that mapBindings fills. Slots
        // 0 to 8 hold the views with bound expressions, which the constructor reads from the same
        // array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 9);
        sViewsWithIds.put(R.id.yun_service, 10);
        sViewsWithIds.put(R.id.im_right, 11);
        sViewsWithIds.put(R.id.full_screen, 12);
        sViewsWithIds.put(R.id.touch_view, 13);
        sViewsWithIds.put(R.id.gl1, 14);
        sViewsWithIds.put(R.id.gl, 15);
        sViewsWithIds.put(R.id.close, 16);
        sViewsWithIds.put(R.id.ptz, 17);
        sViewsWithIds.put(R.id.tv, 18);
        sViewsWithIds.put(R.id.seekbar, 19);
        sViewsWithIds.put(R.id.diaphragm_cl, 20);
        sViewsWithIds.put(R.id.diaphragm, 21);
        sViewsWithIds.put(R.id.v1, 22);
        sViewsWithIds.put(R.id.v2, 23);
        sViewsWithIds.put(R.id.diaphragm_reduce, 24);
        sViewsWithIds.put(R.id.diaphragm_add, 25);
        sViewsWithIds.put(R.id.zoom_cl, 26);
        sViewsWithIds.put(R.id.zoom, 27);
        sViewsWithIds.put(R.id.v3, 28);
        sViewsWithIds.put(R.id.v4, 29);
        sViewsWithIds.put(R.id.zoom_reduce, 30);
        sViewsWithIds.put(R.id.zoom_add, 31);
        sViewsWithIds.put(R.id.focus_cl, 32);
        sViewsWithIds.put(R.id.focus, 33);
        sViewsWithIds.put(R.id.v5, 34);
        sViewsWithIds.put(R.id.v6, 35);
        sViewsWithIds.put(R.id.focus_reduce, 36);
        sViewsWithIds.put(R.id.focus_add, 37);
        sViewsWithIds.put(R.id.preset_et_cl, 38);
        sViewsWithIds.put(R.id.dropdown, 39);
        sViewsWithIds.put(R.id.delete, 40);
        sViewsWithIds.put(R.id.set, 41);
        sViewsWithIds.put(R.id.transfer, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2, mboundView4, mboundView6 and mboundView7 have no public field; executeBindings
     * only sets their visibility.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // listeners
    private InverseBindingListener presetEtandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on any text change in presetEt once the watcher is attached, and copies the text
        // into the current preset field. The set() leads back through onChangePreset to a rebind,
        // and TextViewBindingAdapter.setText leaves presetEt untouched when the text is already
        // equal, so the round trip ends there.
        @Override
        public void onChange() {
            // Inverse of Preset.get()
            //         is Preset.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(presetEt);
            // localize variables for thread safety
            // Preset != null
            boolean PresetJavaLangObjectNull = false;
            // Preset
            ObservableField<String> Preset = mPreset;

            // With no preset field set, the edit stays in the view and no model receives it.
            PresetJavaLangObjectNull = (Preset) != (null);
            if (PresetJavaLangObjectNull) {

                Preset.set(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same round trip for the speed text view; its text reaches the field only while a speed field
     * is set.
     */
    private InverseBindingListener speedandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Speed.get()
            //         is Speed.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(speed);
            // localize variables for thread safety
            // Speed
            ObservableField<String> Speed = mSpeed;
            // Speed != null
            boolean SpeedJavaLangObjectNull = false;

            SpeedJavaLangObjectNull = (Speed) != (null);
            if (SpeedJavaLangObjectNull) {

                Speed.set(((String) (callbackArg_0)));
            }
        }
    };

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public I8hPtzControlLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array size, slots 0 to 42, one past the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private I8hPtzControlLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observable slot count: 0 preset, 1 type and 2 speed, the indices the setters
        // register and onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.view.View) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.galrafen.yun.view.PTZPositionView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.SeekBar) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.presetEt.setTag(null);
        this.presetModel.setTag(null);
        this.ptzModel.setTag(null);
        this.speed.setTag(null);
        // Storing this binding on the root lets a later bind of the same view find it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x8 is part of every mask tested
                // in executeBindings (0x9, 0xa, 0xc and 0x8).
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
        // A value that is not an ObservableField throws ClassCastException; an id this layout does
        // not declare returns false and changes nothing.
        boolean variableSet = true;
            if (BR.preset == variableId) {
                setPreset((ObservableField<String>) variable);
            }
            else if (BR.type == variableId) {
                setType((ObservableField<Boolean>) variable);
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
    public void setPreset(@Nullable ObservableField<String> Preset) {
        // updateRegistration runs first and moves the change listener in slot 0 from the old field
        // to the new one, so the old field can no longer mark bit 0x1. Then the field is stored,
        // the bit set, observers of this binding notified and a rebind scheduled.
        updateRegistration(0, Preset);
        this.mPreset = Preset;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.preset);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable ObservableField<Boolean> Type) {
        // Same steps as setPreset, with slot 1 and bit 0x2.
        updateRegistration(1, Type);
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setSpeed(@Nullable ObservableField<String> Speed) {
        // Same steps with slot 2 and bit 0x4.
        updateRegistration(2, Speed);
        this.mSpeed = Speed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.speed);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when a watched field notifies; returning true makes it schedule
        // a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePreset((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeType((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeSpeed((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreset(ObservableField<String> Preset, int fieldId) {
        // ObservableField.set notifies with BR._all, so value changes land here; other property
        // ids cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType(ObservableField<Boolean> Type, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeed(ObservableField<String> Speed, int fieldId) {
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
        // Reading and clearing under the same lock the setters use means a change that arrives
        // while views are being updated sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Preset
        ObservableField<String> Preset = mPreset;
        // Type
        ObservableField<Boolean> Type = mType;
        // Speed
        ObservableField<String> Speed = mSpeed;
        // Preset.get()
        String PresetGet = null;
        // Type.get()
        Boolean TypeGet = null;
        // Type.get() unboxed, null counts as false
        boolean TypeGetUnboxed = false;
        // PtzFragmentUtil.showPreset(Type)
        boolean typeShowPreset = false;
        // typeShowPreset ? View.VISIBLE : View.GONE
        int typeShowPresetViewVISIBLEViewGONE = 0;
        // TypeGetUnboxed ? View.VISIBLE : View.GONE
        int TypeGetUnboxedViewVISIBLEViewGONE = 0;
        // TypeGetUnboxed ? View.GONE : View.VISIBLE
        int TypeGetUnboxedViewGONEViewVISIBLE = 0;
        // TypeGetUnboxed ? R.color.font_base_color_gray_new : R.color.base_blue
        int presetModelTextColor = 0;
        // TypeGetUnboxed ? R.color.base_blue : R.color.font_base_color_gray_new
        int ptzModelTextColor = 0;
        // Speed.get()
        String SpeedGet = null;

        // 0x9 is the preset bit plus the full-rebind bit. Example: after only setSpeed, dirtyFlags
        // is 0x4; 0x4 & 0x9 and 0x4 & 0xa are both 0, so only the 0xc branches run.
        if ((dirtyFlags & 0x9L) != 0) {
                if (Preset != null) {
                    // read Preset.get()
                    PresetGet = Preset.get();
                }
        }
        // Every value for the type-driven views is computed here, on a type change or full rebind,
        // so the apply step below only reads locals.
        if ((dirtyFlags & 0xaL) != 0) {

                    // read PtzFragmentUtil.showPreset(Type)
                    typeShowPreset = PtzFragmentUtil.showPreset(Type);
            if((dirtyFlags & 0xaL) != 0) {
                if(typeShowPreset) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // With a null field or null value, TypeGet stays null and safeUnbox yields false.
                // The result is mboundView2 and mboundView6 GONE, mboundView4 VISIBLE, presetModel
                // base_blue and ptzModel font_base_color_gray_new.
                if (Type != null) {
                    // read Type.get()
                    TypeGet = Type.get();
                }
                    // read typeShowPreset ? View.VISIBLE : View.GONE
                    typeShowPresetViewVISIBLEViewGONE = ((typeShowPreset) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(Type.get())
                    TypeGetUnboxed = ViewDataBinding.safeUnbox(TypeGet);
            if((dirtyFlags & 0xaL) != 0) {
                if(TypeGetUnboxed) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
                    // presetModel and ptzModel always get opposite colors, so exactly one of them
                    // shows base_blue.
                    presetModelTextColor = ((TypeGetUnboxed) ? (getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new)) : (getRoot().getContext().getResources().getColor(R.color.base_blue)));
                    ptzModelTextColor = ((TypeGetUnboxed) ? (getRoot().getContext().getResources().getColor(R.color.base_blue)) : (getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new)));
                    TypeGetUnboxedViewGONEViewVISIBLE = ((TypeGetUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    TypeGetUnboxedViewVISIBLEViewGONE = ((TypeGetUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc is the speed bit plus the full-rebind bit.
        if ((dirtyFlags & 0xcL) != 0) {
                if (Speed != null) {
                    // read Speed.get()
                    SpeedGet = Speed.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // The apply masks mirror the compute masks. Skipped locals keep their default of 0,
            // which equals View.VISIBLE, so writing them outside their branch would reveal hidden
            // views.
            this.mboundView2.setVisibility(TypeGetUnboxedViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(TypeGetUnboxedViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(TypeGetUnboxedViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(typeShowPresetViewVISIBLEViewGONE);
            this.presetModel.setTextColor(presetModelTextColor);
            this.ptzModel.setTextColor(ptzModelTextColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.presetEt, PresetGet);
        }
        // Watchers are attached only on a full rebind, and the constructor's invalidateAll
        // guarantees one for the first pass. setTextWatcher swaps out the watcher it attached
        // before, so repeated full rebinds do not stack them.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.presetEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, presetEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.speed, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, speedandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Because the watcher is already attached, a text change made here fires
            // speedandroidTextAttrChanged, and the follow-up rebind finds the text unchanged.
            TextViewBindingAdapter.setText(this.speed, SpeedGet);
        }
    }
}
