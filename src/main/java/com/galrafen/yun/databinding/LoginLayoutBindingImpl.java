/*
 * Binds the login screen's views to observable model values. An account and a password stay in
 * sync both ways with two text fields. A login type switches the phone versus e-mail styling and
 * hint, an agreement flag picks a checkbox image, a password-visibility flag picks the eye icon,
 * and a bean shows or hides three alternative-login options. Setters and onFieldChange record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock, computes only the values whose bits are set, writes them to
 * the views, and lets text typed into the fields flow back through InverseBindingListener objects.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.ShowOtherLoginBean;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.BR;

public class LoginLayoutBindingImpl extends LoginLayoutBinding {

    /**
     * Null because this layout has no included sublayouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but are not found through tags get fixed slots 17–30 in the bindings
        // array, so the constructor can pass them to the base class. Slots 0–16 are the views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 17);
        sViewsWithIds.put(R.id.gl3, 18);
        sViewsWithIds.put(R.id.gl4, 19);
        sViewsWithIds.put(R.id.gl1, 20);
        sViewsWithIds.put(R.id.gl, 21);
        sViewsWithIds.put(R.id.tv, 22);
        sViewsWithIds.put(R.id.tv3, 23);
        sViewsWithIds.put(R.id.forget_password, 24);
        sViewsWithIds.put(R.id.login, 25);
        sViewsWithIds.put(R.id.wifi_connection, 26);
        sViewsWithIds.put(R.id.connection, 27);
        sViewsWithIds.put(R.id.register, 28);
        sViewsWithIds.put(R.id.agree, 29);
        sViewsWithIds.put(R.id.fl, 30);
    }

    /**
     * The root and two unnamed views are held here rather than in the base class. View 2 is shown
     * only for phone login and view 4 only for e-mail login.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView4;
    /**
     * Runs when loginName's text changes and copies the text into whatever account field is
     * current. With no account set, the edit is not stored anywhere. Setting the value fires
     * onChangeAccount, which schedules a rebind that writes the same text back to the field.
     */
    private InverseBindingListener loginNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(loginName);
            ObservableField<String> account = LoginLayoutBindingImpl.this.account;
            if (account != null) {
                {
                    account.set(textString);
                }
            }
        }
    };
    /**
     * Same round trip as the account listener, but from loginPassword into the password field; a
     * null password field drops the edit.
     */
    private InverseBindingListener loginPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(loginPassword);
            ObservableField<String> password = LoginLayoutBindingImpl.this.password;
            if (password != null) {
                {
                    password.set(textString);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll replaces this with 0x400. Bit map: 0x1 bean, 0x2 password, 0x4
     * type, 0x8 agree, 0x10 showPassword, 0x20 showNoNetWork, 0x40 account, 0x80/0x100/0x200 the
     * bean's showOneClick/showWX/showPhone, 0x400 full refresh.
     */
    private long mDirtyFlags = -1L;

    public LoginLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree and fills an array of 31 slots, indices 0–30. It
        // places tagged views by their tags and the others by sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private LoginLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots. It matches localFieldId 0–6 in onFieldChange and
        // the indexes the setters pass to updateRegistration.
        super(bindingComponent, root, 7
                , (TextView) bindings[29]
                , (ImageView) bindings[10]
                , (AppCompatTextView) bindings[27]
                , (FrameLayout) bindings[30]
                , (TextView) bindings[24]
                , (Guideline) bindings[21]
                , (Guideline) bindings[20]
                , (Guideline) bindings[18]
                , (Guideline) bindings[19]
                , (TextView) bindings[25]
                , (TextView) bindings[5]
                , (EditText) bindings[7]
                , (TextView) bindings[11]
                , (ImageView) bindings[12]
                , (TextView) bindings[15]
                , (ImageView) bindings[16]
                , (TextView) bindings[13]
                , (ImageView) bindings[14]
                , (EditText) bindings[8]
                , (TextView) bindings[3]
                , (ImageView) bindings[17]
                , (AppCompatTextView) bindings[1]
                , (TextView) bindings[28]
                , (ImageView) bindings[9]
                , (TextView) bindings[22]
                , (TextView) bindings[6]
                , (TextView) bindings[23]
                , (AppCompatTextView) bindings[26]
        );
        // Clearing the tags that mapBindings used to locate these views frees their tag slot.
        // setRootTag then marks the root so this binding can be found from it.
        this.agreeIm.setTag(null);
        this.loginEmail.setTag(null);
        this.loginName.setTag(null);
        this.loginOtherOneClick.setTag(null);
        this.loginOtherOneClickIm.setTag(null);
        this.loginOtherVerificationCode.setTag(null);
        this.loginOtherVerificationCodeIm.setTag(null);
        this.loginOtherWx.setTag(null);
        this.loginOtherWxIm.setTag(null);
        this.loginPassword.setTag(null);
        this.loginPhone.setTag(null);
        this.logoTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.showHidePassword.setTag(null);
        this.tv2.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which fills every bound view and attaches the text
        // watchers.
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
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShowOtherLogin((ShowOtherLoginBean) object, fieldId);
            case 1:
                return onChangePassword((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeType((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeAgree((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeShowPassword((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeShowNoNetWork((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeAccount((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-bean change sets 0x1, which each option mask includes. A single-property change sets
     * only that property's bit, so just one option pair is recomputed; for example, BR.showWX sets
     * 0x100, which only the 0x501 block tests. Other property ids return false.
     */
    private boolean onChangeShowOtherLogin(ShowOtherLoginBean ShowOtherLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.showOneClick) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.showWX) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.showPhone) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * ObservableField.set notifies with BR._all, so that is the only id these single-value
     * handlers react to.
     */
    private boolean onChangePassword(ObservableField<String> Password, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeType(ObservableField<Integer> Type, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAgree(ObservableField<Boolean> Agree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowPassword(ObservableField<Boolean> ShowPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowNoNetWork(ObservableField<Boolean> ShowNoNetWork, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAccount(ObservableField<String> Account, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass uses one set of references even if a
        // setter runs meanwhile.
        ShowOtherLoginBean ShowOtherLogin = showOtherLogin;
        ObservableField<String> Password = password;
        ObservableField<Integer> Type = type;
        ObservableField<Boolean> Agree = agreeChecked;
        ObservableField<Boolean> ShowPassword = showPassword;
        ObservableField<String> Account = account;
        // These defaults are written to views only inside blocks whose mask also gated their
        // computation, so a skipped value is never applied.
        int ShowWXIntShowHide = 0;
        int ShowOneClickIntShowHide = 0;
        int ShowPhoneIntShowHide = 0;
        String PasswordGetValue = null;
        int showHidePasswordVisibility = 0;
        int loginEmailTextColor = 0;
        int loginPhoneTextColor = 0;
        int mboundView2Visibility = 0;
        int mboundView4Visibility = 0;
        String tv2Text = null;
        String loginNameHint = null;
        Drawable agreeImDrawable = null;
        int showHidePasswordImage = 0;
        String AccountGetValue = null;

        // 0x781 is the union of the three option masks. The bean is read only when the bean
        // itself, one of its option bits, or a full refresh is pending.
        if ((dirtyFlags & 0x781L) != 0) {

            if ((dirtyFlags & 0x501L) != 0) {
                boolean showWX = false;
                // A null bean leaves showWX false, and likewise for the other two options, so
                // every alternative-login view pair ends up GONE.
                if (ShowOtherLogin != null) {
                    showWX = ShowOtherLogin.isShowWX();
                }
                // The bits ORed here and in the later blocks lie above every mask this method
                // tests, so they do not change which blocks run.
                if ((dirtyFlags & 0x501L) != 0) {
                    if (showWX) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                ShowWXIntShowHide = showWX ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x481L) != 0) {
                boolean showOneClick = false;
                if (ShowOtherLogin != null) {
                    showOneClick = ShowOtherLogin.isShowOneClick();
                }
                if ((dirtyFlags & 0x481L) != 0) {
                    if (showOneClick) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                ShowOneClickIntShowHide = showOneClick ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x601L) != 0) {
                boolean showPhone = false;
                if (ShowOtherLogin != null) {
                    showPhone = ShowOtherLogin.isShowPhone();
                }
                if ((dirtyFlags & 0x601L) != 0) {
                    if (showPhone) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                ShowPhoneIntShowHide = showPhone ? View.VISIBLE : View.GONE;
            }
        }

        // A null password field leaves PasswordGetValue null, which is what Utils.textIsEmpty then
        // checks.
        if ((dirtyFlags & 0x402L) != 0) {
            if (Password != null) {
                PasswordGetValue = Password.get();
            }
            boolean passwordEmpty = Utils.textIsEmpty(PasswordGetValue);
            if ((dirtyFlags & 0x402L) != 0) {
                if (passwordEmpty) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }

            // the show/hide toggle is only visible once a password has been typed
            showHidePasswordVisibility = passwordEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x404L) != 0) {
            Integer TypeGetValue = null;
            if (Type != null) {
                TypeGetValue = Type.get();
            }
            // safeUnbox turns a null field or null value into 0, which selects phone login. A
            // value such as 2 matches neither case. Both labels then turn gray and views 2 and 4
            // both go GONE, while tv2 and the hint use the e-mail string because only the phone
            // check picks the phone text.
            int typeInt = ViewDataBinding.safeUnbox(TypeGetValue);
            // type 0 is phone login, type 1 is e-mail login
            boolean typeIsEmail = typeInt == 1;
            boolean typeIsPhone = typeInt == 0;
            if ((dirtyFlags & 0x404L) != 0) {
                if (typeIsEmail) {
                    dirtyFlags |= 0x100000L | 0x40000000L;
                } else {
                    dirtyFlags |= 0x80000L | 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x404L) != 0) {
                if (typeIsPhone) {
                    dirtyFlags |= 0x40000L | 0x1000000L | 0x100000000L | 0x400000000L;
                } else {
                    dirtyFlags |= 0x20000L | 0x800000L | 0x80000000L | 0x200000000L;
                }
            }

            loginEmailTextColor = typeIsEmail
                    ? ViewDataBinding.getColorFromResource(this.loginEmail, R.color.base_blue)
                    : ViewDataBinding.getColorFromResource(this.loginEmail, R.color.font_base_color_gray_new);
            mboundView4Visibility = typeIsEmail ? View.VISIBLE : View.GONE;
            tv2Text = typeIsPhone
                    ? this.tv2.getResources().getString(R.string.phone)
                    : this.tv2.getResources().getString(R.string.email);
            loginPhoneTextColor = typeIsPhone
                    ? ViewDataBinding.getColorFromResource(this.loginPhone, R.color.base_blue)
                    : ViewDataBinding.getColorFromResource(this.loginPhone, R.color.font_base_color_gray_new);
            String typeName = typeIsPhone
                    ? this.loginName.getResources().getString(R.string.phone)
                    : this.loginName.getResources().getString(R.string.email);
            mboundView2Visibility = typeIsPhone ? View.VISIBLE : View.GONE;
            // Example: with type 0 the hint is the please_enter string immediately followed by the
            // phone string; no separator is inserted.
            loginNameHint = this.loginName.getResources().getString(R.string.please_enter) + typeName;
        }

        if ((dirtyFlags & 0x408L) != 0) {
            Boolean AgreeGetValue = null;
            if (Agree != null) {
                AgreeGetValue = Agree.get();
            }
            // A null field or null value unboxes to false and shows the unchecked image.
            boolean agreed = ViewDataBinding.safeUnbox(AgreeGetValue);
            if ((dirtyFlags & 0x408L) != 0) {
                if (agreed) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }

            // The drawables are resolved from the root view's context on every pass in which the
            // agree bit or a full refresh is set.
            agreeImDrawable = agreed
                    ? getRoot().getContext().getDrawable(R.mipmap.check_true)
                    : getRoot().getContext().getDrawable(R.mipmap.check_false_black);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            Boolean ShowPasswordGetValue = null;
            if (ShowPassword != null) {
                ShowPasswordGetValue = ShowPassword.get();
            }
            // A null field or value means hidden, so the hide_password icon is chosen.
            boolean passwordShown = ViewDataBinding.safeUnbox(ShowPasswordGetValue);
            if ((dirtyFlags & 0x410L) != 0) {
                if (passwordShown) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }

            showHidePasswordImage = passwordShown ? R.mipmap.show_password : R.mipmap.hide_password;
        }
        // The account value is only read here; it is written to loginName at the matching 0x440
        // check below.
        if ((dirtyFlags & 0x440L) != 0) {
            if (Account != null) {
                AccountGetValue = Account.get();
            }
        }
        // The write phase reuses each compute block's mask, so a view is touched only when one of
        // its inputs or a full refresh is pending.
        if ((dirtyFlags & 0x408L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.agreeIm, agreeImDrawable);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.loginEmail.setTextColor(loginEmailTextColor);
            this.loginName.setHint(loginNameHint);
            this.loginPhone.setTextColor(loginPhoneTextColor);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            TextViewBindingAdapter.setText(this.tv2, tv2Text);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged. This
            // keeps the echo from the inverse listener from resetting the cursor while typing.
            TextViewBindingAdapter.setText(this.loginName, AccountGetValue);
        }
        // This runs only on a full refresh. Each setTextWatcher call replaces the watcher it
        // attached earlier to that view, so repeated invalidateAll calls do not stack listeners.
        // The logo reads welcome_to followed directly by app_name.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.loginName, null, null, null, loginNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.loginPassword, null, null, null, loginPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.logoTv, this.logoTv.getResources().getString(R.string.welcome_to) + this.logoTv.getResources().getString(R.string.app_name));
        }
        if ((dirtyFlags & 0x481L) != 0) {
            this.loginOtherOneClick.setVisibility(ShowOneClickIntShowHide);
            this.loginOtherOneClickIm.setVisibility(ShowOneClickIntShowHide);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.loginOtherVerificationCode.setVisibility(ShowPhoneIntShowHide);
            this.loginOtherVerificationCodeIm.setVisibility(ShowPhoneIntShowHide);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            this.loginOtherWx.setVisibility(ShowWXIntShowHide);
            this.loginOtherWxIm.setVisibility(ShowWXIntShowHide);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // The password text and the visibility of the show/hide toggle share the 0x402 mask
            // because both derive from the same value.
            TextViewBindingAdapter.setText(this.loginPassword, PasswordGetValue);
            this.showHidePassword.setVisibility(showHidePasswordVisibility);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // The icon follows showPassword alone; whether the toggle is visible at all is set
            // above from the password text.
            this.showHidePassword.setImageResource(showHidePasswordImage);
        }
    }

    @Override
    public void setShowOtherLogin(@Nullable ShowOtherLoginBean ShowOtherLogin) {
        updateRegistration(0, ShowOtherLogin);
        this.showOtherLogin = ShowOtherLogin;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showOtherLogin);
        super.requestRebind();
    }

    @Override
    public void setPassword(@Nullable ObservableField<String> Password) {
        updateRegistration(1, Password);
        this.password = Password;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.password);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable ObservableField<Integer> Type) {
        updateRegistration(2, Type);
        this.type = Type;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public void setAgree(@Nullable ObservableField<Boolean> Agree) {
        updateRegistration(3, Agree);
        // This value is stored in agreeChecked and announced under BR.agree; executeBindings reads
        // it from agreeChecked.
        this.agreeChecked = Agree;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.agree);
        super.requestRebind();
    }

    @Override
    public void setShowPassword(@Nullable ObservableField<Boolean> ShowPassword) {
        updateRegistration(4, ShowPassword);
        this.showPassword = ShowPassword;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showPassword);
        super.requestRebind();
    }

    @Override
    public void setShowNoNetWork(@Nullable ObservableField<Boolean> ShowNoNetWork) {
        this.showNoNetWork = ShowNoNetWork;
    }

    @Override
    public void setAccount(@Nullable ObservableField<String> Account) {
        updateRegistration(6, Account);
        this.account = Account;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.showOtherLogin == variableId) {
            setShowOtherLogin((ShowOtherLoginBean) variable);
        } else if (BR.password == variableId) {
            setPassword((ObservableField<String>) variable);
        } else if (BR.type == variableId) {
            setType((ObservableField<Integer>) variable);
        } else if (BR.agree == variableId) {
            setAgree((ObservableField<Boolean>) variable);
        } else if (BR.showPassword == variableId) {
            setShowPassword((ObservableField<Boolean>) variable);
        } else if (BR.showNoNetWork == variableId) {
            setShowNoNetWork((ObservableField<Boolean>) variable);
        } else if (BR.account == variableId) {
            setAccount((ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
