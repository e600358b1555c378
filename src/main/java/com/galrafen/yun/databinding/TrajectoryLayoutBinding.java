/*
 * Declares the typed handle for the trajectory layout. It holds four view references fixed at
 * construction and two Boolean observables. Its static inflate and bind methods create or attach a
 * concrete binding for R.layout.trajectory_layout. The setters are abstract, so the concrete
 * subclass decides how a new observable is stored and pushed to the views; the getters only return
 * the protected fields.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class TrajectoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GridView gv;

  @NonNull
  public final AppCompatImageView personNvrSw1;

  @NonNull
  public final AppCompatTextView rename;

  @NonNull
  public final AppCompatTextView tv1;

  @Bindable
  protected ObservableField<Boolean> clickEnbleField;

  @Bindable
  protected ObservableField<Boolean> swField;

  /**
   * Hands the observable count to ViewDataBinding, then keeps the views the subclass unpacked from
   * the layout.
   */
  protected TrajectoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gv, AppCompatImageView personNvrSw1, AppCompatTextView rename,
      AppCompatTextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gv = gv;
    this.personNvrSw1 = personNvrSw1;
    this.rename = rename;
    this.tv1 = tv1;
  }

  public abstract void setClickEnble(@Nullable ObservableField<Boolean> clickEnble);

  /**
   * Returns whatever is currently in clickEnbleField, which stays null until something assigns it.
   */
  @Nullable
  public ObservableField<Boolean> getClickEnble() {
    return clickEnbleField;
  }

  public abstract void setSw(@Nullable ObservableField<Boolean> sw);

  @Nullable
  public ObservableField<Boolean> getSw() {
    return swField;
  }

  /**
   * Shortcut that supplies the default binding component.
   */
  @NonNull
  public static TrajectoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrajectoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrajectoryLayoutBinding>inflateInternal(inflater, R.layout.trajectory_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static TrajectoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrajectoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrajectoryLayoutBinding>inflateInternal(inflater, R.layout.trajectory_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from trajectory_layout instead of inflating a new one, and casts
   * the result to this type.
   */
  public static TrajectoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrajectoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrajectoryLayoutBinding)bind(component, view, R.layout.trajectory_layout);
  }
}
