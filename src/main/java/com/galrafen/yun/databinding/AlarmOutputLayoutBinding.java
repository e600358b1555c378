/*
 * Declares the single TextView of the alarm output layout and one bindable observable integer,
 * with static factories that inflate R.layout.alarm_output_layout or bind an existing view of that
 * layout. AlarmOutputLayoutBindingImpl supplies the abstract setSwich, and getSwich returns
 * whatever was last stored, or null before any set.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class AlarmOutputLayoutBinding extends ViewDataBinding {

  /**
   * In AlarmOutputLayoutBindingImpl, only the value 1 selects the checked drawable; null and every
   * other value show the unchecked one.
   */
  @Bindable
  protected ObservableField<Integer> mSwich;

  @NonNull
  public final TextView tv;

  protected AlarmOutputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  public abstract void setSwich(@Nullable ObservableField<Integer> swich);

  @Nullable
  public ObservableField<Integer> getSwich() {
    return mSwich;
  }

  @NonNull
  public static AlarmOutputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlarmOutputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AlarmOutputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlarmOutputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal creating the binding registered for this layout id.
    return (AlarmOutputLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alarm_output_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AlarmOutputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AlarmOutputLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alarm_output_layout, null, false, bindingComponent);
  }

  @Deprecated
  public static AlarmOutputLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from this layout for the cast to hold.
    return (AlarmOutputLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.alarm_output_layout);
  }
}
