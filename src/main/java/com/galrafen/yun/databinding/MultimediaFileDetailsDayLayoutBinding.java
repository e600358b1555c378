/*
 * Declares the typed binding for multimedia_file_details_day_layout. It has nineteen final view
 * fields, filled by the constructor, one of them named root. It also has four bindable variables:
 * a MediaFileListBean, plus observable select-all, selection-total and titleShow fields. Static
 * inflate and bind helpers delegate to ViewDataBinding with this layout id. Each abstract setter
 * is implemented by a concrete subclass, which stores the value and schedules a rebind, while the
 * getters here just return the stored field.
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
import com.galrafen.yun.bean.MediaFileListBean;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class MultimediaFileDetailsDayLayoutBinding extends ViewDataBinding {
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

  /**
   * This is a plain view field like the others. getRoot() from ViewDataBinding is a separate
   * accessor, so the two need not refer to the same view.
   */
  @NonNull
  public final ConstraintLayout root;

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
   * Set only through setBean. getBean returns whatever was last stored, which is null until then.
   */
  @Bindable
  protected MediaFileListBean bean;

  /**
   * Same Boolean observable type as in the all-files binding. Both the field and its value may be
   * null.
   */
  @Bindable
  protected ObservableField<Boolean> selectAll;

  @Bindable
  protected ObservableField<SpannableString> selectTotal;

  /**
   * Another nullable Boolean observable. Only the subclass's setter decides how it reaches the
   * views.
   */
  @Bindable
  protected ObservableField<Boolean> titleShow;

  /**
   * Arguments arrive in the same order as the fields are assigned. _localFieldCount is passed
   * straight to the base class.
   */
  protected MultimediaFileDetailsDayLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout deletCl, AppCompatImageView delete,
      AppCompatTextView deleteTv, AppCompatImageView down, ConstraintLayout downCl,
      AppCompatTextView downTv, ConstraintLayout edit, FrameLayout fl, FrameLayout fl2,
      ConstraintLayout root, RecyclerView rv, AppCompatImageView select,
      ConstraintLayout selectCl, AppCompatTextView selectTotalTv, AppCompatTextView selectTv,
      AppCompatImageView share, ConstraintLayout shareCl, AppCompatTextView shareTv,
      TitleViewForStandard title) {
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
    this.root = root;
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
   * Abstract, so storing the bean and requesting a rebind depend on the concrete subclass.
   */
  public abstract void setBean(@Nullable MediaFileListBean bean);

  @Nullable
  public MediaFileListBean getBean() {
    return bean;
  }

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

  /**
   * Like the other setters, this is expected to store the field and schedule a rebind.
   */
  public abstract void setTitleShow(@Nullable ObservableField<Boolean> titleShow);

  @Nullable
  public ObservableField<Boolean> getTitleShow() {
    return titleShow;
  }

  @NonNull
  public static MultimediaFileDetailsDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultimediaFileDetailsDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultimediaFileDetailsDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. With a null root nothing is
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.multimedia_file_details_day_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MultimediaFileDetailsDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree stands alone.
    return ViewDataBinding.inflateInternal(inflater, R.layout.multimedia_file_details_day_layout, null, false, component);
  }

  /**
   * Binds an existing view tree from this layout rather than inflating one.
   */
  public static MultimediaFileDetailsDayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultimediaFileDetailsDayLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this abstract type using the same layout id as inflate.
    return (MultimediaFileDetailsDayLayoutBinding)ViewDataBinding.bind(component, view, R.layout.multimedia_file_details_day_layout);
  }
}
