/*
 * Keeps the views of a compact login layout in step with seven bindable inputs: a bean of three
 * login-option flags, and observable fields for account, password, login type, agreement, password
 * visibility and a no-network flag. Six of the seven setters store their value, register for
 * change callbacks in a numbered slot and set a matching bit in mDirtyFlags. Callbacks from those
 * observables set the same bits through onFieldChange. executeBindings takes and clears the bits,
 * then recomputes and writes only the view properties whose masks they hit. Two inverse listeners
 * carry the user's edits of the name and password boxes back into account and password, which
 * closes the two-way loop.
 */
package com.galrafen.yun.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.ShowOtherLoginBean;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.BR;

/**
 * Fills the view fields of LoginLittelLayoutBinding from the mapped view array and implements its
 * setters; the variable fields it reads, such as account and type, are inherited from that parent.
 */
public class LoginLittelLayoutBindingImpl extends LoginLittelLayoutBinding {

    /**
     * Stays null because checkIncludes in the static block is never given a value, so mapBindings
     * is told this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps a view id to its slot in the bindings array for views that are found by id rather than
     * by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    /**
     * Bit map of pending work, read and written only under synchronized(this). Bits 0x1 to 0x40
     * match observable slots 0 to 6, 0x80, 0x100 and 0x200 are the three bean properties, and
     * 0x400 means redo everything. It starts with all bits set, but the constructor's
     * invalidateAll replaces that with 0x400 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown only for the phone type and gone otherwise; mboundView4 is its counterpart for the
     * e-mail type.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Installed on loginName during the first full binding pass and called on each text change
     * there.
     */
    private InverseBindingListener accountTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Push the edited user name back into account
            String accountGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginName);
            // Reads the field at call time, so edits go to whichever field setAccount last
            // installed; with no field set, the edit is dropped.
            androidx.databinding.ObservableField<java.lang.String> account = LoginLittelLayoutBindingImpl.this.account;
            boolean accountJavaLangObjectNull = (account) != (null);
            if (accountJavaLangObjectNull) {
                // The set fires the registered callback, which marks bit 0x40 and schedules a
                // pass. That pass writes the same text back, and the adapter's setText skips it
                // because the content is equal, so the loop ends.
                account.set(((java.lang.String) (accountGet)));
            }
        }
    };
    /**
     * Same round trip as accountTextListener, but for loginPassword and the password field, with
     * bit 0x2 marked on the way back.
     */
    private InverseBindingListener passwordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Push the edited password back into password
            String passwordGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginPassword);
            androidx.databinding.ObservableField<java.lang.String> password = LoginLittelLayoutBindingImpl.this.password;
            boolean passwordJavaLangObjectNull = (password) != (null);
            if (passwordJavaLangObjectNull) {
                password.set(((java.lang.String) (passwordGet)));
            }
        }
    };

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts checkIncludes = null;
        // Slots 17 to 30 follow slots 0 to 16, which hold the views that carry bindings. That
        // gives the 31 slots the constructor asks mapBindings for.
        android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
        sparseIntArray.put(R.id.logo, 17);
        sparseIntArray.put(R.id.gl3, 18);
        sparseIntArray.put(R.id.gl4, 19);
        sparseIntArray.put(R.id.gl1, 20);
        sparseIntArray.put(R.id.gl, 21);
        sparseIntArray.put(R.id.tv, 22);
        sparseIntArray.put(R.id.tv3, 23);
        sparseIntArray.put(R.id.forget_password, 24);
        sparseIntArray.put(R.id.login, 25);
        sparseIntArray.put(R.id.wifi_connection, 26);
        sparseIntArray.put(R.id.connection, 27);
        sparseIntArray.put(R.id.register, 28);
        sparseIntArray.put(R.id.agree, 29);
        sparseIntArray.put(R.id.fl, 30);

        includedLayouts = checkIncludes;
        viewsWithIds = sparseIntArray;
    }

    /**
     * mapBindings walks the inflated tree and returns a 31-slot array. Any view added to the
     * layout must keep these slot numbers in step with the static table and the casts below.
     */
    public LoginLittelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includedLayouts, viewsWithIds));
    }

    private LoginLittelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 7 is the count of observable slots, 0 to 6, that onFieldChange dispatches on. The views
        // are passed in the order the parent constructor declares, each taken from its fixed slot.
        super(bindingComponent, root, 7
                , (android.widget.TextView) bindings[29]
                , (android.widget.ImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (android.widget.FrameLayout) bindings[30]
                , (android.widget.TextView) bindings[24]
                , (androidx.constraintlayout.widget.Guideline) bindings[21]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.EditText) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.widget.TextView) bindings[28]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                );
        // Clears the binding tags by which mapBindings located each bound view.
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.showHidePassword.setTag(null);
        this.tv2.setTag(null);
        // Links the root view to this binding, so DataBindingUtil lookups on the root return it.
        setRootTag(root);
        // Schedules the first full pass, which also installs the two text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x400 is contained in every mask tested in executeBindings, so the next pass
            // recomputes and writes every bound property.
            mDirtyFlags = 0x400L;
        }
        // Posts the pass rather than running it at once, so several changes in a row are merged
        // into one pass.
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller knows the value was
        // ignored. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.showOtherLogin == variableId) {
            setShowOtherLogin((ShowOtherLoginBean) variable);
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
        else if (BR.showNoNetWork == variableId) {
            setShowNoNetWork((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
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
    public void setShowOtherLogin(@Nullable com.galrafen.yun.bean.ShowOtherLoginBean ShowOtherLogin) {
        // Moves the change listener of slot 0 from the old bean to the new one, or drops it for
        // null. Each slot number must match its case in onFieldChange and its bit, 1 shifted left
        // by the slot: slot 0 gives 0x1, slot 6 gives 0x40.
        updateRegistration(0, ShowOtherLogin);
        this.showOtherLogin = ShowOtherLogin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that the variable was replaced, then schedules a
        // pass.
        notifyPropertyChanged(BR.showOtherLogin);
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
    @Override
    public void setAgree(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Agree) {
        updateRegistration(3, Agree);
        // Stored in agreeState but reported under BR.agree, the id setVariable routes to this
        // setter.
        this.agreeState = Agree;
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
    @Override
    public void setShowNoNetWork(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> ShowNoNetWork) {
        this.showNoNetWork = ShowNoNetWork;
    }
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and fieldId is the property id of
        // the change. True makes the base class schedule a pass; false, for an unknown slot or
        // property, redraws nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeShowOtherLogin((com.galrafen.yun.bean.ShowOtherLoginBean) object, fieldId);
            case 1 :
                return onChangePassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeAgree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeShowPassword((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeShowNoNetWork((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowOtherLogin(com.galrafen.yun.bean.ShowOtherLoginBean ShowOtherLogin, int fieldId) {
        // A whole-object change sets 0x1, which all three visibility masks contain, so all three
        // rows are recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // showOneClick
        else if (fieldId == BR.showOneClick) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // showWX
        else if (fieldId == BR.showWX) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // showPhone
        else if (fieldId == BR.showPhone) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword(androidx.databinding.ObservableField<java.lang.String> Password, int fieldId) {
        // ObservableField.set reports its change as BR._all, so any other fieldId is ignored here
        // and in the handlers below.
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
    private boolean onChangeShowNoNetWork(androidx.databinding.ObservableField<java.lang.Boolean> ShowNoNetWork, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during the pass
        // sets fresh bits and requests another pass, rather than being wiped when this one ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so that a setter running mid-pass cannot swap one between
        // its read and its use.
        com.galrafen.yun.bean.ShowOtherLoginBean showOtherLogin = this.showOtherLogin;
        androidx.databinding.ObservableField<java.lang.String> password = this.password;
        androidx.databinding.ObservableField<java.lang.Integer> type = this.type;
        androidx.databinding.ObservableField<java.lang.Boolean> agreeState = this.agreeState;
        androidx.databinding.ObservableField<java.lang.Boolean> showPassword = this.showPassword;
        androidx.databinding.ObservableField<java.lang.String> account = this.account;
        // A default of 0 equals View.VISIBLE, but it is written to a view only when its block
        // below also ran.
        int loginOtherWxVisibility = 0;
        int loginOtherOneClickVisibility = 0;
        int loginOtherVerificationCodeVisibility = 0;

        // 0x781 is the union of the three masks below, so the bean is left unread unless one of
        // its bits or 0x400 is set.
        if ((dirtyFlags & 0x781L) != 0) {
            if ((dirtyFlags & 0x501L) != 0) {
                boolean showOtherLoginShowWX = false;
                // A null bean leaves the flag false, so its row becomes GONE; the same holds for
                // the two rows below.
                if (showOtherLogin != null) {
                    showOtherLoginShowWX = showOtherLogin.isShowWX();
                }
                if ((dirtyFlags & 0x501L) != 0) {
                    if (showOtherLoginShowWX) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                loginOtherWxVisibility = showOtherLoginShowWX ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x481L) != 0) {
                boolean showOtherLoginShowOneClick = false;
                if (showOtherLogin != null) {
                    showOtherLoginShowOneClick = showOtherLogin.isShowOneClick();
                }
                if ((dirtyFlags & 0x481L) != 0) {
                    if (showOtherLoginShowOneClick) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                loginOtherOneClickVisibility = showOtherLoginShowOneClick ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x601L) != 0) {
                boolean showOtherLoginShowPhone = false;
                if (showOtherLogin != null) {
                    showOtherLoginShowPhone = showOtherLogin.isShowPhone();
                }
                if ((dirtyFlags & 0x601L) != 0) {
                    if (showOtherLoginShowPhone) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                loginOtherVerificationCodeVisibility = showOtherLoginShowPhone ? View.VISIBLE : View.GONE;
            }
        }

        java.lang.String passwordGet = null;
        int showHidePasswordVisibility = 0;
        // 0x402 covers a password change or a full pass.
        if ((dirtyFlags & 0x402L) != 0) {
            if (password != null) {
                passwordGet = password.get();
            }
            // The eye toggle is hidden while Utils.textIsEmpty reports the password text empty,
            // and shown once it holds text.
            boolean passwordEmpty = Utils.textIsEmpty(passwordGet);
            if ((dirtyFlags & 0x402L) != 0) {
                if (passwordEmpty) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            showHidePasswordVisibility = passwordEmpty ? View.GONE : View.VISIBLE;
        }

        int loginEmailTextColor = 0;
        int loginPhoneTextColor = 0;
        int mboundView2Visibility = 0;
        int mboundView4Visibility = 0;
        java.lang.String tv2Text = null;
        java.lang.String loginNameHint = null;
        if ((dirtyFlags & 0x404L) != 0) {
            // safeUnbox turns a null field or null value into 0, so a missing type takes the phone
            // branch. Example: with type 1, loginEmail turns blue, loginPhone gray, mboundView4
            // shows, mboundView2 hides, and tv2 and the hint use the email string.
            int typeGet = ViewDataBinding.safeUnbox(type != null ? type.get() : null);
            // 1 is the e-mail login, 0 the phone login
            boolean typeIsEmail = typeGet == 1;
            boolean typeIsPhone = typeGet == 0;
            if ((dirtyFlags & 0x404L) != 0) {
                if (typeIsEmail) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x404L) != 0) {
                if (typeIsPhone) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x200000000L;
                }
            }
            loginEmailTextColor = typeIsEmail ? ViewDataBinding.getColorFromResource(loginEmail, R.color.base_blue) : ViewDataBinding.getColorFromResource(loginEmail, R.color.font_base_color_gray_new);
            mboundView4Visibility = typeIsEmail ? View.VISIBLE : View.GONE;
            tv2Text = typeIsPhone ? tv2.getResources().getString(R.string.phone) : tv2.getResources().getString(R.string.email);
            loginPhoneTextColor = typeIsPhone ? ViewDataBinding.getColorFromResource(loginPhone, R.color.base_blue) : ViewDataBinding.getColorFromResource(loginPhone, R.color.font_base_color_gray_new);
            java.lang.String loginNameHintType = typeIsPhone ? loginName.getResources().getString(R.string.phone) : loginName.getResources().getString(R.string.email);
            mboundView2Visibility = typeIsPhone ? View.VISIBLE : View.GONE;
            // The hint is the please_enter string followed directly by the phone or email string.
            loginNameHint = loginName.getResources().getString(R.string.please_enter) + loginNameHintType;
        }

        Drawable agreeImDrawable = null;
        if ((dirtyFlags & 0x408L) != 0) {
            // A null field or value unboxes to false, so the unchecked check_false_black image is
            // shown.
            boolean agreeGet = ViewDataBinding.safeUnbox(agreeState != null ? agreeState.get() : null);
            if ((dirtyFlags & 0x408L) != 0) {
                if (agreeGet) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            agreeImDrawable = agreeGet ? getRoot().getContext().getDrawable(R.mipmap.check_true) : getRoot().getContext().getDrawable(R.mipmap.check_false_black);
        }

        int showHidePasswordImage = 0;
        if ((dirtyFlags & 0x410L) != 0) {
            // A null field or value unboxes to false, which picks hide_password.
            boolean showPasswordGet = ViewDataBinding.safeUnbox(showPassword != null ? showPassword.get() : null);
            if ((dirtyFlags & 0x410L) != 0) {
                if (showPasswordGet) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            showHidePasswordImage = showPasswordGet ? R.mipmap.show_password : R.mipmap.hide_password;
        }

        java.lang.String accountGet = null;
        // With no account field, accountGet stays null and that null is what gets written to
        // loginName.
        if ((dirtyFlags & 0x440L) != 0) {

                if (account != null) {
                    accountGet = account.get();
                }
        }

        // Every value is computed before any view is written, and each write uses the same mask as
        // the block that computed it.
        if ((dirtyFlags & 0x408L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.agreeIm, agreeImDrawable);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.loginEmail.setTextColor(loginEmailTextColor);
            this.loginName.setHint(loginNameHint);
            this.loginPhone.setTextColor(loginPhoneTextColor);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, tv2Text);
        }
        // The setText adapter returns early when the new text equals the current text, so
        // rebinding after the user's own edit leaves the cursor in place and does not fire the
        // listener again.
        if ((dirtyFlags & 0x440L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginName, accountGet);
        }
        // Runs only on a full pass. In the first pass, the account text is written above before
        // this watcher is installed, so filling the box does not run accountTextListener.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextListener);
            // The welcome line is two string resources joined together, and is set only on full
            // passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logoTv, (this.logoTv.getResources().getString(R.string.welcome_to)) + (this.logoTv.getResources().getString(R.string.app_name)));
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // Each label and its icon share one visibility value, so they appear and vanish
            // together.
            this.loginOtherOneClick.setVisibility(loginOtherOneClickVisibility);
            this.loginOtherOneClickIm.setVisibility(loginOtherOneClickVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.loginOtherVerificationCode.setVisibility(loginOtherVerificationCodeVisibility);
            this.loginOtherVerificationCodeIm.setVisibility(loginOtherVerificationCodeVisibility);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            this.loginOtherWx.setVisibility(loginOtherWxVisibility);
            this.loginOtherWxIm.setVisibility(loginOtherWxVisibility);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // The password text and the toggle visibility come from the same snapshot, so they
            // always agree.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPassword, passwordGet);
            this.showHidePassword.setVisibility(showHidePasswordVisibility);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // showPassword picks between the show_password and hide_password images.
            this.showHidePassword.setImageResource(showHidePasswordImage);
        }
    }
}
