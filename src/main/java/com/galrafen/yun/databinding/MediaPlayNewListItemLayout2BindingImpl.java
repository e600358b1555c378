/*
 * Keeps a list-item layout in sync with three bound variables: a channel-name field, a device bean
 * and a show flag. Each setter registers its value for change callbacks in its own slot, sets a
 * dirty bit and schedules a rebind. onFieldChange sets the same bit when a registered object
 * reports a whole-object change. executeBindings takes and clears the bits under a lock. It then
 * refreshes only the views whose inputs changed: the text built by getName2 and the visibility of
 * one image.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class MediaPlayNewListItemLayout2BindingImpl extends MediaPlayNewListItemLayout2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the view with this id index 3 in the bindings array. Indexes 0 to 2 are the root, the
     * text view and the image whose visibility is bound.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.im, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public MediaPlayNewListItemLayout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views into one array, indexed as in sViewsWithIds, and hands it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MediaPlayNewListItemLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 3 observable slots: 0 for channelName, 1 for bean and 2 for show. These match
        // the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already located this view, so the tag it matched on is cleared.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.t2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first pass to bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It lies inside both masks in executeBindings (0xb
                // and 0xc), so the next pass rewrites both the text and the visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a change callback, means executeBindings has
            // not yet run for that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type fails the cast with ClassCastException.
        if (BR.channelName == variableId) {
            setChannelName((androidx.databinding.ObservableField<java.lang.String>) variableValue);
        }
        else if (BR.bean == variableId) {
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
    public void setChannelName(@Nullable androidx.databinding.ObservableField<java.lang.String> ChannelName) {
        // Moves the change listener from the previous value to this one; a null value only drops
        // the old registration.
        updateRegistration(0, ChannelName);
        this.channelName = ChannelName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.channelName);
        // The rebind is only scheduled here; executeBindings runs later and reads the bit set
        // above.
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.galrafen.yun.bean.DeviceInfoBean Bean) {
        updateRegistration(1, Bean);
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setShow(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Show) {
        updateRegistration(2, Show);
        this.show = Show;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.show);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot number given to updateRegistration, so it picks the
                // matching handler; returning false tells the caller that no rebind is needed.
                return onChangeChannelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBean((com.galrafen.yun.bean.DeviceInfoBean) object, fieldId);
            case 2 :
                return onChangeShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChannelName(androidx.databinding.ObservableField<java.lang.String> ChannelName, int fieldId) {
        // ObservableField.set reports BR._all, so a new channel name sets bit 0x1; other field ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(com.galrafen.yun.bean.DeviceInfoBean Bean, int fieldId) {
        // Only a whole-object change of the bean counts; notifications for single properties
        // return false and leave the text unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShow(androidx.databinding.ObservableField<java.lang.Boolean> Show, int fieldId) {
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
            // Copies and clears the bits in one locked step. A change that arrives during binding
            // therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textBind = null;
        androidx.databinding.ObservableField<java.lang.String> channelName = this.channelName;
        com.galrafen.yun.bean.DeviceInfoBean bean = this.bean;
        androidx.databinding.ObservableField<java.lang.Boolean> show = this.show;
        java.lang.Boolean show1 = null;
        boolean show2Bean = false;
        int show2Anonymous = 0;

        // 0xb covers channelName (0x1), bean (0x2) and invalidate-all (0x8), so a change to show
        // alone (0x4) skips the name lookup.
        if ((dirtyFlags & 0xbL) != 0) {
                textBind = com.galrafen.yun.util.MediaPlayNewListUtil.getName2(bean, channelName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (show != null) {
                show1 = show.get();
            }
                // A null field or a null value unboxes to false, so the image is hidden with GONE.
                show2Bean = safeUnbox(show1);
                dirtyFlags |= show2Bean ?  0x20L :  0x10L;
                show2Anonymous = show2Bean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: after setShow alone the bits are 0x4. 0x4 & 0xc is nonzero and 0x4 & 0xb is
        // zero, so only this visibility update runs.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setVisibility(show2Anonymous);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.t2, textBind);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
