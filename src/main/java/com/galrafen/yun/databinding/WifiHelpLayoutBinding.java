/*
 * Data binding class for the wifi_help_layout resource. It holds the layout's views that carry ids
 * and two bindable string observables, and it offers static inflate and bind entry points. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.wifi_help_layout, so
 * callers get back the generated WifiHelpLayoutBindingImpl. The abstract setters are implemented
 * by that subclass, which subscribes to the observables and schedules the text updates.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class WifiHelpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView iSee;

  @NonNull
  public final ScrollView sc;

  @NonNull
  public final TextView title;

  /**
   * Backs getTitle and is assigned by the subclass's setTitle. It is separate from the TextView
   * field title, which is the view whose text this observable drives.
   */
  @Bindable
  protected ObservableField<String> titleObservable;

  /**
   * Backs getContext; its text goes into the layout's id-less TextView held by the subclass, not
   * into any view field declared here.
   */
  @Bindable
  protected ObservableField<String> contextObservable;

  protected WifiHelpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, TextView iSee, ScrollView sc, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.iSee = iSee;
    this.sc = sc;
    this.title = title;
  }

  public abstract void setTitle(@Nullable ObservableField<String> title);

  @Nullable
  public ObservableField<String> getTitle() {
    return this.titleObservable;
  }

  public abstract void setContext(@Nullable ObservableField<String> context);

  @Nullable
  public ObservableField<String> getContext() {
    return this.contextObservable;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated root is added
   * to root.
   */
  @NonNull
  public static WifiHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WifiHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifiHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WifiHelpLayoutBinding>inflateInternal(inflater, R.layout.wifi_help_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WifiHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WifiHelpLayoutBinding>inflateInternal(inflater, R.layout.wifi_help_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static WifiHelpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifiHelpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (WifiHelpLayoutBinding)bind(component, view, R.layout.wifi_help_layout);
  }
}
