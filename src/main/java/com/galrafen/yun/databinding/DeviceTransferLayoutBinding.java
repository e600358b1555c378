/*
 * Declares the typed handle for device_transfer_layout: one public final reference per view, and
 * three bindable ObservableField<String> variables (account, accountMy and code). The setters for
 * those variables are abstract and are implemented by the subclass. The static inflate and bind
 * methods create an instance through inflateInternal or bind with R.layout.device_transfer_layout
 * and cast the result. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers read views straight from the fields, hand
 * observables in through the setters, and get back whatever the setters last stored.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class DeviceTransferLayoutBinding extends ViewDataBinding {
    /**
     * Every view field is non-null and final. The subclass constructor fills them once from the
     * array of views it maps out of the inflated tree.
     */
    @NonNull
    public final ConstraintLayout clAccount;
    @NonNull
    public final ConstraintLayout clCode;
    @NonNull
    public final ConstraintLayout clDeviceTransfer;
    @NonNull
    public final ConstraintLayout clExplain;
    @NonNull
    public final ConstraintLayout clTransfer;
    @NonNull
    public final ConstraintLayout clVerificationCode;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etVerificationCode;
    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final Guideline gl;
    @NonNull
    public final AppCompatImageView ivTransfer;
    @NonNull
    public final ProgressBar loadingViewProgressbar;
    @NonNull
    public final TitleViewForStandard title;
    @NonNull
    public final AppCompatTextView tv1;
    @NonNull
    public final AppCompatTextView tv2;
    @NonNull
    public final AppCompatTextView tv3;
    @NonNull
    public final AppCompatTextView tv4;
    @NonNull
    public final AppCompatTextView tv5;
    @NonNull
    public final AppCompatTextView tvAccount;
    @NonNull
    public final AppCompatTextView tvBinding;
    @NonNull
    public final AppCompatTextView tvButton;
    @NonNull
    public final AppCompatTextView tvCodeAccount;
    @NonNull
    public final AppCompatTextView tvDeviceTransfer;
    @NonNull
    public final AppCompatTextView tvExplain;
    @NonNull
    public final AppCompatTextView tvFollowing;
    @NonNull
    public final AppCompatTextView tvSendCode;
    @NonNull
    public final AppCompatTextView tvToThisAccount;
    @NonNull
    public final AppCompatTextView tvTransfer;
    @NonNull
    public final AppCompatTextView tvTransferAgain;
    @NonNull
    public final AppCompatTextView tvVerificationCode;
    @Bindable
    protected ObservableField<String> mAccount;
    @Bindable
    protected ObservableField<String> mAccountMy;
    @Bindable
    protected ObservableField<String> mCode;

    /**
     * _localFieldCount is how many observables the subclass registers listeners for. The
     * superclass keeps that many slots, so it must cover every slot passed to updateRegistration.
     */
    protected DeviceTransferLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clAccount
        , ConstraintLayout clCode
        , ConstraintLayout clDeviceTransfer
        , ConstraintLayout clExplain
        , ConstraintLayout clTransfer
        , ConstraintLayout clVerificationCode
        , EditText etAccount
        , EditText etVerificationCode
        , FrameLayout fl
        , Guideline gl
        , AppCompatImageView ivTransfer
        , ProgressBar loadingViewProgressbar
        , TitleViewForStandard title
        , AppCompatTextView tv1
        , AppCompatTextView tv2
        , AppCompatTextView tv3
        , AppCompatTextView tv4
        , AppCompatTextView tv5
        , AppCompatTextView tvAccount
        , AppCompatTextView tvBinding
        , AppCompatTextView tvButton
        , AppCompatTextView tvCodeAccount
        , AppCompatTextView tvDeviceTransfer
        , AppCompatTextView tvExplain
        , AppCompatTextView tvFollowing
        , AppCompatTextView tvSendCode
        , AppCompatTextView tvToThisAccount
        , AppCompatTextView tvTransfer
        , AppCompatTextView tvTransferAgain
        , AppCompatTextView tvVerificationCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAccount = clAccount;
        this.clCode = clCode;
        this.clDeviceTransfer = clDeviceTransfer;
        this.clExplain = clExplain;
        this.clTransfer = clTransfer;
        this.clVerificationCode = clVerificationCode;
        this.etAccount = etAccount;
        this.etVerificationCode = etVerificationCode;
        this.fl = fl;
        this.gl = gl;
        this.ivTransfer = ivTransfer;
        this.loadingViewProgressbar = loadingViewProgressbar;
        this.title = title;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvAccount = tvAccount;
        this.tvBinding = tvBinding;
        this.tvButton = tvButton;
        this.tvCodeAccount = tvCodeAccount;
        this.tvDeviceTransfer = tvDeviceTransfer;
        this.tvExplain = tvExplain;
        this.tvFollowing = tvFollowing;
        this.tvSendCode = tvSendCode;
        this.tvToThisAccount = tvToThisAccount;
        this.tvTransfer = tvTransfer;
        this.tvTransferAgain = tvTransferAgain;
        this.tvVerificationCode = tvVerificationCode;
    }

    /**
     * The implementation stores the field, listens to it and schedules a rebind; null is accepted
     * and leaves nothing observed.
     */
    public abstract void setAccount(@Nullable ObservableField<String> account);
    @Nullable
    public ObservableField<String> getAccount() {
        return mAccount;
    }

    public abstract void setAccountMy(@Nullable ObservableField<String> accountMy);
    @Nullable
    public ObservableField<String> getAccountMy() {
        return mAccountMy;
    }

    public abstract void setCode(@Nullable ObservableField<String> code);
    @Nullable
    public ObservableField<String> getCode() {
        return mCode;
    }

    /**
     * Inflates with the default component; when attachToRoot is true, the new tree is added to
     * root.
     */
    @NonNull
    public static DeviceTransferLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DeviceTransferLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast assumes the binding made for device_transfer_layout is an instance of this
        // class.
        return ((DeviceTransferLayoutBinding)inflateInternal(inflater, R.layout.device_transfer_layout, null, false, bindingComponent));
    }
    @Deprecated
    @NonNull
    public static DeviceTransferLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((DeviceTransferLayoutBinding)inflateInternal(inflater, R.layout.device_transfer_layout, root, attachToRoot, bindingComponent));
    }
    /**
     * Binds to an already inflated view of this layout instead of inflating a new one.
     */
    public static DeviceTransferLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceTransferLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DeviceTransferLayoutBinding)bind(bindingComponent, view, R.layout.device_transfer_layout);
    }
}
