/*
 * Abstract binding for the channel_info layout that exposes each mapped view as a public final
 * field. It holds four bindable variables: three ObservableField<String> values and one
 * ChannelManageBean. Getters return the stored value, while each setter is left to the subclass so
 * it can register observers and schedule a rebind. The static inflate and bind entry points all
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.channel_info_layout.
 * When no component is given, they fall back to DataBindingUtil's default component. The
 * constructor assigns every view field once, from views the subclass passes in a fixed order.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.ChannelManageBean;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class ChannelInfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAgreement;
    @NonNull
    public final ConstraintLayout clIP;
    @NonNull
    public final ConstraintLayout clNetworkCard;
    @NonNull
    public final ConstraintLayout clNetworkType;
    @NonNull
    public final ConstraintLayout clPassword;
    @NonNull
    public final ConstraintLayout clPort;
    @NonNull
    public final ConstraintLayout clUserName;
    @NonNull
    public final FrameLayout fl;
    /**
     * ivArrow through ivArrow6 are mapped only by ID, and no shown expression writes to them.
     */
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final AppCompatImageView ivArrow1;
    @NonNull
    public final AppCompatImageView ivArrow2;
    @NonNull
    public final AppCompatImageView ivArrow3;
    @NonNull
    public final AppCompatImageView ivArrow4;
    @NonNull
    public final AppCompatImageView ivArrow5;
    @NonNull
    public final AppCompatImageView ivArrow6;
    @NonNull
    public final TitleViewForStandard title;
    @NonNull
    public final AppCompatTextView tvAgreement;
    /**
     * In the subclass, tvAgreementText, tvIPText, tvPortText, tvNetworkCardText, tvNetworkTypeText
     * and tvUserNameText receive text from the variables below. The matching tv fields without the
     * Text suffix are mapped only by ID.
     */
    @NonNull
    public final AppCompatTextView tvAgreementText;
    @NonNull
    public final AppCompatTextView tvIP;
    @NonNull
    public final AppCompatTextView tvIPText;
    @NonNull
    public final AppCompatTextView tvNetworkCard;
    @NonNull
    public final AppCompatTextView tvNetworkCardText;
    @NonNull
    public final AppCompatTextView tvNetworkType;
    @NonNull
    public final AppCompatTextView tvNetworkTypeText;
    @NonNull
    public final AppCompatTextView tvPassword;
    @NonNull
    public final AppCompatTextView tvPasswordText;
    @NonNull
    public final AppCompatTextView tvPort;
    @NonNull
    public final AppCompatTextView tvPortText;
    @NonNull
    public final AppCompatTextView tvSave;
    @NonNull
    public final AppCompatTextView tvUserName;
    @NonNull
    public final AppCompatTextView tvUserNameText;
    /**
     * The subclass writes this value into tvNetworkCardText whenever the field object is replaced
     * or reports a change.
     */
    @Bindable
    protected ObservableField<String> cardType;
    /**
     * The subclass writes this value into tvAgreementText.
     */
    @Bindable
    protected ObservableField<String> agreementType;
    /**
     * The subclass writes this value into tvNetworkTypeText.
     */
    @Bindable
    protected ObservableField<String> networkType;
    /**
     * The subclass reads getIp, getPort and getUserName from this bean into three text views, and
     * it registers the bean to watch for change notifications.
     */
    @Bindable
    protected ChannelManageBean bean;
    /**
     * The subclass must pass the views in exactly this parameter order, because each is stored
     * without any check of its ID. _localFieldCount is the number of observed objects the subclass
     * tracks, which is 4 in ChannelInfoLayoutBindingImpl.
     */
    protected ChannelInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clAgreement
        , ConstraintLayout clIP
        , ConstraintLayout clNetworkCard
        , ConstraintLayout clNetworkType
        , ConstraintLayout clPassword
        , ConstraintLayout clPort
        , ConstraintLayout clUserName
        , FrameLayout fl
        , AppCompatImageView ivArrow
        , AppCompatImageView ivArrow1
        , AppCompatImageView ivArrow2
        , AppCompatImageView ivArrow3
        , AppCompatImageView ivArrow4
        , AppCompatImageView ivArrow5
        , AppCompatImageView ivArrow6
        , TitleViewForStandard title
        , AppCompatTextView tvAgreement
        , AppCompatTextView tvAgreementText
        , AppCompatTextView tvIP
        , AppCompatTextView tvIPText
        , AppCompatTextView tvNetworkCard
        , AppCompatTextView tvNetworkCardText
        , AppCompatTextView tvNetworkType
        , AppCompatTextView tvNetworkTypeText
        , AppCompatTextView tvPassword
        , AppCompatTextView tvPasswordText
        , AppCompatTextView tvPort
        , AppCompatTextView tvPortText
        , AppCompatTextView tvSave
        , AppCompatTextView tvUserName
        , AppCompatTextView tvUserNameText
    ) {
        // The superclass call must come first. Because the fields are final, each one is assigned
        // here and never replaced.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAgreement = clAgreement;
        this.clIP = clIP;
        this.clNetworkCard = clNetworkCard;
        this.clNetworkType = clNetworkType;
        this.clPassword = clPassword;
        this.clPort = clPort;
        this.clUserName = clUserName;
        this.fl = fl;
        this.ivArrow = ivArrow;
        this.ivArrow1 = ivArrow1;
        this.ivArrow2 = ivArrow2;
        this.ivArrow3 = ivArrow3;
        this.ivArrow4 = ivArrow4;
        this.ivArrow5 = ivArrow5;
        this.ivArrow6 = ivArrow6;
        this.title = title;
        this.tvAgreement = tvAgreement;
        this.tvAgreementText = tvAgreementText;
        this.tvIP = tvIP;
        this.tvIPText = tvIPText;
        this.tvNetworkCard = tvNetworkCard;
        this.tvNetworkCardText = tvNetworkCardText;
        this.tvNetworkType = tvNetworkType;
        this.tvNetworkTypeText = tvNetworkTypeText;
        this.tvPassword = tvPassword;
        this.tvPasswordText = tvPasswordText;
        this.tvPort = tvPort;
        this.tvPortText = tvPortText;
        this.tvSave = tvSave;
        this.tvUserName = tvUserName;
        this.tvUserNameText = tvUserNameText;
    }
    /**
     * The getter returns the last value stored by the setter and stays null until a setter or
     * setVariable has run.
     */
    public abstract void setCardType(@Nullable ObservableField<String> cardType);
    @Nullable
    public ObservableField<String> getCardType() {
        return cardType;
    }
    public abstract void setAgreementType(@Nullable ObservableField<String> agreementType);
    @Nullable
    public ObservableField<String> getAgreementType() {
        return agreementType;
    }
    public abstract void setNetworkType(@Nullable ObservableField<String> networkType);
    @Nullable
    public ObservableField<String> getNetworkType() {
        return networkType;
    }
    /**
     * Setting the bean refreshes the IP, port and user name text views together, because one dirty
     * bit covers all three reads.
     */
    public abstract void setBean(@Nullable ChannelManageBean bean);
    @Nullable
    public ChannelManageBean getBean() {
        return bean;
    }
    /**
     * Uses the default component. The returned binding's root is attached to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ChannelInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChannelInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the component as a plain Object.
     */
    @Deprecated
    @NonNull
    public static ChannelInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned view is detached and the caller must add
        // binding.getRoot() itself.
        return (ChannelInfoLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.channel_info_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ChannelInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ChannelInfoLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.channel_info_layout, root, attachToRoot, component);
    }
    /**
     * The view must be the root of an already inflated channel_info_layout, because the layout ID
     * passed below selects which binding class is created.
     */
    public static ChannelInfoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChannelInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChannelInfoLayoutBinding)ViewDataBinding.bind(component, view, R.layout.channel_info_layout);
    }
}
