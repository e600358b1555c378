/*
 * Declares the search title bar's four views (back and clear images, search field, search icon) as
 * final public references, plus static factories that inflate or bind the
 * title_view_for_search_layout layout. The shorter inflate and bind overloads fill in
 * DataBindingUtil's default component. They forward to the component-taking forms, which call
 * ViewDataBinding's inflateInternal or bind. Subclasses supply the views in constructor order.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class TitleViewForSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText search;

  @NonNull
  public final ImageView searchIm;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected TitleViewForSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView clear, EditText search, ImageView searchIm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clear = clear;
    this.search = search;
    this.searchIm = searchIm;
  }

  @NonNull
  public static TitleViewForSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleViewForSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleViewForSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.title_view_for_search_layout, root, attachToRoot, component)
      ;
  }

  @NonNull
  @Deprecated
  public static TitleViewForSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.title_view_for_search_layout, null, false, component);
  }

  public static TitleViewForSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleViewForSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Used on a view already inflated from this layout; the cast assumes the binding made for it
    // is of this type.
    return (TitleViewForSearchLayoutBinding)ViewDataBinding.bind(component, view, R.layout.title_view_for_search_layout)
      ;
  }
}
