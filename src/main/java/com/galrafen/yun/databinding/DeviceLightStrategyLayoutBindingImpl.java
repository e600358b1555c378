/*
 * Binds two observable fields to a light-strategy layout. The model string goes straight into the
 * tvLightStrategy text view, and the speed integer is turned into display text by
 * PlayLayoutUtils.calculateInternetSpeed before it goes into the speed view. Setters and change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes only the views whose bits were set. The
 * constructor maps the views once, clears their tags and calls invalidateAll, so the first pass
 * fills both texts.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.R;
import com.galrafen.yun.util.PlayLayoutUtils;
import com.galrafen.yun.BR;

public class DeviceLightStrategyLayoutBindingImpl extends DeviceLightStrategyLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bindings get fixed slots 3 to 7 in the bindings array. The
        // count of 8 passed to mapBindings covers these five slots plus slots 0 to 2, which hold
        // the root and the two bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.video, 4);
        sViewsWithIds.put(R.id.cl_light_strategy, 5);
        sViewsWithIds.put(R.id.ivLightStrategy, 6);
        sViewsWithIds.put(R.id.fl, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceLightStrategyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the found views indexed by slot. The
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeviceLightStrategyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches, matching registration ids
        // 0 and 1 used by setModel and setSpeed.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.galrafen.yun.view.NewMediaPlayLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed to find the bound views during mapping, so they are cleared
        // once the views are held in fields.
        this.mboundView0.setTag(null);
        this.speed.setTag(null);
        this.tvLightStrategy.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so both texts are filled even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending model or speed bits. Both texts
                // still refresh, because executeBindings masks with 0x5 and 0x6, and both masks
                // include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 146 and 107 are the binding ids of the model and speed variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell the value was
        // ignored.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.speed == variableId) {
            setSpeed((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable androidx.databinding.ObservableField<java.lang.String> Model) {
        // Registers the change listener under local id 0, which onFieldChange later maps back to
        // onChangeModel. Bit 0x1 marks the model text dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setSpeed(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Speed) {
        // Same pattern as setModel, with local id 1 and bit 0x2.
        updateRegistration(1, Speed);
        this.mSpeed = Speed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.speed);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is the model field and 1 the speed
        // field. Returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSpeed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks the text
        // dirty. Other property ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeed(androidx.databinding.ObservableField<java.lang.Integer> Speed, int fieldId) {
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
            // Taking and zeroing the flags under the lock means a change that arrives during the
            // view updates sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> modelValue = this.mModel;
        androidx.databinding.ObservableField<java.lang.Integer> speedValue = this.mSpeed;
        java.lang.String modelValueGet = null;
        java.lang.String speedGetSpeedValueGet = null;
        java.lang.Integer speedValueGet = null;

        // 0x5 is the model bit combined with the invalidate-all bit.
        if ((dirtyFlags & 0x5L) != 0) {



                if (modelValue != null) {
                    // read model.get()
                    modelValueGet = modelValue.get();
                }
        }
        // 0x6 is the speed bit combined with invalidate-all. When the speed field is null,
        // calculateInternetSpeed still runs, with a null argument.
        if ((dirtyFlags & 0x6L) != 0) {



                if (speedValue != null) {
                    // read speed.get()
                    speedValueGet = speedValue.get();
                }
                // read PlayLayoutUtils.calculateInternetSpeed(speed.get())
                speedGetSpeedValueGet = PlayLayoutUtils.calculateInternetSpeed(speedValueGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speed, speedGetSpeedValueGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLightStrategy, modelValueGet);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): speed
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
