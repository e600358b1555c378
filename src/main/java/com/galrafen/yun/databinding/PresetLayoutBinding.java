/*
 * Declares the view references of the preset layout and the static entry points that inflate it or
 * attach to an existing view. Eight public final fields hold the views; the concrete binding sets
 * each one once through the constructor. Every inflate and bind overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() and ends in inflateInternal or bind with
 * R.layout.preset_layout.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class PresetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView complete;

  @NonNull
  public final AppCompatTextView delete2;

  @NonNull
  public final AppCompatTextView deleteGuard;

  @NonNull
  public final Group gp;

  @NonNull
  public final GridView gv;

  @NonNull
  public final AppCompatTextView rename;

  @NonNull
  public final AppCompatTextView setGuard;

  @NonNull
  public final AppCompatTextView wifiSet;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * PresetLayoutBindingImpl passes 0. The view arguments come from the subclass's bindings array
   * in this parameter order.
   */
  protected PresetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView complete, AppCompatTextView delete2, AppCompatTextView deleteGuard,
      Group gp, GridView gv, AppCompatTextView rename, AppCompatTextView setGuard,
      AppCompatTextView wifiSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complete = complete;
    this.delete2 = delete2;
    this.deleteGuard = deleteGuard;
    this.gp = gp;
    this.gv = gv;
    this.rename = rename;
    this.setGuard = setGuard;
    this.wifiSet = wifiSet;
  }

  @NonNull
  public static PresetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PresetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.preset_layout, adds it to root only when attachToRoot is
    // true, and returns the binding created for that view.
    return ViewDataBinding.<PresetLayoutBinding>inflateInternal(inflater, R.layout.preset_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PresetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot set to false.
    return ViewDataBinding.<PresetLayoutBinding>inflateInternal(inflater, R.layout.preset_layout, null, false, component);
  }

  @NonNull
  public static PresetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PresetLayoutBinding bind(@NonNull View view) {
    // Attaches a binding to a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PresetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under R.layout.preset_layout and casts it to this
    // type.
    return (PresetLayoutBinding)bind(component, view, R.layout.preset_layout);
  }
}
