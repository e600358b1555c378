/*
 * Implements the binding for channel_info_search_layout. It maps the inflated tree into a 28-slot
 * array, passes the slots to the superclass constructor, and pushes the three variables into five
 * text views. Setters and change callbacks only set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose bits
 * are set. Bits 0–2 belong to userName, agreementType and bean, and bit 3 means invalidate
 * everything. Each view update is therefore guarded by a mask that joins its own bit with bit 3.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class ChannelInfoSearchLayoutBindingImpl extends ChannelInfoSearchLayoutBinding {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-mapped view its slot in the bindings array: slots 6–27. Slot 0 is the
        // root, and slots 1–5 are the bound text views, which have no entry here and are reached
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.clAgreement, 7);
        sViewsWithIds.put(R.id.tvAgreement, 8);
        sViewsWithIds.put(R.id.ivArrow, 9);
        sViewsWithIds.put(R.id.clIP, 10);
        sViewsWithIds.put(R.id.tvIP, 11);
        sViewsWithIds.put(R.id.ivArrow1, 12);
        sViewsWithIds.put(R.id.clMask, 13);
        sViewsWithIds.put(R.id.tvMask, 14);
        sViewsWithIds.put(R.id.ivArrow2, 15);
        sViewsWithIds.put(R.id.clGateway, 16);
        sViewsWithIds.put(R.id.tvGateway, 17);
        sViewsWithIds.put(R.id.ivArrow3, 18);
        sViewsWithIds.put(R.id.clUserName, 19);
        sViewsWithIds.put(R.id.tvUserName, 20);
        sViewsWithIds.put(R.id.ivArrow5, 21);
        sViewsWithIds.put(R.id.clPassword, 22);
        sViewsWithIds.put(R.id.tvPassword, 23);
        sViewsWithIds.put(R.id.ivArrow6, 24);
        sViewsWithIds.put(R.id.tvPasswordText, 25);
        sViewsWithIds.put(R.id.tvSave, 26);
        sViewsWithIds.put(R.id.fl, 27);
    }
    /**
     * Root ConstraintLayout at slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ChannelInfoSearchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count, one more than the highest index used, which is 27 for fl.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ChannelInfoSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching updateRegistration ids 0, 1 and 2. The
        // casts pick slots in the superclass parameter order; for example, tvAgreementText is slot
        // 1 and tvUserNameText is slot 5.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate the root and the five bound text
        // views.
        this.mboundView0.setTag(null);
        this.tvAgreementText.setTag(null);
        this.tvGatewayText.setTag(null);
        this.tvIPText.setTag(null);
        this.tvMaskText.setTag(null);
        this.tvUserNameText.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on the same view finds
        // this instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills all five bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 3 alone. Each view mask in
                // executeBindings includes 0x8, so this one bit refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. An id this layout does not declare returns false and changes
        // nothing, and a value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.userName == variableId) {
            setUserName((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.agreementType == variableId) {
            setAgreementType((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.galrafen.yun.bean.ChannelManageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserName(@Nullable androidx.databinding.ObservableField<java.lang.String> UserName) {
        // Moves change tracking to the new holder in slot 0 before storing it, so later set()
        // calls on it reach onFieldChange. Passing null only drops the old registration.
        updateRegistration(0, UserName);
        this.userName = UserName;
        synchronized(this) {
            // Bit 0 limits the next pass to the user-name view. For example, flags 0x1 pass the
            // 0x9 test but fail both 0xa and 0xc.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the userName variable itself was replaced.
        notifyPropertyChanged(BR.userName);
        super.requestRebind();
    }
    @Override
    public void setAgreementType(@Nullable androidx.databinding.ObservableField<java.lang.String> AgreementType) {
        // Follows the setUserName pattern, using slot 1 and bit 1 (0x2), which drive only
        // tvAgreementText.
        updateRegistration(1, AgreementType);
        this.agreementType = AgreementType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.agreementType);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.galrafen.yun.bean.ChannelManageBean Bean) {
        // Slot 2 and bit 2 (0x4) cover the gateway, IP and mask views together, since all three
        // come from the bean.
        updateRegistration(2, Bean);
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAgreementType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBean((com.galrafen.yun.bean.ChannelManageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserName(androidx.databinding.ObservableField<java.lang.String> UserName, int fieldId) {
        // Only a whole-object notification (BR._all) marks the variable dirty; any other field id
        // returns false and causes no rebind. ObservableField.set notifies with BR._all, so each
        // set() qualifies.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgreementType(androidx.databinding.ObservableField<java.lang.String> AgreementType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(com.galrafen.yun.bean.ChannelManageBean Bean, int fieldId) {
        // The same rule applies to the bean: only a BR._all notification sets bit 2. Otherwise the
        // three bean-backed views refresh only through setBean or invalidateAll.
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
        // Snapshots and clears the flags in one locked step. Setter calls made while views are
        // being written then set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNameGet = null;
        // Copies the variables to locals once, so every view in this pass sees the same objects
        // even if a setter runs meanwhile.
        androidx.databinding.ObservableField<java.lang.String> userName = this.userName;
        java.lang.String beanGetIp = null;
        java.lang.String agreementTypeGet = null;
        java.lang.String beanGetNetMask = null;
        androidx.databinding.ObservableField<java.lang.String> agreementType = this.agreementType;
        com.galrafen.yun.bean.ChannelManageBean bean = this.bean;
        java.lang.String beanGetGateway = null;

        // 0x9 joins bit 0 (userName) with bit 3 (invalidate all). A null holder leaves userNameGet
        // null, and that null is what reaches the view.
        if ((dirtyFlags & 0x9L) != 0) {



                if (userName != null) {
                    // read userName.get()
                    userNameGet = userName.get();
                }
        }
        // 0xa joins bit 1 (agreementType) with bit 3.
        if ((dirtyFlags & 0xaL) != 0) {



                if (agreementType != null) {
                    // read agreementType.get()
                    agreementTypeGet = agreementType.get();
                }
        }
        // 0xc joins bit 2 (bean) with bit 3. The three getters run together, and with a null bean
        // all three strings stay null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (bean != null) {
                    // read bean.getGateway()
                    beanGetGateway = bean.getGateway();
                    // read bean.getIp()
                    beanGetIp = bean.getIp();
                    // read bean.getNetMask()
                    beanGetNetMask = bean.getNetMask();
                }
        }
        // Views are written only after all reads and under the same masks, so each view is written
        // only in a pass that also read its value.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgreementText, agreementTypeGet);
        }
        // A set bean bit rewrites all three bean-backed views at once, whichever of the bean's
        // values changed.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGatewayText, beanGetGateway);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIPText, beanGetIp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaskText, beanGetNetMask);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNameText, userNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userName
        flag 1 (0x2L): agreementType
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
