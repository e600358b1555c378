/*
 * Binds an RTMP settings layout to two observable fields: a port string shown in a text view and
 * an integer enable flag that controls three layouts and a switch background. Each setter
 * registers its observable in a local slot, sets a dirty bit and requests a rebind, and the
 * observable's change callback sets the same bit. executeBindings then snapshots and clears the
 * bits and updates only the views whose bits are set. Bit 0x1 belongs to the port, 0x2 to enable,
 * and 0x4 marks every binding invalid.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class RtmpConfigLayoutBindingImpl extends RtmpConfigLayoutBinding {

    /**
     * No other layouts are included, so mapBindings is given null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to slots in the bindings array: title,
     * enble_ly, rtmp_eidt and edit_fl take slots 6 to 9. The views at slots 0 to 5 carry binding
     * tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.enble_ly, 7);
        sViewsWithIds.put(R.id.rtmp_eidt, 8);
        sViewsWithIds.put(R.id.edit_fl, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public RtmpConfigLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9, and the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RtmpConfigLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: slot 0 for rtmpPort and slot 1 for enable, the
        // same indexes the setters pass to updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[6]
            );
        // mapBindings has already used the binding tags, so each tagged view's tag is reset to
        // null. setRootTag then ties this binding to the root view.
        this.clientLy.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.notDisturbLy.setTag(null);
        this.rtmpEnable.setTag(null);
        this.rtmpLy.setTag(null);
        setRootTag(root);
        // The first executeBindings must fill every view, so all bindings start out invalid.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.rtmpPort == variableId) {
            setRtmpPort((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.enable == variableId) {
            setEnable((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRtmpPort(@Nullable androidx.databinding.ObservableField<java.lang.String> RtmpPort) {
        updateRegistration(0, RtmpPort);
        this.rtmpPort = RtmpPort;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rtmpPort);
        super.requestRebind();
    }
    @Override
    public void setEnable(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Enable) {
        updateRegistration(1, Enable);
        this.enable = Enable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRtmpPort((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEnable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true, so that a rebind
     * follows. Other field ids are ignored.
     */
    private boolean onChangeRtmpPort(androidx.databinding.ObservableField<java.lang.String> RtmpPort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnable(androidx.databinding.ObservableField<java.lang.Integer> Enable, int fieldId) {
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
        // The bits are read and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> rtmpPort = this.rtmpPort;
        androidx.databinding.ObservableField<java.lang.Integer> enable = this.enable;
        java.lang.Integer rtmpEnableOrGoneEnableIntegerValueOfEnables0ViewGONEViewVISIBLE = null;
        java.lang.String userNameLocalRtmpRtmpPort = null;
        android.graphics.drawable.Drawable rtmpEnableAndroidDrawableSwitchOpenRtmpEnableAndroidDrawableSwitchClose = null;
        int rtmpEnableOrGoneEnableIntegerValueOfEnables0ViewGONEViewVISIBLE2 = 0;
        boolean rtmpEnableOrGoneEnableIntegerValueOfEnables0ViewGONEViewVISIBLE1 = false;

        // 0x5 is the port bit 0x1 plus the invalidate bit 0x4. If the field is null, the text
        // stays null.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (rtmpPort != null) {
                        // read rtmpPort.get()
                        userNameLocalRtmpRtmpPort = rtmpPort.get();
                    }
        }
        // 0x6 is the enable bit 0x2 plus 0x4. safeUnbox turns a null field or null value into 0.
        // For example, enable holding 1 gives VISIBLE and switch_open, while 0, 2 or null all give
        // GONE and switch_close.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (enable != null) {
                        // read enable.get()
                        rtmpEnableOrGoneEnableIntegerValueOfEnables0ViewGONEViewVISIBLE = enable.get();
                    }


                    // enabled when the unboxed value equals 1
                    rtmpEnableOrGoneEnableIntegerValueOfEnables0ViewGONEViewVISIBLE1 = (androidx.databinding.ViewDataBinding.safeUnbox(rtmpEnableOrGoneEnableIntegerValueOfEnables0ViewGONEViewVISIBLE)) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(rtmpEnableOrGoneEnableIntegerValueOfEnables0ViewGONEViewVISIBLE1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                    // the layouts are only shown while enabled
                    rtmpEnableOrGoneEnableIntegerValueOfEnables0ViewGONEViewVISIBLE2 = rtmpEnableOrGoneEnableIntegerValueOfEnables0ViewGONEViewVISIBLE1 ? View.VISIBLE : View.GONE;
                // The drawable is loaded from the root view's context each time the enable bits
                // are dirty.
                if (rtmpEnableOrGoneEnableIntegerValueOfEnables0ViewGONEViewVISIBLE1) {
                    rtmpEnableAndroidDrawableSwitchOpenRtmpEnableAndroidDrawableSwitchClose = getRoot().getContext().getDrawable(R.mipmap.switch_open);
                }
                else {
                    rtmpEnableAndroidDrawableSwitchOpenRtmpEnableAndroidDrawableSwitchClose = getRoot().getContext().getDrawable(R.mipmap.switch_close);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // clientLy, notDisturbLy and rtmpLy share one visibility value, and rtmpEnable gets
            // the switch drawable as its background.
            this.clientLy.setVisibility(rtmpEnableOrGoneEnableIntegerValueOfEnables0ViewGONEViewVISIBLE2);
            this.notDisturbLy.setVisibility(rtmpEnableOrGoneEnableIntegerValueOfEnables0ViewGONEViewVISIBLE2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rtmpEnable, rtmpEnableAndroidDrawableSwitchOpenRtmpEnableAndroidDrawableSwitchClose);
            this.rtmpLy.setVisibility(rtmpEnableOrGoneEnableIntegerValueOfEnables0ViewGONEViewVISIBLE2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The port text goes to the text view held at slot 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userNameLocalRtmpRtmpPort);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
