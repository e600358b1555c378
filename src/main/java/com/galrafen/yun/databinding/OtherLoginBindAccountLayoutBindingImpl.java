/*
 * Binds five observable fields to the bind-account views and keeps them in sync in both
 * directions. Setters and observer callbacks set bits in mDirtyFlags under the object lock, and
 * executeBindings takes the bits, reads only the changed fields and updates only their views. The
 * account and verification text boxes also push typed text back into their fields through two
 * inverse listeners. Each observable owns a fixed slot (0 agree, 1 verification, 2 country, 3
 * account, 4 type), and updateRegistration, onFieldChange and the dirty bits all use that same
 * numbering.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class OtherLoginBindAccountLayoutBindingImpl extends OtherLoginBindAccountLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions take slots 5 to 14; slots 1 to 4 go to views whose
        // attributes carry expressions, and slot 0 is the root.
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tv, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.tv4, 8);
        sViewsWithIds.put(R.id.verification_code_cl, 9);
        sViewsWithIds.put(R.id.get_verification_code, 10);
        sViewsWithIds.put(R.id.gl, 11);
        sViewsWithIds.put(R.id.complete, 12);
        sViewsWithIds.put(R.id.agree, 13);
        sViewsWithIds.put(R.id.fl, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loginNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of account
            //         is account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginName);
            // localize variables for thread safety
            // account
            androidx.databinding.ObservableField<java.lang.String> account = mAccount;
            // account != null
            boolean accountJavaLangObjectNull = (account) != (null);
            // If no account field has been set, the typed text is not stored anywhere.
            if (accountJavaLangObjectNull) {
                account.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Does the same for the verification code box, writing its text into mVerification when that
     * field exists.
     */
    private androidx.databinding.InverseBindingListener verificationCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of verification
            //         is verification.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verificationCode);
            // localize variables for thread safety
            // verification
            androidx.databinding.ObservableField<java.lang.String> verification = mVerification;
            // verification != null
            boolean verificationJavaLangObjectNull = (verification) != (null);
            if (verificationJavaLangObjectNull) {
                verification.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public OtherLoginBindAccountLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots in all: the root, four expression views and ten id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OtherLoginBindAccountLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one observable slot per bindable field, matching the slot numbers used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Clears the binding tags on the four expression views and the root once mapping has read
        // them, leaving the views' tags for other use.
        this.agreeIm.setTag(null);
        this.country.setTag(null);
        this.loginName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.verificationCode.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x20; every block in executeBindings tests a
                // mask that includes 0x20, so this one bit refreshes all views and also installs
                // the text watchers.
                mDirtyFlags = 0x20L;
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
        // Returns false for an id outside the five variables, so a caller setting variables by id
        // learns this layout does not use it.
        boolean variableSet = true;
        if (BR.agree == variableId) {
            setAgree((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.verification == variableId) {
            setVerification((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.country == variableId) {
            setCountry((androidx.databinding.ObservableField<com.aliyun.iot.aep.sdk.IoTSmart.Country>) variable);
        }
        else if (BR.account == variableId) {
            setAccount((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.type == variableId) {
            setType((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgree(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Agree) {
        // Moves the slot 0 observer from the old field to the new one before storing it, so
        // changes to the old field stop reaching this binding.
        updateRegistration(0, Agree);
        this.mAgree = Agree;
        synchronized(this) {
            // Marks the agree views dirty; requestRebind then schedules executeBindings instead of
            // running it at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.agree);
        super.requestRebind();
    }
    @Override
    public void setVerification(@Nullable androidx.databinding.ObservableField<java.lang.String> Verification) {
        updateRegistration(1, Verification);
        this.mVerification = Verification;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.verification);
        super.requestRebind();
    }
    @Override
    public void setCountry(@Nullable androidx.databinding.ObservableField<com.aliyun.iot.aep.sdk.IoTSmart.Country> Country) {
        updateRegistration(2, Country);
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.country);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Type) {
        // Stores the reference only; unlike the other setters it registers no observer and
        // requests no rebind.
        this.mType = Type;
    }
    @Override
    public void setAccount(@Nullable androidx.databinding.ObservableField<java.lang.String> Account) {
        updateRegistration(3, Account);
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slot 3 means the account field
        // changed; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAgree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVerification((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCountry((androidx.databinding.ObservableField<com.aliyun.iot.aep.sdk.IoTSmart.Country>) object, fieldId);
            case 3 :
                return onChangeAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAgree(androidx.databinding.ObservableField<java.lang.Boolean> Agree, int fieldId) {
        // Only a whole-value notification (BR._all, as ObservableField sends on set) counts; any
        // other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerification(androidx.databinding.ObservableField<java.lang.String> Verification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountry(androidx.databinding.ObservableField<com.aliyun.iot.aep.sdk.IoTSmart.Country> Country, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccount(androidx.databinding.ObservableField<java.lang.String> Account, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType(androidx.databinding.ObservableField<java.lang.Integer> Type, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so changes that arrive while views
            // are being updated set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // agree
        androidx.databinding.ObservableField<java.lang.Boolean> agree = this.mAgree;
        // verification
        androidx.databinding.ObservableField<java.lang.String> verification = this.mVerification;
        // country
        androidx.databinding.ObservableField<com.aliyun.iot.aep.sdk.IoTSmart.Country> country = this.mCountry;
        // account
        androidx.databinding.ObservableField<java.lang.String> account = this.mAccount;
        // agree.get()
        java.lang.Boolean agreeGet = null;
        boolean agreeChecked = false;
        android.graphics.drawable.Drawable agreeImDrawable = null;
        // country.get()
        com.aliyun.iot.aep.sdk.IoTSmart.Country countryGet = null;
        // country.get().code
        java.lang.String countryGetCode = null;
        // country.get().areaName
        java.lang.String countryGetAreaName = null;
        // "+" + country.get().code + " " + country.get().areaName
        java.lang.String countryText = null;
        // verification.get()
        java.lang.String verificationGet = null;
        // account.get()
        java.lang.String accountGet = null;

        // 0x21 is the agree bit plus invalidate-all. For example, if only account changed the
        // flags are 0x8, this test gives 0 and the agree image is left as it is.
        if ((dirtyFlags & 0x21L) != 0) {
            if (agree != null) {
                // read agree.get()
                agreeGet = agree.get();
            }
            // safeUnbox turns a null Boolean, including the case where mAgree is null, into false,
            // so a missing value shows the unchecked image.
            agreeChecked = ViewDataBinding.safeUnbox(agreeGet);
            if ((dirtyFlags & 0x21L) != 0) {
                if (agreeChecked) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Picks check_true when agreed, otherwise check_false_black, loaded from the root
            // view's context.
            agreeImDrawable = agreeChecked
                ? getRoot().getContext().getDrawable(R.mipmap.check_true)
                : getRoot().getContext().getDrawable(R.mipmap.check_false_black);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            if (verification != null) {
                // read verification.get()
                verificationGet = verification.get();
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            if (country != null) {
                // read country.get()
                countryGet = country.get();
            }
            // When no country value is present, code and area name stay null before the text is
            // built.
            if (countryGet != null) {
                // read country.get().code
                countryGetCode = countryGet.code;
                // read country.get().areaName
                countryGetAreaName = countryGet.areaName;
            }
            countryGetAreaName = com.galrafen.yun.util.Utils.taiWanName(countryGetAreaName);
            // Builds the label as "+", the code, a space, then the area name after
            // Utils.taiWanName; a code of "86" produces "+86 " followed by that area name.
            countryText = ("+" + countryGetCode) + " " + countryGetAreaName;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            if (account != null) {
                // read account.get()
                accountGet = account.get();
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.agreeIm, agreeImDrawable);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.country, countryText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Writes the account into loginName; the adapter call is given the text the inverse
            // listener just stored, which lets it leave an unchanged box alone rather than loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginName, accountGet);
        }
        // Only a full invalidate installs the watchers, so they are attached on the first pass and
        // after each invalidateAll, not on every field change.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verificationCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verificationCode, verificationGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agree
        flag 1 (0x2L): verification
        flag 2 (0x4L): country
        flag 3 (0x8L): account
        flag 4 (0x10L): type
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): agree unchecked
        flag 7 (0x80L): agree checked
    flag mapping end*/
}
