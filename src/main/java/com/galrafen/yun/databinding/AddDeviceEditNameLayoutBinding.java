/*
 * Declares the typed view holder for add_device_edit_name_layout: eighteen public view references
 * (twelve AppCompatTextViews, two AppCompatImageViews, an EditText, a Guideline, a
 * TitleViewForStandard and a plain View) plus a bindable ObservableField<String> called name.
 * Inflate and bind overloads all route to ViewDataBinding.inflateInternal or bind with the same
 * layout id, either with an explicit component or with DataBindingUtil's default. Concrete
 * subclasses supply setName, which stores the field and arranges for the EditText text to follow
 * it.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class AddDeviceEditNameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bedroom;

  @NonNull
  public final AppCompatImageView bindIm;

  @NonNull
  public final AppCompatTextView bindTv;

  @NonNull
  public final AppCompatTextView corridor;

  /**
   * The only view that the implementation writes from the name variable.
   */
  @NonNull
  public final EditText deviceNameEt;

  @NonNull
  public final AppCompatTextView door;

  @NonNull
  public final AppCompatTextView garage;

  @NonNull
  public final AppCompatTextView garden;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final AppCompatImageView ivClean;

  @NonNull
  public final AppCompatTextView livingRoom;

  @NonNull
  public final AppCompatTextView shop;

  @NonNull
  public final AppCompatTextView storehouse;

  @NonNull
  public final AppCompatTextView sure;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final View v1;

  /**
   * Held only as a reference; the implementation reads it with get() on each binding pass, so
   * values flow into deviceNameEt, and no listener here copies edits in the EditText back into the
   * field.
   */
  @Bindable
  protected ObservableField<String> name;

  /**
   * Receives every view already looked up by the subclass, in the order its bindings array is
   * unpacked; _localFieldCount sets how many observable slots the base class tracks.
   */
  protected AddDeviceEditNameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bedroom, AppCompatImageView bindIm, AppCompatTextView bindTv,
      AppCompatTextView corridor, EditText deviceNameEt, AppCompatTextView door,
      AppCompatTextView garage, AppCompatTextView garden, Guideline gl1, AppCompatImageView ivClean,
      AppCompatTextView livingRoom, AppCompatTextView shop, AppCompatTextView storehouse,
      AppCompatTextView sure, TitleViewForStandard title, AppCompatTextView tv,
      AppCompatTextView tv2, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bedroom = bedroom;
    this.bindIm = bindIm;
    this.bindTv = bindTv;
    this.corridor = corridor;
    this.deviceNameEt = deviceNameEt;
    this.door = door;
    this.garage = garage;
    this.garden = garden;
    this.gl1 = gl1;
    this.ivClean = ivClean;
    this.livingRoom = livingRoom;
    this.shop = shop;
    this.storehouse = storehouse;
    this.sure = sure;
    this.title = title;
    this.tv = tv;
    this.tv2 = tv2;
    this.v1 = v1;
  }

  /**
   * Implementations also register the field, so later set calls on it refresh the EditText; null
   * is accepted.
   */
  public abstract void setName(@Nullable ObservableField<String> name);

  @Nullable
  public ObservableField<String> getName() {
    return name;
  }

  @NonNull
  public static AddDeviceEditNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddDeviceEditNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddDeviceEditNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; with attachToRoot false the returned root is not yet added
    // to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.add_device_edit_name_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddDeviceEditNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so LayoutInflater does not resolve the root's layout params
    // against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.add_device_edit_name_layout, null, false, component);
  }

  public static AddDeviceEditNameLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDeviceEditNameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the layout id selects the binding, and the cast
    // narrows the base type the library returns.
    return (AddDeviceEditNameLayoutBinding)bind(component, view, R.layout.add_device_edit_name_layout);
  }
}
