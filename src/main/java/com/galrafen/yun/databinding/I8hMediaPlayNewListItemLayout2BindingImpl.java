/*
 * Binds one list-item row. It holds an observable channel name, a device bean and an observable
 * show flag, and on each rebind it writes a computed name into the text view t2 and sets the
 * visibility of a second image view. Setters and observable change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views whose inputs changed. The three observables are
 * registered under local ids 0, 1 and 2, which must match the cases in onFieldChange and the count
 * of 3 passed to the superclass.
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

public class I8hMediaPlayNewListItemLayout2BindingImpl extends I8hMediaPlayNewListItemLayout2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only im is located by id, at slot 3 of the mapped array; the other slots are filled from
        // the views the layout marks for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.im, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatImageView showImage;
    // bits: 1 channelName, 2 bean, 4 show, 8 full rebind
    private long mDirtyFlags = -1L;

    public I8hMediaPlayNewListItemLayout2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four view slots: 0 is the root layout, 1 the text view t2, 2 the image whose
        // visibility follows show, and 3 the im image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private I8hMediaPlayNewListItemLayout2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable registrations, matching the ids 0 to 2 used by the setters
        // below.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags once each view is held in a field.
        this.rootLayout.setTag(null);
        this.showImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.showImage.setTag(null);
        this.t2.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial all-bits value with the full-rebind bit and schedules the first
        // pass, so the text and visibility are set even if no variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 8 alone already selects both update
                // branches: the masks 0xb and 0xc both include it.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including the initial -1 before
            // the constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids leave this false, so the caller can tell the variable does not belong to
        // this layout; a known id with a value of the wrong type fails at the cast.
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChannelName(@Nullable androidx.databinding.ObservableField<java.lang.String> Channelname) {
        // Registering first moves the change listener from any previous observable to the new one
        // under id 0, so later set calls on it reach case 0 of onFieldChange.
        updateRegistration(0, Channelname);
        this.channelName = Channelname;
        synchronized(this) {
            // Bit 1 selects the text update; requestRebind below only schedules executeBindings
            // rather than running it now.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the ids given to updateRegistration in the setters; returning true
        // tells the base class to schedule a rebind.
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
        // Only a whole-object change, which ObservableField.set reports as BR._all, marks the name
        // dirty; other field ids are ignored.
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local so the whole pass works on one consistent set even
        // if a setter runs meanwhile.
        ObservableField<String> channelName = this.channelName;
        I8HDeviceInfo bean = this.bean;
        ObservableField<Boolean> show = this.show;
        Boolean showGet = null;
        // 0xb: channelName, bean or a full rebind changed
        String nameText = (dirtyFlags & 0xbL) != 0 ? MediaPlayNewListUtil.getNameI8H(bean, channelName) : null;
        // 0 is View.VISIBLE, which is kept unless show reads false.
        int showVisibility = 0;
        // 0xc: show or a full rebind changed
        if ((dirtyFlags & 0xcL) != 0) {
            if (show != null) {
                showGet = show.get();
            }
            // A null observable or a null value unboxes to false and hides the image; for example,
            // after setShow(null) the flags are 0x4, 0x4 & 0xc is non-zero, and the image becomes
            // GONE.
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
            // For example, after only setShow the flags are 0x4, and 0x4 & 0xb is 0, so getNameI8H
            // is not called and the text stays as it was.
            TextViewBindingAdapter.setText(this.t2, nameText);
        }
    }
}
