/*
 * Toggles two select labels, left and right, by one observable Boolean, type. When it is true, the
 * left label gets the rounded blue background and white text, while the right label loses its
 * background and takes font_base_color_new; false swaps those roles. Only setType registers its
 * field (slot 1) and raises dirty bit 0x2; setImrightshow just stores its reference. Bit 0x4 comes
 * from invalidateAll, and executeBindings takes and clears the flags under the lock, then writes
 * both labels whenever 0x6 matches.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class TitleViewForSelectLayoutBindingImpl extends TitleViewForSelectLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views are found by ID in slots 3 to 6; slots 0 to 2 (root and the two select
        // labels) are located without IDs, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.select, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.tv_left, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TitleViewForSelectLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TitleViewForSelectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for imrightshow, 1 for type. The view arguments follow the base
        // order (guideline, select, left label, right label, tvLeft, tvRight), taken from slots 4,
        // 3, 1, 2, 6 and 5.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectTvLeft.setTag(null);
        this.selectTvRight.setTag(null);
        setRootTag(root);
        // With flags at 0x4, the first pass styles both labels as for false, since type is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits with 0x4, which the 0x6 mask in executeBindings
                // catches.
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
        // Unknown ids return false; a value that is not an ObservableField throws
        // ClassCastException.
        if (BR.imrightshow == variableId) {
            setImrightshow((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.type == variableId) {
            setType((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImrightshow(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Imrightshow) {
        // Stored without registration or a dirty bit, so later changes inside this field do not
        // cause a rebind here.
        this.imrightshow = Imrightshow;
    }
    @Override
    public void setType(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> type) {
        // Registering under slot 1 routes future value changes to onChangeType.
        updateRegistration(1, type);
        this.type = type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding under BR.type, then schedules the rebind that applies
        // the new state.
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot index given at registration; any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeImrightshow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeType((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImrightshow(androidx.databinding.ObservableField<java.lang.Boolean> ImrightshowObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType(androidx.databinding.ObservableField<java.lang.Boolean> typeObject, int fieldId) {
        // Only a whole-value change counts; other property ids return false and leave the flags
        // alone.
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
            // Snapshotting and zeroing under the lock lets a change during this pass set new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> type = this.type;

        android.graphics.drawable.Drawable selectTvLeftJavaLangObjectNullSelectTvLeftAndroidDrawableRectangleRounded = null;
        java.lang.Boolean typeGet = null;
        int selectTvRightAndroidColorFontBaseColorNewSelectTvRightAndroidColorWhite = 0;
        android.graphics.drawable.Drawable selectTvRightJavaLangObjectNullSelectTvRightAndroidDrawableRectangleRounded = null;
        int selectTvLeftAndroidColorWhiteSelectTvLeftAndroidColorFontBaseColorNew = 0;

        // 0x6 matches a type change (0x2) or invalidateAll (0x4); without either, both labels are
        // left as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                    // A null field leaves typeGet null, and safeUnbox then reads it as false.
                    if (type != null) {
                        // read type.get()
                        typeGet = type.get();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(typeGet)) {
                            dirtyFlags |= 0x10L | 0x40L | 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L | 0x20L | 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(typeGet)) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(type.get()) ? null : androidx.databinding.ViewDataBinding.getDrawableFromResource(selectTvRight, R.drawable.rounded_rectangle_blue_base_8)
                    selectTvRightJavaLangObjectNullSelectTvRightAndroidDrawableRectangleRounded = androidx.databinding.ViewDataBinding.safeUnbox(typeGet) ? null : androidx.databinding.ViewDataBinding.getDrawableFromResource(selectTvRight, R.drawable.rounded_rectangle_blue_base_8);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(type.get()) ? getRoot().getContext().getResources().getColor(R.color.white) : getRoot().getContext().getResources().getColor(R.color.font_base_color_new)
                    selectTvLeftAndroidColorWhiteSelectTvLeftAndroidColorFontBaseColorNew = androidx.databinding.ViewDataBinding.safeUnbox(typeGet) ? getRoot().getContext().getResources().getColor(R.color.white) : getRoot().getContext().getResources().getColor(R.color.font_base_color_new);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(type.get()) ? getRoot().getContext().getResources().getColor(R.color.font_base_color_new) : getRoot().getContext().getResources().getColor(R.color.white)
                    selectTvRightAndroidColorFontBaseColorNewSelectTvRightAndroidColorWhite = androidx.databinding.ViewDataBinding.safeUnbox(typeGet) ? getRoot().getContext().getResources().getColor(R.color.font_base_color_new) : getRoot().getContext().getResources().getColor(R.color.white);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(type.get()) ? androidx.databinding.ViewDataBinding.getDrawableFromResource(selectTvLeft, R.drawable.rounded_rectangle_blue_base_8) : null
                    selectTvLeftJavaLangObjectNullSelectTvLeftAndroidDrawableRectangleRounded = androidx.databinding.ViewDataBinding.safeUnbox(typeGet) ? androidx.databinding.ViewDataBinding.getDrawableFromResource(selectTvLeft, R.drawable.rounded_rectangle_blue_base_8) : null;
        }
        // Example with type true: selectTvLeft gets the rounded_rectangle_blue_base_8 drawable and
        // white text, and selectTvRight gets a null background and font_base_color_new text; with
        // false or null, the two labels trade these values.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null drawable passed here removes the label's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.selectTvLeft, selectTvLeftJavaLangObjectNullSelectTvLeftAndroidDrawableRectangleRounded);
            this.selectTvLeft.setTextColor(selectTvLeftAndroidColorWhiteSelectTvLeftAndroidColorFontBaseColorNew);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.selectTvRight, selectTvRightJavaLangObjectNullSelectTvRightAndroidDrawableRectangleRounded);
            this.selectTvRight.setTextColor(selectTvRightAndroidColorFontBaseColorNewSelectTvRightAndroidColorWhite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
