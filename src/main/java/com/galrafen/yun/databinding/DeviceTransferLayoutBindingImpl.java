/*
 * Ties three string observables to the transfer layout. account fills etAccount and is written
 * back from it, and code does the same with etVerificationCode. accountMy passes through
 * Utils.processString into tvCodeAccount. Each observable has a listener slot (0 accountMy, 1
 * code, 2 account) and a dirty bit (0x1, 0x2, 0x4), and invalidateAll uses 0x8. Setters and
 * observable changes OR in their bit and request a rebind; executeBindings snapshots and clears
 * the bits, then updates only the affected views. Inverse listeners carry edits back by calling
 * set() on the current observable.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class DeviceTransferLayoutBindingImpl extends DeviceTransferLayoutBinding {

    /**
     * The 27 ids listed here fill slots 4–30. Slots 0–3 hold the root, etAccount, tvCodeAccount
     * and etVerificationCode, the views with binding expressions.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.clExplain, 5);
        sViewsWithIds.put(R.id.tvExplain, 6);
        sViewsWithIds.put(R.id.tvFollowing, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.tv3, 10);
        sViewsWithIds.put(R.id.tv4, 11);
        sViewsWithIds.put(R.id.tv5, 12);
        sViewsWithIds.put(R.id.clAccount, 13);
        sViewsWithIds.put(R.id.tvAccount, 14);
        sViewsWithIds.put(R.id.tvToThisAccount, 15);
        sViewsWithIds.put(R.id.clVerificationCode, 16);
        sViewsWithIds.put(R.id.tvVerificationCode, 17);
        sViewsWithIds.put(R.id.clCode, 18);
        sViewsWithIds.put(R.id.tvSendCode, 19);
        sViewsWithIds.put(R.id.clTransfer, 20);
        sViewsWithIds.put(R.id.tvTransfer, 21);
        sViewsWithIds.put(R.id.ivTransfer, 22);
        sViewsWithIds.put(R.id.gl, 23);
        sViewsWithIds.put(R.id.tvButton, 24);
        sViewsWithIds.put(R.id.clDeviceTransfer, 25);
        sViewsWithIds.put(R.id.tvDeviceTransfer, 26);
        sViewsWithIds.put(R.id.loading_view_progressbar, 27);
        sViewsWithIds.put(R.id.tvTransferAgain, 28);
        sViewsWithIds.put(R.id.tvBinding, 29);
        sViewsWithIds.put(R.id.fl, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the text watcher attached in executeBindings after etAccount's text
        // changes, and stores the text into the account field current at that moment. With no
        // account field the edit is kept nowhere. If set() notifies, onChangeAccount marks 0x4 and
        // the next bind writes the stored text back to etAccount.
        @Override
        public void onChange() {
            // account != null
            boolean accountJavaLangObjectNotNull = false;
            // account
            androidx.databinding.ObservableField<java.lang.String> account = mAccount;
            // etAccount.getTextString()
            java.lang.String etAccountGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);



            accountJavaLangObjectNotNull = (account) != (null);
            if (accountJavaLangObjectNotNull) {



                account.set(((java.lang.String) (etAccountGetTextString)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etVerificationCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for etVerificationCode and the code field (slot 1, bit 0x2); a null code field
        // drops the edit.
        @Override
        public void onChange() {
            // code != null
            boolean codeJavaLangObjectNotNull = false;
            // etVerificationCode.getTextString()
            java.lang.String etVerificationCodeGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerificationCode);
            // code
            androidx.databinding.ObservableField<java.lang.String> code = mCode;



            codeJavaLangObjectNotNull = (code) != (null);
            if (codeJavaLangObjectNotNull) {



                code.set(((java.lang.String) (etVerificationCodeGetTextString)));
            }
        }
    };

    public DeviceTransferLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: the root, three bound views and the 27 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private DeviceTransferLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the listener slot count for accountMy, code and account. The view arguments follow
        // the superclass parameter order, not slot order. For example, tvCodeAccount comes from
        // slot 2 and etVerificationCode from slot 3.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.ProgressBar) bindings[27]
            , (com.galrafen.yun.view.TitleViewForStandard) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Clears the markers found by mapBindings. The root is kept in mboundView0 because the
        // superclass has no field for it.
        this.etAccount.setTag(null);
        this.etVerificationCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCodeAccount.setTag(null);
        setRootTag(root);
        // The first pass therefore runs with bit 0x8 alone, reading all three fields and attaching
        // both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes every mask in executeBindings: 0x9, 0xa, 0xc and 0x8 itself. So a
                // full invalidate also attaches the text watchers again.
                mDirtyFlags = 0x8L;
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
        // Dispatches by BR id. Ids of other variables return false, and a value that is not an
        // ObservableField fails at the cast.
        boolean variableSet = true;
        if (BR.accountMy == variableId) {
            setAccountMy((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.code == variableId) {
            setCode((androidx.databinding.ObservableField<java.lang.String>) variable);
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
    public void setAccountMy(@Nullable androidx.databinding.ObservableField<java.lang.String> AccountMy) {
        // Moves the slot-0 listener to the new field and marks 0x1. That bit only meets the 0x9
        // mask, so the next bind refreshes only tvCodeAccount.
        updateRegistration(0, AccountMy);
        this.mAccountMy = AccountMy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accountMy);
        super.requestRebind();
    }
    @Override
    public void setCode(@Nullable androidx.databinding.ObservableField<java.lang.String> Code) {
        // Slot 1 and bit 0x2. After setCode(f), the next bind copies f.get() into
        // etVerificationCode. Because 0x2 & 0x9 is 0, tvCodeAccount stays untouched.
        updateRegistration(1, Code);
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.code);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable androidx.databinding.ObservableField<java.lang.String> Account) {
        // Slot 2 and bit 0x4, which meets only the 0xc mask and so rewrites etAccount.
        updateRegistration(2, Account);
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot registered in the setters; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountMy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountMy(androidx.databinding.ObservableField<java.lang.String> AccountMy, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCode(androidx.databinding.ObservableField<java.lang.String> Code, int fieldId) {
        // Only whole-object notifications mark a field dirty; other fieldIds are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccount(androidx.databinding.ObservableField<java.lang.String> Account, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock lets a change arriving mid-pass
            // set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountMyGetProcessString = null;
        java.lang.String codeGet = null;
        java.lang.String accountGet = null;
        androidx.databinding.ObservableField<java.lang.String> accountMy = mAccountMy;
        androidx.databinding.ObservableField<java.lang.String> code = mCode;
        androidx.databinding.ObservableField<java.lang.String> account = mAccount;

        // The outer 0xf test skips all reads when neither a field bit nor 0x8 is set. Each inner
        // mask pairs one field bit with 0x8.
        if ((dirtyFlags & 0xfL) != 0) {


            // processString is called even when accountMy or its value is null, in which case it
            // receives null.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (accountMy != null) {
                        // read accountMy.get()
                        accountMyGetProcessString = accountMy.get();
                    }

                    // read Utils.processString(accountMy.get())
                    accountMyGetProcessString = com.galrafen.yun.util.Utils.processString(accountMyGetProcessString);
            }
            if ((dirtyFlags & 0xaL) != 0) {

                    if (code != null) {
                        // read code.get()
                        codeGet = code.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (account != null) {
                        // read account.get()
                        accountGet = account.get();
                    }
            }
        }
        // Writes run after all reads, and each view is touched only if its field's bit or 0x8 was
        // in the snapshot.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, accountGet);
        }
        // Watchers are attached only on full-invalidate passes, linking each EditText's text
        // changes to its inverse listener. The before, on and after callbacks are null.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerificationCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerificationCode, codeGet);
        }
        // tvCodeAccount shows the processed accountMy text and has no path back to the field.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeAccount, accountMyGetProcessString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
