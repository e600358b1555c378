/*
 * Keeps two observable Boolean fields in sync with two view backgrounds. Each setter registers its
 * field in a local slot (0 or 1) so that later set() calls come back through onFieldChange. The
 * setter also sets its dirty bit and requests a rebind. executeBindings takes and clears the
 * flags, then recomputes only the backgrounds whose own bit or the full-rebind bit is set. The
 * flags are shared by the setters, the change callbacks and executeBindings, so every access to
 * them is synchronized on the binding.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

/**
 * Shows sw on the switch image (switch_open or switch_close) and clickEnble on the save button,
 * blue when there are changes to save and grey otherwise. Dirty bits: 0x1 clickEnble, 0x2 sw,
 * 0x4 a full rebind.
 */
public class TrajectoryLayoutBindingImpl extends TrajectoryLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, slots 1 to 2 are the tagged views; the views below are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.gv, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrajectoryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root (0), the tagged views personNvrSw1 (1) and rename (2), and the views
        // found by id, tv1 (3) and gv (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TrajectoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: slots 0 and 1, used by updateRegistration.
        // bindings[4] is gv because R.id.gv was mapped to slot 4.
        super(bindingComponent, root, 2
            , (android.widget.GridView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two tagged views have already been found by mapBindings, so their layout tags are
        // cleared.
        this.personNvrSw1.setTag(null);
        this.rename.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set here, yet both update masks (0x5 and 0x6) contain that bit, so
                // one full rebind recomputes both backgrounds.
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
        // An unknown variable id returns false so the caller can tell that the variable does not
        // belong to this layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.clickEnble == variableId) {
            setClickEnble((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.sw == variableId) {
            setSw((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickEnble(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> ClickEnble) {
        // Slot 0 now listens to the new field and no longer to the previous one. A null field
        // leaves the slot without a listener, and the background then falls back to the false
        // case.
        updateRegistration(0, ClickEnble);
        this.clickEnbleField = ClickEnble;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickEnble);
        // requestRebind schedules executeBindings instead of running it now, so the new background
        // appears on a later frame rather than during this call.
        super.requestRebind();
    }

    @Override
    public void setSw(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Sw) {
        updateRegistration(1, Sw);
        this.swField = Sw;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sw);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 for clickEnble, 1 for
        // sw. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeClickEnble((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSw((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClickEnble(androidx.databinding.ObservableField<java.lang.Boolean> ClickEnble, int fieldId) {
        // An ObservableField reports set() with field id 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id returns false, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeSw(androidx.databinding.ObservableField<java.lang.Boolean> Sw, int fieldId) {
        // An ObservableField reports set() with field id 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Same rule as for clickEnble: only the whole-object change id marks sw dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // rest of this method runs sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> clickEnble = this.clickEnbleField;
        androidx.databinding.ObservableField<java.lang.Boolean> sw = this.swField;
        android.graphics.drawable.Drawable renameBackground = null;
        android.graphics.drawable.Drawable personNvrSw1Background = null;

        // 0x5 means clickEnble (0x1) or a full rebind (0x4). Example: after only setSw, dirtyFlags
        // is 0x2, so 0x2 & 0x5 is 0 and the rename background is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                // read safeUnbox(clickEnble.get()) ? @drawable/rounded_rectangle_blue_base_8 : @drawable/rounded_rectangle_bg_ui_8
                boolean clickEnbleGet = ViewDataBinding.safeUnbox(clickEnble != null ? clickEnble.get() : null);
                // A null field or a null value unboxes to false, so rename then gets
                // rounded_rectangle_bg_ui_8.
                renameBackground = clickEnbleGet ? getRoot().getContext().getDrawable(R.drawable.rounded_rectangle_blue_base_8)
                        : getRoot().getContext().getDrawable(R.drawable.rounded_rectangle_bg_ui_8);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(sw.get()) ? @mipmap/switch_open : @mipmap/switch_close
                boolean swGet = ViewDataBinding.safeUnbox(sw != null ? sw.get() : null);
                // As above, a missing field or value selects switch_close.
                personNvrSw1Background = swGet ? getRoot().getContext().getDrawable(R.mipmap.switch_open)
                        : getRoot().getContext().getDrawable(R.mipmap.switch_close);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Backgrounds are applied only after both have been computed. renameBackground is null
            // only when its block was skipped, and the same mask then skips this call too.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rename, renameBackground);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.personNvrSw1, personNvrSw1Background);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickEnble
        flag 1 (0x2L): sw
        flag 2 (0x4L): null
    flag mapping end*/
}
