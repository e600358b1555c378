/*
 * Gives typed access to the RecyclerView rv and the TitleViewForStandard title of
 * devcie_base_info_layout, and declares no bindable variables. inflate builds the tree from that
 * layout, and bind wraps a tree already built from it. The shorter overloads add DataBindingUtil's
 * default component and pass on to the longer ones, which all use the same layout id.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class DevcieBaseInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleViewForStandard title;

  /**
   * Receives views located by the subclass; the root ConstraintLayout has no public field here and
   * is reached through the superclass's root.
   */
  protected DevcieBaseInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TitleViewForStandard title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.title = title;
  }

  @NonNull
  public static DevcieBaseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; the binding is returned in either
   * case.
   */
  @NonNull
  public static DevcieBaseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevcieBaseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.devcie_base_info_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DevcieBaseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.devcie_base_info_layout, null, false, component);
  }

  public static DevcieBaseInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from devcie_base_info_layout.
   */
  @Deprecated
  public static DevcieBaseInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DevcieBaseInfoLayoutBinding)ViewDataBinding.bind(component, view, R.layout.devcie_base_info_layout);
  }
}
