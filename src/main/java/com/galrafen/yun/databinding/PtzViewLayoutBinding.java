/*
 * Declares the typed view references and observable-holding variables for the ptz_view_layout
 * layout, plus the static entry points that inflate it or attach to an existing view. Every view
 * field is assigned once by the constructor from whatever the subclass resolved, so they stay
 * fixed for the life of the binding. The four variables are only read here; storing, watching and
 * rebinding are left to the abstract setters a subclass implements. All inflate and bind overloads
 * pass R.layout.ptz_view_layout to the data binding library, and since this class is abstract the
 * object returned is always a subclass instance.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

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
import com.galrafen.yun.view.PTZPositionView;

public abstract class PtzViewLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and taken from the constructor parameter of the same name.
   */
  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final AppCompatTextView diaphragm;

  @NonNull
  public final AppCompatImageView diaphragmAdd;

  @NonNull
  public final ConstraintLayout diaphragmCl;

  @NonNull
  public final AppCompatImageView diaphragmReduce;

  @NonNull
  public final AppCompatTextView diaphragmTv;

  @NonNull
  public final AppCompatImageView dropdown;

  @NonNull
  public final AppCompatTextView focus;

  @NonNull
  public final AppCompatImageView focusAdd;

  @NonNull
  public final ConstraintLayout focusCl;

  @NonNull
  public final AppCompatImageView focusReduce;

  @NonNull
  public final AppCompatTextView focusTv;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final EditText presetEt;

  @NonNull
  public final ConstraintLayout presetEtCl;

  @NonNull
  public final PTZPositionView ptz;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final AppCompatTextView set;

  @NonNull
  public final AppCompatTextView speed;

  @NonNull
  public final AppCompatTextView transfer;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  @NonNull
  public final AppCompatTextView zoom;

  @NonNull
  public final AppCompatImageView zoomAdd;

  @NonNull
  public final ConstraintLayout zoomCl;

  @NonNull
  public final AppCompatImageView zoomReduce;

  @NonNull
  public final AppCompatTextView zoomTv;

  @Bindable
  protected ObservableField<Boolean> mWifi;

  @Bindable
  protected ObservableField<String> mSpeed;

  @Bindable
  protected ObservableField<Integer> mType;

  @Bindable
  protected ObservableField<String> mPreset;

  /**
   * _localFieldCount tells the base class how many observables the subclass will watch; the views
   * are stored as given, with no null check.
   */
  protected PtzViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView delete, AppCompatTextView diaphragm, AppCompatImageView diaphragmAdd,
      ConstraintLayout diaphragmCl, AppCompatImageView diaphragmReduce,
      AppCompatTextView diaphragmTv, AppCompatImageView dropdown, AppCompatTextView focus,
      AppCompatImageView focusAdd, ConstraintLayout focusCl, AppCompatImageView focusReduce,
      AppCompatTextView focusTv, Guideline gl, EditText presetEt, ConstraintLayout presetEtCl,
      PTZPositionView ptz, SeekBar seekbar, AppCompatTextView set, AppCompatTextView speed,
      AppCompatTextView transfer, AppCompatTextView tv, View v1, View v2, View v3, View v4, View v5,
      View v6, AppCompatTextView zoom, AppCompatImageView zoomAdd, ConstraintLayout zoomCl,
      AppCompatImageView zoomReduce, AppCompatTextView zoomTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.diaphragm = diaphragm;
    this.diaphragmAdd = diaphragmAdd;
    this.diaphragmCl = diaphragmCl;
    this.diaphragmReduce = diaphragmReduce;
    this.diaphragmTv = diaphragmTv;
    this.dropdown = dropdown;
    this.focus = focus;
    this.focusAdd = focusAdd;
    this.focusCl = focusCl;
    this.focusReduce = focusReduce;
    this.focusTv = focusTv;
    this.gl = gl;
    this.presetEt = presetEt;
    this.presetEtCl = presetEtCl;
    this.ptz = ptz;
    this.seekbar = seekbar;
    this.set = set;
    this.speed = speed;
    this.transfer = transfer;
    this.tv = tv;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.zoom = zoom;
    this.zoomAdd = zoomAdd;
    this.zoomCl = zoomCl;
    this.zoomReduce = zoomReduce;
    this.zoomTv = zoomTv;
  }

  /**
   * An implementation is expected to store the holder and watch it, so that later set calls on the
   * holder refresh the views.
   */
  public abstract void setWifi(@Nullable ObservableField<Boolean> wifi);

  /**
   * Returns the holder last set, not its current value, and null before any set call.
   */
  @Nullable
  public ObservableField<Boolean> getWifi() {
    return mWifi;
  }

  public abstract void setSpeed(@Nullable ObservableField<String> speed);

  @Nullable
  public ObservableField<String> getSpeed() {
    return mSpeed;
  }

  public abstract void setType(@Nullable ObservableField<Integer> type);

  @Nullable
  public ObservableField<Integer> getType() {
    return mType;
  }

  public abstract void setPreset(@Nullable ObservableField<String> preset);

  @Nullable
  public ObservableField<String> getPreset() {
    return mPreset;
  }

  /**
   * Inflates with no parent and no attaching, using the default binding component.
   */
  @NonNull
  public static PtzViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static PtzViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking overloads are marked deprecated; the component goes straight to the
   * library.
   */
  @NonNull
  @Deprecated
  public static PtzViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ptz_view_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PtzViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ptz_view_layout, null, false, component);
  }

  /**
   * Binds to a view already inflated from ptz_view_layout, using the default component.
   */
  public static PtzViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PtzViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding for the layout id, and the result is cast to this type.
    return (PtzViewLayoutBinding)ViewDataBinding.bind(component, view, R.layout.ptz_view_layout);
  }
}
