/*
 * Binds automatic_maintenance_item_layout2 so that its text view shows a selected or unselected
 * style driven by an ObservableField<Integer>. setSelected registers the field as local field 0
 * and sets bit 0x1, later changes to the field come through onFieldChange and set the same bit,
 * and invalidateAll sets 0x2. executeBindings snapshots the bits and reads the field once. It then
 * picks resources by whether the value equals 1 and applies background and text colour to tv. Bits
 * 0x4 to 0x20 live only inside one pass, to record which resources to load.
 */
package com.galrafen.yun.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class AutomaticMaintenanceItemLayout2BindingImpl extends AutomaticMaintenanceItemLayout2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed because the root and tv are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AutomaticMaintenanceItemLayout2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and tv at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AutomaticMaintenanceItemLayout2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observer slot, for selected.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the root and tv are cleared once mapBindings has read them, then setRootTag
        // stores this binding on the root.
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; it falls inside the 0x3 mask, so the next pass
                // applies styles even if selected was never set.
                mDirtyFlags = 0x2L;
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
        // Accepts only the BR.b id, and any other id returns false to show it was not used; a
        // value that is not an ObservableField fails the cast.
        if (BR.b == variableId) {
            setSelected((ObservableField<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable ObservableField<Integer> Selected) {
        // Moves the change listener from any previous field to this one, so later updates to the
        // old field no longer rebind this view.
        updateRegistration(0, Selected);
        this.selected = Selected;
        synchronized(this) {
            // Bit 0x1 marks selected as replaced; notifyPropertyChanged informs observers of this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.b);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, matching the index used in
                // setSelected.
                return onChangeSelected((ObservableField<java.lang.Integer>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeSelected(ObservableField<java.lang.Integer> selected, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField.set sends, marks the view
        // dirty; any other field id returns false and causes no rebind.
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
            // Snapshot and clear under the lock; bits set while the pass runs lead to another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable selectedTvBackground = null;
        ObservableField<Integer> selected = null;
        Integer selectedGet = null;
        boolean selectedIsOne = false;
        Drawable drawableRoundedRectangleColorBdbdbd = null;
        Drawable drawableRoundedRectangleBlueBase = null;
        int colorFontBaseColorNew = 0;
        int colorWhite = 0;
        int selectedTvTextColor = 0;

        selected = this.selected;
        // 0x3 covers both a replaced field (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // A null field or a null value unboxes to 0 and counts as not selected, as does
                // any value other than 1, e.g. 2.
                if (selected != null) {
                    // read selected.get()
                    selectedGet = selected.get();
                }
            // read safeUnbox(selected.get()) == 1
            selectedIsOne = ViewDataBinding.safeUnbox(selectedGet) == 1;
        // Sets pass-local bits naming the resources needed: 0x8 for white and 0x20 for the blue
        // background when the value is 1, otherwise 0x4 for font_base_color_new and 0x10 for the
        // bdbdbd background.
        if((dirtyFlags & 0x3L) != 0) {
            if(selectedIsOne) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }
        }
        // 0x3c is 0x4|0x8|0x10|0x20, so resources load only after a choice above, and only the two
        // chosen ones are looked up.
        if ((dirtyFlags & 0x3cL) != 0) {
                Resources resources = getRoot().getContext().getResources();
                if ((dirtyFlags & 0x4L) != 0 && resources != null) {
                    colorFontBaseColorNew = resources.getColor(R.color.font_base_color_new);
                }
                if ((dirtyFlags & 0x8L) != 0 && resources != null) {
                    colorWhite = resources.getColor(R.color.white);
                }
                if ((dirtyFlags & 0x20L) != 0 && resources != null) {
                    drawableRoundedRectangleBlueBase = resources.getDrawable(R.drawable.rounded_rectangle_blue_base);
                }
                if ((dirtyFlags & 0x10L) != 0 && resources != null) {
                    drawableRoundedRectangleColorBdbdbd = resources.getDrawable(R.drawable.rounded_rectangle_color_bdbdbd);
                }
        }

        // Each ternary takes one of the two values just loaded; the unchosen variable keeps its
        // default null or 0 and is not read.
        if ((dirtyFlags & 0x3L) != 0) {
                // read selected.get() == 1 ? rounded_rectangle_blue_base : rounded_rectangle_color_bdbdbd
                selectedTvBackground = selectedIsOne ? drawableRoundedRectangleBlueBase : drawableRoundedRectangleColorBdbdbd;

                // read selected.get() == 1 ? white : font_base_color_new
                selectedTvTextColor = selectedIsOne ? colorWhite : colorFontBaseColorNew;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Background and text colour are applied on every pass that had 0x1 or 0x2, even
                // if the value did not change; e.g. value 1 gives the blue background with white
                // text.
                ViewBindingAdapter.setBackground(this.tv, selectedTvBackground);
                this.tv.setTextColor(selectedTvTextColor);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
