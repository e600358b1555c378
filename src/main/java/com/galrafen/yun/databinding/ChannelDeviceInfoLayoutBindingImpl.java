/*
 * Concrete binding for the channel device info layout that looks up every view in one pass over
 * the inflated tree and hands them to the base constructor. Beyond that it binds nothing. With no
 * data variables or observed fields, the single dirty flag only records whether invalidateAll ran
 * since the last executeBindings. executeBindings just clears that flag without touching any view.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.R;

public class ChannelDeviceInfoLayoutBindingImpl extends ChannelDeviceInfoLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included bindings to map.
        sIncludes = null;
        // Slots 1 to 27 hold the id-mapped views; slot 0 is the root, which is not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.clAgreement, 2);
        sViewsWithIds.put(R.id.tvAgreement, 3);
        sViewsWithIds.put(R.id.ivArrow, 4);
        sViewsWithIds.put(R.id.tvAgreementText, 5);
        sViewsWithIds.put(R.id.clIP, 6);
        sViewsWithIds.put(R.id.tvIP, 7);
        sViewsWithIds.put(R.id.ivArrow1, 8);
        sViewsWithIds.put(R.id.tvIPText, 9);
        sViewsWithIds.put(R.id.clMask, 10);
        sViewsWithIds.put(R.id.tvMask, 11);
        sViewsWithIds.put(R.id.ivArrow2, 12);
        sViewsWithIds.put(R.id.tvMaskText, 13);
        sViewsWithIds.put(R.id.clGateway, 14);
        sViewsWithIds.put(R.id.tvGateway, 15);
        sViewsWithIds.put(R.id.ivArrow3, 16);
        sViewsWithIds.put(R.id.tvGatewayText, 17);
        sViewsWithIds.put(R.id.clUserName, 18);
        sViewsWithIds.put(R.id.tvUserName, 19);
        sViewsWithIds.put(R.id.ivArrow5, 20);
        sViewsWithIds.put(R.id.tvUserNameText, 21);
        sViewsWithIds.put(R.id.clPassword, 22);
        sViewsWithIds.put(R.id.tvPassword, 23);
        sViewsWithIds.put(R.id.ivArrow6, 24);
        sViewsWithIds.put(R.id.tvPasswordText, 25);
        sViewsWithIds.put(R.id.tvAutoBind, 26);
        sViewsWithIds.put(R.id.fl, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChannelDeviceInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size, the highest slot (27) plus one; a view mapped to a higher slot
        // needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ChannelDeviceInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is ever registered, which matches onFieldChange. The casts
        // follow the base constructor's alphabetical parameter order rather than slot order. For
        // example, clGateway sits in slot 14 but is the second argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to locate the root once it is stored.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks flag 0x1, so hasPendingBindings reports true until the next executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment with the only defined bit, as the flag mapping below lists.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and any value without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change notification can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flag under the lock. The read value is not used further because
            // no view depends on data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
