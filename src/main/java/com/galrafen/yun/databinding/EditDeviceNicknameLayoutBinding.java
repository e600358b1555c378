/*
 * Declares the views and the two String observables, name and hint, for the device nickname edit
 * layout, plus static factories that inflate or bind it through the data binding library. The
 * abstract setters are left to an implementing class, and the getters return the stored fields.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class EditDeviceNicknameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText search;

  @NonNull
  public final TitleViewForStandard title;

  /**
   * Held whole, so an implementing class can watch later set calls. Both fields stay null until
   * their setter runs.
   */
  @Bindable
  protected ObservableField<String> name;

  @Bindable
  protected ObservableField<String> hint;

  /**
   * Receives views already cast by the implementing class. _localFieldCount tells ViewDataBinding
   * how many observables it tracks.
   */
  protected EditDeviceNicknameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clear, EditText search, TitleViewForStandard title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.search = search;
    this.title = title;
  }

  public abstract void setName(@Nullable ObservableField<String> name);

  @Nullable
  public ObservableField<String> getName() {
    return name;
  }

  public abstract void setHint(@Nullable ObservableField<String> hint);

  @Nullable
  public ObservableField<String> getHint() {
    return hint;
  }

  @NonNull
  public static EditDeviceNicknameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when the app has set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditDeviceNicknameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditDeviceNicknameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates edit_device_nickname_layout and returns its binding as this type. When attachToRoot
    // is true, the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.edit_device_nickname_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EditDeviceNicknameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.edit_device_nickname_layout, null, false, component);
  }

  public static EditDeviceNicknameLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditDeviceNicknameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of edit_device_nickname_layout instead of inflating a new one.
    return (EditDeviceNicknameLayoutBinding)bind(component, view, R.layout.edit_device_nickname_layout);
  }
}
