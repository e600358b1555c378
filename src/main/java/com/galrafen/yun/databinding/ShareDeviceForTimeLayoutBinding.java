/*
 * Declares the binding for share_device_for_time_layout. It holds final references to the views
 * that carry IDs and two bindable fields: showTime as an ObservableField<Integer> and model as an
 * ObservableField<Boolean>. The views are handed in once through the constructor and never
 * reassigned. Both setters are abstract, so the subclass decides how each field is registered and
 * which views it drives, while the getters only return what a setter last stored. The inflate
 * overloads all end in inflateInternal with R.layout.share_device_for_time_layout and either a
 * given or the default component. bind wraps a view already inflated from that layout.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class ShareDeviceForTimeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final TextView allTimeModel;

  @NonNull
  public final ConstraintLayout chooseModel;

  @NonNull
  public final TextView customTimePeriodModel;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView remove;

  /**
   * start1 to start4, startTv1 to startTv4, stop1 to stop4 and stopTv1 to stopTv4 are sixteen
   * TextView fields that differ only by name and digit. Nothing here groups them, so code that
   * selects one by index has to map the digit to the field itself.
   */
  @NonNull
  public final TextView start1;

  @NonNull
  public final TextView start2;

  @NonNull
  public final TextView start3;

  @NonNull
  public final TextView start4;

  @NonNull
  public final TextView startTv1;

  @NonNull
  public final TextView startTv2;

  @NonNull
  public final TextView startTv3;

  @NonNull
  public final TextView startTv4;

  @NonNull
  public final TextView stop1;

  @NonNull
  public final TextView stop2;

  @NonNull
  public final TextView stop3;

  @NonNull
  public final TextView stop4;

  @NonNull
  public final TextView stopTv1;

  @NonNull
  public final TextView stopTv2;

  @NonNull
  public final TextView stopTv3;

  @NonNull
  public final TextView stopTv4;

  /**
   * time1 to time4 are four ConstraintLayout fields alongside chooseModel. Like the TextViews,
   * they can only be reached by name.
   */
  @NonNull
  public final ConstraintLayout time1;

  @NonNull
  public final ConstraintLayout time2;

  @NonNull
  public final ConstraintLayout time3;

  @NonNull
  public final ConstraintLayout time4;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  /**
   * This stays null until the subclass's setShowTime stores a field, and getShowTime returns the
   * reference as is.
   */
  @Bindable
  protected ObservableField<Integer> showTime;

  /**
   * Holds a Boolean field, unlike the Integer in showTime. It stays null until setModel stores
   * one.
   */
  @Bindable
  protected ObservableField<Boolean> model;

  /**
   * The parameters are in alphabetical order of field name. They include 20 TextViews, 5
   * ConstraintLayouts and 4 plain Views, so swapping two of the same type compiles but wires the
   * wrong view. The caller must pass them in exactly this order.
   */
  protected ShareDeviceForTimeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView add, TextView allTimeModel, ConstraintLayout chooseModel,
      TextView customTimePeriodModel, FrameLayout fl, TextView remove, TextView start1,
      TextView start2, TextView start3, TextView start4, TextView startTv1, TextView startTv2,
      TextView startTv3, TextView startTv4, TextView stop1, TextView stop2, TextView stop3,
      TextView stop4, TextView stopTv1, TextView stopTv2, TextView stopTv3, TextView stopTv4,
      ConstraintLayout time1, ConstraintLayout time2, ConstraintLayout time3,
      ConstraintLayout time4, TitleViewForStandard title, View v1, View v2, View v3, View v4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.allTimeModel = allTimeModel;
    this.chooseModel = chooseModel;
    this.customTimePeriodModel = customTimePeriodModel;
    this.fl = fl;
    this.remove = remove;
    this.start1 = start1;
    this.start2 = start2;
    this.start3 = start3;
    this.start4 = start4;
    this.startTv1 = startTv1;
    this.startTv2 = startTv2;
    this.startTv3 = startTv3;
    this.startTv4 = startTv4;
    this.stop1 = stop1;
    this.stop2 = stop2;
    this.stop3 = stop3;
    this.stop4 = stop4;
    this.stopTv1 = stopTv1;
    this.stopTv2 = stopTv2;
    this.stopTv3 = stopTv3;
    this.stopTv4 = stopTv4;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
    this.title = title;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  /**
   * The subclass stores the field in showTime and decides how its changes reach the views.
   */
  public abstract void setShowTime(@Nullable ObservableField<Integer> showTime);

  @Nullable
  public ObservableField<Integer> getShowTime() {
    return showTime;
  }

  /**
   * The subclass stores the field in model and decides how its changes reach the views.
   */
  public abstract void setModel(@Nullable ObservableField<Boolean> model);

  @Nullable
  public ObservableField<Boolean> getModel() {
    return model;
  }

  /**
   * Uses the default component with no parent, so the root is detached and gets no layout params
   * from a container.
   */
  @NonNull
  public static ShareDeviceForTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the tree is added to root. With false, root only supplies layout
   * params.
   */
  @NonNull
  public static ShareDeviceForTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDeviceForTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShareDeviceForTimeLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_device_for_time_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShareDeviceForTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ShareDeviceForTimeLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_device_for_time_layout, null, false, component);
  }

  public static ShareDeviceForTimeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own component instead of the default one used by the single-argument
   * bind.
   */
  @Deprecated
  public static ShareDeviceForTimeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ShareDeviceForTimeLayoutBinding)ViewDataBinding.bind(component, view, R.layout.share_device_for_time_layout);
  }
}
