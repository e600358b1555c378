/*
 * Binds three observable fields to the search-edit-password layout: a Boolean that picks the
 * toggle image, and user-name and password strings shown in two EditTexts. Each setter registers
 * its field under a local id (0, 1 or 2), sets the matching dirty bit (0x1, 0x2 or 0x4) and asks
 * for a rebind. Later changes inside a registered field reach onFieldChange and set the same bits.
 * invalidateAll sets the full-pass bit 0x8, and executeBindings clears the flags and refreshes
 * only the views whose bits are set. The two InverseBindingListeners carry the other direction,
 * copying typed text from each EditText back into its field.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class SearchEditPasswordLayoutBindingImpl extends SearchEditPasswordLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists the views that carry no binding expression together with their slots (4–8) in the
        // bindings array. Slots 0–3 are the root and the three bound views, which mapBindings
        // finds through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.sure, 7);
        sViewsWithIds.put(R.id.cancle, 8);
    }

    public SearchEditPasswordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: the root, three bound views and the five id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchEditPasswordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observable variables registered at ids 0–2.
        // Each cast takes its view from a fixed slot, for example slot 1 for userName and slot 8
        // for cancle.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.EditText) bindings[1]
            );
        // The binding tags are cleared once mapping is done. setRootTag links the root view to
        // this binding so a later bind on the same view can reuse it.
        this.password.setTag(null);
        this.root.setTag(null);
        this.showHidePassword.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view is filled and the text watchers are
        // attached before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x8 already lies inside every mask
                // that executeBindings tests (0x9, 0xa, 0xc), so any pending single-field bits add
                // nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings copies and zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.showPassword == variableId) {
            setShowPassword((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.userName == variableId) {
            setUserName((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.password == variableId) {
            setPassword((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowPassword(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> ShowPassword) {
        // Moves the change listener onto the new field under local id 0. Changes inside it are
        // then reported to onFieldChange with that id.
        updateRegistration(0, ShowPassword);
        this.showPassword = ShowPassword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new variable, and the rebind applies it to the
        // views on the next pass.
        notifyPropertyChanged(BR.showPassword);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable androidx.databinding.ObservableField<java.lang.String> UserName) {
        // Uses local id 1 and dirty bit 0x2, the pairing that onFieldChange and executeBindings
        // expect for the user name.
        updateRegistration(1, UserName);
        this.userNameField = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userName);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable androidx.databinding.ObservableField<java.lang.String> Password) {
        // Uses local id 2 and dirty bit 0x4, which drive both the password text and the toggle's
        // visibility.
        updateRegistration(2, Password);
        this.passwordField = Password;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.password);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. A true result means a dirty bit
        // was set and a rebind is wanted. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeShowPassword((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowPassword(androidx.databinding.ObservableField<java.lang.Boolean> ShowPassword, int fieldId) {
        // Only a whole-object change notification with BR._all marks the field dirty. Any other
        // property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserName(androidx.databinding.ObservableField<java.lang.String> UserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword(androidx.databinding.ObservableField<java.lang.String> Password, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // showPassword
        androidx.databinding.ObservableField<java.lang.Boolean> showPassword = null;
        int showPasswordShowPasswordImageViewAndroidRe0 = 0;
        androidx.databinding.ObservableField<java.lang.String> userNameField = null;
        androidx.databinding.ObservableField<java.lang.String> passwordField = null;
        java.lang.String passwordFieldGet = null;
        java.lang.String userNameFieldGet = null;
        int passwordFieldGetPasswordEditTextVIEWGONEVISIBLE = 0;
        java.lang.Boolean showPasswordGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowPasswordGet = false;

        // Mask 0x9 is the show-password bit 0x1 plus the full-pass bit 0x8. When the field or its
        // value is null, safeUnbox yields false and hide_password is chosen.
        if ((dirtyFlags & 0x9L) != 0) {
                // read showPassword
                showPassword = this.showPassword;

                if (showPassword != null) {
                    // read showPassword.get()
                    showPasswordGet = showPassword.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(showPassword.get())
                androidxDatabindingViewDataBindingSafeUnboxShowPasswordGet = androidx.databinding.ViewDataBinding.safeUnbox(showPasswordGet);
            // The 0x80 and 0x40 bits only record which branch was taken, and they are set on the
            // local copy, not on mDirtyFlags.
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowPasswordGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showPassword.get()) ? R.mipmap.show_password : R.mipmap.hide_password
                showPasswordShowPasswordImageViewAndroidRe0 = androidxDatabindingViewDataBindingSafeUnboxShowPasswordGet ? R.mipmap.show_password : R.mipmap.hide_password;
        }
        // Mask 0xa is the user-name bit 0x2 plus 0x8. A null field leaves userNameFieldGet null.
        if ((dirtyFlags & 0xaL) != 0) {

                // read userName
                userNameField = this.userNameField;
            if ((dirtyFlags & 0xaL) != 0) {
                if (userNameField != null) {
                    // read userName.get()
                    userNameFieldGet = userNameField.get();
                }
            }
        }
        // Mask 0xc is the password bit 0x4 plus 0x8. One read of the password feeds both the
        // EditText text and the toggle's visibility.
        if ((dirtyFlags & 0xcL) != 0) {

                // read password
                passwordField = this.passwordField;
            if ((dirtyFlags & 0xcL) != 0) {
                if (passwordField != null) {
                    // read password.get()
                    passwordFieldGet = passwordField.get();
                }
            }


                // read Utils.textIsEmpty(password.get())
                boolean passwordFieldGetPasswordEditTextVIEWGONEVISIBLEJavaLangObjectNull = false;
                // When Utils.textIsEmpty reports true the toggle is hidden with GONE, otherwise it
                // is shown. For example a password of "abc" would give VISIBLE whenever
                // textIsEmpty is false for it.
                passwordFieldGetPasswordEditTextVIEWGONEVISIBLEJavaLangObjectNull = com.galrafen.yun.util.Utils.textIsEmpty(passwordFieldGet);
            if((dirtyFlags & 0xcL) != 0) {
                if(passwordFieldGetPasswordEditTextVIEWGONEVISIBLEJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read Utils.textIsEmpty(password.get()) ? View.GONE : View.VISIBLE
                passwordFieldGetPasswordEditTextVIEWGONEVISIBLE = passwordFieldGetPasswordEditTextVIEWGONEVISIBLEJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Both views are updated under the same mask because both values come from the same
        // password read.
        if ((dirtyFlags & 0xcL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // This stops a write that came from the text watcher from being pushed straight back
            // into the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, passwordFieldGet);
            this.showHidePassword.setVisibility(passwordFieldGetPasswordEditTextVIEWGONEVISIBLE);
        }
        // The watchers are attached only on a full pass (bit 0x8), meaning the first bind or
        // invalidateAll, and not on each field change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Shows show_password when the Boolean is true, otherwise hide_password.
            this.showHidePassword.setImageResource(showPasswordShowPasswordImageViewAndroidRe0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The user-name text is written only when bit 0x2 or 0x8 was pending.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userNameFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Runs when the password EditText's text changes, through the watcher set in executeBindings.
     * It reads the current text and stores it in passwordField. If no field has been set, the edit
     * stays only in the view.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of password.get()
            java.lang.String passwordAndroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // password
            androidx.databinding.ObservableField<java.lang.String> showPassword = passwordField;
            // password != null
            boolean showPasswordJavaLangObjectNull = false;
            showPasswordJavaLangObjectNull = (showPassword) != (null);
            if (showPasswordJavaLangObjectNull) {
                showPassword.set(passwordAndroidTextAttrChanged);
            }
        }
    };
    /**
     * Does the same for the user-name EditText, writing into userNameField when that field is
     * non-null.
     */
    private InverseBindingListener userNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userName.get()
            java.lang.String userNameAndroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userName);
            // localize variables for thread safety
            // userName
            androidx.databinding.ObservableField<java.lang.String> showPassword = userNameField;
            // userName != null
            boolean showPasswordJavaLangObjectNull = false;
            showPasswordJavaLangObjectNull = (showPassword) != (null);
            if (showPasswordJavaLangObjectNull) {
                showPassword.set(userNameAndroidTextAttrChanged);
            }
        }
    };
}
