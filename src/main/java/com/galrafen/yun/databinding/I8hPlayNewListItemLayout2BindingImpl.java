/*
 * Drives one play-list row. When the rebind runs, it copies a name built from the device bean and
 * channel name into t2 and shows or hides an image from an observable flag. Each setter registers
 * its observable under a fixed local id, ORs one bit into mDirtyFlags and schedules a rebind.
 * Observable set calls reach onFieldChange and set the same bits. executeBindings snapshots and
 * clears the bits under the lock, then updates only the views whose masks match.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.galrafen.yun.R;
import com.galrafen.yun.util.MediaPlayNewListUtil;
import com.galrafen.yun.BR;

public class I8hPlayNewListItemLayout2BindingImpl extends I8hPlayNewListItemLayout2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // im is the one view found by id, placed at slot 3; slots 0 to 2 come from the layout's
        // binding marks.
        sViewsWithIds.put(R.id.im, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatImageView showImage;
    // bits: 1 channelName, 2 bean, 4 show, 8 full rebind
    private long mDirtyFlags = -1L;

    public I8hPlayNewListItemLayout2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, the text view at 1, the show image at 2 and im at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private I8hPlayNewListItemLayout2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 must match the registration ids 0, 1 and 2 used in the setters.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.showImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        // Removes the binding tags now that each view is held in a field.
        this.showImage.setTag(null);
        this.t2.setTag(null);
        // Links this binding to its root view so it can be retrieved from the view.
        setRootTag(root);
        // Sets only the full-rebind bit and requests the first pass, so the views get values
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 is enough for a full refresh because both masks, 0xb for the text and 0xc
                // for visibility, contain it.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.channelName == variableId) {
            setChannelName((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.i8h.ipconnection.bean.I8HDeviceInfo) variable);
        }
        else if (BR.show == variableId) {
            setShow((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else {
            // Returning false signals an id this layout does not know; the variable is then
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChannelName(@Nullable androidx.databinding.ObservableField<java.lang.String> Channelname) {
        // Swaps the listener onto the new observable under id 0; passing null only drops the old
        // registration.
        updateRegistration(0, Channelname);
        this.channelName = Channelname;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.channelName);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.i8h.ipconnection.bean.I8HDeviceInfo Bean) {
        updateRegistration(1, Bean);
        this.bean = Bean;
        synchronized(this) {
            // Bit 2 feeds the text mask 0xb, because the name is derived from both the bean and
            // the channel name.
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
            // Bit 4 affects only the visibility mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.show);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch follows the registration ids; unknown ids return false so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeChannelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBean((com.i8h.ipconnection.bean.I8HDeviceInfo) object, fieldId);
            case 2 :
                return onChangeShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChannelName(androidx.databinding.ObservableField<java.lang.String> ChannelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(com.i8h.ipconnection.bean.I8HDeviceInfo Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShow(androidx.databinding.ObservableField<java.lang.Boolean> Show, int fieldId) {
        // ObservableField.set notifies with BR._all, so each set of the flag reaches this branch
        // and marks bit 4.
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together lets a change made during this pass set new
            // bits and trigger another pass.
            mDirtyFlags = 0;
        }
        ObservableField<String> channelName = this.channelName;
        I8HDeviceInfo bean = this.bean;
        ObservableField<Boolean> show = this.show;
        // Stays null when show is null, which safeUnbox turns into false.
        Boolean showGet = null;
        // 0xb: channelName, bean or a full rebind changed
        String nameText = (dirtyFlags & 0xbL) != 0 ? MediaPlayNewListUtil.getNameI8H(bean, channelName) : null;
        // Starts as View.VISIBLE; only a false or missing flag switches it to GONE.
        int showVisibility = 0;
        // 0xc: show or a full rebind changed
        if ((dirtyFlags & 0xcL) != 0) {
            if (show != null) {
                showGet = show.get();
            }
            // For example, a flag holding true gives showValue true and the image stays visible,
            // while an empty flag gives false and GONE.
            boolean showValue = ViewDataBinding.safeUnbox(showGet);
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= showValue ? 0x20L : 0x10L;
            }
            if (!showValue) {
                showVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.showImage.setVisibility(showVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // For example, after setBean alone the flags are 0x2, and 0x2 & 0xb is non-zero, so
            // the name is recomputed and the visibility is left alone.
            TextViewBindingAdapter.setText(this.t2, nameText);
        }
    }
}
