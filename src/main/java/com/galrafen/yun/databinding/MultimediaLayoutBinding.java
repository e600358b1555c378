/*
 * Declares the typed binding for the multimedia_layout resource, which exposes four of the
 * layout's views as final fields. Static methods inflate that layout or bind an existing view to
 * it. The overloads without a component fill in DataBindingUtil's default component and forward to
 * the deprecated forms. Those forms do the work through ViewDataBinding and cast the result to
 * this type, while the concrete subclass supplies the binding logic.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForSelect;

public abstract class MultimediaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout sw;

  @NonNull
  public final TitleViewForSelect title;

  /**
   * The subclass passes in the views it found in the inflated layout; these fields cannot change
   * after they are set here.
   */
  protected MultimediaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl, RecyclerView rv, SwipeRefreshLayout sw, TitleViewForSelect title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.rv = rv;
    this.sw = sw;
    this.title = title;
  }

  /**
   * Inflates the layout unattached and with no parent, through the component overload below.
   */
  @NonNull
  public static MultimediaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultimediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new layout is added to root.
   */
  @NonNull
  @Deprecated
  public static MultimediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MultimediaLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.multimedia_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MultimediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MultimediaLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.multimedia_layout, null, false, component);
  }

  /**
   * Binds a view that was already inflated from multimedia_layout, using the default component.
   */
  public static MultimediaLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultimediaLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MultimediaLayoutBinding)ViewDataBinding.bind(component, view, R.layout.multimedia_layout);
  }
}
