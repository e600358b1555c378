/*
 * Holds four views of a layout that binds no variables (add, addLy, rv and tv1) and exposes static
 * inflate and bind entry points. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which hand this
 * layout's id to ViewDataBinding. Callers reach the views directly through the final fields; there
 * is no bean, getter or setter.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;

public abstract class VirtuaDeviceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView add;

  @NonNull
  public final ConstraintLayout addLy;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tv1;

  /**
   * Stores the views that the subclass found in the inflated tree; the local field count is
   * forwarded to ViewDataBinding unchanged.
   */
  protected VirtuaDeviceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView add, ConstraintLayout addLy, RecyclerView rv, AppCompatTextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.addLy = addLy;
    this.rv = rv;
    this.tv1 = tv1;
  }

  @NonNull
  public static VirtuaDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VirtuaDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, which leaves the caller to attach the
    // returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VirtuaDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag pass to inflateInternal as given, together with this layout's
    // id.
    return ViewDataBinding.<VirtuaDeviceLayoutBinding>inflateInternal(inflater, R.layout.virtua_device_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VirtuaDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VirtuaDeviceLayoutBinding>inflateInternal(inflater, R.layout.virtua_device_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static VirtuaDeviceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VirtuaDeviceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns for this layout id to this type.
    return (VirtuaDeviceLayoutBinding)bind(component, view, R.layout.virtua_device_layout);
  }
}
