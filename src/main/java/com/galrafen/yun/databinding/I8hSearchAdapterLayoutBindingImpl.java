/*
 * Implements the search row binding. It maps the inflated tree into the view fields and tracks
 * changed inputs in a bit mask. On each rebind it writes four strings derived from the bean into
 * ip2, password2, sn2 and username2. setBean and invalidateAll set bits and request a rebind;
 * executeBindings later takes and clears the mask under the object lock, calls I8hSearchUtil once
 * per value and pushes the results through TextViewBindingAdapter. No observable field is
 * registered, so changing the bean's contents without calling setBean again does not refresh the
 * row.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.i8h.ipconnection.bean.IPConnnectionSearchBean;
import com.i8h.ipconnection.util.I8hSearchUtil;
import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class I8hSearchAdapterLayoutBindingImpl extends I8hSearchAdapterLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 through 14 of the array mapBindings fills. Slots 0 to 4 hold the
     * root and the four text views with binding expressions, which the library finds through their
     * binding tags rather than ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ip_search_adapter_layout_type, 5);
        sViewsWithIds.put(R.id.sn, 6);
        sViewsWithIds.put(R.id.sn1, 7);
        sViewsWithIds.put(R.id.ip, 8);
        sViewsWithIds.put(R.id.ip1, 9);
        sViewsWithIds.put(R.id.username, 10);
        sViewsWithIds.put(R.id.username1, 11);
        sViewsWithIds.put(R.id.password, 12);
        sViewsWithIds.put(R.id.password1, 13);
        sViewsWithIds.put(R.id.ip_search_adapter_layout_select, 14);
    }

    /**
     * Bit 0x1 means the bean changed and 0x2 means everything is stale. Starting at -1 keeps
     * hasPendingBindings true until invalidateAll in the constructor replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public I8hSearchAdapterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // 15 slots: five tagged views plus the ten ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private I8hSearchAdapterLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // Slot order differs from parameter order; for example, ip2 comes from slot 2 and sn2 from
        // slot 1. Any change to the layout mapping must keep these indices matched.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[3]);
        // Clearing the tags removes the binding markers used to locate these views. setRootTag
        // then marks the root so that bind can find this instance again.
        ip2.setTag(null);
        ipSearchAdapterLayoutRoot.setTag(null);
        password2.setTag(null);
        sn2.setTag(null);
        username2.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the four text views are filled even if setBean is never
        // called. With a null bean they get whatever I8hSearchUtil returns for null.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((IPConnnectionSearchBean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable IPConnnectionSearchBean bean) {
        // Stores the bean before marking bit 0x1, so the next executeBindings, which reads the
        // flags first, picks up this bean.
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x2 alone already selects every binding in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this layout registers no observable field; the bean is read only
        // when the bean or invalidate bit is set.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means a setBean that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanSn = null;
        com.i8h.ipconnection.bean.IPConnnectionSearchBean bean = mBean;
        java.lang.String beanPassword = null;
        java.lang.String beanUserName = null;
        java.lang.String beanIp = null;

        // Mask 0x3 covers both the bean bit and the invalidate bit; for example, the constructor's
        // flags of 0x2 still pass. Each getter receives the bean even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            beanSn = I8hSearchUtil.getSn(bean);
            beanPassword = I8hSearchUtil.getPassword(bean);
            beanUserName = I8hSearchUtil.getUserName(bean);
            beanIp = I8hSearchUtil.getIp(bean);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text, so an unchanged value does not reset the view.
            TextViewBindingAdapter.setText(this.ip2, beanIp);
            TextViewBindingAdapter.setText(this.password2, beanPassword);
            TextViewBindingAdapter.setText(this.sn2, beanSn);
            TextViewBindingAdapter.setText(this.username2, beanUserName);
        }
    }

}
