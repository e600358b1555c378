/*
 * Binding type for one_click_login_layout that exposes the back and title containers, the title
 * text view and the retry text view. Each inflate overload either inflates the layout and binds
 * it, or wraps an existing view. The non-deprecated forms supply DataBindingUtil's default
 * component and forward to the deprecated ones, which call ViewDataBinding with
 * R.layout.one_click_login_layout.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class OneClickLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout back;

  @NonNull
  public final AppCompatTextView retryGetList;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleCl;

  /**
   * The concrete binding passes in the views it located, in this fixed order, along with its count
   * of observed objects.
   */
  protected OneClickLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout back, AppCompatTextView retryGetList, TextView title,
      ConstraintLayout titleCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.retryGetList = retryGetList;
    this.title = title;
    this.titleCl = titleCl;
  }

  @NonNull
  public static OneClickLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OneClickLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneClickLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.one_click_login_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OneClickLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.one_click_login_layout, null, false, component);
  }

  public static OneClickLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneClickLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout, and casts the result to this type.
    return (OneClickLoginLayoutBinding)bind(component, view, R.layout.one_click_login_layout);
  }
}
