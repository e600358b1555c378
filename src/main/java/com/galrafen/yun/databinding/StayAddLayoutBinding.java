/*
 * Holds typed references to four views of the stay_add_layout layout and provides static factories
 * that inflate that layout or bind an existing view to it. It declares no bindable variables, so
 * the binding exposes only the view handles set once by the constructor. Each inflate and bind
 * overload resolves to ViewDataBinding with the same layout resource, and those without a
 * component argument pass DataBindingUtil's default component.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;

public abstract class StayAddLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addLy;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tv1;

  /**
   * The four views arrive already cast by a subclass; _localFieldCount is the number of observable
   * fields that subclass tracks.
   */
  protected StayAddLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addLy, FrameLayout fl, RecyclerView rv, AppCompatTextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLy = addLy;
    this.fl = fl;
    this.rv = rv;
    this.tv1 = tv1;
  }

  @NonNull
  public static StayAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view joins root or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StayAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class registered for this layout.
    return (StayAddLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.stay_add_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StayAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StayAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StayAddLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.stay_add_layout, null, false, component);
  }

  public static StayAddLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from stay_add_layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StayAddLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (StayAddLayoutBinding)ViewDataBinding.bind(component, view, R.layout.stay_add_layout);
  }
}
