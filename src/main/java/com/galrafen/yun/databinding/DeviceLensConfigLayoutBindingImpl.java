/*
 * Implements the binding for device_lens_config_layout by keeping one dirty bit per observable
 * variable, plus a full-refresh bit, in mDirtyFlags. Setters and field-change callbacks only set
 * bits and request a rebind. executeBindings later takes and clears the flags under the lock,
 * reads each changed field and writes only the TextViews whose bits are set. Bits 0x1 to 0x20
 * follow local field ids 0 to 5 as used with updateRegistration, and 0x40 is set by invalidateAll
 * so that every text refreshes. The speed integer is formatted through
 * PlayLayoutUtils.calculateInternetSpeed, while the five strings are shown unchanged.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.util.PlayLayoutUtils;
import com.galrafen.yun.BR;

public class DeviceLensConfigLayoutBindingImpl extends DeviceLensConfigLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.video, 8);
        sViewsWithIds.put(R.id.cl_mirror_mode, 9);
        sViewsWithIds.put(R.id.ivMirrorMode, 10);
        sViewsWithIds.put(R.id.cl_wide_dynamic_mode, 11);
        sViewsWithIds.put(R.id.ivWideDynamicMode, 12);
        sViewsWithIds.put(R.id.cl_wide_dynamic_level, 13);
        sViewsWithIds.put(R.id.ivWideDynamicLevel, 14);
        sViewsWithIds.put(R.id.cl_backlight_mode, 15);
        sViewsWithIds.put(R.id.ivBacklightMode, 16);
        sViewsWithIds.put(R.id.cl_IRCUT_Trigger, 17);
        sViewsWithIds.put(R.id.ivIRCUTTrigger, 18);
        sViewsWithIds.put(R.id.save, 19);
        sViewsWithIds.put(R.id.fl, 20);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 dynamicMode, 0x2 dynamicLevel, 0x4 trigger, 0x8 speed, 0x10 backlight, 0x20
     * mirror, 0x40 full refresh. It starts at -1, but the constructor's invalidateAll replaces
     * that with 64.
     */
    private long mDirtyFlags = -1L;

    public DeviceLensConfigLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, covering indices 0 to 20 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private DeviceLensConfigLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent parameters. For example bindings[1] becomes speed,
        // bindings[2] tvMirrorMode and bindings[3] tvWideDynamicMode. The 6 reserves one listener
        // slot per observable field.
        super(bindingComponent, root, 6, (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (androidx.constraintlayout.widget.ConstraintLayout) bindings[17], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11], (android.widget.FrameLayout) bindings[20], (android.widget.ImageView) bindings[16], (android.widget.ImageView) bindings[18], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[14], (android.widget.ImageView) bindings[12], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[1], (com.galrafen.yun.view.TitleViewForStandard) bindings[7], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (com.galrafen.yun.view.NewMediaPlayLayout) bindings[8]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate the root and the expression-bound TextViews,
        // so they do not linger on the views.
        this.mboundView0.setTag(null);
        this.speed.setTag(null);
        this.tvBacklightMode.setTag(null);
        this.tvIRCUTTrigger.setTag(null);
        this.tvMirrorMode.setTag(null);
        this.tvWideDynamicLevel.setTag(null);
        this.tvWideDynamicMode.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first pass to fill every text, even before any setter is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x40 refresh bit, means executeBindings still has work to
            // do.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting rather than OR-ing is enough, because 0x40 appears in every mask checked
            // in executeBindings.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in each setter (0 dynamicMode
        // through 5 mirror). Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeDynamicMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeDynamicLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeTrigger((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeSpeed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeBacklight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeMirror((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDynamicMode(androidx.databinding.ObservableField<java.lang.String> Object, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the bit; any other id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDynamicLevel(androidx.databinding.ObservableField<java.lang.String> Object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTrigger(androidx.databinding.ObservableField<java.lang.String> Object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpeed(androidx.databinding.ObservableField<java.lang.Integer> Object, int fieldId) {
        // Same pattern for the integer speed field, setting bit 0x8 so the next pass reformats the
        // speed text.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBacklight(androidx.databinding.ObservableField<java.lang.String> Object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMirror(androidx.databinding.ObservableField<java.lang.String> Object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets bits again and leads to another pass, not a lost update.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a setter running mid-pass cannot swap it
        // between the read and the write.
        androidx.databinding.ObservableField<java.lang.String> dynamicMode = this.dynamicMode;
        androidx.databinding.ObservableField<java.lang.String> dynamicLevel = this.dynamicLevel;
        androidx.databinding.ObservableField<java.lang.String> trigger = this.trigger;
        androidx.databinding.ObservableField<java.lang.Integer> speed = this.speedValue;
        androidx.databinding.ObservableField<java.lang.String> backlightMode = this.backlight;
        androidx.databinding.ObservableField<java.lang.String> mirror = this.mirrorMode;

        java.lang.String dynamicModeGet = null;
        java.lang.String dynamicLevelGet = null;
        java.lang.String triggerGet = null;
        java.lang.Integer SpeedGet = null;
        java.lang.String speedGetNew = null;
        java.lang.String backlightModeGet = null;
        java.lang.String mirrorGet = null;

        // Each mask joins a field bit with 0x40. For example, after setTrigger alone the flags are
        // 0x4, so only the 0x44 checks pass and only tvIRCUTTrigger is rewritten; after
        // invalidateAll the flags are 0x40 and every check passes.
        if ((dirtyFlags & 0x41L) != 0) {
            if (dynamicMode != null) {
                dynamicModeGet = dynamicMode.get();
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            if (dynamicLevel != null) {
                dynamicLevelGet = dynamicLevel.get();
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            if (trigger != null) {
                triggerGet = trigger.get();
            }
        }
        // With a null field, or a field holding null, SpeedGet stays null and is passed as is to
        // calculateInternetSpeed.
        if ((dirtyFlags & 0x48L) != 0) {
            if (speed != null) {
                SpeedGet = speed.get();
            }
            speedGetNew = PlayLayoutUtils.calculateInternetSpeed(SpeedGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            if (backlightMode != null) {
                backlightModeGet = backlightMode.get();
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            if (mirror != null) {
                mirrorGet = mirror.get();
            }
        }
        // Writes happen only after all reads; each write uses the same mask as its read, so an
        // unset value is never written.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speed, speedGetNew);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBacklightMode, backlightModeGet);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIRCUTTrigger, triggerGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMirrorMode, mirrorGet);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWideDynamicLevel, dynamicLevelGet);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWideDynamicMode, dynamicModeGet);
        }
    }

    @Override
    public void setBacklight(@Nullable ObservableField<String> backlight) {
        // Moves the listener from the old field to the new one in slot 4, so later set calls on
        // the new field reach onChangeBacklight.
        updateRegistration(4, backlight);
        this.backlight = backlight;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the property itself was replaced, separate from
        // changes inside the field.
        notifyPropertyChanged(BR.backlight);
        // Schedules executeBindings; the 0x10 bit limits that pass to the backlight text.
        super.requestRebind();
    }

    @Override
    public void setDynamicLevel(@Nullable ObservableField<String> dynamicLevel) {
        // Slot 1 must match case 1 in onFieldChange and bit 0x2.
        updateRegistration(1, dynamicLevel);
        this.dynamicLevel = dynamicLevel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dynamicLevel);
        super.requestRebind();
    }

    @Override
    public void setMirror(@Nullable ObservableField<String> mirror) {
        updateRegistration(5, mirror);
        // Stored in mirrorMode, which getMirror returns and executeBindings reads.
        this.mirrorMode = mirror;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.mirror);
        super.requestRebind();
    }

    @Override
    public void setDynamicMode(@Nullable ObservableField<String> dynamicMode) {
        // Slot 0 must match case 0 in onFieldChange and bit 0x1.
        updateRegistration(0, dynamicMode);
        this.dynamicMode = dynamicMode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dynamicMode);
        super.requestRebind();
    }

    @Override
    public void setSpeed(@Nullable ObservableField<Integer> speed) {
        // Slot 3 must match case 3 in onFieldChange and bit 0x8; the field is stored in
        // speedValue.
        updateRegistration(3, speed);
        this.speedValue = speed;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.speed);
        super.requestRebind();
    }

    @Override
    public void setTrigger(@Nullable ObservableField<String> trigger) {
        // Slot 2 must match case 2 in onFieldChange and bit 0x4.
        updateRegistration(2, trigger);
        this.trigger = trigger;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.trigger);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id to the typed setter; an unknown id changes nothing and returns
        // false. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.dynamicMode == variableId) {
            setDynamicMode((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else if (BR.dynamicLevel == variableId) {
            setDynamicLevel((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else if (BR.trigger == variableId) {
            setTrigger((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else if (BR.speed == variableId) {
            setSpeed((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        } else if (BR.backlight == variableId) {
            setBacklight((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else if (BR.mirror == variableId) {
            setMirror((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
