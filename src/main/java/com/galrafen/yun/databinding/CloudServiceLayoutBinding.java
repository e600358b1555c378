/*
 * Gives typed access to the views of the cloud_service_layout view tree, holds five bindable
 * observable fields (one Boolean, four String), and offers static factories that inflate that
 * layout or attach to a tree already inflated from it. The constructor only stores view references
 * handed in by a subclass. CloudServiceLayoutBindingImpl implements the abstract setters: they
 * register a listener on the new field, mark it dirty and schedule a rebind. The getters just
 * return the last field stored. Callers inflate or bind first and then call the setters; after
 * that, view updates follow changes to those fields.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class CloudServiceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout g4Cl;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline glOpen;

  @NonNull
  public final ImageView im;

  @NonNull
  public final ImageView im1;

  @NonNull
  public final AppCompatImageView im6;

  @NonNull
  public final ImageView imOpen;

  @NonNull
  public final ImageView is;

  @NonNull
  public final ImageView is1;

  @NonNull
  public final ImageView isOpen;

  @NonNull
  public final AppCompatImageView noData;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final TextView tv2Open;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final ConstraintLayout yunCl;

  @NonNull
  public final ConstraintLayout yunOpenCl;

  /**
   * Stays null until setYunOpen is called; the implementation reads a null field as false rather
   * than dereferencing it.
   */
  @Bindable
  protected ObservableField<Boolean> yunOpen;

  /**
   * Like the other String fields below, this may be null, and then its bound view receives null
   * text.
   */
  @Bindable
  protected ObservableField<String> st1;

  @Bindable
  protected ObservableField<String> st2;

  @Bindable
  protected ObservableField<String> st3;

  @Bindable
  protected ObservableField<String> st4;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks by slot index. Every
   * view argument must come from the same inflated tree and already be cast to its declared type.
   */
  protected CloudServiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout g4Cl, Guideline gl, Guideline gl1, Guideline glOpen, ImageView im,
      ImageView im1, AppCompatImageView im6, ImageView imOpen, ImageView is, ImageView is1,
      ImageView isOpen, AppCompatImageView noData, TitleViewForStandard title, TextView tv,
      AppCompatTextView tv2, TextView tv2Open, TextView tv3, TextView tv4, TextView tv5, TextView tv6,
      TextView tvOpen, ConstraintLayout yunCl, ConstraintLayout yunOpenCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.g4Cl = g4Cl;
    this.gl = gl;
    this.gl1 = gl1;
    this.glOpen = glOpen;
    this.im = im;
    this.im1 = im1;
    this.im6 = im6;
    this.imOpen = imOpen;
    this.is = is;
    this.is1 = is1;
    this.isOpen = isOpen;
    this.noData = noData;
    this.title = title;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv2Open = tv2Open;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvOpen = tvOpen;
    this.yunCl = yunCl;
    this.yunOpenCl = yunOpenCl;
  }

  /**
   * CloudServiceLayoutBindingImpl moves its listener to the new field, marks the matching dirty
   * bit and requests a rebind; passing null detaches the previous field.
   */
  public abstract void setYunOpen(@Nullable ObservableField<Boolean> yunOpen);

  public abstract void setSt1(@Nullable ObservableField<String> st1);

  public abstract void setSt2(@Nullable ObservableField<String> st2);

  public abstract void setSt3(@Nullable ObservableField<String> st3);

  public abstract void setSt4(@Nullable ObservableField<String> st4);

  /**
   * Returns the reference last passed to setYunOpen, or null if none was set; reading it does not
   * trigger binding work.
   */
  @Nullable
  public ObservableField<Boolean> getYunOpen() {
    return yunOpen;
  }

  @Nullable
  public ObservableField<String> getSt1() {
    return st1;
  }

  @Nullable
  public ObservableField<String> getSt2() {
    return st2;
  }

  @Nullable
  public ObservableField<String> getSt3() {
    return st3;
  }

  @Nullable
  public ObservableField<String> getSt4() {
    return st4;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the caller adds getRoot() to a parent itself.
   */
  @NonNull
  public static CloudServiceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no layout parameters
   * from a container yet.
   */
  @NonNull
  public static CloudServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the data binding library creates the binding class declared for
    // R.layout.cloud_service_layout, and that class is this type's subclass.
    return (CloudServiceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cloud_service_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CloudServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CloudServiceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cloud_service_layout, null, false, component);
  }

  /**
   * Expects view to be the root of a tree inflated from cloud_service_layout; the cast below
   * relies on that.
   */
  public static CloudServiceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudServiceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CloudServiceLayoutBinding)ViewDataBinding.bind(component, view, R.layout.cloud_service_layout);
  }
}
