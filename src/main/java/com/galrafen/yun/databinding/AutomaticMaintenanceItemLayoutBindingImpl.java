/*
 * Binds one item view: a single ObservableField<Integer>, passed in through setB, sets the text
 * color and background of tv. A value of 1 gives one look, and any other value, or no value, gives
 * the other. Calling setB, or a change reported by the field, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, picks the branch, loads
 * only that branch's resources and applies them. Every read and write of mDirtyFlags happens under
 * the instance lock, because setters and change callbacks can arrive between passes.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class AutomaticMaintenanceItemLayoutBindingImpl extends AutomaticMaintenanceItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id, so both views are located
        // by the tags they carry in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AutomaticMaintenanceItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the root ConstraintLayout and index 1 is tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AutomaticMaintenanceItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which setB uses for the selected field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find these views during mapping are cleared now that the views are
        // held.
        this.mboundView0.setTag(null);
        this.tv.setTag(null);
        // Records this binding on the root view, so a later lookup of the root returns this
        // instance.
        setRootTag(root);
        // Makes the first pass run every branch, even if setB is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 with just the invalidate-all bit, which still falls inside
            // the 0x3 mask that executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed. For example, this is true right after construction
            // until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.b is the only variable this layout accepts. A value that is not an ObservableField
        // fails at the cast with ClassCastException, and any other id returns false without
        // touching state.
        if (BR.b == variableId) {
            setB((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setB(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Selected) {
        // Slot 0 now listens to the new field in place of any previous one, so later value changes
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Selected);
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that b changed; the rebind request then schedules
        // executeBindings.
        notifyPropertyChanged(BR.b);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelected(androidx.databinding.ObservableField<java.lang.Integer> selected, int fieldId) {
        // An ObservableField reports a value change with BR._all, so only that id marks the field
        // dirty. Any other id returns false and requests nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while this
            // pass runs sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> selected = this.selected;
        java.lang.Integer selectedGet = null;
        int color_font_base_color_new = 0;
        int color_white = 0;
        boolean selectedEqualsOne = false;
        android.graphics.drawable.Drawable drawableRoundedRectangleColor_bdbdbd = null;
        android.graphics.drawable.Drawable drawableRoundedRectangleBlueBase = null;

        // The 0x3 mask covers a new or changed field (0x1) and invalidate-all (0x2). With neither
        // bit set, nothing is read or applied.
        if ((dirtyFlags & 0x3L) != 0) {


                // Without a field, selectedGet stays null. safeUnbox then turns null into 0, so
                // only an Integer equal to 1 selects: null gives false, 1 gives true, and 2 gives
                // false.
                if (selected != null) {
                    // read selected.get()
                    selectedGet = selected.get();
                }
                // read ViewDataBinding.safeUnbox(selected.get()) == 1
                selectedEqualsOne = androidx.databinding.ViewDataBinding.safeUnbox(selectedGet) == 1;
            if((dirtyFlags & 0x3L) != 0) {
                // These branch bits pick which resources load below: a selected item sets 0x8 and
                // 0x20, and any other value sets 0x4 and 0x10.
                if(selectedEqualsOne) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        }

        int textColor = 0;
        android.graphics.drawable.Drawable background = null;
        // 0x3c is 0x4|0x8|0x10|0x20, so resources load only on a pass that chose a branch. Each
        // inner check then loads just the two resources that branch needs; for example, selected 1
        // loads only white and rounded_rectangle_blue_base.
        if ((dirtyFlags & 0x3cL) != 0) {



                // read getRoot().getContext().getResources()
                android.content.res.Resources rootResources = getRoot().getContext().getResources();
            if((dirtyFlags & 0x4L) != 0) {

                    // If no Resources object is returned, the values keep their defaults, so the
                    // text color becomes 0 and the background null.
                    if (rootResources != null) {
                        // read getResources().getColor(R.color.font_base_color_new)
                        color_font_base_color_new = rootResources.getColor(R.color.font_base_color_new);
                    }
            }
            if((dirtyFlags & 0x8L) != 0) {

                    if (rootResources != null) {
                        // read getResources().getColor(R.color.white)
                        color_white = rootResources.getColor(R.color.white);
                    }
            }
            if((dirtyFlags & 0x10L) != 0) {

                    if (rootResources != null) {
                        // read getResources().getDrawable(R.drawable.rounded_rectangle_color_bdbdbd)
                        drawableRoundedRectangleColor_bdbdbd = rootResources.getDrawable(R.drawable.rounded_rectangle_color_bdbdbd);
                    }
            }
            if((dirtyFlags & 0x20L) != 0) {

                    if (rootResources != null) {
                        // read getResources().getDrawable(R.drawable.rounded_rectangle_blue_base)
                        drawableRoundedRectangleBlueBase = rootResources.getDrawable(R.drawable.rounded_rectangle_blue_base);
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                    // Both choices below read the same selectedEqualsOne, so the text color and
                    // background always switch together.
                    if(selectedEqualsOne) {
                        textColor = color_white;
                    }
                    else {
                        textColor = color_font_base_color_new;
                    }

                    if(selectedEqualsOne) {
                        background = drawableRoundedRectangleBlueBase;
                    }
                    else {
                        background = drawableRoundedRectangleColor_bdbdbd;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // These are applied only on passes that computed them, so a pass without 0x1 or 0x2
            // does not reset tv to color 0 with no background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tv, background);
            this.tv.setTextColor(textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): text color font_base_color_new
        flag 3 (0x8L): text color white
        flag 4 (0x10L): background rounded_rectangle_color_bdbdbd
        flag 5 (0x20L): background rounded_rectangle_blue_base
    flag mapping end*/
}
