/*
 * Declares the binding for smart_link_time_list_layout. It exposes eight numbered rows, each made
 * of a ConstraintLayout timeN, the text views startN, startTvN, stopN and stopTvN, and a plain
 * View vN, along with the header and week-selector views. Nine bindable variables are carried: one
 * RecordPlanTime per row and an ObservableField<Integer> weekType. Getters read them; the abstract
 * setters are left to a concrete subclass that tracks changes and rebinds. Instances come from the
 * inflate overloads or bind, all of which resolve through ViewDataBinding for this one layout id.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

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
import com.galrafen.yun.bean.RecordPlanTime;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class SmartLinkTimeListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final AppCompatImageView im;

  @NonNull
  public final ScrollView sc;

  @NonNull
  public final ConstraintLayout selectWeek;

  /**
   * The start, startTv, stop, stopTv, time and v groups all run 1 to 8 with the same suffix, so
   * code for row k uses the fields ending in k.
   */
  @NonNull
  public final AppCompatTextView start1;

  @NonNull
  public final AppCompatTextView start2;

  @NonNull
  public final AppCompatTextView start3;

  @NonNull
  public final AppCompatTextView start4;

  @NonNull
  public final AppCompatTextView start5;

  @NonNull
  public final AppCompatTextView start6;

  @NonNull
  public final AppCompatTextView start7;

  @NonNull
  public final AppCompatTextView start8;

  @NonNull
  public final AppCompatTextView startTv1;

  @NonNull
  public final AppCompatTextView startTv2;

  @NonNull
  public final AppCompatTextView startTv3;

  @NonNull
  public final AppCompatTextView startTv4;

  @NonNull
  public final AppCompatTextView startTv5;

  @NonNull
  public final AppCompatTextView startTv6;

  @NonNull
  public final AppCompatTextView startTv7;

  @NonNull
  public final AppCompatTextView startTv8;

  @NonNull
  public final AppCompatTextView stop1;

  @NonNull
  public final AppCompatTextView stop2;

  @NonNull
  public final AppCompatTextView stop3;

  @NonNull
  public final AppCompatTextView stop4;

  @NonNull
  public final AppCompatTextView stop5;

  @NonNull
  public final AppCompatTextView stop6;

  @NonNull
  public final AppCompatTextView stop7;

  @NonNull
  public final AppCompatTextView stop8;

  @NonNull
  public final AppCompatTextView stopTv1;

  @NonNull
  public final AppCompatTextView stopTv2;

  @NonNull
  public final AppCompatTextView stopTv3;

  @NonNull
  public final AppCompatTextView stopTv4;

  @NonNull
  public final AppCompatTextView stopTv5;

  @NonNull
  public final AppCompatTextView stopTv6;

  @NonNull
  public final AppCompatTextView stopTv7;

  @NonNull
  public final AppCompatTextView stopTv8;

  /**
   * Row containers, numbered like the text views of the same row.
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
  public final ConstraintLayout time5;

  @NonNull
  public final ConstraintLayout time6;

  @NonNull
  public final ConstraintLayout time7;

  @NonNull
  public final ConstraintLayout time8;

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

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  @NonNull
  public final View v7;

  @NonNull
  public final View v8;

  /**
   * The planTime fields are declared 2 to 8 first and planTime1 last. Accessors are named time1 to
   * time8 but read and write these fields, e.g. getTime3 returns planTime3.
   */
  @Bindable
  protected RecordPlanTime planTime2;

  @Bindable
  protected RecordPlanTime planTime3;

  @Bindable
  protected RecordPlanTime planTime4;

  @Bindable
  protected RecordPlanTime planTime5;

  @Bindable
  protected RecordPlanTime planTime6;

  @Bindable
  protected RecordPlanTime planTime7;

  @Bindable
  protected RecordPlanTime planTime8;

  /**
   * Unlike the RecordPlanTime variables this one is an ObservableField, so a subclass can listen
   * to set calls on it and rebind without setWeekType being called again.
   */
  @Bindable
  protected ObservableField<Integer> weekType;

  @Bindable
  protected RecordPlanTime planTime1;

  /**
   * Takes 53 views in exactly the order of the field declarations; swapping two arguments of the
   * same type still compiles but ties a field to the wrong view.
   */
  protected SmartLinkTimeListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fl, AppCompatImageView im, ScrollView sc,
      ConstraintLayout selectWeek, AppCompatTextView start1, AppCompatTextView start2,
      AppCompatTextView start3, AppCompatTextView start4, AppCompatTextView start5,
      AppCompatTextView start6, AppCompatTextView start7, AppCompatTextView start8,
      AppCompatTextView startTv1, AppCompatTextView startTv2, AppCompatTextView startTv3,
      AppCompatTextView startTv4, AppCompatTextView startTv5, AppCompatTextView startTv6,
      AppCompatTextView startTv7, AppCompatTextView startTv8, AppCompatTextView stop1,
      AppCompatTextView stop2, AppCompatTextView stop3, AppCompatTextView stop4,
      AppCompatTextView stop5, AppCompatTextView stop6, AppCompatTextView stop7,
      AppCompatTextView stop8, AppCompatTextView stopTv1, AppCompatTextView stopTv2,
      AppCompatTextView stopTv3, AppCompatTextView stopTv4, AppCompatTextView stopTv5,
      AppCompatTextView stopTv6, AppCompatTextView stopTv7, AppCompatTextView stopTv8,
      ConstraintLayout time1, ConstraintLayout time2, ConstraintLayout time3,
      ConstraintLayout time4, ConstraintLayout time5, ConstraintLayout time6,
      ConstraintLayout time7, ConstraintLayout time8, TitleViewForStandard title, View v1, View v2,
      View v3, View v4, View v5, View v6, View v7, View v8) {
    // _localFieldCount reserves listener slots in the base class for the observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.im = im;
    this.sc = sc;
    this.selectWeek = selectWeek;
    this.start1 = start1;
    this.start2 = start2;
    this.start3 = start3;
    this.start4 = start4;
    this.start5 = start5;
    this.start6 = start6;
    this.start7 = start7;
    this.start8 = start8;
    this.startTv1 = startTv1;
    this.startTv2 = startTv2;
    this.startTv3 = startTv3;
    this.startTv4 = startTv4;
    this.startTv5 = startTv5;
    this.startTv6 = startTv6;
    this.startTv7 = startTv7;
    this.startTv8 = startTv8;
    this.stop1 = stop1;
    this.stop2 = stop2;
    this.stop3 = stop3;
    this.stop4 = stop4;
    this.stop5 = stop5;
    this.stop6 = stop6;
    this.stop7 = stop7;
    this.stop8 = stop8;
    this.stopTv1 = stopTv1;
    this.stopTv2 = stopTv2;
    this.stopTv3 = stopTv3;
    this.stopTv4 = stopTv4;
    this.stopTv5 = stopTv5;
    this.stopTv6 = stopTv6;
    this.stopTv7 = stopTv7;
    this.stopTv8 = stopTv8;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
    this.time5 = time5;
    this.time6 = time6;
    this.time7 = time7;
    this.time8 = time8;
    this.title = title;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
  }

  /**
   * Abstract so the subclass stores into planTime1 and schedules the rebind; the row's views
   * change on the next binding pass, not during this call.
   */
  public abstract void setTime1(@Nullable RecordPlanTime time1);

  @Nullable
  public RecordPlanTime getTime1() {
    return planTime1;
  }

  public abstract void setWeekType(@Nullable ObservableField<Integer> weekType);

  /**
   * Returns the field object itself, so a caller that sets a value on it changes what the binding
   * reads.
   */
  @Nullable
  public ObservableField<Integer> getWeekType() {
    return weekType;
  }

  /**
   * Same contract as setTime1 for row 2; setTime3 to setTime8 repeat it with planTime3 to
   * planTime8.
   */
  public abstract void setTime2(@Nullable RecordPlanTime time2);

  @Nullable
  public RecordPlanTime getTime2() {
    return planTime2;
  }

  public abstract void setTime3(@Nullable RecordPlanTime time3);

  @Nullable
  public RecordPlanTime getTime3() {
    return planTime3;
  }

  public abstract void setTime4(@Nullable RecordPlanTime time4);

  @Nullable
  public RecordPlanTime getTime4() {
    return planTime4;
  }

  public abstract void setTime5(@Nullable RecordPlanTime time5);

  @Nullable
  public RecordPlanTime getTime5() {
    return planTime5;
  }

  public abstract void setTime6(@Nullable RecordPlanTime time6);

  @Nullable
  public RecordPlanTime getTime6() {
    return planTime6;
  }

  public abstract void setTime7(@Nullable RecordPlanTime time7);

  @Nullable
  public RecordPlanTime getTime7() {
    return planTime7;
  }

  public abstract void setTime8(@Nullable RecordPlanTime time8);

  @Nullable
  public RecordPlanTime getTime8() {
    return planTime8;
  }

  /**
   * Uses the DataBindingComponent registered as the default in DataBindingUtil.
   */
  @NonNull
  public static SmartLinkTimeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmartLinkTimeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartLinkTimeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed straight to inflateInternal together with this layout's id.
    return ViewDataBinding.<SmartLinkTimeListLayoutBinding>inflateInternal(inflater, R.layout.smart_link_time_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmartLinkTimeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root gets no parent layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<SmartLinkTimeListLayoutBinding>inflateInternal(inflater, R.layout.smart_link_time_list_layout, null, false, component);
  }

  public static SmartLinkTimeListLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartLinkTimeListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup is made with this layout's id, so the view must come
    // from smart_link_time_list_layout.
    return (SmartLinkTimeListLayoutBinding)bind(component, view, R.layout.smart_link_time_list_layout);
  }
}
