/*
 * Binds the account registration screen to seven observable fields. The login name, password and
 * verification code inputs stay in two-way sync with their fields, and labels, hints, icons and
 * visibilities are derived from type, agree, showPassword and country. Each setter registers its
 * field under a local id from 0 to 6 and sets the dirty bit 1 shifted by that id; a change inside
 * a registered field sets the same bit through onFieldChange. executeBindings takes and clears the
 * dirty bits under the lock, computes every value whose bit or the full-invalidation bit 0x80 is
 * set, and only then writes to the views.
 */
package com.galrafen.yun.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.galrafen.yun.R;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.BR;

public class RegisterAccountLayoutBindingImpl extends RegisterAccountLayoutBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no bound expression to slots 10 to 25 of the bindings
     * array; slots 0 to 9 hold the root and the nine views that executeBindings writes to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 10);
        sViewsWithIds.put(R.id.gl3, 11);
        sViewsWithIds.put(R.id.gl4, 12);
        sViewsWithIds.put(R.id.gl1, 13);
        sViewsWithIds.put(R.id.tv, 14);
        sViewsWithIds.put(R.id.v1, 15);
        sViewsWithIds.put(R.id.tv4, 16);
        sViewsWithIds.put(R.id.verification_code_cl, 17);
        sViewsWithIds.put(R.id.get_verification_code, 18);
        sViewsWithIds.put(R.id.gl, 19);
        sViewsWithIds.put(R.id.tv3, 20);
        sViewsWithIds.put(R.id.tv5, 21);
        sViewsWithIds.put(R.id.complete, 22);
        sViewsWithIds.put(R.id.agree, 23);
        sViewsWithIds.put(R.id.back, 24);
        sViewsWithIds.put(R.id.fl, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loginNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when loginName's text changes and pushes the new text into the account field, so
        // typed input reaches the field without any setter call.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginName);
            // localize variables for thread safety
            androidx.databinding.ObservableField<java.lang.String> account = RegisterAccountLayoutBindingImpl.this.account;
            // If no account field is bound, the typed text is not stored; a field bound later
            // replaces the shown text with its own value on the next rebind, because setAccount
            // marks 0x40.
            boolean accountJavaLangObjectNull = (account) != (null);
            if (accountJavaLangObjectNull) {
                // account.set notifies the callback registered by setAccount, which marks 0x40;
                // the following rebind writes back text equal to what is already shown, which
                // TextViewBindingAdapter.setText leaves alone, so the round trip does not loop.
                account.set(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the password input, feeding the password field under local id 1 and bit
     * 0x2.
     */
    private InverseBindingListener loginPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(loginPassword);
            // localize variables for thread safety
            ObservableField<String> password = RegisterAccountLayoutBindingImpl.this.password;
            boolean passwordJavaLangObjectNull = (password) != (null);
            if (passwordJavaLangObjectNull) {
                password.set(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the verification code input, feeding the verification field under local id
     * 0 and bit 0x1.
     */
    private InverseBindingListener verificationCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(verificationCode);
            // localize variables for thread safety
            ObservableField<String> verification = RegisterAccountLayoutBindingImpl.this.verification;
            boolean verificationJavaLangObjectNull = (verification) != (null);
            if (verificationJavaLangObjectNull) {
                verification.set(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * mapBindings walks the inflated tree under root and fills a 26-slot array, one slot per bound
     * or id-carrying view; the private constructor then casts each slot into its typed view field.
     */
    public RegisterAccountLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private RegisterAccountLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 7 reserves one listener slot per observable variable, matching local ids 0 to
        // 6 used by updateRegistration and onFieldChange; the casts must follow the parameter
        // order of the parent constructor.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[15]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            );
        // Removes the binding tags from the root and from the nine views written by
        // executeBindings once mapBindings has located them.
        this.agreeIm.setTag(null);
        this.country.setTag(null);
        this.countryCode.setTag(null);
        this.loginName.setTag(null);
        this.loginPassword.setTag(null);
        this.logoTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showHidePassword.setTag(null);
        this.tv2.setTag(null);
        this.verificationCode.setTag(null);
        // Stores this binding on the root view so that a later lookup or bind on that view finds
        // this instance.
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x80 and schedules the first pass. Every
        // block in executeBindings then runs once, including the text watcher installation that
        // only 0x80 enables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x80 is part of every mask tested in
                // executeBindings and so recomputes everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the typed setter. A value that is not an
     * ObservableField fails the cast, and an unknown id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.verification == variableId) {
            setVerification((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.password == variableId) {
            setPassword((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.type == variableId) {
            setType((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.agree == variableId) {
            setAgree((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.showPassword == variableId) {
            setShowPassword((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.country == variableId) {
            setCountry((androidx.databinding.ObservableField<com.aliyun.iot.aep.sdk.IoTSmart.Country>) variable);
        }
        else if (BR.account == variableId) {
            setAccount((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVerification(@Nullable androidx.databinding.ObservableField<java.lang.String> Verification) {
        // updateRegistration moves the listener on local id 0 from the previous field to this one,
        // so later set calls on the field mark bit 0x1 through onChangeVerification; passing null
        // only unregisters.
        updateRegistration(0, Verification);
        this.verification = Verification;
        // The lock keeps this OR from racing with executeBindings, which reads and clears
        // mDirtyFlags under the same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding itself, while requestRebind
        // schedules executeBindings to apply the new field.
        notifyPropertyChanged(BR.verification);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable androidx.databinding.ObservableField<java.lang.String> Password) {
        updateRegistration(1, Password);
        this.password = Password;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.password);
        super.requestRebind();
    }
    /**
     * Type drives the label, the hint and the country code visibility, which are all recomputed
     * under mask 0x84.
     */
    @Override
    public void setType(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Type) {
        updateRegistration(2, Type);
        this.type = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    /**
     * Stored in the agreed field under local id 3 and bit 0x8, which selects the checkbox image.
     */
    @Override
    public void setAgree(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Agree) {
        updateRegistration(3, Agree);
        this.agreed = Agree;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.agree);
        super.requestRebind();
    }
    @Override
    public void setShowPassword(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> ShowPassword) {
        updateRegistration(4, ShowPassword);
        this.showPassword = ShowPassword;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showPassword);
        super.requestRebind();
    }
    /**
     * Stored in selectedCountry under local id 5 and bit 0x20, which drives both the area name and
     * the +code text.
     */
    @Override
    public void setCountry(@Nullable androidx.databinding.ObservableField<com.aliyun.iot.aep.sdk.IoTSmart.Country> Country) {
        updateRegistration(5, Country);
        this.selectedCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.country);
        super.requestRebind();
    }
    /**
     * Stored under local id 6 and bit 0x40, which rewrites the login name text.
     */
    @Override
    public void setAccount(@Nullable androidx.databinding.ObservableField<java.lang.String> Account) {
        updateRegistration(6, Account);
        this.account = Account;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    /**
     * Routes a change notice from a registered field to its handler by the local id used in the
     * setters; ids outside 0 to 6 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVerification((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeAgree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeShowPassword((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeCountry((androidx.databinding.ObservableField<com.aliyun.iot.aep.sdk.IoTSmart.Country>) object, fieldId);
            case 6 :
                return onChangeAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so only that id marks the verification bit;
     * returning true makes the base class schedule a rebind.
     */
    private boolean onChangeVerification(androidx.databinding.ObservableField<java.lang.String> Verification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the password bit 0x2; the handlers that follow own type 0x4, agree 0x8,
     * showPassword 0x10, country 0x20 and account 0x40.
     */
    private boolean onChangePassword(androidx.databinding.ObservableField<java.lang.String> Password, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType(androidx.databinding.ObservableField<java.lang.Integer> Type, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgree(androidx.databinding.ObservableField<java.lang.Boolean> Agree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowPassword(androidx.databinding.ObservableField<java.lang.Boolean> ShowPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountry(androidx.databinding.ObservableField<com.aliyun.iot.aep.sdk.IoTSmart.Country> Country, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccount(androidx.databinding.ObservableField<java.lang.String> Account, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask pairs one variable's bit with 0x80, so a change to one field recomputes and
     * rewrites only the views that depend on it. For example, setting agree yields 0x8, and only
     * the 0x88 blocks run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a field that changes during this pass sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String verificationGet = null;
        java.lang.String passwordGet = null;
        // Fields are copied into locals once, so a setter running on another thread cannot swap
        // one out halfway through the pass.
        ObservableField<java.lang.String> verification = this.verification;
        ObservableField<java.lang.String> password = this.password;
        int passwordVisibility = 0;
        java.lang.String areaName = null;
        ObservableField<IoTSmart.Country> country = selectedCountry;
        ObservableField<java.lang.String> account = this.account;
        int countryCodeVisibility = 0;
        java.lang.String typeLabel = null;
        java.lang.String loginNameHint = null;
        ObservableField<java.lang.Integer> type = this.type;
        ObservableField<java.lang.Boolean> agree = agreed;
        ObservableField<java.lang.Boolean> showPassword = this.showPassword;
        java.lang.String countryCodeText = null;
        Drawable agreeImDrawable = null;
        int showHidePasswordImage = 0;
        java.lang.String accountGet = null;

        // A null verification field leaves verificationGet null, and the write below then empties
        // the input.
        if ((dirtyFlags & 0x81L) != 0) {
                if (verification != null) {
                    // read verification.get()
                    verificationGet = verification.get();
                }
        }
        if ((dirtyFlags & 0x82L) != 0) {
                if (password != null) {
                    // read password.get()
                    passwordGet = password.get();
                }

                // Typing the first character sets the password field through the inverse listener
                // and marks 0x2, so this test reruns and the toggle appears at once.
                boolean passwordEmpty = Utils.textIsEmpty(passwordGet);
            if((dirtyFlags & 0x82L) != 0) {
                if(passwordEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // the show/hide toggle is hidden while the password is empty
                passwordVisibility = ((passwordEmpty) ?
                    (View.GONE) :
                    (View.VISIBLE));
        }
        if ((dirtyFlags & 0x84L) != 0) {
                // read type.get()
                int typeValue = ViewDataBinding.safeUnbox(type != null ? type.get() : null);
                // For example, type 0 gives the phone label and hint with the country code
                // VISIBLE, and type 1 gives the e-mail label and hint with the code GONE.
                boolean typeIsOne = typeValue == 1;
                // type 0 registers by phone, any other by e-mail
                boolean typeIsPhone = typeValue == 0;
            if((dirtyFlags & 0x84L) != 0) {
                if(typeIsOne) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x84L) != 0) {
                if(typeIsPhone) {
                        dirtyFlags |= 0x200L | 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L | 0x1000L;
                }
            }

                countryCodeVisibility = ((typeIsOne) ? (View.GONE) : (View.VISIBLE));
                // Strings are looked up through each view's own resources, so they follow that
                // view's context configuration.
                typeLabel = ((typeIsPhone) ?
                    (this.tv2.getResources().getString(R.string.phone)) :
                    (this.tv2.getResources().getString(R.string.email)));
                loginNameHint = ((typeIsPhone) ?
                    (this.loginName.getResources().getString(R.string.please_enter_phone)) :
                    (this.loginName.getResources().getString(R.string.please_enter_email_address)));
        }
        if ((dirtyFlags & 0x88L) != 0) {
                // read agree.get()
                boolean agreeValue = ViewDataBinding.safeUnbox(agree != null ? agree.get() : null);
            if((dirtyFlags & 0x88L) != 0) {
                if(agreeValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // The drawable is loaded from the root's context and reaches agreeIm only in the
                // 0x88 write block below.
                agreeImDrawable = getRoot().getContext().getDrawable((agreeValue) ? (R.mipmap.check_true) : (R.mipmap.check_false_black));
        }
        if ((dirtyFlags & 0x90L) != 0) {
                // read showPassword.get()
                boolean showPasswordValue = ViewDataBinding.safeUnbox(showPassword != null ? showPassword.get() : null);
            if((dirtyFlags & 0x90L) != 0) {
                if(showPasswordValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                showHidePasswordImage = ((showPasswordValue) ?
                    (R.mipmap.show_password) :
                    (R.mipmap.hide_password));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                IoTSmart.Country countryGet = null;
                java.lang.String code = null;

                if (country != null) {
                    // read country.get()
                    countryGet = country.get();
                }

                if (countryGet != null) {
                    // read country.get().code
                    code = countryGet.code;
                    // read country.get().areaName
                    areaName = countryGet.areaName;
                }

                // For a country whose code is "86", the text becomes "+86".
                countryCodeText = ("+") + (code);

                // The displayed area name is whatever Utils.taiWanName returns for the raw name
                // read above.
                areaName = Utils.taiWanName(areaName);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // A null account field leaves accountGet null, so the login name input is emptied
                // when this block writes.
                if (account != null) {
                    // read account.get()
                    accountGet = account.get();
                }
        }
        // Writes start here. Each one reuses the mask of its compute block, so a view is touched
        // only when its inputs were recomputed in this pass.
        if ((dirtyFlags & 0x88L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.agreeIm, agreeImDrawable);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.country, areaName);
            TextViewBindingAdapter.setText(this.countryCode, countryCodeText);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // Hint and visibility are set directly on the views, while texts go through
            // TextViewBindingAdapter.setText.
            this.countryCode.setVisibility(countryCodeVisibility);
            this.loginName.setHint(loginNameHint);
            TextViewBindingAdapter.setText(this.tv2, typeLabel);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.loginName, accountGet);
        }
        // Only a full invalidation installs the three text watchers and sets the welcome text; the
        // watchers call the inverse listeners on each edit, and the welcome text depends on no
        // variable.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.loginName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, loginNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.loginPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, loginPasswordandroidTextAttrChanged);
            // The welcome text is the welcome_to string followed directly by app_name, with no
            // separator added.
            TextViewBindingAdapter.setText(this.logoTv, ((this.logoTv.getResources().getString(R.string.welcome_to)) + (this.logoTv.getResources().getString(R.string.app_name))));
            TextViewBindingAdapter.setTextWatcher(this.verificationCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, verificationCodeandroidTextAttrChanged);
        }
        // Password text and toggle visibility come from the same snapshot, so they match after
        // every pass.
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.loginPassword, passwordGet);
            this.showHidePassword.setVisibility(passwordVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.showHidePassword.setImageResource(showHidePasswordImage);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.verificationCode, verificationGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
