/*
 * Concrete binding for the all-files detail layout. It maps the 19 slots of the inflated tree
 * once, then keeps the select icon, the selectTv colour and the selection total text in step with
 * two observable variables. Changes arrive through setVariable, the typed setters, or observable
 * callbacks routed by onFieldChange. Each of these sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and only touches views
 * whose inputs changed: 0x1 is selectAll, 0x2 is selectTotal and 0x4 means everything.
 */
package com.galrafen.yun.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class MultimediaFileDetailsAllLayoutBindingImpl extends MultimediaFileDetailsAllLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 (root, select, selectTv, selectTotalTv) have no entry here. They are the
        // views bound to expressions, and the constructor clears their tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.edit, 6);
        sViewsWithIds.put(R.id.selectCl, 7);
        sViewsWithIds.put(R.id.deletCl, 8);
        sViewsWithIds.put(R.id.delete, 9);
        sViewsWithIds.put(R.id.delete_tv, 10);
        sViewsWithIds.put(R.id.downCl, 11);
        sViewsWithIds.put(R.id.down, 12);
        sViewsWithIds.put(R.id.down_tv, 13);
        sViewsWithIds.put(R.id.shareCl, 14);
        sViewsWithIds.put(R.id.share, 15);
        sViewsWithIds.put(R.id.share_tv, 16);
        sViewsWithIds.put(R.id.fl2, 17);
        sViewsWithIds.put(R.id.fl, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MultimediaFileDetailsAllLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, covering slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MultimediaFileDetailsAllLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes selectAll and slot 1 observes selectTotal, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.select.setTag(null);
        this.selectTotalTv.setTag(null);
        this.selectTv.setTag(null);
        // Ties this binding to the root view once the four expression-bound views have had their
        // tags cleared.
        setRootTag(root);
        // Every view is written on the first pass, even before any variable is set. With null
        // variables, the icon and colour take the false branch and the total text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside both variable bits, but both masks 0x5 and 0x6 include it, so
                // it forces both view groups to update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the 0x4 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. A value of the wrong type for a
        // known id fails at the cast.
        boolean variableSet = true;
        if (BR.selectAll == variableId) {
            setSelectAll((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.selectTotal == variableId) {
            setSelectTotal((androidx.databinding.ObservableField<android.text.SpannableString>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectAll(@Nullable ObservableField<Boolean> SelectAll) {
        // Moves the change listener from the old observable to the new one in slot 0, so later
        // set() calls on it reach onFieldChange.
        updateRegistration(0, SelectAll);
        this.selectAll = SelectAll;
        synchronized(this) {
            // Marks only the selectAll inputs as stale. executeBindings tests this through the 0x5
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectAll);
        super.requestRebind();
    }

    @Override
    public void setSelectTotal(@Nullable ObservableField<SpannableString> SelectTotal) {
        updateRegistration(1, SelectTotal);
        this.selectTotal = SelectTotal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectTotal);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectAll((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSelectTotal((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectAll(androidx.databinding.ObservableField<java.lang.Boolean> SelectAll, int fieldId) {
        // ObservableField notifies with BR._all when its value is set, so that is the only id that
        // dirties this field.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectTotal(androidx.databinding.ObservableField<android.text.SpannableString> SelectTotal, int fieldId) {
        // Same rule as selectAll, but it sets bit 0x2 so that only the total text is refreshed.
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
        // Snapshots and clears the bits under the lock. A change arriving during this pass then
        // sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> selectAll = this.selectAll;
        androidx.databinding.ObservableField<android.text.SpannableString> selectTotal = this.selectTotal;
        java.lang.Boolean selectAllGet = null;
        int selectAllViewSelectTvAndroidColorBaseBlueViewSelectTvAndroidColorFontBaseColorGrayNewSecond = 0;
        boolean selectAllBoolean = false;
        android.text.SpannableString selectTotalGet = null;
        android.graphics.drawable.Drawable selectAllViewOverlayImpl = null;

        // 0x5 is 0x1|0x4, so this runs when selectAll changed or everything was invalidated.
        // safeUnbox turns a null field or null value into false.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read selectAll.get()
                    selectAllGet = (selectAll != null) ? selectAll.get() : null;

                    // read safeUnbox(selectAll.get())
                    selectAllBoolean = ViewDataBinding.safeUnbox(selectAllGet);
            if((dirtyFlags & 0x5L) != 0) {
                if(selectAllBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read safeUnbox(selectAll.get()) ? @color/base_blue : @color/font_base_color_gray_new_second
                selectAllViewSelectTvAndroidColorBaseBlueViewSelectTvAndroidColorFontBaseColorGrayNewSecond = selectAllBoolean ? getRoot().getContext().getResources().getColor(R.color.base_blue) : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second);

                // read safeUnbox(selectAll.get()) ? @mipmap/multimedia_select_b : @mipmap/multimedia_select
                selectAllViewOverlayImpl = selectAllBoolean ? getRoot().getContext().getDrawable(R.mipmap.multimedia_select_b) : getRoot().getContext().getDrawable(R.mipmap.multimedia_select);
        }
        // 0x6 is 0x2|0x4, so the total text is read only when selectTotal changed or everything
        // was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read selectTotal.get()
                    selectTotalGet = (selectTotal != null) ? selectTotal.get() : null;
        }
        // Example: after setSelectAll with a field holding true, dirtyFlags is 0x1. 0x1 & 0x5 is
        // nonzero and 0x1 & 0x6 is zero, so only the select background and the selectTv colour are
        // rewritten, while selectTotalTv keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {

            // The background drawable is the one picked from selectAllBoolean above.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.select, selectAllViewOverlayImpl);
            this.selectTv.setTextColor(selectAllViewSelectTvAndroidColorBaseBlueViewSelectTvAndroidColorFontBaseColorGrayNewSecond);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // selectTotalGet stays null when the field is null, which clears the text rather than
            // keeping the old value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectTotalTv, selectTotalGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
