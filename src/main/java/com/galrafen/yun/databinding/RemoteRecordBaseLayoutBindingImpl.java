/*
 * Drives a two-state toggle from one observable Boolean. When it is true, the yunModel text turns
 * base_blue and its image shows, while cardModel turns gray and its image hides; false or null
 * gives the reverse. setType, or setVariable with BR.type, registers the observable and change
 * callbacks mark it dirty. executeBindings then reads the flags under the lock, resolves the
 * colours and visibilities, and pushes them to the four views.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class RemoteRecordBaseLayoutBindingImpl extends RemoteRecordBaseLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without binding expressions are listed here, in slots 5 to 10. Slots 1 to 4
        // hold yunModel, yunModelIm, cardModel and cardModelIm, which mapBindings finds by their
        // layout tags, and slot 0 is the root, giving 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.type_cl, 6);
        sViewsWithIds.put(R.id.gl, 7);
        sViewsWithIds.put(R.id.set_yun, 8);
        sViewsWithIds.put(R.id.video_cl, 9);
        sViewsWithIds.put(R.id.fl, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the type observable changed and bit 0x2 means a full rebind; -1 sets both so
     * that the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public RemoteRecordBaseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RemoteRecordBaseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for the type observable, matching updateRegistration and
        // onFieldChange below.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.galrafen.yun.view.TitleViewForMediaPlay) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The tags on the four expression views and the root are cleared once they are mapped,
        // before setRootTag links this binding to the root.
        this.cardModel.setTag(null);
        this.cardModelIm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.yunModel.setTag(null);
        this.yunModelIm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which executeBindings tests through the 0x3 mask
                // together with the type bit.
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
        // The cast is unchecked, so a value for BR.type that is not an ObservableField throws
        // ClassCastException; any other id is refused with false.
        if (BR.type == variableId) {
            setType((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Type) {
        // Moves the change listener at local id 0 from the previous observable to this one, so
        // later set calls on it reach onFieldChange.
        updateRegistration(0, Type);
        this.type = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own type property before asking for a rebind.
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeType((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeType(androidx.databinding.ObservableField<java.lang.Boolean> type, int fieldId) {
        switch (fieldId) {
            // Only BR._all, the whole-object id that ObservableField.set reports, marks the type
            // bit. Any other id returns false and schedules no rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> type = this.type;
        java.lang.Boolean typeValue = null;
        int yunModelColor = 0;
        int cardModelColor = 0;
        int cardModelImVisibility = 0;
        int yunModelImVisibility = 0;

        // The 0x3 mask fires on either a type change or a full rebind, so invalidateAll alone
        // repaints all four views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (type != null) {
                typeValue = type.get();
            }
            // safeUnbox turns a null Boolean into false, so a missing observable or an unset value
            // shows the card state.
            boolean typeSelected = androidx.databinding.ViewDataBinding.safeUnbox(typeValue);
            if ((dirtyFlags & 0x3L) != 0) {
                if (typeSelected) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // Example: with type.get() true, yunModel gets base_blue and cardModel gets
            // font_base_color_gray_new, while cardModelIm is GONE and yunModelIm is VISIBLE; false
            // swaps each pair.
            yunModelColor = typeSelected ? getRoot().getContext().getResources().getColor(R.color.base_blue) : getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new);
            cardModelColor = typeSelected ? getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new) : getRoot().getContext().getResources().getColor(R.color.base_blue);
            cardModelImVisibility = typeSelected ? View.GONE : View.VISIBLE;
            yunModelImVisibility = typeSelected ? View.VISIBLE : View.GONE;
        }
        // The views are written only when a relevant bit was set. Without this guard, the zero
        // defaults would apply colour 0, which is transparent, and visibility 0, which is VISIBLE,
        // to all four views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardModel.setTextColor(cardModelColor);
            this.cardModelIm.setVisibility(cardModelImVisibility);
            this.yunModel.setTextColor(yunModelColor);
            this.yunModelIm.setVisibility(yunModelImVisibility);
        }
    }
}
