/*
 * Implements the device list screen binding: four ObservableField variables decide which type
 * labels are shown and which one is highlighted. Each setter registers its field under local id 0
 * to 3 and sets the matching dirty bit 0x1, 0x2, 0x4 or 0x8. onFieldChange maps later value
 * changes of a field to the same bit, and invalidateAll sets 0x10. executeBindings takes and
 * clears the bits under the lock, then recomputes only the groups whose mask holds a changed bit.
 * selectType colours the four labels and shows one marker view, while each of the three has-type
 * fields shows or hides one label.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.BR;
import com.galrafen.yun.R;

public class DeviceListNewLayoutBindingImpl extends DeviceListNewLayoutBinding  {

    /**
     * There are no included layouts. sViewsWithIds puts views addressed only by id in slots 9 to
     * 17, while slots 0 to 8 hold the root, the four labels and the four marker views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.sl, 10);
        sViewsWithIds.put(R.id.device_type, 11);
        sViewsWithIds.put(R.id.rv, 12);
        sViewsWithIds.put(R.id.virtua_device_fl, 13);
        sViewsWithIds.put(R.id.no_data, 14);
        sViewsWithIds.put(R.id.no_data_im, 15);
        sViewsWithIds.put(R.id.retry_get_list, 16);
        sViewsWithIds.put(R.id.fl, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each marker view pairs with the label in the slot before it: mboundView2 with deviceIpc,
     * mboundView4 with deviceNvr, mboundView6 with deviceCustom, and mboundView8 with tvToBeAdded.
     * Each marker is VISIBLE only while its label is the selected type.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView8;

    public DeviceListNewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 18 covers slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DeviceListNewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed objects, one per ObservableField variable. Each cast fails
        // with ClassCastException if its slot holds another view type.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (com.galrafen.yun.view.TitleViewForDevice) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[13]
            );
        // Tags of the slot 0 to 8 views are cleared once mapped; the views in slots 9 to 17 keep
        // theirs.
        this.deviceCustom.setTag(null);
        this.deviceIpc.setTag(null);
        this.deviceNvr.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.tvToBeAdded.setTag(null);
        setRootTag(root);
        // Schedules a first bind. With no fields set, every has-type flag unboxes to false and
        // selectType to 0, so the IPC, NVR and custom labels are GONE and the IPC label is
        // coloured as selected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces any pending bits. 0x10 is in each of the masks 0x11,
                // 0x12, 0x14 and 0x18, so every group is recomputed.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setter, and unknown ids return false. A value
        // that is not an ObservableField throws ClassCastException, while its element type is not
        // checked here because of generic erasure.
        boolean variableSet = true;
        if (BR.hasCustomizeType == variableId) {
            setHasCustomizeType((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.selectType == variableId) {
            setSelectType((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.hasNvrType == variableId) {
            setHasNvrType((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.hasIpcType == variableId) {
            setHasIpcType((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasCustomizeType(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> HasCustomizeType) {
        // Local id n always pairs with dirty bit 1 << n: id 0 with 0x1 here, 1 with 0x2, 2 with
        // 0x4 and 3 with 0x8. updateRegistration also drops the listener from the previously set
        // field.
        updateRegistration(0, HasCustomizeType);
        this.hasCustomizeType = HasCustomizeType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable itself was replaced, separately from
        // the rebind requested next.
        notifyPropertyChanged(BR.hasCustomizeType);
        super.requestRebind();
    }
    @Override
    public void setSelectType(@Nullable androidx.databinding.ObservableField<java.lang.Integer> SelectType) {
        updateRegistration(1, SelectType);
        this.selectType = SelectType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectType);
        super.requestRebind();
    }
    @Override
    public void setHasNvrType(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> HasNvrType) {
        updateRegistration(2, HasNvrType);
        this.hasNvrType = HasNvrType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasNvrType);
        super.requestRebind();
    }
    @Override
    public void setHasIpcType(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> HasIpcType) {
        updateRegistration(3, HasIpcType);
        this.hasIpcType = HasIpcType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hasIpcType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered field by its local id; ids outside 0 to 3 report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeHasCustomizeType((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSelectType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeHasNvrType((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHasIpcType((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports through notifyChange, which arrives with the all-properties id,
     * so that is the only id that sets a bit. Any other id returns false and triggers no rebind.
     */
    private boolean onChangeHasCustomizeType(androidx.databinding.ObservableField<java.lang.Boolean> HasCustomizeType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectType(androidx.databinding.ObservableField<java.lang.Integer> SelectType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasNvrType(androidx.databinding.ObservableField<java.lang.Boolean> HasNvrType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasIpcType(androidx.databinding.ObservableField<java.lang.Boolean> HasIpcType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock lets a change made during this pass set new bits for
        // the next pass rather than be wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass uses the same four references.
        ObservableField<Boolean> hasCustomizeType = this.hasCustomizeType;
        ObservableField<Integer> selectType = this.selectType;
        ObservableField<Boolean> hasNvrType = this.hasNvrType;
        ObservableField<Boolean> hasIpcType = this.hasIpcType;
        int hasCustomizeTypeViewVISIBLEViewGONE = 0;
        int hasNvrTypeViewVISIBLEViewGONE = 0;
        int hasIpcTypeViewVISIBLE = 0;
        int deviceIpcTextColor = 0;
        int deviceNvrTextColor = 0;
        int deviceCustomTextColor = 0;
        int tvToBeAddedTextColor = 0;
        int mboundView2Visibility = 0;
        int mboundView4Visibility = 0;
        int mboundView6Visibility = 0;
        int mboundView8Visibility = 0;

        // 0x11 means hasCustomizeType was replaced or changed, or invalidateAll ran.
        if ((dirtyFlags & 0x11L) != 0) {
            Boolean hasCustomizeTypeGet = null;

            if (hasCustomizeType != null) {
                // read hasCustomizeType.get()
                hasCustomizeTypeGet = hasCustomizeType.get();
            }

            // safeUnbox turns a null Boolean into false, so a missing field or a null value hides
            // deviceCustom.
            boolean safeUnboxHasCustomizeTypeGet = ViewDataBinding.safeUnbox(hasCustomizeTypeGet);
            // These branch bits are recorded in the local copy only; which views get written is
            // decided by the masks 0x11, 0x12, 0x14 and 0x18 further down.
            if((dirtyFlags & 0x11L) != 0) {
                if(safeUnboxHasCustomizeTypeGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            hasCustomizeTypeViewVISIBLEViewGONE = ((safeUnboxHasCustomizeTypeGet) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x12 means selectType changed or invalidateAll ran; this one group yields all four text
        // colours and all four marker visibilities.
        if ((dirtyFlags & 0x12L) != 0) {
            Integer selectTypeGet = null;

            if (selectType != null) {
                // read selectType.get()
                selectTypeGet = selectType.get();
            }

            // selectType 0: IPC, 1: NVR, 2: custom, 3: to be added
            int safeUnboxSelectTypeGet = ViewDataBinding.safeUnbox(selectTypeGet);
            // A null field or value unboxes to 0 and so selects IPC. A value outside 0 to 3, say
            // 5, matches none of the four tests, leaving every label unhighlighted and every
            // marker GONE.
            boolean selectTypeNvr = (safeUnboxSelectTypeGet) == (1);
            boolean selectTypeIpc = (safeUnboxSelectTypeGet) == (0);
            boolean selectTypeToBeAdded = (safeUnboxSelectTypeGet) == (3);
            boolean selectTypeCustom = (safeUnboxSelectTypeGet) == (2);
            // Each of the four tests records its branch as two bits in the same local copy; the
            // view writes below depend only on the low mask bits.
            if((dirtyFlags & 0x12L) != 0) {
                if(selectTypeNvr) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(selectTypeIpc) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(selectTypeToBeAdded) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(selectTypeCustom) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                }
            }

            // The selected label takes base_blue and the others take font_base_color_new, with the
            // colours looked up through the root view's context on every pass. Example: selectType
            // 1 gives deviceNvr base_blue and mboundView4 VISIBLE, while deviceIpc, deviceCustom
            // and tvToBeAdded take font_base_color_new and their markers go GONE.
            deviceNvrTextColor = ((selectTypeNvr) ? (getRoot().getContext().getResources().getColor(R.color.base_blue)) : (getRoot().getContext().getResources().getColor(R.color.font_base_color_new)));
            mboundView4Visibility = ((selectTypeNvr) ? (View.VISIBLE) : (View.GONE));
            mboundView2Visibility = ((selectTypeIpc) ? (View.VISIBLE) : (View.GONE));
            deviceIpcTextColor = ((selectTypeIpc) ? (getRoot().getContext().getResources().getColor(R.color.base_blue)) : (getRoot().getContext().getResources().getColor(R.color.font_base_color_new)));
            tvToBeAddedTextColor = ((selectTypeToBeAdded) ? (getRoot().getContext().getResources().getColor(R.color.base_blue)) : (getRoot().getContext().getResources().getColor(R.color.font_base_color_new)));
            mboundView8Visibility = ((selectTypeToBeAdded) ? (View.VISIBLE) : (View.GONE));
            mboundView6Visibility = ((selectTypeCustom) ? (View.VISIBLE) : (View.GONE));
            deviceCustomTextColor = ((selectTypeCustom) ? (getRoot().getContext().getResources().getColor(R.color.base_blue)) : (getRoot().getContext().getResources().getColor(R.color.font_base_color_new)));
        }
        // 0x14 means hasNvrType changed or invalidateAll ran; a null field or value hides
        // deviceNvr.
        if ((dirtyFlags & 0x14L) != 0) {
            Boolean hasNvrTypeGet = null;

            if (hasNvrType != null) {
                // read hasNvrType.get()
                hasNvrTypeGet = hasNvrType.get();
            }

            boolean safeUnboxHasNvrTypeGet = ViewDataBinding.safeUnbox(hasNvrTypeGet);
            if((dirtyFlags & 0x14L) != 0) {
                if(safeUnboxHasNvrTypeGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            hasNvrTypeViewVISIBLEViewGONE = ((safeUnboxHasNvrTypeGet) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x18 means hasIpcType changed or invalidateAll ran; a null field or value likewise hides
        // deviceIpc.
        if ((dirtyFlags & 0x18L) != 0) {
            Boolean hasIpcTypeGet = null;

            if (hasIpcType != null) {
                // read hasIpcType.get()
                hasIpcTypeGet = hasIpcType.get();
            }

            boolean safeUnboxHasIpcTypeGet = ViewDataBinding.safeUnbox(hasIpcTypeGet);
            if((dirtyFlags & 0x18L) != 0) {
                if(safeUnboxHasIpcTypeGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            hasIpcTypeViewVISIBLE = ((safeUnboxHasIpcTypeGet) ? (View.VISIBLE) : (View.GONE));
        }
        // The eight selectType-driven writes run together under 0x12, so a change to a has-type
        // field alone leaves the colours and markers untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            this.deviceCustom.setTextColor(deviceCustomTextColor);
            this.deviceIpc.setTextColor(deviceIpcTextColor);
            this.deviceNvr.setTextColor(deviceNvrTextColor);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.mboundView8.setVisibility(mboundView8Visibility);
            this.tvToBeAdded.setTextColor(tvToBeAddedTextColor);
        }
        // Label visibility is written apart from label colour. A label can be GONE yet coloured as
        // selected, as in the first bind with selectType 0 and hasIpcType unset.
        if ((dirtyFlags & 0x11L) != 0) {
            this.deviceCustom.setVisibility(hasCustomizeTypeViewVISIBLEViewGONE);
        }
        // Written only under 0x18, so replacing hasNvrType or hasCustomizeType leaves deviceIpc's
        // visibility as it was.
        if ((dirtyFlags & 0x18L) != 0) {
            this.deviceIpc.setVisibility(hasIpcTypeViewVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.deviceNvr.setVisibility(hasNvrTypeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasCustomizeType
        flag 1 (0x2L): selectType
        flag 2 (0x4L): hasNvrType
        flag 3 (0x8L): hasIpcType
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
