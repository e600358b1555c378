/*
 * Concrete binding that finds the layout's views, keeps the root, and turns the integer inside
 * enable into view visibility and a switch drawable. setEnable registers the observable in local
 * slot 0, so a later change to its value comes back through onFieldChange and onChangeEnable as
 * dirty bit 0x1. invalidateAll sets bit 0x2, and executeBindings redraws when either bit is set.
 * mDirtyFlags is shared between these methods and is always read or written under
 * synchronized(this). It starts as all ones, but the constructor's invalidateAll replaces that
 * with 0x2.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class Gb28181ConfigLayoutBindingImpl extends Gb28181ConfigLayoutBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of title and enble_ly to array slots 6 and 7. Slots 0 to 5 are found
        // through their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.enble_ly, 7);
    }
    /**
     * Root ConstraintLayout from slot 0; it is kept privately and has no public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public Gb28181ConfigLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, numbered 0 to 7, for the private constructor to
        // unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private Gb28181ConfigLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for enable. The slots map to fields like this:
        // 4 channelAlarmConfigLy, 3 deviceConfigLy, 7 enbleLy, 5 multicastConfigurationLy, 1
        // rtmpEnable, 2 sipLy, 6 title.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[6]
            );
        // Clears the lookup tags now that the views have been found, leaving each tag free for
        // other use.
        this.channelAlarmConfigLy.setTag(null);
        this.deviceConfigLy.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multicastConfigurationLy.setTag(null);
        this.rtmpEnable.setTag(null);
        this.sipLy.setTag(null);
        // setRootTag records this binding on the root, so a later bind on the same view can return
        // it. invalidateAll must come after that, so the first pass runs with every view in place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than OR-ing into them. Bit 0x2 alone is enough,
                // because executeBindings checks the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether from setEnable, a field change, or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.enable is handled; any other id returns false. The unchecked cast throws
        // ClassCastException if the variable is not an ObservableField.
        if (BR.enable == variableId) {
            setEnable((androidx.databinding.ObservableField<Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnable(@Nullable androidx.databinding.ObservableField<Integer> Enable) {
        // Moves the listener in slot 0 from the old observable to the new one, so that set calls
        // on the new field reach onFieldChange.
        updateRegistration(0, Enable);
        this.enable = Enable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEnable((androidx.databinding.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnable(androidx.databinding.ObservableField<Integer> Enable, int fieldId) {
        // ObservableField.set notifies with BR._all, and that case marks enable dirty. Any other
        // field id is ignored and returns false, so it causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<Integer> enable = this.enable;
        java.lang.Integer enableGet = null;
        boolean enableEnable = false;
        int enableViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable enableEnableRtmpEnableAndroidDrawableSwitchOpenRtmpEnableAndroidDrawableSwitchClose = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null field or a null value unboxes to 0 through safeUnbox. For example, a
                // value of 1 gives VISIBLE and switch_open, while 0, 2 or null give GONE and
                // switch_close.
                if (enable != null) {
                    // read enable.get()
                    enableGet = enable.get();
                }


                // read enable.get() == 1
                enableEnable = (androidx.databinding.ViewDataBinding.safeUnbox(enableGet)) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(enableEnable) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read (enable.get() == 1) ? View.VISIBLE : View.GONE
                enableViewVISIBLEViewGONE = ((enableEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read enable.get() == 1 ? @mipmap/switch_open : @mipmap/switch_close
                enableEnableRtmpEnableAndroidDrawableSwitchOpenRtmpEnableAndroidDrawableSwitchClose = ((enableEnable) ? (getRoot().getContext().getDrawable(R.mipmap.switch_open)) : (getRoot().getContext().getDrawable(R.mipmap.switch_close)));
        }
        // The four config layouts share one visibility, and rtmpEnable gets the chosen drawable as
        // its background. enbleLy and title are not changed here.
        if ((dirtyFlags & 0x3L) != 0) {

            this.channelAlarmConfigLy.setVisibility(enableViewVISIBLEViewGONE);
            this.deviceConfigLy.setVisibility(enableViewVISIBLEViewGONE);
            this.multicastConfigurationLy.setVisibility(enableViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rtmpEnable, enableEnableRtmpEnableAndroidDrawableSwitchOpenRtmpEnableAndroidDrawableSwitchClose);
            this.sipLy.setVisibility(enableViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
