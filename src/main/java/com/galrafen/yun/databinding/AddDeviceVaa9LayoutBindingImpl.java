/*
 * Concrete binding for the add_device_vaa9 layout that only resolves views, with no variables and
 * no observed fields. The static id table maps 48 view ids to slots 1 to 48, and mapBindings fills
 * a 49-slot array whose slot 0 is the root ConstraintLayout. The private constructor casts those
 * slots and hands them to AddDeviceVaa9LayoutBinding in its parameter order. The dirty-flag
 * methods still follow the data binding cycle, but executeBindings has nothing to write, so a
 * rebind only clears the pending flag.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public class AddDeviceVaa9LayoutBindingImpl extends AddDeviceVaa9LayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are created.
        sIncludes = null;
        // The key is the view id and the value its slot in the bindings array; each value must be
        // unique and below the 49 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 hold title, video_ly, video_tutorial, line and add_device_tv, and the rows
        // follow in blocks of six slots.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.video_ly, 2);
        sViewsWithIds.put(R.id.video_tutorial, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.add_device_tv, 5);
        // The Wifi block is ly 6, icon 7 and arrow 8, then the shared gl at 9 before title 10 and
        // context 11.
        sViewsWithIds.put(R.id.device_wifi_ly, 6);
        sViewsWithIds.put(R.id.device_wifi_icon, 7);
        sViewsWithIds.put(R.id.device_wifi_arrow_right, 8);
        sViewsWithIds.put(R.id.gl, 9);
        sViewsWithIds.put(R.id.device_wifi_title, 10);
        sViewsWithIds.put(R.id.device_wifi_context, 11);
        // Each later row uses six consecutive slots in the order ly, icon, arrow, gl, title,
        // context; for example, 4g takes 12 to 17.
        sViewsWithIds.put(R.id.device_4g_ly, 12);
        sViewsWithIds.put(R.id.device_4g_icon, 13);
        sViewsWithIds.put(R.id.device_4g_arrow_right, 14);
        sViewsWithIds.put(R.id.device_4g_gl, 15);
        sViewsWithIds.put(R.id.device_4g_title, 16);
        sViewsWithIds.put(R.id.device_4g_context, 17);
        sViewsWithIds.put(R.id.device_nvr_ly, 18);
        sViewsWithIds.put(R.id.device_nvr_icon, 19);
        sViewsWithIds.put(R.id.device_nvr_arrow_right, 20);
        sViewsWithIds.put(R.id.device_nvr_gl, 21);
        sViewsWithIds.put(R.id.device_nvr_title, 22);
        sViewsWithIds.put(R.id.device_nvr_context, 23);
        // add_device_type_tv sits at 24 between the nvr and qr blocks, which moves qr to 25 to 30.
        sViewsWithIds.put(R.id.add_device_type_tv, 24);
        sViewsWithIds.put(R.id.device_qr_ly, 25);
        sViewsWithIds.put(R.id.device_qr_icon, 26);
        sViewsWithIds.put(R.id.device_qr_arrow_right, 27);
        sViewsWithIds.put(R.id.device_qr_gl, 28);
        sViewsWithIds.put(R.id.device_qr_title, 29);
        sViewsWithIds.put(R.id.device_qr_context, 30);
        sViewsWithIds.put(R.id.device_sn_ly, 31);
        sViewsWithIds.put(R.id.device_sn_icon, 32);
        sViewsWithIds.put(R.id.device_sn_arrow_right, 33);
        sViewsWithIds.put(R.id.device_sn_gl, 34);
        sViewsWithIds.put(R.id.device_sn_title, 35);
        sViewsWithIds.put(R.id.device_sn_context, 36);
        sViewsWithIds.put(R.id.device_wlan_ly, 37);
        sViewsWithIds.put(R.id.device_wlan_icon, 38);
        sViewsWithIds.put(R.id.device_wlan_arrow_right, 39);
        sViewsWithIds.put(R.id.device_wlan_gl, 40);
        sViewsWithIds.put(R.id.device_wlan_title, 41);
        sViewsWithIds.put(R.id.device_wlan_context, 42);
        // ap is the last block, 43 to 48, so 48 is the highest slot.
        sViewsWithIds.put(R.id.device_ap_ly, 43);
        sViewsWithIds.put(R.id.device_ap_icon, 44);
        sViewsWithIds.put(R.id.device_ap_arrow_right, 45);
        sViewsWithIds.put(R.id.device_ap_gl, 46);
        sViewsWithIds.put(R.id.device_ap_title, 47);
        sViewsWithIds.put(R.id.device_ap_context, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Guard flags
    private long mDirtyFlags = -1;

    public AddDeviceVaa9LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is root slot 0 plus the 48 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private AddDeviceVaa9LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; each cast must match the view's actual type, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.view.View) bindings[4]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Slot 0 is the root view; clearing its tag frees the tag that mapBindings read.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on root so a later lookup on the same view can find it.
        setRootTag(root);
        // Sets the one dirty bit and schedules a pass, which here only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction (-1, then 0x1) until the first executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable ids here: the value is ignored, nothing is stored, and true is
        // returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, no field change ever marks this binding dirty, and the result is always
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, as in bindings with variables; nothing follows the
        // clear, so a pass only resets the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
