/*
 * Keeps the views of a title layout in step with three observable fields: the search text, an
 * isSearch switch and a type switch. Each setter registers its ObservableField under a local slot,
 * sets a dirty bit and schedules a rebind. onFieldChange sets the same bit when the field's value
 * changes. executeBindings takes and clears the bits under the lock and updates only the views
 * whose inputs changed. Text typed into the search EditText flows back into the search field
 * through an inverse listener, which is attached only on a full rebind.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class TitleViewDeviceI8hLayoutBindingImpl extends TitleViewDeviceI8hLayoutBinding {

    /**
     * This layout has no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids that carry no binding expression to slots 6 to 12 of the bindings array. Slots
        // 0 to 5 are left for the tagged views that the constructor reads and untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_device, 6);
        sViewsWithIds.put(R.id.to_p2p, 7);
        sViewsWithIds.put(R.id.search_device, 8);
        sViewsWithIds.put(R.id.title_tv, 9);
        sViewsWithIds.put(R.id.cancle, 10);
        sViewsWithIds.put(R.id.search_cl, 11);
        sViewsWithIds.put(R.id.search_im, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of search.getText()
            //         is search.setText(value)
            String multi = TextViewBindingAdapter.getTextString(search);
            // The field is read when the edit happens, so after a later setSearch, typed text goes
            // into the new field. If no field is set, the text is dropped. Setting the field fires
            // onFieldChange, which schedules a rebind of the EditText.
            ObservableField<String> multiAutoLink = TitleViewDeviceI8hLayoutBindingImpl.this.searchText;
            boolean hasObservable = multiAutoLink != null;
            if (hasObservable) {
                multiAutoLink.set(multi);
            }
        }
    };

    /**
     * Sizes the bindings array at 13 so that slots 0 to 12 fit. A slot number above 12 in
     * sViewsWithIds would need this count raised.
     */
    public TitleViewDeviceI8hLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TitleViewDeviceI8hLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the ids 0, 1 and 2 that the setters pass
        // to updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Clears the tags the layout put on bound views so they are not read as binding tags
        // again. setRootTag then links the root view to this binding.
        this.clear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.p2pModel.setTag(null);
        this.search.setTag(null);
        setRootTag(root);
        // Starts the first full bind. Bit 0x8 is part of every mask in executeBindings, so every
        // view is set and the text watcher is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone means a full rebind, because every mask
                // in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones value the field starts with.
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
        if (BR.search == variableId) {
            setSearch((ObservableField<String>) variable);
        }
        else if (BR.isSearch == variableId) {
            setIsSearch((ObservableField<Boolean>) variable);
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
    public void setSearch(@Nullable ObservableField<String> Search) {
        // Moves listener slot 0 from the old field to the new one, so later changes arrive in
        // onFieldChange as localFieldId 0. A null field only unregisters.
        updateRegistration(0, Search);
        this.searchText = Search;
        synchronized(this) {
            // Bit 0x1 stands for the search text. executeBindings tests it through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once. Several setter
        // calls in a row are therefore combined into one pass.
        notifyPropertyChanged(BR.search);
        super.requestRebind();
    }
    @Override
    public void setIsSearch(@Nullable ObservableField<Boolean> IsSearch) {
        updateRegistration(1, IsSearch);
        this.isSearch = IsSearch;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSearch);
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
                return onChangeSearch((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeIsSearch((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeType((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearch(ObservableField<String> Search, int fieldId) {
        // Only a whole-value change, BR._all (which ObservableField.set reports), marks the bit.
        // Any other field id returns false, and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsSearch(ObservableField<Boolean> IsSearch, int fieldId) {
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
        // Copies and zeroes the bits in one locked step. A change that arrives while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> search1 = this.searchText;
        int isSearchMboundView3AndroidViewViewVISIBLEMboundView3AndroidViewViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> type = this.type;
        androidx.databinding.ObservableField<java.lang.Boolean> isSearch = this.isSearch;
        java.lang.String searchGet = null;
        int isSearchMboundView2AndroidViewViewGONEMboundView2AndroidViewViewVISIBLE = 0;
        boolean searchEmpty = false;
        int typeFlagResourceColorBaseBlueFlagResourceColorFontBaseColorGrayNew = 0;
        boolean isSearchGet = false;
        boolean typeGet = false;
        int searchEmptyViewGONEVISIBLE = 0;

        // Mask 0x9 is the search bit plus the full-rebind bit. Example: after only setSearch the
        // bits are 0x1. 0x1 & 0x9 is nonzero, so this block runs, but 0x1 & 0xa and 0x1 & 0xc are
        // zero, so the isSearch and type views keep their values.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read search.get()
                    if (search1 != null) {
                        // If the search field is null, searchGet stays null and the EditText is
                        // later set from null.
                        searchGet = search1.get();
                    }
                    // read Utils.textIsEmpty(search.get())
                    searchEmpty = com.galrafen.yun.util.Utils.textIsEmpty(searchGet);
                if((dirtyFlags & 0x9L) != 0) {
                    if(searchEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read Utils.textIsEmpty(search.get()) ? View.GONE : View.VISIBLE
                    searchEmptyViewGONEVISIBLE = ((searchEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {



                    // read isSearch.get()
                    if (isSearch != null) {
                        // safeUnbox turns a null value into false, and a null isSearch field also
                        // leaves false. Example: true hides mboundView2 and shows mboundView3, and
                        // false does the reverse, so exactly one of the two Groups is visible.
                        isSearchGet = safeUnbox(isSearch.get());
                    }
                if((dirtyFlags & 0xaL) != 0) {
                    if(isSearchGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read isSearch.get() ? View.VISIBLE : View.GONE
                    isSearchMboundView3AndroidViewViewVISIBLEMboundView3AndroidViewViewGONE = ((isSearchGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isSearch.get() ? View.GONE : View.VISIBLE
                    isSearchMboundView2AndroidViewViewGONEMboundView2AndroidViewViewVISIBLE = ((isSearchGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                    // read type.get()
                    if (type != null) {
                        // A true value picks base_blue for p2pModel's text color. False, a null
                        // value or a null type field picks font_base_color_gray_new. The color is
                        // looked up from the root view's resources on each pass that covers bit
                        // 0x4 or 0x8.
                        typeGet = safeUnbox(type.get());
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(typeGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read type.get() ? @color/base_blue : @color/font_base_color_gray_new
                    typeFlagResourceColorBaseBlueFlagResourceColorFontBaseColorGrayNew = ((typeGet) ? (getRoot().getContext().getResources().getColor(R.color.base_blue)) : (getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new)));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // clear is GONE when Utils.textIsEmpty reports the search text empty and VISIBLE
            // otherwise. The EditText and clear are updated in the same block, so they change
            // together.
            this.clear.setVisibility(searchEmptyViewGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.search, searchGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The two Groups always get opposite visibilities computed from the same isSearchGet.
            this.mboundView2.setVisibility(isSearchMboundView2AndroidViewViewGONEMboundView2AndroidViewViewVISIBLE);
            this.mboundView3.setVisibility(isSearchMboundView3AndroidViewViewVISIBLEMboundView3AndroidViewViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.p2pModel.setTextColor(typeFlagResourceColorBaseBlueFlagResourceColorFontBaseColorGrayNew);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when bit 0x8 is set, that is after invalidateAll, so the watcher is
            // installed once per full rebind rather than on every change. The three null callbacks
            // leave the inverse listener as the only reaction to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.search, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchandroidTextAttrChanged);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): search
        flag 1 (0x2L): isSearch
        flag 2 (0x4L): type
        flag 3 (0x8L): null
        flags 4, 5, 8, 9: isSearch.get() branches
        flags 6, 7: Utils.textIsEmpty(search.get()) branches
        flags 10, 11: type.get() branches
    flag mapping end*/
}
