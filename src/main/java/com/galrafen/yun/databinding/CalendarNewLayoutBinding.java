/*
 * Declares the typed view references and the bindable time field for the calendar_new_layout
 * layout, whose CalendarView comes from the calendarview package, along with static inflate and
 * bind factories. The constructor stores each view it is handed, including a third
 * ConstraintLayout, root3. setTime is left abstract for a subclass to implement. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component on. The remaining
 * overloads call ViewDataBinding.inflateInternal or bind with R.layout.calendar_new_layout.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.calendarview.CalendarView;

public abstract class CalendarNewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarViewLayoutCalendarView;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final ImageView last;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout root2;

  @NonNull
  public final ConstraintLayout root3;

  @NonNull
  public final ScrollView sl;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  /**
   * Null until setTime stores a value; getTime returns this reference as it is.
   */
  @Bindable
  protected ObservableField<String> time;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; it is passed
   * straight to ViewDataBinding.
   */
  protected CalendarNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarViewLayoutCalendarView, ImageView exit, ImageView last, ImageView next,
      ConstraintLayout root, ConstraintLayout root2, ConstraintLayout root3, ScrollView sl,
      TextView tv, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarViewLayoutCalendarView = calendarViewLayoutCalendarView;
    this.exit = exit;
    this.last = last;
    this.next = next;
    this.root = root;
    this.root2 = root2;
    this.root3 = root3;
    this.sl = sl;
    this.tv = tv;
    this.tv1 = tv1;
  }

  /**
   * The implementation decides how the stored observable is watched and when tv is refreshed.
   */
  public abstract void setTime(@Nullable ObservableField<String> time);

  @Nullable
  public ObservableField<String> getTime() {
    return time;
  }

  /**
   * Uses the default component and no parent.
   */
  @NonNull
  public static CalendarNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static CalendarNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarNewLayoutBinding>inflateInternal(inflater, R.layout.calendar_new_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to anything.
   */
  @Deprecated
  @NonNull
  public static CalendarNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarNewLayoutBinding>inflateInternal(inflater, R.layout.calendar_new_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view, using the default component.
   */
  public static CalendarNewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarNewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalendarNewLayoutBinding)bind(component, view, R.layout.calendar_new_layout);
  }
}
