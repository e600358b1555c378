/*
 * Binds the multimedia day-detail layout's views to three observable fields through the Android
 * Data Binding library. Setters and observable callbacks only set bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings later takes and clears those bits in one step and writes
 * only the views whose bits are set. The selection flag sets the select button's background and
 * its label colour, the title flag sets the edit button's visibility, and the total field sets the
 * count label's text. The public constructor runs mapBindings before the private one, so every
 * view reference exists before the first invalidateAll.
 */
package com.galrafen.yun.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

/**
 * Local field ids 0 to 3 stand for selectAll, titleShow, selectTotal and bean in both
 * updateRegistration and onFieldChange, so a slot number must mean the same field in both places.
 */
public class MultimediaFileDetailsDayLayoutBindingImpl extends MultimediaFileDetailsDayLayoutBinding  {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives each id-only view its slot in the bindings array, from 5 to 18. Slots 0 to 4 hold
        // the root and the views that take binding expressions, which mapBindings finds by tag
        // rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.rv, 6);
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

    public MultimediaFileDetailsDayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the total slot count: the 5 tagged views plus the 14 ids registered in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MultimediaFileDetailsDayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching ids 0 to 3 in onFieldChange. Each cast
        // reads a fixed slot, so the argument order must stay in step with the parent
        // constructor's parameters and with the slot numbers in the static block.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatImageView) bindings[12]
            , (ConstraintLayout) bindings[11]
            , (AppCompatTextView) bindings[13]
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[18]
            , (FrameLayout) bindings[17]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[15]
            , (ConstraintLayout) bindings[14]
            , (AppCompatTextView) bindings[16]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[5]
            );
        // Drops the layout tags that mapBindings used to find these views. setRootTag then stores
        // this binding on the root so that it can be looked up from the view.
        this.edit.setTag(null);
        this.root.setTag(null);
        this.select.setTag(null);
        this.selectTotalTv.setTag(null);
        this.selectTv.setTag(null);
        this.setRootTag(root);
        // Schedules the first full bind; until it runs the views show only the layout's defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any earlier bits are replaced by bit 4. Every mask
                // tested in executeBindings (0x11, 0x12, 0x14) includes bit 4, so all three view
                // groups are rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        if (BR.selectAll == variableId) {
            // Unchecked cast: a value of the wrong type throws ClassCastException here, before any
            // state changes.
            setSelectAll((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.titleShow == variableId) {
            setTitleShow((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.selectTotal == variableId) {
            setSelectTotal((androidx.databinding.ObservableField<android.text.SpannableString>) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.galrafen.yun.bean.MediaFileListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectAll(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> SelectAll) {
        // Registers a listener under local id 0 and drops the one on any previous field, so later
        // set() calls on the field reach onFieldChange. A null field only removes the
        // registration.
        updateRegistration(0, SelectAll);
        this.selectAll = SelectAll;
        synchronized(this) {
            // Flag 0 tells the next executeBindings to recompute the select drawable and the label
            // colour.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectAll);
        // The views are not updated inside this call; the library runs executeBindings on a later
        // frame or on executePendingBindings.
        super.requestRebind();
    }
    @Override
    public void setTitleShow(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> TitleShow) {
        updateRegistration(1, TitleShow);
        this.titleShow = TitleShow;
        synchronized(this) {
            // Flag 1 affects only the edit button's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleShow);
        super.requestRebind();
    }
    @Override
    public void setSelectTotal(@Nullable androidx.databinding.ObservableField<android.text.SpannableString> SelectTotal) {
        updateRegistration(2, SelectTotal);
        this.selectTotal = SelectTotal;
        synchronized(this) {
            // Flag 2 affects only the total label's text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectTotal);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.galrafen.yun.bean.MediaFileListBean Bean) {
        this.bean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Any other slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return this.onChangeSelectAll((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return this.onChangeTitleShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return this.onChangeSelectTotal((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 3 :
                return this.onChangeBean((com.galrafen.yun.bean.MediaFileListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectAll(androidx.databinding.ObservableField<java.lang.Boolean> selectAll, int fieldId) {
        // ObservableField.set() notifies with BR._all. Any other property id on this field is
        // ignored and returns false.
        if (fieldId == com.galrafen.yun.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleShow(androidx.databinding.ObservableField<java.lang.Boolean> titleShow, int fieldId) {
        if (fieldId == com.galrafen.yun.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectTotal(androidx.databinding.ObservableField<android.text.SpannableString> selectTotal, int fieldId) {
        if (fieldId == com.galrafen.yun.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(com.galrafen.yun.bean.MediaFileListBean bean, int fieldId) {
        if (fieldId == com.galrafen.yun.BR._all) {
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
        // Reads and clears the flags in one locked step. A setter that runs while the views are
        // being written sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give this pass one consistent set of fields even if a setter replaces one
        // meanwhile.
        ObservableField<Boolean> selectAll = this.selectAll;
        ObservableField<Boolean> titleShow = this.titleShow;
        ObservableField<SpannableString> selectTotal = this.selectTotal;
        java.lang.Boolean selectAllGet = null;
        int bindingTitleShowViewVISIBLEViewGONE = 0;
        java.lang.Boolean selectAllGetViewBindingDefault2Drawable3Drawable4Boolean = false;
        java.lang.Boolean titleShowGet = null;
        java.lang.Boolean titleShowGetBindingTitleShowViewVISIBLEViewGONE = false;
        int selectAllGetViewBindingDefault2Color1Color2Color0 = 0;
        Drawable selectAllGetViewBindingDefault2Drawable3Drawable4 = null;
        SpannableString selectTotalGet = null;

        // 0x11 means flag 0 or the invalidate-all flag.
        if ((dirtyFlags & 0x11L) != 0) {



                if (selectAll != null) {
                    // read selectAll.get()
                    selectAllGet = selectAll.get();
                }
                // safeUnbox turns a null field or a null value into false. Example: selectAll is
                // null, so selectAllGet stays null, unboxes to false, and the label turns gray
                // with the plain select drawable.
                selectAllGetViewBindingDefault2Drawable3Drawable4Boolean = ViewDataBinding.safeUnbox(selectAllGet);
            if((dirtyFlags & 0x11L) != 0) {
                if(selectAllGetViewBindingDefault2Drawable3Drawable4Boolean) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x12 means flag 1 or invalidate-all.
        if ((dirtyFlags & 0x12L) != 0) {



                if (titleShow != null) {
                    // read titleShow.get()
                    titleShowGet = titleShow.get();
                }

                // A null titleShow or a null value unboxes to false, which leaves the edit button
                // VISIBLE.
                titleShowGetBindingTitleShowViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(titleShowGet);
            if((dirtyFlags & 0x12L) != 0) {
                if(titleShowGetBindingTitleShowViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // the edit button is hidden while the title is shown
                bindingTitleShowViewVISIBLEViewGONE = ((titleShowGetBindingTitleShowViewVISIBLEViewGONE) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x14 means flag 2 or invalidate-all. A null field leaves selectTotalGet null, which
        // clears the label text.
        if ((dirtyFlags & 0x14L) != 0) {



                if (selectTotal != null) {
                    // read selectTotal.get()
                    selectTotalGet = selectTotal.get();
                }
        }

        if ((dirtyFlags & 0x11L) != 0) {

                    // Both resources are looked up again on each pass that has flag 0 or
                    // invalidate-all set. true picks base_blue and multimedia_select_b; false
                    // picks the gray colour and multimedia_select.
                    selectAllGetViewBindingDefault2Color1Color2Color0 = ((selectAllGetViewBindingDefault2Drawable3Drawable4Boolean) ? (getRoot().getContext().getResources().getColor(R.color.base_blue)) : (getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second)));
                    selectAllGetViewBindingDefault2Drawable3Drawable4 = ((selectAllGetViewBindingDefault2Drawable3Drawable4Boolean) ? (getRoot().getContext().getDrawable(R.mipmap.multimedia_select_b)) : (getRoot().getContext().getDrawable(R.mipmap.multimedia_select)));
        }
        // Views are written only after every value is computed, each under the same mask that
        // computed it. Example: only titleShow was set, so dirtyFlags is 0x2 and only the edit
        // visibility is written.
        if ((dirtyFlags & 0x12L) != 0) {

                this.edit.setVisibility(bindingTitleShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                ViewBindingAdapter.setBackground(this.select, selectAllGetViewBindingDefault2Drawable3Drawable4);
                this.selectTv.setTextColor(selectAllGetViewBindingDefault2Color1Color2Color0);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectTotalTv, selectTotalGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectAll
        flag 1 (0x2L): titleShow
        flag 2 (0x4L): selectTotal
        flag 3 (0x8L): bean
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
