/*
 * Declares the binding for search_edit_password_layout. It holds final references to the layout's
 * views, three observable fields for a password, a show-password flag and a user name, and static
 * inflate and bind factories that pass that layout id to ViewDataBinding. The setters are abstract
 * and left to a subclass, while each getter returns its stored field directly.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class SearchEditPasswordLayoutBinding extends ViewDataBinding {
  /**
   * The Field suffix on passwordField and userNameField keeps these observables apart from the
   * EditText fields password and userName. getPassword and getUserName return the observables, not
   * the views.
   */
  @Bindable
  protected ObservableField<String> passwordField;

  /**
   * A Boolean observable, which the getter returns as stored, possibly null.
   */
  @Bindable
  protected ObservableField<Boolean> showPassword;

  @Bindable
  protected ObservableField<String> userNameField;

  @NonNull
  public final AppCompatTextView cancle;

  @NonNull
  public final EditText password;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView showHidePassword;

  @NonNull
  public final AppCompatTextView sure;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final EditText userName;

  /**
   * The views arrive already cast and are stored as given. _localFieldCount tells the base class
   * how many observable slots to track.
   */
  protected SearchEditPasswordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancle, EditText password, ConstraintLayout root,
      ImageView showHidePassword, AppCompatTextView sure, AppCompatTextView title,
      AppCompatTextView tv1, AppCompatTextView tv2, EditText userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.password = password;
    this.root = root;
    this.showHidePassword = showHidePassword;
    this.sure = sure;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.userName = userName;
  }

  /**
   * The parameter is named after the view but carries the observable that getPassword returns as
   * passwordField.
   */
  public abstract void setPassword(@Nullable ObservableField<String> password);

  @Nullable
  public ObservableField<String> getPassword() {
    return passwordField;
  }

  public abstract void setShowPassword(@Nullable ObservableField<Boolean> showPassword);

  @Nullable
  public ObservableField<Boolean> getShowPassword() {
    return showPassword;
  }

  public abstract void setUserName(@Nullable ObservableField<String> userName);

  @Nullable
  public ObservableField<String> getUserName() {
    return userNameField;
  }

  @NonNull
  public static SearchEditPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchEditPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchEditPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_edit_password_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SearchEditPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_edit_password_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from search_edit_password_layout.
   */
  public static SearchEditPasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchEditPasswordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.search_edit_password_layout);
  }
}
