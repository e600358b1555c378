/*
 * Binds a GB28181ParameterBean to the multicast settings screen: a switch image, the address and
 * port rows, and the two texts inside them. setParameterBean registers the bean in slot 0, so its
 * property notifications arrive through onFieldChange. Each notification sets its own dirty bit
 * (0x2 enable, 0x4 address, 0x8 port), while replacing the bean sets 0x1. executeBindings takes
 * and clears the bits under a lock. It then redoes only the reads and view updates whose inputs
 * changed, selected by the masks 0x13, 0x15 and 0x19.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class MulticastConfigurationLayoutBindingImpl extends MulticastConfigurationLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views without bound expressions are found by id and take indexes 6 to 12. Indexes 0 to 5
        // hold the root and the views the bindings write to.
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.enble_ly, 7);
        sViewsWithIds.put(R.id.multicast_address_text, 8);
        sViewsWithIds.put(R.id.multicast_address_im, 9);
        sViewsWithIds.put(R.id.multicast_port_text, 10);
        sViewsWithIds.put(R.id.multicast_port_im, 11);
        sViewsWithIds.put(R.id.edit_fl, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public MulticastConfigurationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, five bound views and seven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MulticastConfigurationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the bean.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        // Holds the address text; index 5 likewise holds the port text.
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.multicastAddressLy.setTag(null);
        this.multicastPortLy.setTag(null);
        this.rtmpEnable.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside all three masks (0x13, 0x15 and 0x19), so every view is
                // refreshed.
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
    public boolean setVariable(int variableId, @Nullable Object variableValue)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type fails the cast.
        if (BR.parameterBean == variableId) {
            setParameterBean((com.galrafen.yun.bean.GB28181ParameterBean) variableValue);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParameterBean(@Nullable com.galrafen.yun.bean.GB28181ParameterBean ParameterBean) {
        // Listening to the bean itself is what lets onChangeParameterBean react to single property
        // changes.
        updateRegistration(0, ParameterBean);
        this.parameterBean = ParameterBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.parameterBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeParameterBean((com.galrafen.yun.bean.GB28181ParameterBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParameterBean(com.galrafen.yun.bean.GB28181ParameterBean ParameterBean, int fieldId) {
        // BR._all means the whole bean changed and reuses bit 0x1, which every mask contains. A
        // named property sets only its own bit, and an unlisted property returns false, so no
        // rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.multicastEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.multicastAddr) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.multicastPort) {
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
            mDirtyFlags = 0;
        }
        com.galrafen.yun.bean.GB28181ParameterBean parameterBean = this.parameterBean;
        java.lang.Integer parameterBeanMulticastEnable = null;
        java.lang.Integer parameterBeanMulticastPort = null;
        java.lang.String parameterBeanMulticastAddr = null;
        java.lang.String parameterBeanMulticastPortText = null;
        android.graphics.drawable.Drawable rtmpEnableDrawable = null;
        int multicastVisibility = 0;
        boolean multicastEnableValue = false;

        // 0x1f covers all five tracked bits; with none set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 is the bean, the enable flag and invalidate-all.
            if ((dirtyFlags & 0x13L) != 0) {
                if (parameterBean != null) {
                    // read parameterBean.multicastEnable
                    parameterBeanMulticastEnable = parameterBean.getMulticastEnable();
                }
                // A null bean or a null enable value unboxes to 0, so only an exact 1 turns
                // multicast on. Example: a value of 2 gives false, the switch_close image and GONE
                // rows.
                multicastEnableValue = safeUnbox(parameterBeanMulticastEnable) == 1;
                dirtyFlags |= multicastEnableValue ?  0x40L :  0x20L;
                dirtyFlags |= multicastEnableValue ?  0x100L :  0x80L;

                // The drawable is loaded from the root view's context each time this branch runs.
                rtmpEnableDrawable = getRoot().getContext().getDrawable(multicastEnableValue ? R.mipmap.switch_open : R.mipmap.switch_close);
                multicastVisibility = multicastEnableValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // With a null bean the address stays null, and that null is what the text view
            // receives.
            if ((dirtyFlags & 0x15L) != 0 && parameterBean != null) {
                // read parameterBean.multicastAddr
                parameterBeanMulticastAddr = parameterBean.getMulticastAddr();
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (parameterBean != null) {
                    // read parameterBean.multicastPort
                    parameterBeanMulticastPort = parameterBean.getMulticastPort();
                }
                // A missing port prints as "0". Example: a port of 8000 becomes the text "8000".
                parameterBeanMulticastPortText = java.lang.String.valueOf(safeUnbox(parameterBeanMulticastPort));
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, parameterBeanMulticastAddr);
        }
        // Example: a notification for multicastPort alone leaves 0x8, which passes only the 0x19
        // mask, so just the port text is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, parameterBeanMulticastPortText);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Both rows get the same visibility value here, so they are shown or hidden together.
            this.multicastAddressLy.setVisibility(multicastVisibility);
            this.multicastPortLy.setVisibility(multicastVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rtmpEnable, rtmpEnableDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parameterBean
        flag 1 (0x2L): parameterBean.multicastEnable
        flag 2 (0x4L): parameterBean.multicastAddr
        flag 3 (0x8L): parameterBean.multicastPort
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): multicastEnable != 1
        flag 6 (0x40L): multicastEnable == 1
        flag 7 (0x80L): multicastEnable != 1
        flag 8 (0x100L): multicastEnable == 1
    flag mapping end*/
}
