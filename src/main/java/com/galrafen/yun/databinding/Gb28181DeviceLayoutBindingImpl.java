/*
 * Shows one GB28181 parameter bean as read-only text in a device-settings layout and refreshes
 * only the text views whose source changed. setParameterBean registers the bean as observable slot
 * 0. The bean's change callbacks reach onFieldChange, which sets a bit in mDirtyFlags per changed
 * property. executeBindings later takes and clears those bits, recomputes only the strings whose
 * mask is hit and writes them to the views. Every read and write of mDirtyFlags is synchronized on
 * this, so bean callbacks and the binding pass can run on different threads.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

/**
 * Keeps the nine bound text views and the root as private fields; the views that are only looked
 * up by id are handed to the base class instead.
 */
public class Gb28181DeviceLayoutBindingImpl extends Gb28181DeviceLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot numbers in the bindings array built by mapBindings; slots 10 to 33
        // are found by id, while slots 0 to 9 are not listed and are filled from the views'
        // binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.device_number_ly, 12);
        sViewsWithIds.put(R.id.device_number_text, 13);
        sViewsWithIds.put(R.id.stream_type_ly, 14);
        sViewsWithIds.put(R.id.stream_type_eidt, 15);
        sViewsWithIds.put(R.id.local_port_ly, 16);
        sViewsWithIds.put(R.id.local_port_text, 17);
        sViewsWithIds.put(R.id.local_port_im, 18);
        sViewsWithIds.put(R.id.registration_validity_period_ly, 19);
        sViewsWithIds.put(R.id.registration_validity_period_text, 20);
        sViewsWithIds.put(R.id.registration_validity_period_im, 21);
        sViewsWithIds.put(R.id.heartbeat_period_ly, 22);
        sViewsWithIds.put(R.id.heartbeat_period_text, 23);
        sViewsWithIds.put(R.id.heartbeat_period_im, 24);
        sViewsWithIds.put(R.id.number_heartbeat_timeouts_ly, 25);
        sViewsWithIds.put(R.id.number_heartbeat_timeouts_text, 26);
        sViewsWithIds.put(R.id.number_heartbeat_timeouts_im, 27);
        sViewsWithIds.put(R.id.signaling_transmission_mode_ly, 28);
        sViewsWithIds.put(R.id.signaling_transmission_mode_eidt, 29);
        sViewsWithIds.put(R.id.streaming_mode_ly, 30);
        sViewsWithIds.put(R.id.streaming_mode_eidt, 31);
        sViewsWithIds.put(R.id.online_status_ly, 32);
        sViewsWithIds.put(R.id.edit_fl, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView deviceIdView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView steamTypeView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView localPortView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView expiresView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView keepaliveView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView keepaliveCntView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView signalingModeView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView streamingModeView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView onlineStatusView;

    public Gb28181DeviceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the size of the bindings array, one slot for each index 0 to 33 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private Gb28181DeviceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding tracks, the parameter bean at local
        // field id 0; the casts must match the view types in the layout, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.FrameLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[10]
            );
        // Slot 0 is the layout root; clearing its tag and the bound views' tags stops a later bind
        // from mapping them a second time.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceIdView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.deviceIdView.setTag(null);
        this.steamTypeView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.steamTypeView.setTag(null);
        this.localPortView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.localPortView.setTag(null);
        this.expiresView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.expiresView.setTag(null);
        this.keepaliveView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.keepaliveView.setTag(null);
        this.keepaliveCntView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.keepaliveCntView.setTag(null);
        this.signalingModeView = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.signalingModeView.setTag(null);
        this.streamingModeView = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.streamingModeView.setTag(null);
        this.onlineStatusView = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.onlineStatusView.setTag(null);
        // The root tag ties this binding to the view, and invalidateAll then schedules the first
        // pass so every text view is filled even before a bean is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all bound views as dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x41, 0x43, 0x45, 0x49,
                // 0x51, 0x61), so this single bit refreshes all nine text views; assigning rather
                // than OR-ing is enough because it already covers every other bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since there are no included layouts whose
            // pending work would also count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the parameter bean, registered by updateRegistration(0, ...) in
        // setParameterBean; any other id is ignored and returns false, so no rebind is requested.
        switch (localFieldId) {
        case 0 :
            return onChangeParameterBean((com.galrafen.yun.bean.GB28181ParameterBean) object, fieldId );
        }
        return false;
    }
    private boolean onChangeParameterBean(com.galrafen.yun.bean.GB28181ParameterBean ParameterBean, int fieldId) {
        // BR._all means the whole bean changed, so bit 0 is set, and bit 0 is in every view mask;
        // returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // sIPDeviceID
        else if (fieldId == BR.sIPDeviceID) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // localPort
        else if (fieldId == BR.localPort) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // expires
        else if (fieldId == BR.expires) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // keepalive
        else if (fieldId == BR.keepalive) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // keepaliveCnt
        else if (fieldId == BR.keepaliveCnt) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setParameterBean(@Nullable com.galrafen.yun.bean.GB28181ParameterBean ParameterBean) {
        // Moves the change listener from the old bean to the new one; without it, later property
        // changes on the new bean would never reach onFieldChange.
        updateRegistration(0, ParameterBean);
        this.parameterBean = ParameterBean;
        synchronized(this) {
            // Bit 0 marks the bean itself as replaced, which refreshes all nine views on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.parameterBean);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // parameterBean is the only variable this layout accepts; any other id returns false and
        // the value is dropped.
        if (BR.parameterBean == variableId) {
            setParameterBean((com.galrafen.yun.bean.GB28181ParameterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being written sets fresh bits and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer parameterBeanLocalPort = null;
        Integer parameterBeanKeepalive = null;
        Integer parameterBeanKeepaliveCnt = null;
        Integer parameterBeanExpires = null;
        java.lang.String parameterBeanSIPDeviceID = null;
        com.galrafen.yun.bean.GB28181ParameterBean parameterBean = this.parameterBean;
        java.lang.String steamTypeString = null;
        java.lang.String onlineStatusString = null;
        java.lang.String streamingModeString = null;
        java.lang.String keepaliveString = null;
        java.lang.String localPortString = null;
        java.lang.String keepaliveCntString = null;
        java.lang.String expiresString = null;
        java.lang.String signalingTransmissionModeString = null;

        // 0x7f covers bits 0 to 6, and every mask below lies inside it, so a pass with no bits set
        // computes nothing.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x41 is bean replaced or invalidateAll; these four strings are derived from the
                // whole bean by GB28181Util, which is given the bean even when it is null.
                if ((dirtyFlags & 0x41L) != 0) {
                        steamTypeString = com.galrafen.yun.util.GB28181Util.getSteamType(parameterBean);
                        onlineStatusString = com.galrafen.yun.util.GB28181Util.getOnlineStatus(parameterBean);
                        streamingModeString = com.galrafen.yun.util.GB28181Util.getStreamingModel(parameterBean);
                        signalingTransmissionModeString = com.galrafen.yun.util.GB28181Util.getSignalingTransmissionMode(parameterBean);
                }
                // 0x45 is bean, localPort or invalidateAll; for example, a localPort change alone
                // gives dirtyFlags 0x4, and 0x4 & 0x45 = 0x4 refreshes the port text, while 0x4 &
                // 0x41 = 0 skips the four mode texts.
                if ((dirtyFlags & 0x45L) != 0) {

                        if (parameterBean != null) {
                        parameterBeanLocalPort = parameterBean.getLocalPort();
                        }

                        // safeUnbox turns a null Integer into 0, so a null bean or a null port
                        // shows "0" rather than throwing.
                        localPortString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(parameterBeanLocalPort));
                }
                if ((dirtyFlags & 0x51L) != 0) {

                        if (parameterBean != null) {
                        parameterBeanKeepalive = parameterBean.getKeepalive();
                        }

                        keepaliveString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(parameterBeanKeepalive));
                }
                // 0x43 is bean, sIPDeviceID or invalidateAll; the ID is read straight from the
                // field and stays null when the bean is null.
                if ((dirtyFlags & 0x43L) != 0) {

                        if (parameterBean != null) {
                        parameterBeanSIPDeviceID = parameterBean.sIPDeviceID;
                        }
                }
                // 0x61 is bean, keepaliveCnt or invalidateAll; as with the other numbers, a null
                // value is shown as "0".
                if ((dirtyFlags & 0x61L) != 0) {

                        if (parameterBean != null) {
                        parameterBeanKeepaliveCnt = parameterBean.getKeepaliveCnt();
                        }

                        keepaliveCntString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(parameterBeanKeepaliveCnt));
                }
                if ((dirtyFlags & 0x49L) != 0) {

                        if (parameterBean != null) {
                        parameterBeanExpires = parameterBean.getExpires();
                        }

                        expiresString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(parameterBeanExpires));
                }
        }
        // The setText calls use the same masks as the computations above, so a view is only
        // written when its string was recomputed in this pass.
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceIdView, parameterBeanSIPDeviceID);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.steamTypeView, steamTypeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signalingModeView, signalingTransmissionModeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streamingModeView, streamingModeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlineStatusView, onlineStatusString);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localPortView, localPortString);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiresView, expiresString);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keepaliveView, keepaliveString);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keepaliveCntView, keepaliveCntString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parameterBean
        flag 1 (0x2L): parameterBean.sIPDeviceID
        flag 2 (0x4L): parameterBean.localPort
        flag 3 (0x8L): parameterBean.expires
        flag 4 (0x10L): parameterBean.keepalive
        flag 5 (0x20L): parameterBean.keepaliveCnt
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
