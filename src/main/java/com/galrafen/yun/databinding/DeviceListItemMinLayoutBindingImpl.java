/*
 * Binds one DeviceInfoBean to a compact device list row: the name text shows the bean's nick name,
 * or its device name when Utils.textIsEmpty reports the nick name empty, and the offline overlay's
 * visibility follows the bean's status. setInfo stores the bean, observes it as local field 0 and
 * sets dirty bit 0x1. onChangeInfo turns later property changes into bits 0x1, 0x2 or 0x4, and
 * invalidateAll sets 0x8. executeBindings takes and clears those bits under the lock, then
 * rewrites only the views whose inputs changed, so a nick-name change leaves the overlay
 * untouched.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrafen.yun.BR;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.util.Utils;

public class DeviceListItemMinLayoutBindingImpl extends DeviceListItemMinLayoutBinding  {

    /**
     * There are no included layouts. sViewsWithIds gives slots 3 to 6 of the bindings array to
     * views found by id, while slots 0 to 2 hold the root, the overlay and the name view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.play, 3);
        sViewsWithIds.put(R.id.view_help, 4);
        sViewsWithIds.put(R.id.play2, 5);
        sViewsWithIds.put(R.id.device_type, 6);
    }

    public DeviceListItemMinLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers slots 0 through 6, since the highest slot in sViewsWithIds is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceListItemMinLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects, which is only the bean under local id 0. Each
        // slot is cast to the view type the parent constructor expects, so a slot holding another
        // view type fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags of the three views in slots 0 to 2; the views in slots 3 to 6 keep
        // theirs.
        this.deivceNickName.setTag(null);
        this.itemMinRoot.setTag(null);
        this.offlineBg.setTag(null);
        setRootTag(root);
        // Schedules a first bind before any bean is set: a null bean reads as status 0, so the
        // overlay starts VISIBLE and the name text gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x8. Every
                // mask below (0xf, 0xb, 0xd) includes 0x8, so all values are recomputed.
                mDirtyFlags = 0x8L;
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
        if (BR.info == variableId) {
            setInfo((com.galrafen.yun.bean.DeviceInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.galrafen.yun.bean.DeviceInfoBean Info) {
        // Moves the change listener for local field 0 from the previous bean to the new one before
        // storing it, so the old bean's property changes no longer reach onChangeInfo.
        updateRegistration(0, Info);
        this.info = Info;
        synchronized(this) {
            // Bit 0x1 lies in both 0xb and 0xd, so a new bean recomputes both the overlay and the
            // name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only one registered here; any other id reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeInfo((com.galrafen.yun.bean.DeviceInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each accepted property sets its own bit and returns true to ask for a rebind. status sets
     * 0x2, which only mask 0xb covers, and deviceNickName sets 0x4, which only 0xd covers. Any
     * other property id sets nothing and returns false.
     */
    private boolean onChangeInfo(com.galrafen.yun.bean.DeviceInfoBean Info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.deviceNickName) {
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
        // Taking and zeroing the bits under the same lock the setters use means a change landing
        // mid-bind sets fresh bits for the next pass instead of being cleared with this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceInfoBean Info = info;
        String deivceNickNameJavaLangStringDeviceName = null;
        int infoStatusInt1ViewGONEViewVISIBLE = 0;
        String deviceNickNameVar = null;
        boolean UtilsTextIsEmptyInfoDeviceNickName = false;
        String deviceName = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is bean replaced (0x1), status changed (0x2) or invalidateAll (0x8); a
            // nick-name-only change (0x4) skips the status read.
            if ((dirtyFlags & 0xbL) != 0) {
                int infoStatus = 0;
                // With a null bean, status stays 0. Status 1 gives GONE, while 0, 2 or any other
                // value gives VISIBLE.
                if (Info != null) {
                    // read Info.status
                    infoStatus = Info.getStatus();
                }
                boolean infoStatusInt1 = (infoStatus) == (1);
                // Records the branch taken in the local copy only; of these branch bits, the later
                // steps here test only 0x20.
                if((dirtyFlags & 0xbL) != 0) {
                    if(infoStatusInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // the offline overlay is hidden while the status is 1
                infoStatusInt1ViewGONEViewVISIBLE = ((infoStatusInt1) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xdL) != 0) {

                // With a null bean the nick name stays null, and that null is what
                // Utils.textIsEmpty receives.
                if (Info != null) {
                    // read Info.deviceNickName
                    deviceNickNameVar = Info.getDeviceNickName();
                }

                // read Utils.textIsEmpty(Info.deviceNickName)
                UtilsTextIsEmptyInfoDeviceNickName = Utils.textIsEmpty(deviceNickNameVar);
                if((dirtyFlags & 0xdL) != 0) {
                    if(UtilsTextIsEmptyInfoDeviceNickName) {
                            // 0x20 marks the empty case and gates the device-name read below; 0x10
                            // marks a usable nick name.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        // the device name is only read when the nick name is empty
        if ((dirtyFlags & 0x20L) != 0) {
            if (Info != null) {
                // read Info.deviceName
                deviceName = Info.getDeviceName();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a nick name "Cam A" is shown as is. A nick name that Utils.textIsEmpty
            // reports empty is replaced by the device name, which is null when the bean is null.
            deivceNickNameJavaLangStringDeviceName = ((UtilsTextIsEmptyInfoDeviceNickName) ? (deviceName) : (deviceNickNameVar));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.deivceNickName, deivceNickNameJavaLangStringDeviceName);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Written only under 0xb, so a change to the nick name alone (0x4) leaves the overlay
            // as it was.
            this.offlineBg.setVisibility(infoStatusInt1ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Info
        flag 1 (0x2L): Info.status
        flag 2 (0x4L): Info.deviceNickName
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
