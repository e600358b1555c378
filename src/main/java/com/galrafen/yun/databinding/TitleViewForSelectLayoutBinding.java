/*
 * Declares the select title bar: six view references, including the left and right select labels
 * and their guideline, and two observable Boolean properties, imrightshow and type. Getters return
 * the stored fields directly, while the setters are abstract, so a subclass decides which
 * properties are watched for changes. Static inflate and bind factories tie instances to
 * title_view_for_select_layout, with the shorter overloads adding DataBindingUtil's default
 * component.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class TitleViewForSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout select;

  @NonNull
  public final AppCompatTextView selectTvLeft;

  @NonNull
  public final AppCompatTextView selectTvRight;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  @Bindable
  protected ObservableField<Boolean> imrightshow;

  /**
   * type decides which select label looks chosen in the subclass; null counts as false there.
   */
  @Bindable
  protected ObservableField<Boolean> type;

  /**
   * View arguments are assigned in declaration order; the subclass picks each one from its
   * bindings array.
   */
  protected TitleViewForSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ConstraintLayout select, AppCompatTextView selectTvLeft,
      AppCompatTextView selectTvRight, AppCompatTextView tvLeft, AppCompatTextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.select = select;
    this.selectTvLeft = selectTvLeft;
    this.selectTvRight = selectTvRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  public abstract void setImrightshow(@Nullable ObservableField<Boolean> Imrightshow);

  @Nullable
  public ObservableField<Boolean> getImrightshow() {
    // Returns whatever was last passed to setImrightshow, or null if it was never set.
    return imrightshow;
  }

  public abstract void setType(@Nullable ObservableField<Boolean> type);

  @Nullable
  public ObservableField<Boolean> getType() {
    return type;
  }

  @NonNull
  public static TitleViewForSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleViewForSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleViewForSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Inflates through the data-binding machinery, so the returned object is the concrete
      // binding for this layout.
      return ViewDataBinding.inflateInternal(inflater, R.layout.title_view_for_select_layout, root, attachToRoot, component)
      ;
  }

  @NonNull
  @Deprecated
  public static TitleViewForSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.title_view_for_select_layout, null, false, component);
  }

  public static TitleViewForSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleViewForSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view of this layout rather than inflating a new one.
    return (TitleViewForSelectLayoutBinding)ViewDataBinding.bind(component, view, R.layout.title_view_for_select_layout)
      ;
  }
}
