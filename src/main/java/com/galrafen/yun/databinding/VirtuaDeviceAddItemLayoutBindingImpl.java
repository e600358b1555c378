/*
 * Concrete row binding that turns the selected flag into the icon's visibility and the
 * DeviceInfoBean into the name's text and colour. Setters and change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs are dirty. Observer slots 0 and 1, registered in
 * the setters, route field changes back through onFieldChange to the same bits.
 */
package com.galrafen.yun.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.util.VirtuaDeviceUtil;
import com.galrafen.yun.BR;

public class VirtuaDeviceAddItemLayoutBindingImpl extends VirtuaDeviceAddItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id: the root, the name and the icon reach bindings slots 0, 1
        // and 2 through their layout binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public VirtuaDeviceAddItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VirtuaDeviceAddItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching the indices passed to updateRegistration for select and
        // bean.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            );
        // Each mapped view's binding tag is cleared once the view has been read into a field.
        this.deviceName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.select.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-bind bit 0x4 is set; both masks in executeBindings include it, so
                // a full bind refreshes the icon and the name together.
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
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.select == variableId) {
            setSelect((ObservableField<Boolean>) variable);
        }
        else if (BR.bean == variableId) {
            setBean((DeviceInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelect(@Nullable ObservableField<Boolean> Select) {
        // Moves the change listener from the previous field to this one before storing it, so
        // updates on a replaced field no longer reach this row.
        updateRegistration(0, Select);
        this.selectState = Select;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.select);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable DeviceInfoBean Bean) {
        updateRegistration(1, Bean);
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelect((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeBean((DeviceInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelect(ObservableField<Boolean> Select, int fieldId) {
        // Only whole-object notifications count; ObservableField.set reports with BR._all, so
        // toggling the flag lands here and marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(DeviceInfoBean Bean, int fieldId) {
        // A bean notification for a single property id is ignored; only a whole-object change
        // marks the name for refresh.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> select = this.selectState;
        DeviceInfoBean bean = this.bean;
        String beanNameText = null;
        int beanNameColor = 0;
        // 0x5 is select plus full bind; for example, after setBean alone the flags are 0x2, 0x2 &
        // 0x5 is 0, and the icon is left untouched.
        long selectDirty = dirtyFlags & 0x5L;
        int selectVisibility;

        if (selectDirty != 0) {
            // safeUnbox turns a null field or a null value into false, so the icon stays hidden
            // until the flag holds true.
            boolean selectChecked = ViewDataBinding.safeUnbox(select != null ? select.get() : null);
            if (selectDirty != 0) {
                dirtyFlags |= selectChecked ? 0x40L : 0x20L;
            }
            if (!selectChecked) {
                selectVisibility = View.GONE;
            } else {
                selectVisibility = View.VISIBLE;
            }
        } else {
            // Placeholder only: setVisibility below runs under the same 0x5 mask, so this 0 is
            // never applied.
            selectVisibility = 0;
        }
        long beanDirty = dirtyFlags & 0x6L;
        if (beanDirty != 0) {
            // Both the text and the highlight choice come from VirtuaDeviceUtil, which receives
            // bean as it is, null included.
            beanNameText = VirtuaDeviceUtil.virtuaDeviceNameText(bean);
            boolean beanNameHighlighted = VirtuaDeviceUtil.virtuaDeviceNameColor(bean);
            if (beanDirty != 0) {
                dirtyFlags |= beanNameHighlighted ? 0x10L : 0x8L;
            }
            Resources resources;
            int colorId;
            // Highlighted names use font_base_color_new and the rest font_base_color_gray_new2,
            // both resolved through the root view's context.
            if (beanNameHighlighted) {
                resources = getRoot().getContext().getResources();
                colorId = R.color.font_base_color_new;
            } else {
                resources = getRoot().getContext().getResources();
                colorId = R.color.font_base_color_gray_new2;
            }
            beanNameColor = resources.getColor(colorId);
        }
        // Text and colour are set together under bit 0x2 or 0x4, the same mask that computes them,
        // so the default colour 0 is never written when the bean is clean.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.deviceName, beanNameText);
            this.deviceName.setTextColor(beanNameColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.select.setVisibility(selectVisibility);
        }
    }
    // dirty flag; 0x1 select, 0x2 bean, 0x4 pending full bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
