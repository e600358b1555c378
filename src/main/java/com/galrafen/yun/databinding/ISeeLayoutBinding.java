/*
 * Abstract binding for `i_see_layout` that exposes its title text, scrollable text and scroll
 * view, and holds two `ObservableField<String>` values for the title and the content. Subclasses
 * implement the two setters, and the getters return null until a setter has stored a field. Every
 * `inflate` and `bind` overload ends in the base class's `inflateInternal` or `bind`, using the
 * default binding component unless one is passed in.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class ISeeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView iSee;
  @NonNull
  public final ScrollView sc;
  @NonNull
  public final TextView title;
    /**
     * Written by the subclass's `setContext` and returned by `getContext`; it stays null until
     * set.
     */
    @Bindable
    protected ObservableField<String> contextObservable;
    @Bindable
    protected ObservableField<String> titleObservable;

    protected ISeeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView iSee, ScrollView sc, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iSee = iSee;
        this.sc = sc;
        this.title = title;
    }

  public abstract void setContext(@Nullable ObservableField<String> context);

  @Nullable
  public ObservableField<String> getContext() {
    return contextObservable;
  }

  public abstract void setTitle(@Nullable ObservableField<String> title);

  @Nullable
  public ObservableField<String> getTitle() {
    return titleObservable;
  }

  /**
   * Inflates without a parent view, so the result is not attached to any container.
   */
  @NonNull
  public static ISeeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ISeeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ISeeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ISeeLayoutBinding)inflateInternal(inflater, R.layout.i_see_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ISeeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ISeeLayoutBinding)inflateInternal(inflater, R.layout.i_see_layout, null, false, bindingComponent);
  }

  /**
   * Binds a view that has already been inflated from `i_see_layout`, using the default component.
   */
  public static ISeeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ISeeLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast requires that the binding found for `view` is an `ISeeLayoutBinding`.
    return (ISeeLayoutBinding)bind(bindingComponent, view, R.layout.i_see_layout);
  }
}
