/*
 * Defines the binding type for the share_sharer_rule_show_layout layout. It exposes a title view,
 * a device-name text, four ConstraintLayout row containers with their TextViews, three plain
 * divider Views and a FrameLayout, each as a public final reference. It declares no bindable
 * variable, so callers fill the views themselves through these fields. The static inflate and bind
 * factories resolve the layout through ViewDataBinding with the default component unless one is
 * supplied.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

/**
 * Every field is assigned once in the constructor and points at a view inside the inflated layout.
 */
public abstract class ShareSharerRuleShowLayoutBinding extends ViewDataBinding {
  /**
   * Typed as FrameLayout, so callers can add child views into it directly.
   */
  @NonNull
  public final FrameLayout fl;

  /**
   * The four ConstraintLayout fields give access to whole containers, for example to change their
   * visibility or click handling as a unit.
   */
  @NonNull
  public final ConstraintLayout shareDeviceLayoutClCh;

  @NonNull
  public final ConstraintLayout shareDeviceLayoutClContext;

  @NonNull
  public final ConstraintLayout shareDeviceLayoutClTime;

  @NonNull
  public final ConstraintLayout shareDeviceLayoutClTimeQuantum;

  @NonNull
  public final TextView shareDeviceLayoutDeviceName;

  /**
   * The three divider fields are typed only as View, so only generic View methods are available on
   * them.
   */
  @NonNull
  public final View shareDeviceLayoutLine2;

  @NonNull
  public final View shareDeviceLayoutLine3;

  @NonNull
  public final View shareDeviceLayoutLine4;

  @NonNull
  public final TextView shareDeviceLayoutShareChName;

  @NonNull
  public final TextView shareDeviceLayoutShareContext;

  @NonNull
  public final TextView shareDeviceLayoutShareContextName;

  /**
   * The ...Context and ...Context1 fields are separate TextViews, as are ...Quantum and
   * ...Quantum1; each pair must be set individually.
   */
  @NonNull
  public final TextView shareDeviceLayoutShareTimeContext;

  @NonNull
  public final TextView shareDeviceLayoutShareTimeContext1;

  @NonNull
  public final TextView shareDeviceLayoutShareTimeQuantum;

  @NonNull
  public final TextView shareDeviceLayoutShareTimeQuantum1;

  /**
   * A project view class, so its API is defined elsewhere in the project rather than by the
   * framework.
   */
  @NonNull
  public final TitleViewForStandard shareDeviceLayoutTitle;

  /**
   * The subclass passes 17 views in exactly this parameter order; swapping two arguments of the
   * same type would compile but wire the wrong view.
   */
  protected ShareSharerRuleShowLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fl, ConstraintLayout shareDeviceLayoutClCh,
      ConstraintLayout shareDeviceLayoutClContext, ConstraintLayout shareDeviceLayoutClTime,
      ConstraintLayout shareDeviceLayoutClTimeQuantum, TextView shareDeviceLayoutDeviceName,
      View shareDeviceLayoutLine2, View shareDeviceLayoutLine3, View shareDeviceLayoutLine4,
      TextView shareDeviceLayoutShareChName, TextView shareDeviceLayoutShareContext,
      TextView shareDeviceLayoutShareContextName, TextView shareDeviceLayoutShareTimeContext,
      TextView shareDeviceLayoutShareTimeContext1, TextView shareDeviceLayoutShareTimeQuantum,
      TextView shareDeviceLayoutShareTimeQuantum1,
      TitleViewForStandard shareDeviceLayoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.shareDeviceLayoutClCh = shareDeviceLayoutClCh;
    this.shareDeviceLayoutClContext = shareDeviceLayoutClContext;
    this.shareDeviceLayoutClTime = shareDeviceLayoutClTime;
    this.shareDeviceLayoutClTimeQuantum = shareDeviceLayoutClTimeQuantum;
    this.shareDeviceLayoutDeviceName = shareDeviceLayoutDeviceName;
    this.shareDeviceLayoutLine2 = shareDeviceLayoutLine2;
    this.shareDeviceLayoutLine3 = shareDeviceLayoutLine3;
    this.shareDeviceLayoutLine4 = shareDeviceLayoutLine4;
    this.shareDeviceLayoutShareChName = shareDeviceLayoutShareChName;
    this.shareDeviceLayoutShareContext = shareDeviceLayoutShareContext;
    this.shareDeviceLayoutShareContextName = shareDeviceLayoutShareContextName;
    this.shareDeviceLayoutShareTimeContext = shareDeviceLayoutShareTimeContext;
    this.shareDeviceLayoutShareTimeContext1 = shareDeviceLayoutShareTimeContext1;
    this.shareDeviceLayoutShareTimeQuantum = shareDeviceLayoutShareTimeQuantum;
    this.shareDeviceLayoutShareTimeQuantum1 = shareDeviceLayoutShareTimeQuantum1;
    this.shareDeviceLayoutTitle = shareDeviceLayoutTitle;
  }

  @NonNull
  public static ShareSharerRuleShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareSharerRuleShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters from XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareSharerRuleShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The common path that inflates R.layout.share_sharer_rule_show_layout and returns its
    // binding.
    return ViewDataBinding.<ShareSharerRuleShowLayoutBinding>inflateInternal(inflater, R.layout.share_sharer_rule_show_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShareSharerRuleShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same as the parent-less overload above.
    return ViewDataBinding.<ShareSharerRuleShowLayoutBinding>inflateInternal(inflater, R.layout.share_sharer_rule_show_layout, null, false, component);
  }

  public static ShareSharerRuleShowLayoutBinding bind(@NonNull View view) {
    // For a view that is already inflated; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareSharerRuleShowLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from share_sharer_rule_show_layout.
    return (ShareSharerRuleShowLayoutBinding)bind(component, view, R.layout.share_sharer_rule_show_layout);
  }
}
