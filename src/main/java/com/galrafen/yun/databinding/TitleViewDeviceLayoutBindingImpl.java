/*
 * Keeps the views of title_view_device_layout in step with three observable fields: dropDown, the
 * search text and type. Each setter registers its field under a local slot, sets a dirty bit and
 * schedules a rebind, and onFieldChange sets the same bit when the field's value changes.
 * executeBindings takes and clears the bits under the lock and updates only the affected views:
 * the dropdown icon, the clear button and search text, and the two mode labels' colors. Edits in
 * the search EditText flow back through an inverse listener that is attached on a full rebind.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class TitleViewDeviceLayoutBindingImpl extends TitleViewDeviceLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids without binding expressions take slots 6 to 13. Slots 0 to 5 hold the bound views
        // the constructor reads and untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sacn_qr_code, 6);
        sViewsWithIds.put(R.id.add_device, 7);
        sViewsWithIds.put(R.id.search_device, 8);
        sViewsWithIds.put(R.id.title_tv, 9);
        sViewsWithIds.put(R.id.dropdown, 10);
        sViewsWithIds.put(R.id.cancle, 11);
        sViewsWithIds.put(R.id.search_cl, 12);
        sViewsWithIds.put(R.id.search_im, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of search.getText()
            //         is search.setText(value)
            String multi = TextViewBindingAdapter.getTextString(search);
            ObservableField<String> multiAutoLink = TitleViewDeviceLayoutBindingImpl.this.search1;
            boolean hasObservable = multiAutoLink != null;
            if (hasObservable) {
                multiAutoLink.set(multi);
            }
        }
    };

    public TitleViewDeviceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots hold indices 0 to 13, the highest being search_im at 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TitleViewDeviceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By position, clear comes from slot 5, ipModel from 2, p2pModel from 1 and search from 4.
        // The root is slot 0 and mboundView3 is slot 3. The 3 is the count of observable slots.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        this.clear.setTag(null);
        this.ipModel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.p2pModel.setTag(null);
        this.search.setTag(null);
        setRootTag(root);
        // Bit 0x8 is in every mask below, so the first pass sets every view and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown BR ids return false. A wrong runtime type fails the cast with a
        // ClassCastException.
        if (BR.dropDown == variableId) {
            setDropDown((ObservableField<Boolean>) variable);
        }
        else if (BR.search == variableId) {
            setSearch((ObservableField<String>) variable);
        }
        else if (BR.type == variableId) {
            setType((ObservableField<Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDropDown(@Nullable ObservableField<Boolean> DropDown) {
        // Bit order here is dropDown 0x1, search 0x2, type 0x4. The masks in executeBindings
        // depend on this order.
        updateRegistration(0, DropDown);
        this.dropDown = DropDown;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dropDown);
        super.requestRebind();
    }
    @Override
    public void setSearch(@Nullable ObservableField<String> Search) {
        // Registers the search field under slot 1. Changes to it then reach onFieldChange as
        // localFieldId 1.
        updateRegistration(1, Search);
        this.search1 = Search;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.search);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable ObservableField<Boolean> Type) {
        updateRegistration(2, Type);
        this.type = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDropDown((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeSearch((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeType((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDropDown(ObservableField<Boolean> DropDown, int fieldId) {
        // Only BR._all, which ObservableField.set reports, marks the bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearch(ObservableField<String> Search, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType(ObservableField<Boolean> Type, int fieldId) {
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
            // Snapshot and reset happen together under the lock. Bits set during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> dropDown = this.dropDown;
        int ipModelFlagResourceColorFontBaseColorGrayNewFlagResourceColorBaseBlue = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> type = this.type;
        androidx.databinding.ObservableField<java.lang.String> search1 = this.search1;
        int p2pModelFlagResourceColorFontBaseColorGrayNewFlagResourceColorBaseBlue = 0;
        java.lang.String search1Get = null;
        boolean search1Empty = false;
        boolean typeGet = false;
        int search1EmptyViewGONEVISIBLE = 0;
        android.graphics.drawable.Drawable dropDownBooleanDrawableMipmapDropDownBlueDrawableMipmapDropDown = null;
        boolean dropDownGet = false;

        // Mask 0x9 is the dropDown bit or a full rebind. Example: after only setType the bits are
        // 0x4, so this block and the search block (mask 0xa) are skipped and only the colors are
        // recomputed.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read dropDown.get()
                    if (dropDown != null) {
                        // True picks the drop_down_blue mipmap, and false or null picks drop_down.
                        // The chosen drawable becomes mboundView3's background.
                        dropDownGet = safeUnbox(dropDown.get());
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(dropDownGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read dropDown.get() ? @mipmap/drop_down_blue : @mipmap/drop_down
                    dropDownBooleanDrawableMipmapDropDownBlueDrawableMipmapDropDown = ((dropDownGet) ? (getRoot().getContext().getDrawable(R.mipmap.drop_down_blue)) : (getRoot().getContext().getDrawable(R.mipmap.drop_down)));
        }
        if ((dirtyFlags & 0xaL) != 0) {



                    // read search.get()
                    if (search1 != null) {
                        // If the search field is null, search1Get stays null and the EditText is
                        // set from null.
                        search1Get = search1.get();
                    }
                    // read Utils.textIsEmpty(search.get())
                    search1Empty = com.galrafen.yun.util.Utils.textIsEmpty(search1Get);
                if((dirtyFlags & 0xaL) != 0) {
                    if(search1Empty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read Utils.textIsEmpty(search.get()) ? View.GONE : View.VISIBLE
                    search1EmptyViewGONEVISIBLE = ((search1Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                    // read type.get()
                    if (type != null) {
                        // The two colors are always opposite. Example: type true makes p2pModel
                        // base_blue and ipModel font_base_color_gray_new. False, a null value or a
                        // null field swaps them.
                        typeGet = safeUnbox(type.get());
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(typeGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read type.get() ? @color/base_blue : @color/font_base_color_gray_new
                    p2pModelFlagResourceColorFontBaseColorGrayNewFlagResourceColorBaseBlue = ((typeGet) ? (getRoot().getContext().getResources().getColor(R.color.base_blue)) : (getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new)));
                    // read type.get() ? @color/font_base_color_gray_new : @color/base_blue
                    ipModelFlagResourceColorFontBaseColorGrayNewFlagResourceColorBaseBlue = ((typeGet) ? (getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new)) : (getRoot().getContext().getResources().getColor(R.color.base_blue)));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // clear is GONE when Utils.textIsEmpty reports the text empty and VISIBLE otherwise.
            // It is updated together with the EditText.
            this.clear.setVisibility(search1EmptyViewGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.search, search1Get);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both labels are updated in the same block, so only one of them carries base_blue.
            this.ipModel.setTextColor(ipModelFlagResourceColorFontBaseColorGrayNewFlagResourceColorBaseBlue);
            this.p2pModel.setTextColor(p2pModelFlagResourceColorFontBaseColorGrayNewFlagResourceColorBaseBlue);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The drawable is set as a background, not as the ImageView's source image.
            ViewBindingAdapter.setBackground(this.mboundView3, dropDownBooleanDrawableMipmapDropDownBlueDrawableMipmapDropDown);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only when bit 0x8 is set, that is after invalidateAll. Only the inverse
            // listener reacts to edits, because the three other callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.search, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchandroidTextAttrChanged);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dropDown
        flag 1 (0x2L): search
        flag 2 (0x4L): type
        flag 3 (0x8L): null
        flags 4, 5: Utils.textIsEmpty(search.get()) branches
        flags 6, 7: dropDown.get() branches
        flags 8, 9, 10, 11: type.get() branches
    flag mapping end*/
}
