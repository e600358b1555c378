/*
 * Binds two observable integer fields onto a video flip layout. The model field goes through
 * LightingConfigFragmentUtil.videoFilp to give the light-open label's text, and the value held by
 * the speed field goes through PlayLayoutUtils.calculateInternetSpeed to give the speed label's
 * text. Setters and field-change callbacks only raise bits in the shared mDirtyFlags mask and
 * request a rebind. executeBindings later takes and clears that mask under the instance lock and
 * rewrites only the labels whose bits are set. The constructor maps the inflated views into an
 * eight-slot array and ends with invalidateAll, so the first pass writes both labels.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.util.LightingConfigFragmentUtil;
import com.galrafen.yun.util.PlayLayoutUtils;
import com.galrafen.yun.BR;

public class DeviceVideoFlipLayoutBindingImpl extends DeviceVideoFlipLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 hold views reached only by id. Slots 0 to 2 are the root and the two labels
        // that carry expressions, which mapBindings finds by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.video, 4);
        sViewsWithIds.put(R.id.light_open_cl, 5);
        sViewsWithIds.put(R.id.light_open_im, 6);
        sViewsWithIds.put(R.id.fl, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceVideoFlipLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the slot array and has to exceed the largest index, 7, used here
        // and in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeviceVideoFlipLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local slots, matching id 0 (model) and id 1 (speed) in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[3]
            , (com.galrafen.yun.view.NewMediaPlayLayout) bindings[4]
            );
        // Clears the marker tags on the views with expressions, so no layout tag is left on them
        // after mapping.
        this.lightOpenTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.speed.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because both masks tested in
                // executeBindings, 0x5 and 0x6, include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until an executeBindings pass has zeroed the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ObservableField<Integer>) variable);
        }
        else if (BR.speed == variableId) {
            setSpeed((ObservableField<Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ObservableField<Integer> Model) {
        // Moves the observer at local slot 0 onto the new field, or drops it for null, so later
        // changes to that field arrive in onFieldChange.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setSpeed(@Nullable ObservableField<Integer> Speed) {
        updateRegistration(1, Speed);
        this.speedValue = Speed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.speed);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These cases must match the ids given to updateRegistration: 0 for model and 1 for speed.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeSpeed((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ObservableField<Integer> Model, int fieldId) {
        // Only a whole-object change counts. A set() that changes an ObservableField's value
        // notifies with BR._all, so it marks model dirty, and returning true lets the base class
        // schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeed(ObservableField<Integer> Speed, int fieldId) {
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
            // Copying and zeroing the mask inside the lock means a set arriving during the pass
            // raises bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer speedGet = null;
        java.lang.String lightingConfigFragmentUtilVideoFilpModelJavaLangString = null;
        java.lang.String playLayoutUtilsCalculateInternetSpeedSpeedGet = null;
        // Reads both fields once into locals, so the whole pass uses the same objects even if a
        // setter replaces one meanwhile.
        androidx.databinding.ObservableField<java.lang.Integer> model = this.model;
        androidx.databinding.ObservableField<java.lang.Integer> speed = speedValue;

        // 0x5 means model or full refresh. For example, a speed-only change leaves mask 0x2, so
        // this block and the light-label write below are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read LightingConfigFragmentUtil.videoFilp(model)
                    lightingConfigFragmentUtilVideoFilpModelJavaLangString = LightingConfigFragmentUtil.videoFilp(model);
            }
        // 0x6 means speed or full refresh. With no speed field bound, speedGet stays null, and
        // that null is what calculateInternetSpeed receives.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read speed != null
                    if (speed != null) {
                        // read speed.get()
                        speedGet = speed.get();
                    }


                    // read PlayLayoutUtils.calculateInternetSpeed(speed.get())
                    playLayoutUtilsCalculateInternetSpeedSpeedGet = PlayLayoutUtils.calculateInternetSpeed(speedGet);
            }
        if ((dirtyFlags & 0x5L) != 0) {

            // On a pass with mask 0x2 the light-label local stays null, but this write is skipped,
            // so the label keeps its previous text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lightOpenTv, lightingConfigFragmentUtilVideoFilpModelJavaLangString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speed, playLayoutUtilsCalculateInternetSpeedSpeedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): speed
        flag 2 (0x4L): null
    flag mapping end*/
}
