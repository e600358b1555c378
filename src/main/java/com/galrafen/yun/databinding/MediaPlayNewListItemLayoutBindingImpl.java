/*
 * Keeps the list item in sync with two variables, a device bean and a show flag. setBean and
 * setShow register their values in slots 0 and 1, set bits 0x1 and 0x2 and schedule a rebind.
 * onFieldChange sets the same bits when a registered object reports a whole-object change.
 * executeBindings takes and clears the bits under a lock. It then sets the text from
 * MediaPlayNewListUtil.getName and shows or hides one image from the flag, each only when its
 * inputs changed.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class MediaPlayNewListItemLayoutBindingImpl extends MediaPlayNewListItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Gives the view with this id index 3 in the bindings array. Indexes 0 to 2 are the root,
        // the text view and the image whose visibility is bound.
        sViewsWithIds.put(R.id.im, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public MediaPlayNewListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 4 slots, one for each view this class or its superclass keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MediaPlayNewListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for bean and 1 for show.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This view is a plain ImageView; executeBindings sets only its visibility.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.t2.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit, so the first pass sets both the text and the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and lies inside both 0x5 and 0x6 in
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variableValue)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not use; a value of the wrong type fails the
        // cast.
        if (BR.bean == variableId) {
            setBean((com.galrafen.yun.bean.DeviceInfoBean) variableValue);
        }
        else if (BR.show == variableId) {
            setShow((androidx.databinding.ObservableField<java.lang.Boolean>) variableValue);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.galrafen.yun.bean.DeviceInfoBean Bean) {
        // Replaces the listener on any previous bean; a null bean just drops it.
        updateRegistration(0, Bean);
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setShow(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Show) {
        updateRegistration(1, Show);
        this.show = Show;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.show);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match updateRegistration: 0 is the bean and 1 is the show field.
                return onChangeBean((com.galrafen.yun.bean.DeviceInfoBean) object, fieldId);
            case 1 :
                return onChangeShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.galrafen.yun.bean.DeviceInfoBean Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShow(androidx.databinding.ObservableField<java.lang.Boolean> Show, int fieldId) {
        // Only BR._all, the id that ObservableField.set reports, marks the flag dirty.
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
            // Reading and clearing in one step means a change made during binding leaves a new bit
            // and a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textBind = null;
        com.galrafen.yun.bean.DeviceInfoBean bean = this.bean;
        androidx.databinding.ObservableField<java.lang.Boolean> show = this.show;
        java.lang.Boolean show1 = null;
        boolean show2Bean = false;
        int show2Anonymous = 0;

        // 0x5 is bean (0x1) plus invalidate-all (0x4). Example: a setShow call leaves 0x2, and 0x2
        // & 0x5 is zero, so getName is not called.
        if ((dirtyFlags & 0x5L) != 0) {
                textBind = com.galrafen.yun.util.MediaPlayNewListUtil.getName(bean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (show != null) {
                show1 = show.get();
            }
                // A null show field or a null value counts as false, which hides the image with
                // GONE.
                show2Bean = safeUnbox(show1);
                dirtyFlags |= show2Bean ?  0x10L :  0x8L;
                show2Anonymous = show2Bean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(show2Anonymous);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.t2, textBind);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
