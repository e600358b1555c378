/*
 * Declares the abstract data-binding type for the `channel_search_list_item` layout. Its public
 * final fields give typed access to each view of the item, including `ivEdit` and `tvAdded`, and
 * `ChannelSearchListItemBindingImpl` passes them in through the protected constructor. The static
 * factories either inflate the layout or bind an existing view. The overloads without a component
 * supply `DataBindingUtil.getDefaultComponent()` and defer to the deprecated overloads, which call
 * `ViewDataBinding.inflateInternal` or `ViewDataBinding.bind` with
 * `R.layout.channel_search_list_item` and cast the result.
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

public abstract class ChannelSearchListItemBinding extends ViewDataBinding {
  /**
   * Inner `ConstraintLayout` with id `cl`, from slot 6 of the subclass's array.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * Root of the item layout, from slot 0, which `mapBindings` fills with the root view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Edit image from slot 4.
   */
  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSelect;

  /**
   * Text view with id `tvAdded`, from slot 5.
   */
  @NonNull
  public final AppCompatTextView tvAdded;

  /**
   * The remaining labelled text views each take the slot their id is given in `sViewsWithIds`.
   */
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
   * Stores each view as given. The subclass passes slots in this parameter order, which is
   * alphabetical. Since most parameters are `AppCompatTextView`, an argument swapped by mistake
   * would compile and quietly bind the wrong view.
   */
  protected ChannelSearchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ConstraintLayout clRoot, AppCompatImageView ivEdit,
      AppCompatImageView ivIcon, AppCompatImageView ivSelect, AppCompatTextView tvAdded,
      AppCompatTextView tvAgreement, AppCompatTextView tvAgreementText, AppCompatTextView tvChannel,
      AppCompatTextView tvColon, AppCompatTextView tvIP, AppCompatTextView tvIPText,
      AppCompatTextView tvMac, AppCompatTextView tvMacText, AppCompatTextView tvPassword,
      AppCompatTextView tvPasswordText, AppCompatTextView tvSerialNumber,
      AppCompatTextView tvSerialNumberText, AppCompatTextView tvUserName,
      AppCompatTextView tvUserNameText) {
    // The subclass passes 0 local observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.clRoot = clRoot;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.tvAdded = tvAdded;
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
  public static ChannelSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned root to a view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null `root` provides layout params. Passing true for `attachToRoot` also adds the view
    // to that parent right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id producing a subclass of this type.
    return (ChannelSearchListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.channel_search_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChannelSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return (ChannelSearchListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.channel_search_list_item, null, false, component);
  }

  public static ChannelSearchListItemBinding bind(@NonNull View view) {
    // Expects the root of an inflated `channel_search_list_item`.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelSearchListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates or looks up the binding for the view under this layout id and casts it to this type.
    return (ChannelSearchListItemBinding)ViewDataBinding.bind(component, view, R.layout.channel_search_list_item);
  }
}
