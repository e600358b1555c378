/*
 * Binds one I8HDeviceInfo to a device list item. It writes the device name into deivceNickName and
 * sets set1's background. From whether isLogin equals 1, it shows either play2 or the offlineBg
 * and tvReAdd pair. Setting the info, or a change the info reports, ORs a bit into mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits
 * and pushes the values to the views. The constructor maps the ten views first, then calls
 * invalidateAll so the first pass writes every view.
 */
package com.galrafen.yun.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class I8hDeviceListItemBigLayoutBindingImpl extends I8hDeviceListItemBigLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No layouts are included. sViewsWithIds gives the binding-array index, 6 to 9, of each view
     * that has an id but no expression. Indexes 0 to 5 belong to the views located through their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play, 6);
        sViewsWithIds.put(R.id.view_help, 7);
        sViewsWithIds.put(R.id.device_type, 8);
        sViewsWithIds.put(R.id.set, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public I8hDeviceListItemBigLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the array size, indexes 0 through 9: 0 to 5 are the tagged bound views and 6 to 9
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private I8hDeviceListItemBigLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 holds info; setInfo registers it
        // and onFieldChange dispatches it.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate each bound view.
        this.deivceNickName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.offlineBg.setTag(null);
        this.play2.setTag(null);
        this.set1.setTag(null);
        this.tvReAdd.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x4 alone, so hasPendingBindings reports true
        // until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already set are replaced by 0x4, which the
                // 0x7 mask in executeBindings still covers.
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
        // Returns false for any id other than BR.info. A value that is not an I8HDeviceInfo throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((I8HDeviceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable I8HDeviceInfo Info) {
        // Moves the slot-0 change listener from the previous info to the new one, so later
        // property changes of this instance reach onFieldChange. Passing null just stops
        // observing.
        updateRegistration(0, Info);
        this.info = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((I8HDeviceInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true, which makes the base class schedule a rebind, only for BR._all (bit 0x1) or
     * BR.deviceName (bit 0x2). Every other property id is ignored.
     */
    private boolean onChangeInfo(I8HDeviceInfo Info, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.deviceName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits for another rebind instead of being cleared here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoDeviceName = null;
        I8HDeviceInfo info = this.info;
        int infoIsLoginViewGONEViewVISIBLE = 0;
        // With info null, isLogin stays 0 and the name stays null. The item then shows offlineBg
        // and tvReAdd, hides play2 and clears the name text.
        int infoIsLogin = 0;
        boolean infoIsLoginJavaLangObjectNullInfoIsLogin1 = false;
        Drawable infoSetDrawable = null;
        int infoIsLoginViewGONEViewVISIBLE1 = 0;
        boolean infoDeviceNameTextUtilstextIsEmptyInfoDeviceName = false;

        if ((dirtyFlags & 0x7L) != 0) {


                // 0x7 also covers an isLogin change alone (0x2), so the login state is re-read.
                if ((dirtyFlags & 0x7L) != 0) {
                    if (info != null) {
                        // read info.isLogin
                        infoIsLogin = info.getIsLogin();
                    }
                    // read info.isLogin == 1
                    infoIsLoginJavaLangObjectNullInfoIsLogin1 = (infoIsLogin) == (1);
                    // Bits 0x8 to 0x400 go only into the local copy and record which login branch
                    // was taken; mDirtyFlags is not changed here.
                    if((dirtyFlags & 0x5L) != 0) {
                        if(infoIsLoginJavaLangObjectNullInfoIsLogin1) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read info.isLogin == 1 ? View.GONE : View.VISIBLE
                    infoIsLoginViewGONEViewVISIBLE = ((infoIsLoginJavaLangObjectNullInfoIsLogin1) ? (View.GONE) : (View.VISIBLE));
                    // read info.isLogin == 1 ? View.VISIBLE : View.GONE
                    infoIsLoginViewGONEViewVISIBLE1 = ((infoIsLoginJavaLangObjectNullInfoIsLogin1) ? (View.VISIBLE) : (View.GONE));
                    // the same settings icon is used whatever the login state
                    infoSetDrawable = getRoot().getContext().getDrawable(R.mipmap.item_set_online);
                }
                if (info != null) {
                    // read info.deviceName
                    infoDeviceName = info.getDeviceName();
                }
                // only marks dirty flags; the device name is shown as it is
                infoDeviceNameTextUtilstextIsEmptyInfoDeviceName = com.galrafen.yun.util.Utils.textIsEmpty(infoDeviceName);
                if((dirtyFlags & 0x7L) != 0) {
                    if(infoDeviceNameTextUtilstextIsEmptyInfoDeviceName) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // Both write blocks use the same 0x7 mask, so any single bit, including a deviceName
        // change alone, rewrites all five view properties.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deivceNickName, infoDeviceName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isLogin 1 hides offlineBg and tvReAdd and shows play2. Any other value, 0
            // or 2 alike, shows the first two and hides play2.
            this.offlineBg.setVisibility(infoIsLoginViewGONEViewVISIBLE);
            this.play2.setVisibility(infoIsLoginViewGONEViewVISIBLE1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.set1, infoSetDrawable);
            this.tvReAdd.setVisibility(infoIsLoginViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.isLogin
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
