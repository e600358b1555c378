/*
 * Connects the diffuser list item layout to its three variables, recording which of them changed
 * as bits in mDirtyFlags so that only the affected views are redrawn. Each setter registers the
 * new observable under a fixed slot (0 channelName, 1 bean, 2 show), sets that variable's bit and
 * requests a rebind. onFieldChange sets the same bits when a registered object later reports a
 * whole-object change. executeBindings then takes and clears the mask under the lock and applies
 * the text of t2 and the visibility of the second image view.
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

public class DiffuserNewListItemLayout2BindingImpl extends DiffuserNewListItemLayout2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mapBindings places views that are found by id at the given array index; R.id.im goes to
        // slot 3, after the tagged root, t2 and second image in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.im, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Bits are 0x1 for channelName, 0x2 for bean, 0x4 for show and 0x8 for full invalidation; the
     * starting value -1 sets every bit, and the constructor then narrows it to 0x8 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DiffuserNewListItemLayout2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the length of the view array that mapBindings fills and the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DiffuserNewListItemLayout2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to locate the views are cleared once the views are held in fields, and
        // setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.t2.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings fill both the t2 text and the
        // image visibility, even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending per-variable bits are replaced by 0x8, which
            // both masks in executeBindings include.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.channelName == variableId) {
            setChannelName((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else if (BR.bean == variableId) {
            setBean((com.galrafen.yun.bean.DeviceInfoBean) variable);
        } else if (BR.show == variableId) {
            setShow((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        } else {
            variableSet = false;
        }
        // Returns false for any id that this layout does not use, so the caller can tell the
        // variable was ignored.
        return variableSet;
    }

    @Override
    public void setShow(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Show) {
        // Registering under slot 2 moves the change listener from any previous show object to this
        // one, so later changes to it reach onFieldChange.
        updateRegistration(2, Show);
        this.show = Show;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.show);
        super.requestRebind();
    }

    @Override
    public void setChannelName(@Nullable androidx.databinding.ObservableField<java.lang.String> ChannelName) {
        updateRegistration(0, ChannelName);
        this.channelName = ChannelName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.channelName);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable com.galrafen.yun.bean.DeviceInfoBean Bean) {
        updateRegistration(1, Bean);
        this.bean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeChannelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeBean((com.galrafen.yun.bean.DeviceInfoBean) object, fieldId);
            case 2:
                return onChangeShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChannelName(androidx.databinding.ObservableField<java.lang.String> ChannelName, int fieldId) {
        // Only the whole-object id BR._all counts; a notification for any other property id is
        // ignored and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBean(com.galrafen.yun.bean.DeviceInfoBean Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShow(androidx.databinding.ObservableField<java.lang.Boolean> Show, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing the mask under the lock means a change arriving during this
            // pass sets fresh bits and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewVISIBLEViewGONE = 0;
        java.lang.String textUtilGetName2t2UtilgetName2BeanChannelName = null;
        boolean t1SafeUnboxShowGet = false;
        androidx.databinding.ObservableField<java.lang.String> channelName = this.channelName;
        com.galrafen.yun.bean.DeviceInfoBean bean = this.bean;
        androidx.databinding.ObservableField<java.lang.Boolean> show = this.show;

        // 0xb is channelName, bean and invalidate-all combined. For example, after setShow alone
        // the mask is 0x4, and 0x4 & 0xb is 0, so the text is not recomputed.
        if ((dirtyFlags & 0xbL) != 0) {
            textUtilGetName2t2UtilgetName2BeanChannelName = com.galrafen.yun.util.MediaPlayNewListUtil.getName2(bean, channelName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            java.lang.Boolean showGet = null;
            if (show != null) {
                showGet = show.get();
            }
            // safeUnbox turns a null show field or a null value into false, so the image stays
            // GONE until show holds true.
            t1SafeUnboxShowGet = ViewDataBinding.safeUnbox(showGet);

            if ((dirtyFlags & 0xcL) != 0) {
                if (t1SafeUnboxShowGet) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // GONE rather than INVISIBLE also removes the image's space from the layout.
            viewVISIBLEViewGONE = t1SafeUnboxShowGet ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.t2, textUtilGetName2t2UtilgetName2BeanChannelName);
        }
    }

}
