/*
 * Holds typed references to the views of permission_request_layout and one bindable observable
 * string, plus static factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The subclass PermissionRequestLayoutBindingImpl supplies the view array
 * and the setContext logic.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class PermissionRequestLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancle;

  @NonNull
  public final ConstraintLayout dialogCl;

  @NonNull
  public final ConstraintLayout dialogClRoot;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView toOpen;

  /**
   * The field is protected so the subclass setter can assign it directly. getContext returns
   * whatever was last set, and null before any set.
   */
  @Bindable
  protected ObservableField<String> context;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The views
   * arrive already cast from the subclass's bindings array.
   */
  protected PermissionRequestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancle, ConstraintLayout dialogCl, ConstraintLayout dialogClRoot,
      AppCompatTextView title, AppCompatTextView toOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.dialogCl = dialogCl;
    this.dialogClRoot = dialogClRoot;
    this.title = title;
    this.toOpen = toOpen;
  }

  /**
   * Besides storing the value, the implementation registers the observable and requests a rebind,
   * as PermissionRequestLayoutBindingImpl does.
   */
  public abstract void setContext(@Nullable ObservableField<String> context);

  @Nullable
  public ObservableField<String> getContext() {
    return context;
  }

  @NonNull
  public static PermissionRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PermissionRequestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is attached to nothing.
    return ViewDataBinding.inflateInternal(inflater, R.layout.permission_request_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PermissionRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.permission_request_layout, root, attachToRoot, component);
  }

  public static PermissionRequestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionRequestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from permission_request_layout.
    return (PermissionRequestLayoutBinding)ViewDataBinding.bind(component, view, R.layout.permission_request_layout);
  }
}
