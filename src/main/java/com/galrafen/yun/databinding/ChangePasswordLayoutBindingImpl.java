/*
 * Keeps a password-change screen in sync with six observable fields: the account label, the
 * verification-code box, two password boxes and their two show/hide icons. Each setter, and each
 * change reported by a registered field, ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, reads only the fields whose bits are set, and
 * pushes text, icon and visibility values into the views. Typing in the three EditTexts flows back
 * through inverse listeners into the same field objects. The 0x40 bit, set by invalidateAll,
 * drives the first full pass that attaches those listeners.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class ChangePasswordLayoutBindingImpl extends ChangePasswordLayoutBinding {

    /**
     * No included layouts, so mapBindings gets null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that carry an id but no binding
        // expression; the twelve entries fill slots 7 to 18, and the superclass constructor call
        // below reads them from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.cl, 8);
        sViewsWithIds.put(R.id.account_cl, 9);
        sViewsWithIds.put(R.id.account, 10);
        sViewsWithIds.put(R.id.verification_code_cl, 11);
        sViewsWithIds.put(R.id.get_verification_code, 12);
        sViewsWithIds.put(R.id.gl, 13);
        sViewsWithIds.put(R.id.tv3, 14);
        sViewsWithIds.put(R.id.tv4, 15);
        sViewsWithIds.put(R.id.tv5, 16);
        sViewsWithIds.put(R.id.complete, 17);
        sViewsWithIds.put(R.id.fl, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * TextView in slot 1 that shows account.get(); it and the root in slot 0 are kept as private
     * fields rather than passed to the superclass.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private InverseBindingListener loginPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when loginPassword's text changes, once executeBindings has attached it as a text
        // watcher; copies the current text into the password field.
        @Override
        public void onChange() {
            // Inverse of password.get()
            //         is password.set((java.lang.String) text)
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginPassword);
            // Reads the field at call time, so a later setPassword takes effect without attaching
            // the watcher again.
            androidx.databinding.ObservableField<java.lang.String> password = ChangePasswordLayoutBindingImpl.this.password;
            // password != null
            boolean passwordNotNull = false;


            passwordNotNull = (password) != (null);
            // With no password field bound, the typed text is not stored anywhere.
            if (passwordNotNull) {



                // set notifies the field's callbacks, including this binding through registration
                // slot 1, so the new value also marks bit 0x2 for the next pass.
                password.set((java.lang.String) (((java.lang.String) text)));
            }
        }
    };
    private InverseBindingListener loginPassword2androidTextAttrChanged = new InverseBindingListener() {
        // Same round trip as the listener above, for loginPassword2 and the password2 field
        // (registration slot 5).
        @Override
        public void onChange() {
            // Inverse of password2.get()
            //         is password2.set((java.lang.String) text)
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginPassword2);
            androidx.databinding.ObservableField<java.lang.String> password2 = ChangePasswordLayoutBindingImpl.this.password2;
            // password2 != null
            boolean password2NotNull = false;


            // A null password2 field drops the edit.
            password2NotNull = (password2) != (null);
            if (password2NotNull) {



                password2.set((java.lang.String) (((java.lang.String) text)));
            }
        }
    };
    private InverseBindingListener verificationCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Same round trip, for verificationCode and the verification field (registration slot 0).
        @Override
        public void onChange() {
            // Inverse of verification.get()
            //         is verification.set((java.lang.String) text)
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verificationCode);
            androidx.databinding.ObservableField<java.lang.String> verification = ChangePasswordLayoutBindingImpl.this.verification;
            // verification != null
            boolean verificationNotNull = false;


            // A null verification field drops the edit.
            verificationNotNull = (verification) != (null);
            if (verificationNotNull) {



                verification.set((java.lang.String) (((java.lang.String) text)));
            }
        }
    };

    public ChangePasswordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, covering slots 0 to 18; mapBindings walks the
        // root's view tree to fill it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ChangePasswordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching the ids 0 to 5 that the setters pass to
        // updateRegistration; the views follow in the order the superclass constructor expects.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Clears the tags that mapBindings used to locate the bound views in slots 0 to 6.
        this.loginPassword.setTag(null);
        this.loginPassword2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.showHidePassword.setTag(null);
        this.showHidePassword2.setTag(null);
        this.verificationCode.setTag(null);
        // Ties this binding to the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings fills every view and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x40 alone is enough, because every mask tested in
        // executeBindings includes 0x40.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or field change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not declare; a value of the wrong class
     * fails at the cast, while null is passed through and clears the field.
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
        else if (BR.showPassword2 == variableId) {
            setShowPassword2((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.showPassword == variableId) {
            setShowPassword((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.account == variableId) {
            setAccount((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.password2 == variableId) {
            setPassword2((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVerification(@Nullable androidx.databinding.ObservableField<java.lang.String> Verification) {
        // Moves the change listener in slot 0 from the old field object to the new one, so edits
        // to the old object no longer mark this binding.
        updateRegistration(0, Verification);
        this.verification = Verification;
        synchronized(this) {
            // Bit 0x1 plus the 0x40 in every mask means the next pass updates only
            // verificationCode's text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.verification);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable androidx.databinding.ObservableField<java.lang.String> Password) {
        // Slot 1 and bit 0x2 select the password blocks: for example, setPassword(x) refreshes
        // loginPassword's text and the first eye icon's visibility, and nothing else.
        updateRegistration(1, Password);
        this.password = Password;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.password);
        super.requestRebind();
    }
    @Override
    public void setShowPassword2(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> ShowPassword2) {
        // Slot 2 and bit 0x4 refresh only the second eye icon's image.
        updateRegistration(2, ShowPassword2);
        this.showPassword2 = ShowPassword2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showPassword2);
        super.requestRebind();
    }
    @Override
    public void setShowPassword(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> ShowPassword) {
        // Slot 3 and bit 0x8 refresh only the first eye icon's image.
        updateRegistration(3, ShowPassword);
        this.showPassword = ShowPassword;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showPassword);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable androidx.databinding.ObservableField<java.lang.String> Account) {
        updateRegistration(4, Account);
        // This one is stored in mAccount, which executeBindings reads, unlike the unprefixed
        // fields used by the other setters.
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }
    @Override
    public void setPassword2(@Nullable androidx.databinding.ObservableField<java.lang.String> Password2) {
        // Slot 5 and bit 0x20 refresh loginPassword2's text and the second eye icon's visibility.
        updateRegistration(5, Password2);
        this.password2 = Password2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.password2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class to schedule a rebind, while an unknown slot returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVerification((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeShowPassword2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeShowPassword((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePassword2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVerification(androidx.databinding.ObservableField<java.lang.String> Verification, int fieldId) {
        // Only BR._all, the id sent when the whole value is replaced, marks the field dirty; any
        // other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword(androidx.databinding.ObservableField<java.lang.String> Password, int fieldId) {
        // Same rule for the password field, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowPassword2(androidx.databinding.ObservableField<java.lang.Boolean> ShowPassword2, int fieldId) {
        // Same rule for showPassword2, setting bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowPassword(androidx.databinding.ObservableField<java.lang.Boolean> ShowPassword, int fieldId) {
        // Same rule for showPassword, setting bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccount(androidx.databinding.ObservableField<java.lang.String> Account, int fieldId) {
        // Same rule for account, setting bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword2(androidx.databinding.ObservableField<java.lang.String> Password2, int fieldId) {
        // Same rule for password2, setting bit 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so that a setter running at the same time cannot swap a
        // field halfway through the pass.
        androidx.databinding.ObservableField<java.lang.String> verification = this.verification;
        androidx.databinding.ObservableField<java.lang.String> password = this.password;
        androidx.databinding.ObservableField<java.lang.Boolean> showPassword2 = this.showPassword2;
        androidx.databinding.ObservableField<java.lang.Boolean> showPassword = this.showPassword;
        androidx.databinding.ObservableField<java.lang.String> account = mAccount;
        androidx.databinding.ObservableField<java.lang.String> password2 = this.password2;

        // These defaults are never written to views on their own, because each block that applies
        // a value tests the same mask as the block that computes it.
        boolean showPassword2Unboxed = false;
        java.lang.String accountGet = null;
        java.lang.String passwordGet = null;
        boolean password2IsEmpty = false;
        int showHidePassword2Image = 0;
        java.lang.Boolean showPassword2Get = null;
        boolean showPasswordUnboxed = false;
        java.lang.Boolean showPasswordGet = null;
        int showHidePasswordImage = 0;
        boolean passwordIsEmpty = false;
        int showHidePassword2Visibility = 0;
        java.lang.String verificationGet = null;
        int showHidePasswordVisibility = 0;
        java.lang.String password2Get = null;

        // 0x41 is the verification bit or the full-refresh bit.
        if ((dirtyFlags & 0x41L) != 0) {



                if (verification != null) {
                    // read verification.get()
                    verificationGet = verification.get();
                }
        }
        // The icon's visibility follows Utils.textIsEmpty of the password text: GONE when it
        // reports empty, VISIBLE otherwise; a null password field leaves passwordGet null.
        if ((dirtyFlags & 0x42L) != 0) {


                if (password != null) {
                    // read password.get()
                    passwordGet = password.get();
                }


                // read com.galrafen.yun.util.Utils.textIsEmpty(password)
                passwordIsEmpty = com.galrafen.yun.util.Utils.textIsEmpty(passwordGet);
            if((dirtyFlags & 0x42L) != 0) {
                if(passwordIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read com.galrafen.yun.util.Utils.textIsEmpty(password) ? View.GONE : View.VISIBLE
                showHidePasswordVisibility = ((passwordIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x44L) != 0) {



                // safeUnbox turns a null field or a null Boolean into false, so an unset
                // showPassword2 shows R.mipmap.hide_password; a stored true shows
                // R.mipmap.show_password.
                if (showPassword2 != null) {
                    // read showPassword2.get()
                    showPassword2Get = showPassword2.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showPassword2.get())
                showPassword2Unboxed = androidx.databinding.ViewDataBinding.safeUnbox(showPassword2Get);
            if((dirtyFlags & 0x44L) != 0) {
                if(showPassword2Unboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showPassword2.get()) ? R.mipmap.show_password : R.mipmap.hide_password
                showHidePassword2Image = ((showPassword2Unboxed) ? (R.mipmap.show_password) : (R.mipmap.hide_password));
        }
        if ((dirtyFlags & 0x48L) != 0) {



                // Same choice for the first icon: a null field or value gives hide_password.
                if (showPassword != null) {
                    // read showPassword.get()
                    showPasswordGet = showPassword.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showPassword.get())
                showPasswordUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showPasswordGet);
            if((dirtyFlags & 0x48L) != 0) {
                if(showPasswordUnboxed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showPassword.get()) ? R.mipmap.show_password : R.mipmap.hide_password
                showHidePasswordImage = ((showPasswordUnboxed) ? (R.mipmap.show_password) : (R.mipmap.hide_password));
        }
        if ((dirtyFlags & 0x50L) != 0) {



                // A null account field leaves accountGet null, and that null is what the label is
                // given.
                if (account != null) {
                    // read account.get()
                    accountGet = account.get();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {


                // Same empty test as for password, here for password2 and the second icon.
                if (password2 != null) {
                    // read password2.get()
                    password2Get = password2.get();
                }


                // read com.galrafen.yun.util.Utils.textIsEmpty(password2)
                password2IsEmpty = com.galrafen.yun.util.Utils.textIsEmpty(password2Get);
            if((dirtyFlags & 0x60L) != 0) {
                if(password2IsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read com.galrafen.yun.util.Utils.textIsEmpty(password2) ? View.GONE : View.VISIBLE
                showHidePassword2Visibility = ((password2IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }


        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {

            // Writes the text and the icon's visibility together, because both come from the same
            // password read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPassword, passwordGet);
            this.showHidePassword.setVisibility(showHidePasswordVisibility);
        }
        // Only a full refresh attaches the three watchers; later passes for a single field skip
        // this, and the listeners still reach the current field because they read it at call time.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPassword2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPassword2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verificationCodeandroidTextAttrChanged);
        }
        // password2 text and second icon visibility, both from the 0x60 read.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPassword2, password2Get);
            this.showHidePassword2.setVisibility(showHidePassword2Visibility);
        }
        // Account label, from bit 0x10 or a full refresh.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, accountGet);
        }
        // First icon image, from bit 0x8 or a full refresh.
        if ((dirtyFlags & 0x48L) != 0) {

            this.showHidePassword.setImageResource(showHidePasswordImage);
        }
        // Second icon image, from bit 0x4 or a full refresh.
        if ((dirtyFlags & 0x44L) != 0) {

            this.showHidePassword2.setImageResource(showHidePassword2Image);
        }
        // Verification text, from bit 0x1 or a full refresh.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verificationCode, verificationGet);
        }
    }
    /**
     * Pending-change bits, read and written only under synchronized(this); the constructor's
     * invalidateAll replaces this all-ones start value with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): verification
        flag 1 (0x2L): password
        flag 2 (0x4L): showPassword2
        flag 3 (0x8L): showPassword
        flag 4 (0x10L): account
        flag 5 (0x20L): password2
        flag 6 (0x40L): null
        flag 7 (0x80L): com.galrafen.yun.util.Utils.textIsEmpty(password2) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): com.galrafen.yun.util.Utils.textIsEmpty(password2) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(showPassword2.get()) ? R.mipmap.show_password : R.mipmap.hide_password
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(showPassword2.get()) ? R.mipmap.show_password : R.mipmap.hide_password
        flag 11 (0x800L): com.galrafen.yun.util.Utils.textIsEmpty(password) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): com.galrafen.yun.util.Utils.textIsEmpty(password) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(showPassword.get()) ? R.mipmap.show_password : R.mipmap.hide_password
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(showPassword.get()) ? R.mipmap.show_password : R.mipmap.hide_password
    flag mapping end*/
}
