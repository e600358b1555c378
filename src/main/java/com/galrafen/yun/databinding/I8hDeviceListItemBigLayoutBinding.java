/*
 * Holds the typed views of the large device list item layout: nine views assigned once from the
 * constructor and one bindable I8HDeviceInfo. A subclass supplies setInfo, and getInfo only
 * returns the info field. The static inflate and bind methods create or look up the binding for
 * R.layout.i8h_device_list_item_big_layout. The shorter overloads pass DataBindingUtil's default
 * component to the longer ones.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.i8h.ipconnection.bean.I8HDeviceInfo;

public abstract class I8hDeviceListItemBigLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView deivceNickName;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView deviceType;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView offlineBg;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView play;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView play2;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout set;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView set1;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReAdd;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView viewHelp;
  /**
   * Read by getInfo. It changes only if a setInfo implementation stores into it.
   */
  @Bindable
  protected I8HDeviceInfo info;

  protected I8hDeviceListItemBigLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatTextView deivceNickName,
      androidx.appcompat.widget.AppCompatImageView deviceType,
      androidx.appcompat.widget.AppCompatImageView offlineBg,
      androidx.appcompat.widget.AppCompatImageView play,
      androidx.appcompat.widget.AppCompatImageView play2,
      androidx.constraintlayout.widget.ConstraintLayout set,
      androidx.appcompat.widget.AppCompatTextView set1,
      androidx.appcompat.widget.AppCompatTextView tvReAdd,
      androidx.appcompat.widget.AppCompatTextView viewHelp) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its observable slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.deivceNickName = deivceNickName;
    this.deviceType = deviceType;
    this.offlineBg = offlineBg;
    this.play = play;
    this.play2 = play2;
    this.set = set;
    this.set1 = set1;
    this.tvReAdd = tvReAdd;
    this.viewHelp = viewHelp;
  }

  /**
   * getInfo reads the info field only, so an implementation must store the value there for getInfo
   * to return it.
   */
  public abstract void setInfo(@Nullable I8HDeviceInfo info);

  @Nullable
  public I8HDeviceInfo getInfo() {
    return info;
  }

  @NonNull
  public static I8hDeviceListItemBigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params that a parent would supply
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static I8hDeviceListItemBigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static I8hDeviceListItemBigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout id and returns its binding. The cast fails if that
    // layout is bound to another binding class.
    return (I8hDeviceListItemBigLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.i8h_device_list_item_big_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static I8hDeviceListItemBigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (I8hDeviceListItemBigLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.i8h_device_list_item_big_layout, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from this layout, for example one recycled in a list, instead of
   * inflating a new one.
   */
  public static I8hDeviceListItemBigLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static I8hDeviceListItemBigLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for the view under this layout id. The cast requires that
    // the id maps to this class.
    return (I8hDeviceListItemBigLayoutBinding)bind(bindingComponent, view, com.galrafen.yun.R.layout.i8h_device_list_item_big_layout);
  }
}
