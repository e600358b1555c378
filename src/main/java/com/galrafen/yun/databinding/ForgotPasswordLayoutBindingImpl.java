/*
 * Connects the forgot-password views to five ObservableFields: executeBindings copies values from
 * the fields into the views, and text watchers on the three EditTexts write edits back into their
 * fields. Setters and field-change callbacks each OR one bit into mDirtyFlags under the object
 * lock and request a rebind. executeBindings takes and clears the mask, recomputes only the values
 * whose bits are set, and then applies them. Bits 0x1, 0x2, 0x4, 0x8 and 0x10 stand for
 * verification, password, type, showPassword and account, and 0x20 forces a full pass.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class ForgotPasswordLayoutBindingImpl extends ForgotPasswordLayoutBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to array slots 7 to 20. Slots 0 to 6
     * hold the root and the views with expressions, which mapBindings finds by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot here must match the index read in the private constructor. For example,
        // R.id.back goes to slot 19, which is read there as bindings[19] and cast to ImageView.
        sViewsWithIds.put(R.id.logo, 7);
        sViewsWithIds.put(R.id.gl3, 8);
        sViewsWithIds.put(R.id.gl4, 9);
        sViewsWithIds.put(R.id.gl1, 10);
        sViewsWithIds.put(R.id.tv, 11);
        sViewsWithIds.put(R.id.tv4, 12);
        sViewsWithIds.put(R.id.verification_code_cl, 13);
        sViewsWithIds.put(R.id.get_verification_code, 14);
        sViewsWithIds.put(R.id.gl, 15);
        sViewsWithIds.put(R.id.tv3, 16);
        sViewsWithIds.put(R.id.tv5, 17);
        sViewsWithIds.put(R.id.complete, 18);
        sViewsWithIds.put(R.id.back, 19);
        sViewsWithIds.put(R.id.fl, 20);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Inverse listener for verificationCode: each edit copies the EditText text into mVerification
     * when a field is set, and the edit is dropped when the field is null. Setting the field marks
     * bit 0x1 through onChangeVerification and requests a rebind, which passes the same text back
     * to the view.
     */
    private InverseBindingListener verificationCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String verificationCodeEditText = TextViewBindingAdapter.getTextString(verificationCode);
            ObservableField<String> verification = mVerification;

            if ((verification != null)) {
                verification.set(verificationCodeEditText);
            }
        }
    };
    /**
     * Same pattern for loginPassword and mPassword. Because bit 0x2 drives the visibility block,
     * each edit also re-evaluates whether showHidePassword is visible.
     */
    private InverseBindingListener loginPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String loginPasswordEditText = TextViewBindingAdapter.getTextString(loginPassword);
            ObservableField<String> password = mPassword;

            if ((password != null)) {
                password.set(loginPasswordEditText);
            }
        }
    };
    /**
     * Same pattern for loginName and mAccount, through bit 0x10.
     */
    private InverseBindingListener loginNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String loginNameEditText = TextViewBindingAdapter.getTextString(loginName);
            ObservableField<String> account = mAccount;

            if ((account != null)) {
                account.set(loginNameEditText);
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the mask to 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 21-entry array, slots 0 to 20, from the binding
     * tags and sViewsWithIds.
     */
    public ForgotPasswordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ForgotPasswordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.FrameLayout) bindings[20]
                , (android.widget.TextView) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[17]
                , (android.widget.EditText) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        );
        // Clears the binding tags that were used to find these views during mapping, so the views'
        // tags are free for other use.
        this.loginName.setTag(null);
        this.loginPassword.setTag(null);
        this.logoTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showHidePassword.setTag(null);
        this.tv2.setTag(null);
        this.verificationCode.setTag(null);
        // Associates this binding with root so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Sets the full-pass bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-pass bit. Every dirty mask in executeBindings includes it (0x21,
            // 0x22, 0x24, 0x28, 0x30), and it alone installs the text watchers and the logoTv
            // text.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id not listed, so the caller knows the variable does not belong to
        // this layout. The casts check only the raw ObservableField type: a non-ObservableField
        // throws ClassCastException, while a field of the wrong element type passes.
        boolean variableSet = true;
        if (BR.verification == variableId) {
            setVerification((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else if (BR.password == variableId) {
            setPassword((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else if (BR.type == variableId) {
            setType((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        } else if (BR.showPassword == variableId) {
            setShowPassword((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        } else if (BR.account == variableId) {
            setAccount((androidx.databinding.ObservableField<java.lang.String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot each setter passes to updateRegistration: 0 verification, 1
        // password, 2 type, 3 showPassword, 4 account. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVerification((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangePassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeShowPassword((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVerification(androidx.databinding.ObservableField<java.lang.String> Verification, int fieldId) {
        // Only a whole-object change, which ObservableField.set reports as BR._all, marks the bit.
        // Returning true asks the base class to rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePassword(androidx.databinding.ObservableField<java.lang.String> Password, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeType(androidx.databinding.ObservableField<java.lang.Integer> Type, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowPassword(androidx.databinding.ObservableField<java.lang.Boolean> ShowPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAccount(androidx.databinding.ObservableField<java.lang.String> Account, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVerification(@Nullable androidx.databinding.ObservableField<String> Verification) {
        // Registration comes first: it stops listening to the previous field and, for a non-null
        // argument, starts listening to the new one under slot 0.
        updateRegistration(0, Verification);
        this.mVerification = Verification;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object itself, separately from the view update that
        // requestRebind schedules.
        notifyPropertyChanged(BR.verification);
        super.requestRebind();
    }

    @Override
    public void setPassword(@Nullable androidx.databinding.ObservableField<String> Password) {
        updateRegistration(1, Password);
        this.mPassword = Password;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.password);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable androidx.databinding.ObservableField<Integer> Type) {
        updateRegistration(2, Type);
        this.mType = Type;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public void setShowPassword(@Nullable androidx.databinding.ObservableField<Boolean> ShowPassword) {
        // Changing showPassword swaps only the icon; nothing here changes the password field's
        // input type.
        updateRegistration(3, ShowPassword);
        this.mShowPassword = ShowPassword;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showPassword);
        super.requestRebind();
    }

    @Override
    public void setAccount(@Nullable androidx.databinding.ObservableField<String> Account) {
        updateRegistration(4, Account);
        this.mAccount = Account;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works from one set of field
        // references.
        androidx.databinding.ObservableField<java.lang.String> verification = mVerification;
        androidx.databinding.ObservableField<java.lang.String> password = mPassword;
        java.lang.String stringGetStringTypePhoneOne = null;
        java.lang.String passwordGet = null;
        int showPasswordVisibleShowPasswordHidePassword = 0;
        int passwordIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> type = mType;
        androidx.databinding.ObservableField<java.lang.Boolean> showPassword = mShowPassword;
        int typeGet = 0;
        boolean typeIsPhone = false;
        boolean passwordIsEmpty = false;
        java.lang.Integer typeGet1 = null;
        java.lang.String verificationGet = null;
        android.content.res.Resources tv2Resources = null;
        java.lang.String loginNameResourcesGetStringValue = null;
        java.lang.Boolean showPasswordGet = null;
        boolean showPasswordGetUnboxed = false;
        androidx.databinding.ObservableField<java.lang.String> account = mAccount;
        java.lang.String accountGet = null;

        // 0x21 is the verification bit plus the full-pass bit; each later mask pairs one input bit
        // with 0x20 in the same way.
        if ((dirtyFlags & 0x21L) != 0) {

            if (verification != null) {
                // read verification.get()
                verificationGet = verification.get();
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // A null field leaves passwordGet null, and that null is still passed to
            // Utils.textIsEmpty.
            if (password != null) {
                // read password.get()
                passwordGet = password.get();
            }


            // read com.galrafen.yun.util.Utils.textIsEmpty(password.get())
            passwordIsEmpty = com.galrafen.yun.util.Utils.textIsEmpty(passwordGet);
            if ((dirtyFlags & 0x22L) != 0) {
                // The bits from 0x100 upward record which branch was taken, in this local copy
                // only; the apply steps below test just the input masks.
                if (passwordIsEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // read com.galrafen.yun.util.Utils.textIsEmpty(password.get()) ? View.GONE : View.VISIBLE
            passwordIsEmptyViewGONEViewVISIBLE = ((passwordIsEmpty) ? (View.GONE)
                    : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            if (type != null) {
                // read type.get()
                typeGet1 = type.get();
            }


            // read safeUnbox(type.get()) == 0, which selects the phone variant
            typeGet = ViewDataBinding.safeUnbox(typeGet1);
            // safeUnbox turns a null type into 0, so with no type set the phone texts are used.
            // For example, type 1 gives typeIsPhone false and the email label and hint.
            typeIsPhone = typeGet == 0;
            if ((dirtyFlags & 0x24L) != 0) {
                if (typeIsPhone) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }
            // The label string comes from tv2's resources and the hint from loginName's, both
            // chosen by the same typeIsPhone test.
            if (typeIsPhone) {
                // read tv2.getResources().getString(R.string.phone)
                tv2Resources = tv2.getResources();
                stringGetStringTypePhoneOne = tv2Resources.getString(R.string.phone);
            } else {
                // read tv2.getResources().getString(R.string.email)
                tv2Resources = tv2.getResources();
                stringGetStringTypePhoneOne = tv2Resources.getString(R.string.email);
            }
            if (typeIsPhone) {
                // read loginName.getResources().getString(R.string.please_enter_phone)
                loginNameResourcesGetStringValue = loginName.getResources().getString(R.string.please_enter_phone);
            } else {
                // read loginName.getResources().getString(R.string.please_enter_email_address)
                loginNameResourcesGetStringValue = loginName.getResources().getString(R.string.please_enter_email_address);
            }
        }
        // A null showPassword unboxes to false and so shows the hide_password icon.
        if ((dirtyFlags & 0x28L) != 0) {

            if (showPassword != null) {
                // read showPassword.get()
                showPasswordGet = showPassword.get();
            }


            // read safeUnbox(showPassword.get())
            showPasswordGetUnboxed = ViewDataBinding.safeUnbox(showPasswordGet);
            if ((dirtyFlags & 0x28L) != 0) {
                if (showPasswordGetUnboxed) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }


            // read safeUnbox(showPassword.get()) ? R.mipmap.show_password : R.mipmap.hide_password
            showPasswordVisibleShowPasswordHidePassword = ((showPasswordGetUnboxed) ? (R.mipmap.show_password)
                    : (R.mipmap.hide_password));
        }
        // Only the account value is read here; it is applied further down under the same mask.
        if ((dirtyFlags & 0x30L) != 0) {

            if (account != null) {
                // read account.get()
                accountGet = account.get();
            }
        }
        // Uses the same mask as the block that computed these two strings, so they are set
        // whenever they are applied.
        if ((dirtyFlags & 0x24L) != 0) {

            this.loginName.setHint(loginNameResourcesGetStringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, stringGetStringTypePhoneOne);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which stops a watcher write-back from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginName, accountGet);
        }
        // Runs only on a full pass, so the watchers and the logoTv text are set after
        // invalidateAll rather than on every field change.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the inverse listener is passed; the before, on and after text callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPasswordandroidTextAttrChanged);
            // welcome_to and app_name are joined with no separator, so any space must be part of
            // the strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logoTv, logoTv.getResources().getString(R.string.welcome_to) + logoTv.getResources().getString(R.string.app_name));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verificationCodeandroidTextAttrChanged);
        }
        // The password text and the icon's visibility both come from the password, so they share
        // one mask.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPassword, passwordGet);
            this.showHidePassword.setVisibility(passwordIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.showHidePassword.setImageResource(showPasswordVisibleShowPasswordHidePassword);
        }
        // Sets the verification code text last; the watcher for this view was installed earlier in
        // a full pass.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verificationCode, verificationGet);
        }
    }
}
