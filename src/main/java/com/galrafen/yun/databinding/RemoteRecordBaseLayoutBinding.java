/*
 * Declares the typed view references and a nullable Boolean observable for one layout. It also
 * provides static inflate and bind entry points, which all end in the data binding library with
 * R.layout.remote_record_base_layout. A subclass fills the view fields through the protected
 * constructor and implements setType, which stores the observable that getType returns.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForMediaPlay;

public abstract class RemoteRecordBaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardModel;

  @NonNull
  public final ImageView cardModelIm;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final ImageView setYun;

  @NonNull
  public final TitleViewForMediaPlay title;

  @NonNull
  public final ConstraintLayout typeCl;

  @NonNull
  public final FrameLayout videoCl;

  @NonNull
  public final TextView yunModel;

  @NonNull
  public final ImageView yunModelIm;

  /**
   * Holds whatever an implementation of setType last assigned and is null until then. Both a null
   * observable and a null value inside it are allowed.
   */
  @Bindable
  protected ObservableField<Boolean> type;

  protected RemoteRecordBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardModel, ImageView cardModelIm, FrameLayout fl, Guideline gl, ImageView setYun,
      TitleViewForMediaPlay title, ConstraintLayout typeCl, FrameLayout videoCl, TextView yunModel,
      ImageView yunModelIm) {
    // _localFieldCount tells the superclass how many observables the subclass will register for
    // change callbacks; the views follow in alphabetical order of field name.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardModel = cardModel;
    this.cardModelIm = cardModelIm;
    this.fl = fl;
    this.gl = gl;
    this.setYun = setYun;
    this.title = title;
    this.typeCl = typeCl;
    this.videoCl = videoCl;
    this.yunModel = yunModel;
    this.yunModelIm = yunModelIm;
  }

  public abstract void setType(@Nullable ObservableField<Boolean> type);

  /**
   * Returns the field as it stands, so callers must handle null before any setter has run.
   */
  @Nullable
  public ObservableField<Boolean> getType() {
    return type;
  }

  @NonNull
  public static RemoteRecordBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteRecordBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteRecordBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.remote_record_base_layout under root when one is given,
    // attaching it only if attachToRoot is true, and returns the binding for the inflated root.
    return ViewDataBinding.<RemoteRecordBaseLayoutBinding>inflateInternal(inflater, R.layout.remote_record_base_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RemoteRecordBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<RemoteRecordBaseLayoutBinding>inflateInternal(inflater, R.layout.remote_record_base_layout, null, false, component);
  }

  public static RemoteRecordBaseLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteRecordBaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.remote_record_base_layout, so that bind
    // returns this binding type.
    return (RemoteRecordBaseLayoutBinding)bind(component, view, R.layout.remote_record_base_layout);
  }
}
