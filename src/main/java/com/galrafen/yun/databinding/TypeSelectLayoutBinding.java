/*
 * Declares the typed handle for the type selection layout. It holds nine view references, among
 * them a RecyclerView and the TextView cancle, plus two String observables for title and context.
 * Its static inflate and bind methods create or attach a concrete binding for
 * R.layout.type_select_layout, and the abstract setters leave storage and view updates to the
 * subclass.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;

public abstract class TypeSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancle;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView context;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final ConstraintLayout reTitle;

  /**
   * A public field named root holding a ConstraintLayout; it is separate from the base class's
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final View v1;

  @Bindable
  protected ObservableField<String> titleField;

  @Bindable
  protected ObservableField<String> contextField;

  /**
   * View parameters follow the field names alphabetically. A subclass must pass the views in
   * exactly this order, because several share a type and a swap would still compile.
   */
  protected TypeSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancle, ConstraintLayout cl, TextView context, Guideline gl,
      ConstraintLayout reTitle, ConstraintLayout root, RecyclerView rv, TextView title, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.cl = cl;
    this.context = context;
    this.gl = gl;
    this.reTitle = reTitle;
    this.root = root;
    this.rv = rv;
    this.title = title;
    this.v1 = v1;
  }

  public abstract void setTitle(@Nullable ObservableField<String> title);

  /**
   * Returns the String observable, not the TextView field also named title; the setter's parameter
   * shadows that view field in the same way.
   */
  @Nullable
  public ObservableField<String> getTitle() {
    return titleField;
  }

  public abstract void setContext(@Nullable ObservableField<String> context);

  /**
   * Same split for context: the TextView field and this observable share a name but not a type.
   */
  @Nullable
  public ObservableField<String> getContext() {
    return contextField;
  }

  /**
   * Shortcut that supplies the default binding component.
   */
  @NonNull
  public static TypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TypeSelectLayoutBinding>inflateInternal(inflater, R.layout.type_select_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static TypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TypeSelectLayoutBinding>inflateInternal(inflater, R.layout.type_select_layout, null, false, component);
  }

  /**
   * Attaches to an existing view inflated from type_select_layout instead of inflating a new one.
   */
  public static TypeSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TypeSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TypeSelectLayoutBinding)bind(component, view, R.layout.type_select_layout);
  }
}
