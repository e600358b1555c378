/*
 * Abstract data binding for record_alarm_item_layout. It exposes two image views, bg and porint,
 * and four bindable variables: select, type and showType are ObservableFields, while bean is a
 * plain TimeRuleView2.TimePart. Each variable has a getter that returns its field and an abstract
 * setter that the Impl implements. The static inflate and bind overloads load or wrap this layout
 * through ViewDataBinding, with the default component when none is given.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.timebar.TimeRuleView2;

public abstract class RecordAlarmItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView porint;

  /**
   * In the Impl, true selects the blue text color and the blue dot, while false or null selects
   * gray.
   */
  @Bindable
  protected ObservableField<Boolean> select;

  /**
   * Passed as the observable itself, together with showType and bean, to Utils.recordAlarmTv in
   * order to build the item's text.
   */
  @Bindable
  protected ObservableField<String> type;

  @Bindable
  protected ObservableField<Integer> showType;

  /**
   * Not an observable, so changes made inside a TimePart are not noticed; only another call to
   * setBean triggers a rebind.
   */
  @Bindable
  protected TimeRuleView2.TimePart bean;

  /**
   * _localFieldCount counts only the observable variables; the Impl passes 3 because bean is not
   * observed.
   */
  protected RecordAlarmItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bg, ImageView porint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.porint = porint;
  }

  public abstract void setSelect(@Nullable ObservableField<Boolean> select);

  @Nullable
  public ObservableField<Boolean> getSelect() {
    return select;
  }

  public abstract void setType(@Nullable ObservableField<String> type);

  @Nullable
  public ObservableField<String> getType() {
    return type;
  }

  public abstract void setShowType(@Nullable ObservableField<Integer> showType);

  @Nullable
  public ObservableField<Integer> getShowType() {
    return showType;
  }

  public abstract void setBean(@Nullable TimeRuleView2.TimePart bean);

  @Nullable
  public TimeRuleView2.TimePart getBean() {
    return bean;
  }

  @NonNull
  public static RecordAlarmItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordAlarmItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordAlarmItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<RecordAlarmItemLayoutBinding>inflateInternal(inflater, R.layout.record_alarm_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecordAlarmItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached tree that the caller attaches itself.
    return ViewDataBinding.<RecordAlarmItemLayoutBinding>inflateInternal(inflater, R.layout.record_alarm_item_layout, null, false, component);
  }

  public static RecordAlarmItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordAlarmItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated record_alarm_item_layout view.
    return ViewDataBinding.<RecordAlarmItemLayoutBinding>bind(component, view, R.layout.record_alarm_item_layout);
  }
}
