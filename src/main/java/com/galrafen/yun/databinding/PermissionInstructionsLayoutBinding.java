/*
 * Declares the binding contract for the permission instructions dialog layout. It keeps three view
 * references and two observable string variables, permission and context, which a concrete
 * subclass stores and binds. The static inflate and bind helpers all resolve through
 * ViewDataBinding using permission_instructions_layout, and the library builds the concrete class
 * for that layout.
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

public abstract class PermissionInstructionsLayoutBinding extends ViewDataBinding {
  /**
   * Set only through setPermission in a subclass; null until then. context below follows the same
   * rule.
   */
  @Bindable
  protected ObservableField<String> permission;

  @Bindable
  protected ObservableField<String> context;

  @NonNull
  public final ConstraintLayout dialogCl;

  @NonNull
  public final ConstraintLayout dialogClRoot;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The views arrive already found by the subclass; _localFieldCount sizes the base class's table
   * of observable slots.
   */
  protected PermissionInstructionsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout dialogCl, ConstraintLayout dialogClRoot,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCl = dialogCl;
    this.dialogClRoot = dialogClRoot;
    this.title = title;
  }

  /**
   * A subclass is expected to store the field and schedule a rebind so the dialog text follows its
   * value.
   */
  public abstract void setPermission(@Nullable ObservableField<String> permission);

  @Nullable
  public ObservableField<String> getPermission() {
    return permission;
  }

  public abstract void setContext(@Nullable ObservableField<String> context);

  /**
   * Returns the stored field as is, or null if setContext was never called.
   */
  @Nullable
  public ObservableField<String> getContext() {
    return context;
  }

  /**
   * Fills in the default DataBindingComponent and delegates to the four-argument overload.
   */
  @NonNull
  public static PermissionInstructionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PermissionInstructionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionInstructionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library chooses the binding class registered for
    // permission_instructions_layout.
    return (PermissionInstructionsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.permission_instructions_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PermissionInstructionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PermissionInstructionsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.permission_instructions_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; a view from another layout fails inside the
   * library's layout check.
   */
  public static PermissionInstructionsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionInstructionsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PermissionInstructionsLayoutBinding) ViewDataBinding.bind(component, view, R.layout.permission_instructions_layout);
  }
}
