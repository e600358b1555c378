/*
 * Keeps two text views of the video flip layout in step with two nullable ObservableField<Integer>
 * variables. lightOpenTv shows the string that LightingConfigFragmentUtil.videoFilp returns for
 * the model field, and speed shows PlayLayoutUtils.calculateInternetSpeed applied to the speed
 * value. Setters and change callbacks set dirty bits (0x1 model, 0x2 speed, 0x4 invalidate-all)
 * and request a rebind. executeBindings consumes those bits and refreshes only the affected text.
 * The other five views are only located and exposed, never written here.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.i8h.ipconnection.view.I8hPlayLayout;
import com.galrafen.yun.R;
import com.galrafen.yun.util.LightingConfigFragmentUtil;
import com.galrafen.yun.util.PlayLayoutUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.BR;

public class I8hDeviceVideoFlipLayoutBindingImpl extends I8hDeviceVideoFlipLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 7 hold views that have ids but no expressions. Slots 0 to 2 are the root,
        // speed and lightOpenTv, matching the constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.video, 4);
        sViewsWithIds.put(R.id.light_open_cl, 5);
        sViewsWithIds.put(R.id.light_open_im, 6);
        sViewsWithIds.put(R.id.fl, 7);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public I8hDeviceVideoFlipLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array that the private constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private I8hDeviceVideoFlipLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TitleViewForStandard) bindings[3]
            , (I8hPlayLayout) bindings[4]
            );
        this.lightOpenTv.setTag(null);
        // The root ConstraintLayout has no public field in the superclass, so this class keeps it
        // here to clear its tag.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.speed.setTag(null);
        this.setRootTag(root);
        // The first pass fills both texts even if no variable was ever set, so both helpers are
        // then called with null input.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 and the 0x6 masks, so one assignment refreshes both
                // texts.
                mDirtyFlags = 0x4L;
        }
        this.requestRebind();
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
    public boolean setVariable(int fieldId, @Nullable Object variable) {
        // Unknown ids return false. A value that is not an ObservableField fails at the cast.
        switch(fieldId) {
        case BR.model :
            this.setModel((ObservableField<java.lang.Integer>) variable);
            return true;
        case BR.speed :
            this.setSpeed((ObservableField<java.lang.Integer>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable ObservableField<java.lang.Integer> Model) {
        // Slot 0 pairs with case 0 in onFieldChange; changing one without the other would send
        // model changes to the wrong handler.
        this.updateRegistration(0, Model);
        this.modelValue = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setSpeed(@Nullable ObservableField<java.lang.Integer> Speed) {
        // Slot 1 carries speed-field notifications into onChangeSpeed.
        this.updateRegistration(1, Speed);
        this.speedValue = Speed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.speed);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Each case matches the slot number passed to updateRegistration by the matching setter.
        switch (localFieldId) {
        case 0 :
            return onChangeModel((ObservableField<java.lang.Integer>) object, fieldId);
        case 1 :
            return onChangeSpeed((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ObservableField<java.lang.Integer> object, int fieldId) {
        // Only BR._all, which ObservableField.set reports, marks the model dirty. Returning true
        // schedules the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeed(ObservableField<java.lang.Integer> object, int fieldId) {
        // Same rule for speed: any other property id is ignored and returns false.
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
            // The snapshot and clear happen under the lock, so updates made during this pass set
            // new bits for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoFilpLightingConfigFragmentUtilModelModelGet = null;
        java.lang.Integer speedGet = null;
        ObservableField<java.lang.Integer> model = null;
        java.lang.String speedGetCalculateInternetSpeed = null;
        ObservableField<java.lang.Integer> speed = null;

        model = modelValue;
        // videoFilp receives the ObservableField itself, not its value. It is null until setModel
        // is given a field.
        if ((dirtyFlags & 0x5L) != 0) {
            // read LightingConfigFragmentUtil.videoFilp(model)
            videoFilpLightingConfigFragmentUtilModelModelGet = LightingConfigFragmentUtil.videoFilp(model);
        }
        speed = speedValue;
        if ((dirtyFlags & 0x6L) != 0) {



                // speedGet stays null when the field is missing or holds null, and
                // calculateInternetSpeed is still called with that null.
                if (speed != null) {
                    // read speed.get()
                    speedGet = speed.get();
                }

            // read PlayLayoutUtils.calculateInternetSpeed(speed.get())
            speedGetCalculateInternetSpeed = PlayLayoutUtils.calculateInternetSpeed(speedGet);
        }
        // Texts are written only after both strings are computed, each under its own mask.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.lightOpenTv, videoFilpLightingConfigFragmentUtilModelModelGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.speed, speedGetCalculateInternetSpeed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
