/*
 * Keeps the phone-login screen's views and five observable fields in step: setters register each
 * field and set a dirty bit, changes to a field set the same bit, and executeBindings later reads
 * only the fields whose bits are set and pushes their values into the views. Text typed into the
 * account and verification-code inputs goes back into the bound fields through two inverse
 * listeners. Every path shares one long, mDirtyFlags, guarded by synchronized(this): bit 0x1 is
 * verification, 0x2 agree, 0x4 show-password, 0x8 country, 0x10 account, and 0x20 means rebind
 * everything.
 */
package com.galrafen.yun.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.galrafen.yun.R;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.BR;

public class PhoneLoginLayoutBindingImpl extends PhoneLoginLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll replaces it with
     * 0x20; executeBindings reads the bits and clears them.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root layout taken from slot 0 of the mapped views; it is kept here because the superclass
     * constructor is not given slot 0.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Reverse path for the verification input: reads the EditText's current text and writes it
     * into verificationCode1, or drops it when no field is set. Writing the field notifies
     * onChangeVerification, which sets bit 0x1, so a later pass writes the same text back to the
     * view.
     */
    private InverseBindingListener verificationCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String verificationValue = TextViewBindingAdapter.getTextString(verificationCode);
            ObservableField<String> verificationObject = PhoneLoginLayoutBindingImpl.this.verificationCode1;
            boolean verificationPojoNull = verificationObject != null;
            if (verificationPojoNull) {
                verificationObject.set(verificationValue);
            }
        }
    };
    /**
     * Same reverse path for the account input, feeding loginName1, the field that setAccount
     * stores.
     */
    private InverseBindingListener loginNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String accountValue = TextViewBindingAdapter.getTextString(loginName);
            ObservableField<String> countryObject = PhoneLoginLayoutBindingImpl.this.loginName1;

            boolean countryPojoNull = (countryObject != null);
            if (countryPojoNull) {
                countryObject.set(accountValue);
            }
        }
    };

    public PhoneLoginLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 23-slot array from the inflated tree: slots 7 to 22 come from the
        // view-id table below, and the remaining seven slots hold the views whose tags the private
        // constructor clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private PhoneLoginLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 5 is the number of local observable slots, matching the ids 0 to 4 that onFieldChange
        // switches on.
        super(bindingComponent, root, 5,
                (AppCompatTextView) objects[20],
                (AppCompatImageView) objects[6],
                (ImageView) objects[21],
                (TextView) objects[19],
                (TextView) objects[2],
                (TextView) objects[3],
                (FrameLayout) objects[22],
                (TextView) objects[17],
                (Guideline) objects[18],
                (Guideline) objects[10],
                (Guideline) objects[8],
                (Guideline) objects[9],
                (EditText) objects[4],
                (ImageView) objects[7],
                (AppCompatTextView) objects[1],
                (TextView) objects[11],
                (TextView) objects[12],
                (TextView) objects[13],
                (TextView) objects[15],
                (View) objects[14],
                (EditText) objects[5],
                (ConstraintLayout) objects[16]);
        // Clears the markers that mapBindings used to find these bound views, so the views' tags
        // are free once mapping is done.
        this.agreeIm.setTag(null);
        this.country.setTag(null);
        this.countryCode.setTag(null);
        this.loginName.setTag(null);
        this.logoTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        this.verificationCode.setTag(null);
        // Stores this binding on the root view so it can be found from that view later;
        // invalidateAll then schedules the first full bind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        // Maps layout view ids to array slots for views that have no binding expression but must
        // still be reachable as fields; slots 0 to 6 are absent because those views are found
        // through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 7);
        sViewsWithIds.put(R.id.gl3, 8);
        sViewsWithIds.put(R.id.gl4, 9);
        sViewsWithIds.put(R.id.gl1, 10);
        sViewsWithIds.put(R.id.tv, 11);
        sViewsWithIds.put(R.id.tv0, 12);
        sViewsWithIds.put(R.id.tv2, 13);
        sViewsWithIds.put(R.id.v1, 14);
        sViewsWithIds.put(R.id.tv4, 15);
        sViewsWithIds.put(R.id.verification_code_cl, 16);
        sViewsWithIds.put(R.id.get_verification_code, 17);
        sViewsWithIds.put(R.id.gl, 18);
        sViewsWithIds.put(R.id.complete, 19);
        sViewsWithIds.put(R.id.agree, 20);
        sViewsWithIds.put(R.id.back, 21);
        sViewsWithIds.put(R.id.fl, 22);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone is enough, because every mask tested in
            // executeBindings includes 0x20, so all views are refreshed and the text watchers are
            // attached.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is still pending, including a bit set by a change that
            // arrived during executeBindings.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Casts are unchecked, so a value that is not an ObservableField throws ClassCastException
        // here; an unknown id returns false so the caller can tell it was not handled.
        boolean variableSet = true;
        if (BR.verification == variableId) {
            setVerification((ObservableField<String>) variable);
        } else if (BR.agree == variableId) {
            setAgree((ObservableField<Boolean>) variable);
        } else if (BR.showPassword == variableId) {
            setShowPassword((ObservableField<Boolean>) variable);
        } else if (BR.country == variableId) {
            setCountry((ObservableField<IoTSmart.Country>) variable);
        } else if (BR.account == variableId) {
            setAccount((ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n leads to the handler
        // that sets bit 1<<n (slot 3 sets 0x8); any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVerification((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeAgree((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeShowPassword((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeCountry((ObservableField<IoTSmart.Country>) object, fieldId);
            case 4 :
                return onChangeAccount((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVerification(ObservableField<String> ObservableField, int fieldId) {
        // Only the whole-object notification, BR._all, which ObservableField.set sends, marks the
        // field dirty; returning true tells the base class to schedule a rebind. The four handlers
        // below follow the same pattern.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgree(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowPassword(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountry(ObservableField<IoTSmart.Country> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccount(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void setVerification(@Nullable ObservableField<String> verification) {
        // Moves the change listener from the field previously in slot 0 to the new one (null only
        // unregisters), then sets bit 0x1 so the next pass copies the new value into the
        // verification input.
        updateRegistration(0, verification);
        this.verificationCode1 = verification;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules executeBindings; several setter calls
        // made before that pass run merge into one pass, because each only ORs bits into
        // mDirtyFlags.
        notifyPropertyChanged(BR.verification);
        super.requestRebind();
    }

    @Override
    public void setAgree(@Nullable ObservableField<Boolean> agree) {
        updateRegistration(1, agree);
        this.agree1 = agree;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.agree);
        super.requestRebind();
    }

    @Override
    public void setShowPassword(@Nullable ObservableField<Boolean> showPassword) {
        this.showPwd = showPassword;
    }

    @Override
    public void setCountry(@Nullable ObservableField<IoTSmart.Country> country) {
        // Slot 3 and bit 0x8 drive both the area-name text and the dial-code text.
        updateRegistration(3, country);
        this.country1 = country;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.country);
        super.requestRebind();
    }

    @Override
    public void setAccount(@Nullable ObservableField<String> account) {
        // Stores into loginName1, which executeBindings and loginNameandroidTextAttrChanged both
        // read.
        updateRegistration(4, account);
        this.loginName1 = account;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flag = 0;
        // Takes a copy of the flags and clears them under the lock, so a change that arrives while
        // views are being updated sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<String> verificationObject = this.verificationCode1;
        String verificationValue = null;
        Drawable agreeImagedrawableFalseCheckTrueMipmapCheckFalseBlack = null;
        ObservableField<Boolean> agreeObject = this.agree1;
        Boolean agreeValue = null;
        ObservableField countryObservableField = this.country1;
        IoTSmart.Country countryGet = null;
        ObservableField<String> accountObject = this.loginName1;
        String accountValue = null;
        String countryCodeStringFormat = null;
        String countryAreaName = null;
        // Each mask pairs one field's bit with 0x20. For example, after only setAgree the flag is
        // 0x2: mask 0x22 matches, and the verification, country and account blocks are skipped.
        if ((flag & 0x21L) != 0) {
            if (verificationObject != null) {
                verificationValue = verificationObject.get();
            }
        }
        if ((flag & 0x22L) != 0) {
            if (agreeObject != null) {
                agreeValue = agreeObject.get();
            }
            // safeUnbox turns a null Boolean, whether from a missing field or an empty one, into
            // false, so the check_false_black image is chosen.
            boolean agreeValueRoot = ViewDataBinding.safeUnbox(agreeValue);
            if ((flag & 0x22L) != 0) {
                if (agreeValueRoot) {
                    flag |= 128L;
                } else {
                    flag |= 64L;
                }
            }
            if (agreeValueRoot) {
                agreeImagedrawableFalseCheckTrueMipmapCheckFalseBlack = getRoot().getContext().getDrawable(R.mipmap.check_true);
            } else {
                agreeImagedrawableFalseCheckTrueMipmapCheckFalseBlack = getRoot().getContext().getDrawable(R.mipmap.check_false_black);
            }
        }
        if ((flag & 0x28L) != 0) {
            if (countryObservableField != null) {
                countryGet = (IoTSmart.Country) countryObservableField.get();
            }
            String countryCode = null;
            // With no country, countryCode stays null and the concatenation below gives the text
            // "+null", and a null area name is passed on; a code of "86" would give "+86".
            if (countryGet != null) {
                countryCode = countryGet.code;
                countryAreaName = countryGet.areaName;
            }
            countryCodeStringFormat = "+" + countryCode;
            // The converted name replaces countryAreaName, so the area name shown is the converted one.
            countryAreaName = Utils.taiWanName(countryAreaName);
        }
        if ((flag & 0x30L) != 0) {
            if (accountObject != null) {
                accountValue = accountObject.get();
            }
        }

        // All views are written after all values are read, and each write uses the same mask as
        // its read, so a view is changed only when its field or a full rebind is pending.
        if ((flag & 0x22L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.agreeIm, agreeImagedrawableFalseCheckTrueMipmapCheckFalseBlack);
        }
        if ((flag & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.country, countryAreaName);
            TextViewBindingAdapter.setText(this.countryCode, countryCodeStringFormat);
        }
        // Runs only on a full rebind. The hint and the welcome title (two string resources joined
        // with no separator) never change, and the text watchers are attached once so that edits
        // reach the inverse listeners.
        if ((flag & 0x20L) != 0) {
            this.loginName.setHint(loginName.getResources().getString(R.string.please_enter_phone));
            TextViewBindingAdapter.setTextWatcher(this.loginName, null,null, null,loginNameandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.logoTv,
                    logoTv.getResources().getString(R.string.welcome_to) +
                    logoTv.getResources().getString(R.string.app_name));
            TextViewBindingAdapter.setTextWatcher(this.verificationCode, null,null, null,verificationCodeandroidTextAttrChanged);
        }
        if ((flag & 0x30L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so the
            // value the inverse listener just stored does not reset the input while the user
            // types; a null value leaves the view empty.
            TextViewBindingAdapter.setText(this.loginName, accountValue);
        }
        if ((flag & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.verificationCode, verificationValue);
        }
    }
}
