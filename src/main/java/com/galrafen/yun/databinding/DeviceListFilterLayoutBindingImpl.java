/*
 * Drives the device-list filter bar from three observable fields. sort and mode are integers that
 * decide which option views look selected, and total is a string shown in the total view. Each
 * setter or field change only ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears the bits, reads the current values and picks drawables and colors
 * from the root view's Context. It applies them only to the view groups whose bits were set. The
 * constructor maps the views, clears their tags and invalidates everything, so the first pass
 * styles every option.
 */
package com.galrafen.yun.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class DeviceListFilterLayoutBindingImpl extends DeviceListFilterLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three unbound views get fixed slots 7 to 9. Slots 0 to 6 hold the root and the
        // six views whose tags are cleared below, so mapBindings is told 10.
        sViewsWithIds.put(R.id.tv, 7);
        sViewsWithIds.put(R.id.gl, 8);
        sViewsWithIds.put(R.id.tv2, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceListFilterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DeviceListFilterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched observables, matching registration ids 0 (sort), 1 (mode) and
        // 2 (total).
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modeBig.setTag(null);
        this.modeSmall.setTag(null);
        this.sortDefault.setTag(null);
        this.sortOnline.setTag(null);
        this.sortUser.setTag(null);
        this.total.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8. Every group mask in executeBindings (0x9,
                // 0xa, 0xc) includes 0x8, so all three groups refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including invalidate-all, means a change has not yet been applied to
            // the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 216, 196 and 236 are the binding ids of the sort, mode and total variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Checks sort, then mode, then total; an unknown id returns false and changes nothing. A
        // field whose element type differs from the declared one passes this unchecked cast and
        // only fails when executeBindings reads its value.
        boolean variableSet = true;
        if (BR.sort == variableId) {
            setSort((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.mode == variableId) {
            setMode((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.total == variableId) {
            setTotal((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSort(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Sort) {
        // Registration id 0 ties this field to onChangeSort through onFieldChange, and bit 0x1
        // marks the sort group dirty.
        updateRegistration(0, Sort);
        this.sortValue = Sort;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sort);
        super.requestRebind();
    }
    @Override
    public void setMode(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Mode) {
        // Same pattern as setSort, with registration id 1 and bit 0x2.
        updateRegistration(1, Mode);
        this.modeValue = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable androidx.databinding.ObservableField<java.lang.String> Total) {
        // Same pattern as setSort, with registration id 2 and bit 0x4.
        updateRegistration(2, Total);
        this.totalValue = Total;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.total);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the registration id chosen in the setters. An id outside 0 to 2 returns
        // false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSort((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMode((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSort(androidx.databinding.ObservableField<java.lang.Integer> Sort, int fieldId) {
        // Only BR._all, reported when ObservableField.set runs, marks the group dirty. Returning
        // true asks for a rebind, and other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMode(androidx.databinding.ObservableField<java.lang.Integer> Mode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotal(androidx.databinding.ObservableField<java.lang.String> Total, int fieldId) {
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
            // Snapshot and clear under the lock, so a change arriving during the view updates sets
            // new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Integer> sortValue = this.sortValue;
        ObservableField<Integer> modeValue = this.modeValue;
        ObservableField<String> totalValue = this.totalValue;
        Integer sortGet = null;
        Integer modeGet = null;
        String totalGet = null;
        Drawable sortUserBackground = null;
        Drawable sortDefaultBackground = null;
        Drawable sortOnlineBackground = null;
        int sortUserTextColor = 0;
        int sortDefaultTextColor = 0;
        int sortOnlineTextColor = 0;
        Drawable modeBigBackground = null;
        Drawable modeSmallBackground = null;
        int modeBigTextColor = 0;
        int modeSmallTextColor = 0;

        // 0x9 is the sort bit plus invalidate-all.
        if ((dirtyFlags & 0x9L) != 0) {



                if (sortValue != null) {
                    // read sort.get()
                    sortGet = sortValue.get();
                }


                // read safeUnbox(sort.get())
                int sortInt = ViewDataBinding.safeUnbox(sortGet);
                // safeUnbox turns a null field or null value into 0, so an unset sort shows
                // Default as selected. For example, sort 2 makes only sortUser selected, and any
                // value other than 0, 1 or 2 leaves all three options unselected.
                boolean sortIsUser = sortInt == 2;
                boolean sortIsDefault = sortInt == 0;
                boolean sortIsOnline = sortInt == 1;
            if((dirtyFlags & 0x9L) != 0) {
                if(sortIsUser) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(sortIsDefault) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(sortIsOnline) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
            }


                // the selected sort option is highlighted, the others use the plain background and gray text
                sortUserBackground = sortIsUser ? getRoot().getContext().getDrawable(R.drawable.rounded_rectangle_secondary_color) : getRoot().getContext().getDrawable(R.drawable.rounded_rectangle_ui_bg_color);
                // The drawables and colors are looked up again from the root's Context on every
                // pass in which the sort group is dirty.
                sortUserTextColor = sortIsUser ? getRoot().getContext().getResources().getColor(R.color.base_blue) : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second);
                sortDefaultBackground = sortIsDefault ? getRoot().getContext().getDrawable(R.drawable.rounded_rectangle_secondary_color) : getRoot().getContext().getDrawable(R.drawable.rounded_rectangle_ui_bg_color);
                sortDefaultTextColor = sortIsDefault ? getRoot().getContext().getResources().getColor(R.color.base_blue) : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second);
                sortOnlineBackground = sortIsOnline ? getRoot().getContext().getDrawable(R.drawable.rounded_rectangle_secondary_color) : getRoot().getContext().getDrawable(R.drawable.rounded_rectangle_ui_bg_color);
                sortOnlineTextColor = sortIsOnline ? getRoot().getContext().getResources().getColor(R.color.base_blue) : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second);
        }
        // 0xa is the mode bit plus invalidate-all.
        if ((dirtyFlags & 0xaL) != 0) {



                if (modeValue != null) {
                    // read mode.get()
                    modeGet = modeValue.get();
                }


                // read safeUnbox(mode.get())
                int modeInt = ViewDataBinding.safeUnbox(modeGet);
                // As with sort, null becomes 0, so an unset mode shows Big as selected. A mode of
                // 1 selects Small, and any other value, such as 2 or -1, leaves both options
                // unselected.
                boolean modeIsBig = modeInt == 0;
                boolean modeIsSmall = modeInt == 1;
            if((dirtyFlags & 0xaL) != 0) {
                if(modeIsBig) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(modeIsSmall) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // the selected display mode is highlighted, the other uses the plain background and gray text
                modeBigBackground = modeIsBig ? getRoot().getContext().getDrawable(R.drawable.rounded_rectangle_secondary_color) : getRoot().getContext().getDrawable(R.drawable.rounded_rectangle_ui_bg_color);
                modeBigTextColor = modeIsBig ? getRoot().getContext().getResources().getColor(R.color.base_blue) : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second);
                modeSmallTextColor = modeIsSmall ? getRoot().getContext().getResources().getColor(R.color.base_blue) : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second);
                modeSmallBackground = modeIsSmall ? getRoot().getContext().getDrawable(R.drawable.rounded_rectangle_secondary_color) : getRoot().getContext().getDrawable(R.drawable.rounded_rectangle_ui_bg_color);
        }
        // 0xc is the total bit plus invalidate-all. A null field leaves totalGet null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (totalValue != null) {
                    // read total.get()
                    totalGet = totalValue.get();
                }
        }
        // Each group of views is touched only when its own mask matches, so a total-only change
        // leaves the mode and sort styles as they were.
        if ((dirtyFlags & 0xaL) != 0) {

            this.modeBig.setTextColor(modeBigTextColor);
            ViewBindingAdapter.setBackground(this.modeBig, modeBigBackground);
            this.modeSmall.setTextColor(modeSmallTextColor);
            ViewBindingAdapter.setBackground(this.modeSmall, modeSmallBackground);
        }
        // The sort options are restyled together, so exactly one of them, or none for an
        // out-of-range value, ends up with the highlighted background and blue text.
        if ((dirtyFlags & 0x9L) != 0) {

            this.sortDefault.setTextColor(sortDefaultTextColor);
            ViewBindingAdapter.setBackground(this.sortDefault, sortDefaultBackground);
            this.sortOnline.setTextColor(sortOnlineTextColor);
            ViewBindingAdapter.setBackground(this.sortOnline, sortOnlineBackground);
            this.sortUser.setTextColor(sortUserTextColor);
            ViewBindingAdapter.setBackground(this.sortUser, sortUserBackground);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.total, totalGet);
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll sets the flags to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sort
        flag 1 (0x2L): mode
        flag 2 (0x4L): total
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
