/*
 * Defines the typed view holder for R.layout.channel_info_search_layout. Each public final field
 * keeps one view from that layout, and three bindable variables (userName, agreementType, bean)
 * hold the data shown in it. The setters are abstract, so ChannelInfoSearchLayoutBindingImpl
 * stores each variable, registers it for change callbacks and schedules a rebind. Every static
 * inflate and bind overload ends in ViewDataBinding with this layout id. Each uses
 * DataBindingUtil's default component unless a component is passed in.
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

public abstract class ChannelInfoSearchLayoutBinding extends ViewDataBinding {
  /**
   * Row containers and arrow icons are passed in already cast by the subclass, which takes them
   * from its mapped bindings array.
   */
  @NonNull
  public final ConstraintLayout clAgreement;

  @NonNull
  public final ConstraintLayout clGateway;

  @NonNull
  public final ConstraintLayout clIP;

  @NonNull
  public final ConstraintLayout clMask;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clUserName;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivArrow1;

  @NonNull
  public final AppCompatImageView ivArrow2;

  @NonNull
  public final AppCompatImageView ivArrow3;

  @NonNull
  public final AppCompatImageView ivArrow5;

  @NonNull
  public final AppCompatImageView ivArrow6;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final AppCompatTextView tvAgreement;

  /**
   * Only tvAgreementText, tvIPText, tvMaskText, tvGatewayText and tvUserNameText have their text
   * set in executeBindings. tvPasswordText and the other text views are exposed here, and the
   * binding never writes to them.
   */
  @NonNull
  public final AppCompatTextView tvAgreementText;

  @NonNull
  public final AppCompatTextView tvGateway;

  @NonNull
  public final AppCompatTextView tvGatewayText;

  @NonNull
  public final AppCompatTextView tvIP;

  @NonNull
  public final AppCompatTextView tvIPText;

  @NonNull
  public final AppCompatTextView tvMask;

  @NonNull
  public final AppCompatTextView tvMaskText;

  @NonNull
  public final AppCompatTextView tvPassword;

  @NonNull
  public final AppCompatTextView tvPasswordText;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserNameText;

  /**
   * The binding tracks the holder object itself. Putting in a new ObservableField must go through
   * setUserName, while the holder's current string is read with get() at bind time.
   */
  @Bindable
  protected ObservableField<String> userName;

  @Bindable
  protected ObservableField<String> agreementType;

  /**
   * Supplies the gateway, IP and net mask strings read in executeBindings. When it is null, those
   * three values stay null.
   */
  @Bindable
  protected ChannelManageBean bean;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the subclass
   * passes 3, one per bindable variable. The views arrive by position from casts of the bindings
   * array, so this parameter order must match the subclass exactly.
   */
  protected ChannelInfoSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAgreement, ConstraintLayout clGateway, ConstraintLayout clIP,
      ConstraintLayout clMask, ConstraintLayout clPassword, ConstraintLayout clUserName,
      FrameLayout fl, AppCompatImageView ivArrow, AppCompatImageView ivArrow1,
      AppCompatImageView ivArrow2, AppCompatImageView ivArrow3, AppCompatImageView ivArrow5,
      AppCompatImageView ivArrow6, TitleViewForStandard title, AppCompatTextView tvAgreement,
      AppCompatTextView tvAgreementText, AppCompatTextView tvGateway,
      AppCompatTextView tvGatewayText, AppCompatTextView tvIP, AppCompatTextView tvIPText,
      AppCompatTextView tvMask, AppCompatTextView tvMaskText, AppCompatTextView tvPassword,
      AppCompatTextView tvPasswordText, AppCompatTextView tvSave, AppCompatTextView tvUserName,
      AppCompatTextView tvUserNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAgreement = clAgreement;
    this.clGateway = clGateway;
    this.clIP = clIP;
    this.clMask = clMask;
    this.clPassword = clPassword;
    this.clUserName = clUserName;
    this.fl = fl;
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow5 = ivArrow5;
    this.ivArrow6 = ivArrow6;
    this.title = title;
    this.tvAgreement = tvAgreement;
    this.tvAgreementText = tvAgreementText;
    this.tvGateway = tvGateway;
    this.tvGatewayText = tvGatewayText;
    this.tvIP = tvIP;
    this.tvIPText = tvIPText;
    this.tvMask = tvMask;
    this.tvMaskText = tvMaskText;
    this.tvPassword = tvPassword;
    this.tvPasswordText = tvPasswordText;
    this.tvSave = tvSave;
    this.tvUserName = tvUserName;
    this.tvUserNameText = tvUserNameText;
  }

  /**
   * An implementation stores the holder in userName, moves change tracking to it and requests a
   * rebind. The getter below only returns the stored holder, not its string.
   */
  public abstract void setUserName(@Nullable ObservableField<String> userName);

  @Nullable
  public ObservableField<String> getUserName() {
    return userName;
  }

  public abstract void setAgreementType(@Nullable ObservableField<String> agreementType);

  @Nullable
  public ObservableField<String> getAgreementType() {
    return agreementType;
  }

  public abstract void setBean(@Nullable ChannelManageBean bean);

  @Nullable
  public ChannelManageBean getBean() {
    return bean;
  }

  /**
   * Inflates with no parent and without attaching, by going through the overload that takes a
   * component with the default one.
   */
  @NonNull
  public static ChannelInfoSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, attachToRoot decides whether the inflated view is added to it. The root
   * also supplies the layout params.
   */
  @NonNull
  public static ChannelInfoSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelInfoSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here. inflateInternal inflates this layout id and returns the binding
    // created for it, cast to this type.
    return ViewDataBinding.<ChannelInfoSearchLayoutBinding>inflateInternal(inflater, R.layout.channel_info_search_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChannelInfoSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChannelInfoSearchLayoutBinding>inflateInternal(inflater, R.layout.channel_info_search_layout, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from channel_info_search_layout, using the default
   * component.
   */
  public static ChannelInfoSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelInfoSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind returns a general ViewDataBinding for this layout id, and
    // the cast narrows it to this type.
    return (ChannelInfoSearchLayoutBinding)bind(component, view, R.layout.channel_info_search_layout);
  }
}
