/*
 * Declares three views of a layout that binds no variables (a RecyclerView, a text view and a
 * TitleViewForStandard) and offers static inflate and bind entry points. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those
 * pass the layout id to ViewDataBinding and cast the result to this type.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class VirtuaDeviceSortLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView sure;

  @NonNull
  public final TitleViewForStandard title;

  /**
   * Only stores the views it is given; the local field count goes to ViewDataBinding unchanged.
   */
  protected VirtuaDeviceSortLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, AppCompatTextView sure, TitleViewForStandard title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.sure = sure;
    this.title = title;
  }

  @NonNull
  public static VirtuaDeviceSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VirtuaDeviceSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without attaching: there is no parent and attachToRoot is false, so the caller must
    // add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VirtuaDeviceSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag go to inflateInternal as given, together with this layout's
    // id.
    return ViewDataBinding.<VirtuaDeviceSortLayoutBinding>inflateInternal(inflater, R.layout.virtua_device_sort_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VirtuaDeviceSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VirtuaDeviceSortLayoutBinding>inflateInternal(inflater, R.layout.virtua_device_sort_layout, null, false, component);
  }

  public static VirtuaDeviceSortLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VirtuaDeviceSortLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (VirtuaDeviceSortLayoutBinding)bind(component, view, R.layout.virtua_device_sort_layout);
  }
}
