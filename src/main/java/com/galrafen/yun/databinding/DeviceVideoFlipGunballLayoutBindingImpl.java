/*
 * Turns three integer observables into text on three views: type through
 * DeviceVideoFlipByGunBallUtil.getGunBallType into deviceNameTv, speedValue through
 * calculateInternetSpeed into speed, and mirror through getMirror into tvMirrorMode. Each setter
 * and each observable change sets its own bit in mDirtyFlags (type 0x1, speedValue 0x2, mirror
 * 0x4), and a full refresh uses 0x8. executeBindings takes and clears the bits under the object
 * lock, then converts and writes only the views whose own bit or the refresh bit is set, so one
 * changed observable touches one view.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.galrafen.yun.BR;

public class DeviceVideoFlipGunballLayoutBindingImpl extends DeviceVideoFlipGunballLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots 4 to 10 cover title, video, device_name_cl, device_name_im, cl_mirror_mode,
        // ivMirrorMode and fl; slots 0 to 3 (root, speed, deviceNameTv, tvMirrorMode) are located
        // by binding tags instead.
        sViewsWithIds.put(com.galrafen.yun.R.id.title, 4);
        sViewsWithIds.put(com.galrafen.yun.R.id.video, 5);
        sViewsWithIds.put(com.galrafen.yun.R.id.device_name_cl, 6);
        sViewsWithIds.put(com.galrafen.yun.R.id.device_name_im, 7);
        sViewsWithIds.put(com.galrafen.yun.R.id.cl_mirror_mode, 8);
        sViewsWithIds.put(com.galrafen.yun.R.id.ivMirrorMode, 9);
        sViewsWithIds.put(com.galrafen.yun.R.id.fl, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceVideoFlipGunballLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, matching indices 0 through 10 read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DeviceVideoFlipGunballLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives listener slots 0 (type), 1 (speedValue) and 2 (mirror).
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.galrafen.yun.view.NewMediaPlayLayout) bindings[5]
            );
        // The tags on the tag-located views served only to find them in mapBindings, so they are
        // removed here.
        this.deviceNameTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.speed.setTag(null);
        this.tvMirrorMode.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, which every mask in executeBindings
        // includes, so all three texts are written on the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches the masks 0x9, 0xa and 0xc, forcing every view to be recomputed.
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
        boolean variableSet = true;
        // BR.speed routes to setSpeed, which fills speedValue; unknown ids return false and change
        // nothing.
        if (BR.type == variableId) {
            setType((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.speed == variableId) {
            setSpeed((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.mirror == variableId) {
            setMirror((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Type) {
        // Slot 0 must match case 0 in onFieldChange; updateRegistration also drops the listener on
        // any previous observable.
        updateRegistration(0, Type);
        this.type = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setSpeed(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Speed) {
        // Slot 1 and bit 0x2 pair with onChangeSpeed and with the 0xa mask in executeBindings.
        updateRegistration(1, Speed);
        this.speedValue = Speed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.speed);
        super.requestRebind();
    }
    @Override
    public void setMirror(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Mirror) {
        // Slot 2 and bit 0x4 pair with onChangeMirror and with the 0xc mask.
        updateRegistration(2, Mirror);
        this.mirror = Mirror;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mirror);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number given to updateRegistration picks the handler; unknown slots return
        // false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSpeed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeMirror((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeType(androidx.databinding.ObservableField<java.lang.Integer> Type, int fieldId) {
        // Only BR._all, which ObservableField.set sends, marks type dirty; returning true asks the
        // base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeed(androidx.databinding.ObservableField<java.lang.Integer> Speed, int fieldId) {
        // Same rule as onChangeType, setting bit 0x2 for speedValue.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMirror(androidx.databinding.ObservableField<java.lang.Integer> Mirror, int fieldId) {
        // Same rule again, setting bit 0x4 for mirror.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while this pass runs survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every read in this pass uses the same
        // observables even if a setter replaces one meanwhile.
        androidx.databinding.ObservableField<java.lang.Integer> type = this.type;
        java.lang.String typeGetGunBallType = null;
        androidx.databinding.ObservableField<java.lang.Integer> speedValue = this.speedValue;
        java.lang.String speedValueCalculateInternetSpeedSpeedGet = null;
        java.lang.Integer typeGet = null;
        java.lang.Integer speedValueGet = null;
        java.lang.Integer mirrorGet = null;
        java.lang.String mirrorGetMirror = null;
        androidx.databinding.ObservableField<java.lang.Integer> mirror = this.mirror;

        // 0x9 is type (0x1) or refresh (0x8); flags of 0x2 from setSpeed give 0x2 & 0x9 = 0, so
        // type is neither read nor converted.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null type observable leaves typeGet null, and that null is still passed to
                // getGunBallType.
                if (type != null) {
                    // read type.get()
                    typeGet = type.get();
                }


                // read com.galrafen.yun.util.viewutil.DeviceVideoFlipByGunBallUtil.getGunBallType(type.get())
                typeGetGunBallType = com.galrafen.yun.util.viewutil.DeviceVideoFlipByGunBallUtil.getGunBallType(typeGet);
        }
        // 0xa is speedValue (0x2) or refresh; flags of 0x2 give 0x2 & 0xa = 0x2, so only this
        // branch and its matching write below run.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null observable leaves speedValueGet null for calculateInternetSpeed.
                if (speedValue != null) {
                    // read speedValue.get()
                    speedValueGet = speedValue.get();
                }


                // read com.galrafen.yun.util.viewutil.DeviceVideoFlipByGunBallUtil.calculateInternetSpeed(speedValue.get())
                speedValueCalculateInternetSpeedSpeedGet = com.galrafen.yun.util.viewutil.DeviceVideoFlipByGunBallUtil.calculateInternetSpeed(speedValueGet);
        }
        // 0xc is mirror (0x4) or refresh; a null mirror observable passes null to getMirror.
        if ((dirtyFlags & 0xcL) != 0) {

                if (mirror != null) {
                    // read mirror.get()
                    mirrorGet = mirror.get();
                }


                // read com.galrafen.yun.util.viewutil.DeviceVideoFlipByGunBallUtil.getMirror(mirror.get())
                mirrorGetMirror = com.galrafen.yun.util.viewutil.DeviceVideoFlipByGunBallUtil.getMirror(mirrorGet);
        }
        // The writes repeat the read masks, so each view is set only when its text was recomputed
        // in this pass.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameTv, typeGetGunBallType);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speed, speedValueCalculateInternetSpeedSpeedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMirrorMode, mirrorGetMirror);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): speedValue
        flag 2 (0x4L): mirror
        flag 3 (0x8L): null
    flag mapping end*/
}
