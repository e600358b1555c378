/*
 * Drives the device type views on the device list screen from three ObservableField<Boolean>
 * values. hasIpcType and hasNvrType show or hide the deviceIpc and deviceNvr text views, and
 * deviceType is visible when either is true. selectType swaps the two text colours and which of
 * two plain Views, mboundView3 or mboundView5, is visible. Each setter and each observed set() ORs
 * one bit into mDirtyFlags under the object lock and requests a rebind. executeBindings then reads
 * only the fields whose bits are set and writes only the affected views, counting a null field or
 * a null value as false.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class I8hDeviceListLayoutBindingImpl extends I8hDeviceListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views 6 to 10 have ids but no expressions. The tagged indexes 0 to 5 are: 0 the root, 1
     * deviceType, 2 deviceIpc, 3 and 5 the plain Views, and 4 deviceNvr.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.sl, 7);
        sViewsWithIds.put(R.id.tv, 8);
        sViewsWithIds.put(R.id.no_data, 9);
        sViewsWithIds.put(R.id.no_data_im, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView5;

    public I8hDeviceListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indexes 0 to 10, cover both the tagged views and the views in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private I8hDeviceListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots, 0 for selectType, 1 for hasNvrType and 2 for hasIpcType, matching
        // the updateRegistration calls in the setters.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (com.galrafen.yun.view.TitleViewForDeviceI8H) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.deviceIpc.setTag(null);
        this.deviceNvr.setTag(null);
        this.deviceType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all bound views from whatever
        // the variables hold, with null meaning false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and every mask in executeBindings (0x9, 0xa, 0xc,
                // 0xe) includes it.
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
        // Returns false for any id other than the three variables. A value that is not an
        // ObservableField throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.selectType == variableId) {
            setSelectType((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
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
    public void setSelectType(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> SelectType) {
        // Moves the slot-0 listener to the new field, so a later set() on it reaches
        // onChangeSelectType. Passing null just stops observing.
        updateRegistration(0, SelectType);
        this.selectType = SelectType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectType);
        super.requestRebind();
    }
    @Override
    public void setHasNvrType(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> HasNvrType) {
        // Slot 1 and bit 0x2, otherwise the same steps as setSelectType.
        updateRegistration(1, HasNvrType);
        this.hasNvrType = HasNvrType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasNvrType);
        super.requestRebind();
    }
    @Override
    public void setHasIpcType(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> HasIpcType) {
        // Slot 2 and bit 0x4, otherwise the same steps as setSelectType.
        updateRegistration(2, HasIpcType);
        this.hasIpcType = HasIpcType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasIpcType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by slot number to the handler for that variable. An unknown slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectType((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHasNvrType((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHasIpcType((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is the id for "all properties changed"
    private boolean onChangeSelectType(androidx.databinding.ObservableField<java.lang.Boolean> SelectType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1, setting bit 0x2.
     */
    private boolean onChangeHasNvrType(androidx.databinding.ObservableField<java.lang.Boolean> HasNvrType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2, setting bit 0x4.
     */
    private boolean onChangeHasIpcType(androidx.databinding.ObservableField<java.lang.Boolean> HasIpcType, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a set() during this pass leaves new bits
            // for the next rebind rather than being cleared here.
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> selectType = this.selectType;
        ObservableField<Boolean> hasNvrType = this.hasNvrType;
        ObservableField<Boolean> hasIpcType = this.hasIpcType;
        java.lang.Boolean selectTypeGet = null;
        boolean safeUnboxSelectTypeGet = false;
        int selectTypeViewVISIBLEViewGONE = 0;
        int selectTypeViewGONEViewVISIBLE = 0;
        int selectTypeFontBaseColorNewBaseBlue = 0;
        int selectTypeBaseBlueFontBaseColorNew = 0;
        java.lang.Boolean hasNvrTypeGet = null;
        boolean safeUnboxHasNvrTypeGet = false;
        int hasNvrTypeViewVISIBLEViewGONE = 0;
        java.lang.Boolean hasIpcTypeGet = null;
        boolean safeUnboxHasIpcTypeGet = false;
        int hasIpcTypeViewVISIBLEViewGONE = 0;
        boolean hasNvrTypeTrueSafeUnboxHasIpcTypeGet = false;
        int hasNvrTypeTrueSafeUnboxHasIpcTypeGetViewVISIBLEViewGONE = 0;

        // Runs when selectType changed or on invalidate-all. Example: true gives deviceIpc
        // base_blue text, deviceNvr font_base_color_new text, mboundView3 VISIBLE and mboundView5
        // GONE; false gives the reverse.
        if ((dirtyFlags & 0x9L) != 0) {
                if (selectType != null) {
                    // read selectType.get()
                    selectTypeGet = selectType.get();
                }
                // safeUnbox turns a null Boolean, whether from a null field or an unset value,
                // into false.
                safeUnboxSelectTypeGet = ViewDataBinding.safeUnbox(selectTypeGet);
            if((dirtyFlags & 0x9L) != 0) {
                if(safeUnboxSelectTypeGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read selectType.get() ? View.VISIBLE : View.GONE
                selectTypeViewVISIBLEViewGONE = ((safeUnboxSelectTypeGet) ? (View.VISIBLE) : (View.GONE));
                // read selectType.get() ? View.GONE : View.VISIBLE
                selectTypeViewGONEViewVISIBLE = ((safeUnboxSelectTypeGet) ? (View.GONE) : (View.VISIBLE));
                // read selectType.get() ? @color/font_base_color_new : @color/base_blue
                selectTypeFontBaseColorNewBaseBlue = ((safeUnboxSelectTypeGet) ? (getRoot().getContext().getResources().getColor(R.color.font_base_color_new)) : (getRoot().getContext().getResources().getColor(R.color.base_blue)));
                // read selectType.get() ? @color/base_blue : @color/font_base_color_new
                selectTypeBaseBlueFontBaseColorNew = ((safeUnboxSelectTypeGet) ? (getRoot().getContext().getResources().getColor(R.color.base_blue)) : (getRoot().getContext().getResources().getColor(R.color.font_base_color_new)));
        }
        // hasNvrType is read on 0xe, not just 0xa, because deviceType's visibility needs it even
        // when only hasIpcType changed.
        if ((dirtyFlags & 0xeL) != 0) {
                if (hasNvrType != null) {
                    // read hasNvrType.get()
                    hasNvrTypeGet = hasNvrType.get();
                }
                safeUnboxHasNvrTypeGet = ViewDataBinding.safeUnbox(hasNvrTypeGet);
            if((dirtyFlags & 0xaL) != 0) {
                if(safeUnboxHasNvrTypeGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Bit 0x40000, meaning hasNvrType is false, is what the later block checks before
            // reading hasIpcType. These higher bits live only in the local copy.
            if((dirtyFlags & 0xeL) != 0) {
                if(safeUnboxHasNvrTypeGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            // deviceNvr's own visibility is computed only when hasNvrType changed or on
            // invalidate-all.
            if((dirtyFlags & 0xaL) != 0) {
                // read hasNvrType.get() ? View.VISIBLE : View.GONE
                hasNvrTypeViewVISIBLEViewGONE = ((safeUnboxHasNvrTypeGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Reads hasIpcType when it changed or on invalidate-all; the value feeds deviceIpc's
        // visibility and the OR for deviceType.
        if ((dirtyFlags & 0xcL) != 0) {
                if (hasIpcType != null) {
                    // read hasIpcType.get()
                    hasIpcTypeGet = hasIpcType.get();
                }
                safeUnboxHasIpcTypeGet = ViewDataBinding.safeUnbox(hasIpcTypeGet);
            if((dirtyFlags & 0xcL) != 0) {
                if(safeUnboxHasIpcTypeGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read hasIpcType.get() ? View.VISIBLE : View.GONE
                hasIpcTypeViewVISIBLEViewGONE = ((safeUnboxHasIpcTypeGet) ? (View.VISIBLE) : (View.GONE));
        }
        // hasIpcType is needed for deviceType only when hasNvrType is false
        if ((dirtyFlags & 0x40000L) != 0) {
                // Trace with only hasNvrType changed (0x2): the 0xc block above is skipped. If
                // hasNvrType is false, this is the only read of hasIpcType. If it is true,
                // hasIpcTypeGet stays null and the OR is true anyway.
                if (hasIpcType != null) {
                    // read hasIpcType.get()
                    hasIpcTypeGet = hasIpcType.get();
                }
                safeUnboxHasIpcTypeGet = ViewDataBinding.safeUnbox(hasIpcTypeGet);
            // In that 0x2-only case this inner 0xc test is false, so only the value read above
            // matters.
            if((dirtyFlags & 0xcL) != 0) {
                if(safeUnboxHasIpcTypeGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // Runs for hasNvrType, hasIpcType or invalidate-all. deviceType is VISIBLE when either
        // value is true, and GONE only when both are false or null.
        if ((dirtyFlags & 0xeL) != 0) {
                // read hasNvrType.get() ? true : hasIpcType.get()
                hasNvrTypeTrueSafeUnboxHasIpcTypeGet = ((safeUnboxHasNvrTypeGet) ? (true) : (safeUnboxHasIpcTypeGet));
            if((dirtyFlags & 0xeL) != 0) {
                if(hasNvrTypeTrueSafeUnboxHasIpcTypeGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (hasNvrType.get() ? true : hasIpcType.get()) ? View.VISIBLE : View.GONE
                hasNvrTypeTrueSafeUnboxHasIpcTypeGetViewVISIBLEViewGONE = ((hasNvrTypeTrueSafeUnboxHasIpcTypeGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.deviceIpc.setTextColor(selectTypeBaseBlueFontBaseColorNew);
            this.deviceNvr.setTextColor(selectTypeFontBaseColorNewBaseBlue);
            this.mboundView3.setVisibility(selectTypeViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(selectTypeViewGONEViewVISIBLE);
        }
        // Each write block uses the narrowest mask for its inputs. So a hasIpcType-only change
        // (0x4) updates deviceIpc's visibility and deviceType, but not deviceNvr or the colours.
        if ((dirtyFlags & 0xcL) != 0) {

            this.deviceIpc.setVisibility(hasIpcTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.deviceNvr.setVisibility(hasNvrTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.deviceType.setVisibility(hasNvrTypeTrueSafeUnboxHasIpcTypeGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectType
        flag 1 (0x2L): hasNvrType
        flag 2 (0x4L): hasIpcType
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
