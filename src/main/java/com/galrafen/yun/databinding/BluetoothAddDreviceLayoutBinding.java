/*
 * Holds typed references to the views of bluetooth_add_drevice_layout together with an observable
 * time value that the layout displays. Static factories either inflate that layout or bind to a
 * view already inflated from it; overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated ones. The time field is read through getTime,
 * while setTime is abstract, so a concrete subclass decides how a new field is registered for
 * change tracking and when the views are rebound. View references are final and are fixed by the
 * protected constructor.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.RadarView;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class BluetoothAddDreviceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final View line;

  @NonNull
  public final RadarView radar;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  /**
   * Marked bindable, so its getter has a BR id that setVariable and notifyPropertyChanged can use;
   * it stays null until setTime runs.
   */
  @Bindable
  protected ObservableField<Integer> time;

  /**
   * The caller passes the count of observable fields to track; the views arrive already found in
   * the inflated tree.
   */
  protected BluetoothAddDreviceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fl, View line, RadarView radar, TitleViewForStandard title,
      AppCompatTextView tv, AppCompatTextView tv2, AppCompatTextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.line = line;
    this.radar = radar;
    this.title = title;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Nullable
  public ObservableField<Integer> getTime() {
    return time;
  }

  /**
   * A null argument is allowed by the annotation, so an implementation must cope with a missing
   * time field.
   */
  public abstract void setTime(@Nullable ObservableField<Integer> value);

  public static BluetoothAddDreviceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BluetoothAddDreviceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is asked for the bluetooth_add_drevice_layout id, so the view must be the root
    // of that layout.
    return (BluetoothAddDreviceLayoutBinding)ViewDataBinding.bind(component, view, R.layout.bluetooth_add_drevice_layout);
  }

  @NonNull
  public static BluetoothAddDreviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BluetoothAddDreviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater, root giving
    // layout parameters and true also adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothAddDreviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BluetoothAddDreviceLayoutBinding)inflateInternal(inflater, R.layout.bluetooth_add_drevice_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BluetoothAddDreviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return (BluetoothAddDreviceLayoutBinding)inflateInternal(inflater, R.layout.bluetooth_add_drevice_layout, null, false, component);
  }
}
