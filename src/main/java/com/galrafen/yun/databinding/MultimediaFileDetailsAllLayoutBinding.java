/*
 * Declares the typed view holder for the multimedia_file_details_all_layout layout. It has
 * eighteen final view fields, each filled once by the constructor, and two bindable observable
 * fields for the select-all flag and the selection total. Callers get an instance through the
 * static inflate or bind helpers. Every one of those helpers ends in ViewDataBinding with this
 * same layout id. The concrete subclass supplies the abstract setters, which store a variable and
 * schedule a rebind.
 */
package com.galrafen.yun.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class MultimediaFileDetailsAllLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout deletCl;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final AppCompatTextView deleteTv;

  @NonNull
  public final AppCompatImageView down;

  @NonNull
  public final ConstraintLayout downCl;

  @NonNull
  public final AppCompatTextView downTv;

  @NonNull
  public final ConstraintLayout edit;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final FrameLayout fl2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatImageView select;

  @NonNull
  public final ConstraintLayout selectCl;

  @NonNull
  public final AppCompatTextView selectTotalTv;

  @NonNull
  public final AppCompatTextView selectTv;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final ConstraintLayout shareCl;

  @NonNull
  public final AppCompatTextView shareTv;

  @NonNull
  public final TitleViewForStandard title;

  /**
   * The subclass's rebind reads this to choose the select icon and the selectTv text colour. A
   * null field, or a null value inside it, is treated as false.
   */
  @Bindable
  protected ObservableField<Boolean> selectAll;

  /**
   * Text source for selectTotalTv. A null field or a null value passes null text to the view.
   */
  @Bindable
  protected ObservableField<SpannableString> selectTotal;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The subclass passes
   * 2, one for each observable variable.
   */
  protected MultimediaFileDetailsAllLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout deletCl, AppCompatImageView delete,
      AppCompatTextView deleteTv, AppCompatImageView down, ConstraintLayout downCl,
      AppCompatTextView downTv, ConstraintLayout edit, FrameLayout fl, FrameLayout fl2,
      RecyclerView rv, AppCompatImageView select, ConstraintLayout selectCl,
      AppCompatTextView selectTotalTv, AppCompatTextView selectTv, AppCompatImageView share,
      ConstraintLayout shareCl, AppCompatTextView shareTv, TitleViewForStandard title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletCl = deletCl;
    this.delete = delete;
    this.deleteTv = deleteTv;
    this.down = down;
    this.downCl = downCl;
    this.downTv = downTv;
    this.edit = edit;
    this.fl = fl;
    this.fl2 = fl2;
    this.rv = rv;
    this.select = select;
    this.selectCl = selectCl;
    this.selectTotalTv = selectTotalTv;
    this.selectTv = selectTv;
    this.share = share;
    this.shareCl = shareCl;
    this.shareTv = shareTv;
    this.title = title;
  }

  /**
   * The implementation also registers the field, so later set() calls on it mark the views for
   * rebinding.
   */
  public abstract void setSelectAll(@Nullable ObservableField<Boolean> selectAll);

  @Nullable
  public ObservableField<Boolean> getSelectAll() {
    return selectAll;
  }

  public abstract void setSelectTotal(@Nullable ObservableField<SpannableString> selectTotal);

  @Nullable
  public ObservableField<SpannableString> getSelectTotal() {
    return selectTotal;
  }

  @NonNull
  public static MultimediaFileDetailsAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultimediaFileDetailsAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultimediaFileDetailsAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. With a null root nothing is
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.multimedia_file_details_all_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MultimediaFileDetailsAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.multimedia_file_details_all_layout, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static MultimediaFileDetailsAllLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultimediaFileDetailsAllLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this abstract type. The instance is the concrete subclass when the
    // view comes from this layout.
    return (MultimediaFileDetailsAllLayoutBinding)ViewDataBinding.bind(component, view, R.layout.multimedia_file_details_all_layout);
  }
}
