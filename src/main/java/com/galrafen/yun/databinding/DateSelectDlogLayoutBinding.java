/*
 * Gives typed access to the views of date_select_dlog_layout, including the DatePicker timePicker
 * and the AppCompatTextView dialogSure, and declares no bindable variables. Instances come from
 * inflate, which builds the tree from the layout, or from bind, which wraps a tree already built
 * from it. The short overloads fill in DataBindingUtil's default component and delegate to the
 * longer ones. The constructor only stores the views the subclass located.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class DateSelectDlogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final AppCompatTextView dialogSure;

  @NonNull
  public final Guideline gline1;

  /**
   * Distinct from the root view held by the superclass in name only; the subclass passes slot 0,
   * the layout's top element, so both refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final DatePicker timePicker;

  @NonNull
  public final View v;

  @NonNull
  public final View v1;

  protected DateSelectDlogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, AppCompatTextView dialogSure, Guideline gline1,
      ConstraintLayout root, DatePicker timePicker, View v, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.dialogSure = dialogSure;
    this.gline1 = gline1;
    this.root = root;
    this.timePicker = timePicker;
    this.v = v;
    this.v1 = v1;
  }

  @NonNull
  public static DateSelectDlogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the returned binding's root
   * stays detached.
   */
  @NonNull
  public static DateSelectDlogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateSelectDlogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.date_select_dlog_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DateSelectDlogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.date_select_dlog_layout, null, false, component);
  }

  /**
   * Expects a view inflated from date_select_dlog_layout; the cast assumes the binding found for
   * it has this type.
   */
  public static DateSelectDlogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateSelectDlogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DateSelectDlogLayoutBinding)ViewDataBinding.bind(component, view, R.layout.date_select_dlog_layout);
  }
}
