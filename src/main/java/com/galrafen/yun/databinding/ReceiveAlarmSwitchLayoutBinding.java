/*
 * Abstract data binding for the receive_alarm_switch_layout layout. It holds the five views that
 * have ids as public final fields, plus one bindable bean, an ObservableField of Integer, that a
 * subclass renders. The static inflate and bind factories all reach ViewDataBinding through this
 * layout id; the overloads without a component pass DataBindingUtil's default component. Callers
 * use setBean to supply the value and getBean to read back the same field.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class ReceiveAlarmSwitchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final AppCompatTextView goto1;

  @NonNull
  public final ConstraintLayout soundAlarmCl;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final TextView tv;

  /**
   * Written only through setBean in the subclass; in the Impl a held value of 1 shows the open
   * switch image, and anything else, including null, shows the closed one.
   */
  @Bindable
  protected ObservableField<Integer> bean;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the Impl passes 1,
   * for the bean.
   */
  protected ReceiveAlarmSwitchLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, AppCompatTextView goto1,
      ConstraintLayout soundAlarmCl, TitleViewForStandard title, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.goto1 = goto1;
    this.soundAlarmCl = soundAlarmCl;
    this.title = title;
    this.tv = tv;
  }

  public abstract void setBean(@Nullable ObservableField<Integer> bean);

  @Nullable
  public ObservableField<Integer> getBean() {
    return bean;
  }

  @NonNull
  public static ReceiveAlarmSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReceiveAlarmSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiveAlarmSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root stays detached.
    return ViewDataBinding.<ReceiveAlarmSwitchLayoutBinding>inflateInternal(inflater, R.layout.receive_alarm_switch_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReceiveAlarmSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view tree that the caller must add to a parent
    // itself.
    return ViewDataBinding.<ReceiveAlarmSwitchLayoutBinding>inflateInternal(inflater, R.layout.receive_alarm_switch_layout, null, false, component);
  }

  public static ReceiveAlarmSwitchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiveAlarmSwitchLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from receive_alarm_switch_layout instead of inflating
    // a new one.
    return ViewDataBinding.<ReceiveAlarmSwitchLayoutBinding>bind(component, view, R.layout.receive_alarm_switch_layout);
  }
}
