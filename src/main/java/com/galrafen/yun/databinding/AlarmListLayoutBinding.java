/*
 * Exposes the sixteen views of alarm_list_layout and four observable values held for binding: edit
 * and select flags, a time as Long and a type as String. The setters are abstract, so a concrete
 * subclass decides how a new value is stored and watched. The getters here just return the stored
 * field, which is null until set. Static inflate and bind factories reach
 * ViewDataBinding.inflateInternal or the base bind with the alarm_list_layout id. When no
 * component is given, they use DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class AlarmListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final TextView read;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final SwipeRefreshLayout sl;

  @NonNull
  public final TextView time;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final TextView type;

  /**
   * The accessors use other names: getEdit returns editFlag, getSelect returns selectFlag, getTime
   * returns timeValue and getType returns typeValue.
   */
  @Bindable
  protected ObservableField<Boolean> editFlag;

  @Bindable
  protected ObservableField<Boolean> selectFlag;

  @Bindable
  protected ObservableField<Long> timeValue;

  @Bindable
  protected ObservableField<String> typeValue;

  /**
   * Views arrive already located; _localFieldCount tells the base class how many observable fields
   * it may watch.
   */
  protected AlarmListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ConstraintLayout cl3, TextView clear, TextView delete, TextView edit,
      FrameLayout fl, Guideline gl, Guideline gl1, Guideline gl2, TextView read, RecyclerView rv,
      TextView selectAll, SwipeRefreshLayout sl, TextView time, TitleViewForStandard title,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.cl3 = cl3;
    this.clear = clear;
    this.delete = delete;
    this.edit = edit;
    this.fl = fl;
    this.gl = gl;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.read = read;
    this.rv = rv;
    this.selectAll = selectAll;
    this.sl = sl;
    this.time = time;
    this.title = title;
    this.type = type;
  }

  /**
   * Abstract so the subclass decides how the new field is stored and watched; the annotation
   * allows null.
   */
  public abstract void setEdit(@Nullable ObservableField<Boolean> edit);

  @Nullable
  public ObservableField<Boolean> getEdit() {
    return editFlag;
  }

  public abstract void setSelect(@Nullable ObservableField<Boolean> select);

  @Nullable
  public ObservableField<Boolean> getSelect() {
    return selectFlag;
  }

  /**
   * getTime returns this Long field, not the TextView held in the field time; Java keeps field and
   * method names apart, so both coexist.
   */
  public abstract void setTime(@Nullable ObservableField<Long> time);

  @Nullable
  public ObservableField<Long> getTime() {
    return timeValue;
  }

  /**
   * Likewise, getType returns the String field, while type is a TextView.
   */
  public abstract void setType(@Nullable ObservableField<String> type);

  @Nullable
  public ObservableField<String> getType() {
    return typeValue;
  }

  @NonNull
  public static AlarmListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view to a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.alarm_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AlarmListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root yields a parentless view with no layout parameters taken from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.alarm_list_layout, null, false, component);
  }

  public static AlarmListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlarmListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding made for this layout id is of this type.
    return (AlarmListLayoutBinding)bind(component, view, R.layout.alarm_list_layout);
  }
}
