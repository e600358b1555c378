/*
 * Declares the typed handles for the diffuser_channel_list_layout views, one bindable Boolean
 * named select, and static helpers that inflate or bind that layout. The eight view fields are
 * fixed in the constructor from views the subclass has already mapped. The subclass setter assigns
 * the select field, and getSelect returns it. Overloads without a component use DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;

public abstract class DiffuserChannelListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancle;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View root2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView select;

  @NonNull
  public final TextView sure;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stays null until setSelect runs, and getSelect returns it as it stands.
   */
  @Bindable
  protected ObservableField<Boolean> selectObservable;

  protected DiffuserChannelListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancle, Guideline gl, ConstraintLayout root, View root2,
      RecyclerView rv, AppCompatTextView select, TextView sure, AppCompatTextView title) {
    // _localFieldCount is the number of observable slots; DiffuserChannelListLayoutBindingImpl
    // passes 1, for select.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.gl = gl;
    this.root = root;
    this.root2 = root2;
    this.rv = rv;
    this.select = select;
    this.sure = sure;
    this.title = title;
  }

  /**
   * The subclass registers the field for change notifications, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setSelect(@Nullable ObservableField<Boolean> select);

  @Nullable
  public ObservableField<Boolean> getSelect() {
    return selectObservable;
  }

  @NonNull
  public static DiffuserChannelListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiffuserChannelListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiffuserChannelListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates diffuser_channel_list_layout under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.diffuser_channel_list_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DiffuserChannelListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.diffuser_channel_list_layout, null, false, component);
  }

  public static DiffuserChannelListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiffuserChannelListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from diffuser_channel_list_layout.
    return (DiffuserChannelListLayoutBinding)bind(component, view, R.layout.diffuser_channel_list_layout);
  }
}
