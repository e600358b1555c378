/*
 * Declares the abstract data-binding type for the `channel_manage_list_item` layout. Its public
 * final fields hold typed references to the layout's views, and `ChannelManageListItemBindingImpl`
 * supplies those views through the protected constructor. The static factories either inflate the
 * layout or bind a view that already exists. The overloads without a component pass
 * `DataBindingUtil.getDefaultComponent()` to the deprecated overloads, so every path ends in
 * `ViewDataBinding.inflateInternal` or `ViewDataBinding.bind` with
 * `R.layout.channel_manage_list_item`, and the result is cast to this type.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class ChannelManageListItemBinding extends ViewDataBinding {
  /**
   * Inner `ConstraintLayout` with id `cl`. The subclass takes it from binding slot 5, not from the
   * root.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * The layout's root view. The subclass takes it from slot 0, which `mapBindings` fills with the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Image views and text views for the list item follow. Each is taken from the slot that its id
   * is mapped to in the subclass's `sViewsWithIds`.
   */
  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvAgreementText;

  @NonNull
  public final AppCompatTextView tvChannel;

  @NonNull
  public final AppCompatTextView tvColon;

  @NonNull
  public final AppCompatTextView tvIP;

  @NonNull
  public final AppCompatTextView tvIPText;

  @NonNull
  public final AppCompatTextView tvMac;

  @NonNull
  public final AppCompatTextView tvMacText;

  @NonNull
  public final AppCompatTextView tvPassword;

  @NonNull
  public final AppCompatTextView tvPasswordText;

  @NonNull
  public final AppCompatTextView tvSerialNumber;

  @NonNull
  public final AppCompatTextView tvSerialNumberText;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserNameText;

  /**
   * Stores each view as given. The subclass passes its slots in this parameter order, which is
   * alphabetical by field and not by slot. Because many parameters share a type, swapping two
   * arguments would still compile but would wire the wrong view to a field.
   */
  protected ChannelManageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ConstraintLayout clRoot, AppCompatImageView ivAdd,
      AppCompatImageView ivIcon, AppCompatImageView ivSelect, AppCompatTextView tvAgreement,
      AppCompatTextView tvAgreementText, AppCompatTextView tvChannel, AppCompatTextView tvColon,
      AppCompatTextView tvIP, AppCompatTextView tvIPText, AppCompatTextView tvMac,
      AppCompatTextView tvMacText, AppCompatTextView tvPassword, AppCompatTextView tvPasswordText,
      AppCompatTextView tvSerialNumber, AppCompatTextView tvSerialNumberText,
      AppCompatTextView tvUserName, AppCompatTextView tvUserNameText) {
    // `_localFieldCount` is the number of observable fields the binding tracks. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.clRoot = clRoot;
    this.ivAdd = ivAdd;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.tvAgreement = tvAgreement;
    this.tvAgreementText = tvAgreementText;
    this.tvChannel = tvChannel;
    this.tvColon = tvColon;
    this.tvIP = tvIP;
    this.tvIPText = tvIPText;
    this.tvMac = tvMac;
    this.tvMacText = tvMacText;
    this.tvPassword = tvPassword;
    this.tvPasswordText = tvPasswordText;
    this.tvSerialNumber = tvSerialNumber;
    this.tvSerialNumberText = tvSerialNumberText;
    this.tvUserName = tvUserName;
    this.tvUserNameText = tvUserNameText;
  }

  @NonNull
  public static ChannelManageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and `attachToRoot` false, so the caller must add the returned root
    // view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelManageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null `root`, the inflated view gets layout params from that parent. Passing
    // `attachToRoot` true also adds it to that parent at once. A list adapter would normally pass
    // its parent and false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelManageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` returns a general `ViewDataBinding`, so the cast depends on the layout id
    // resolving to a subclass of this type.
    return (ChannelManageListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.channel_manage_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChannelManageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as above with no parent and no attachment.
    return (ChannelManageListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.channel_manage_list_item, null, false, component);
  }

  public static ChannelManageListItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated `channel_manage_list_item`. Otherwise the cast
    // below or the binding lookup will not yield this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelManageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds, or looks up, the binding for the existing view hierarchy of this layout id and casts
    // it to this type.
    return (ChannelManageListItemBinding)ViewDataBinding.bind(component, view, R.layout.channel_manage_list_item);
  }
}
