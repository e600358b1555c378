/*
 * Declares the typed binding for the preview_gun_ball_layout layout. It holds one final, non-null
 * field per view the layout exposes, plus two bindable ObservableField<Boolean> variables,
 * fullscreen and showPtz, whose setters are abstract. The static inflate and bind overloads all
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.preview_gun_ball_layout, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass returned by those calls fills the
 * view fields through the protected constructor and turns variable changes into view updates.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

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
import com.galrafen.yun.view.IconTextView;
import com.galrafen.yun.view.PTZPositionView;
import com.galrafen.yun.view.TitleViewForStandard;

/**
 * Abstract, so view references and variable getters live here while rebinding logic lives in a
 * subclass; callers hold this type and obtain instances through the static factories below.
 */
public abstract class PreviewGunBallLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView calibration;

  @NonNull
  public final ConstraintLayout clPtz;

  @NonNull
  public final IconTextView clarity;

  @NonNull
  public final IconTextView drive;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final AppCompatImageView focusAdd;

  @NonNull
  public final ConstraintLayout focusCl;

  @NonNull
  public final AppCompatImageView focusReduce;

  @NonNull
  public final AppCompatTextView focusTv;

  @NonNull
  public final ConstraintLayout functionCl;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout mediaPlay;

  @NonNull
  public final ConstraintLayout mediaPlayLayoutLoding;

  @NonNull
  public final IconTextView monitor;

  @NonNull
  public final AppCompatImageView openList;

  @NonNull
  public final IconTextView playback;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final IconTextView ptz;

  @NonNull
  public final PTZPositionView ptzPosition;

  @NonNull
  public final IconTextView shot;

  @NonNull
  public final IconTextView smartRlue;

  @NonNull
  public final IconTextView talk;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final IconTextView video;

  @NonNull
  public final AppCompatImageView zoomAdd;

  @NonNull
  public final ConstraintLayout zoomCl;

  @NonNull
  public final AppCompatImageView zoomReduce;

  @NonNull
  public final AppCompatTextView zoomTv;

  /**
   * Only a reference is kept here: the subclass setter assigns it and getFullscreen returns it as
   * is, which is null until a variable has been set.
   */
  @Bindable
  protected ObservableField<Boolean> fullscreen;

  /**
   * Same contract as fullscreen: null until setShowPtz is called, and returned unchanged by
   * getShowPtz.
   */
  @Bindable
  protected ObservableField<Boolean> showPtz;

  /**
   * _localFieldCount tells the base class how many observable variables it may register listeners
   * for. Each view argument is stored unchanged in the matching final field, so the argument order
   * must follow the parameter list exactly; a swapped pair of same-typed views, for example gl and
   * gl2 or v2 and v3, would compile but bind the wrong views.
   */
  protected PreviewGunBallLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView calibration, ConstraintLayout clPtz, IconTextView clarity, IconTextView drive,
      FrameLayout fl, AppCompatImageView focusAdd, ConstraintLayout focusCl,
      AppCompatImageView focusReduce, AppCompatTextView focusTv, ConstraintLayout functionCl,
      Guideline gl, Guideline gl2, AppCompatImageView ivClose, ConstraintLayout mediaPlay,
      ConstraintLayout mediaPlayLayoutLoding, IconTextView monitor, AppCompatImageView openList,
      IconTextView playback, ProgressBar progress, IconTextView ptz, PTZPositionView ptzPosition,
      IconTextView shot, IconTextView smartRlue, IconTextView talk, TitleViewForStandard title,
      AppCompatTextView tv, View v2, View v3, IconTextView video, AppCompatImageView zoomAdd,
      ConstraintLayout zoomCl, AppCompatImageView zoomReduce, AppCompatTextView zoomTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calibration = calibration;
    this.clPtz = clPtz;
    this.clarity = clarity;
    this.drive = drive;
    this.fl = fl;
    this.focusAdd = focusAdd;
    this.focusCl = focusCl;
    this.focusReduce = focusReduce;
    this.focusTv = focusTv;
    this.functionCl = functionCl;
    this.gl = gl;
    this.gl2 = gl2;
    this.ivClose = ivClose;
    this.mediaPlay = mediaPlay;
    this.mediaPlayLayoutLoding = mediaPlayLayoutLoding;
    this.monitor = monitor;
    this.openList = openList;
    this.playback = playback;
    this.progress = progress;
    this.ptz = ptz;
    this.ptzPosition = ptzPosition;
    this.shot = shot;
    this.smartRlue = smartRlue;
    this.talk = talk;
    this.title = title;
    this.tv = tv;
    this.v2 = v2;
    this.v3 = v3;
    this.video = video;
    this.zoomAdd = zoomAdd;
    this.zoomCl = zoomCl;
    this.zoomReduce = zoomReduce;
    this.zoomTv = zoomTv;
  }

  /**
   * In the subclass this moves the change listener to the new field, marks fullscreen dirty and
   * requests a rebind; passing null leaves title and the Group visible, because a null field is
   * read as false.
   */
  public abstract void setFullscreen(@Nullable ObservableField<Boolean> fullscreen);

  @Nullable
  public ObservableField<Boolean> getFullscreen() {
    return this.fullscreen;
  }

  /**
   * Works like setFullscreen; with null the clPtz panel becomes GONE, since a null field is read
   * as false.
   */
  public abstract void setShowPtz(@Nullable ObservableField<Boolean> showPtz);

  @Nullable
  public ObservableField<Boolean> getShowPtz() {
    return this.showPtz;
  }

  /**
   * Convenience overload that behaves like the four-argument form given
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static PreviewGunBallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent layout
   * parameters until a caller adds it somewhere.
   */
  @NonNull
  public static PreviewGunBallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation paths that take a parent end here; inflateInternal inflates
   * R.layout.preview_gun_ball_layout and attaches to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static PreviewGunBallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreviewGunBallLayoutBinding>inflateInternal(inflater, R.layout.preview_gun_ball_layout, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so no layout parameters come from a parent.
   */
  @NonNull
  @Deprecated
  public static PreviewGunBallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PreviewGunBallLayoutBinding>inflateInternal(inflater, R.layout.preview_gun_ball_layout, null, false, component);
  }

  /**
   * Binds an already inflated view tree; view should be the root of a preview_gun_ball_layout
   * inflation, because ViewDataBinding.bind looks the binding up by that layout id.
   */
  public static PreviewGunBallLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewGunBallLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is asked for R.layout.preview_gun_ball_layout, the layout this
    // type belongs to.
    return (PreviewGunBallLayoutBinding)ViewDataBinding.bind(component, view, R.layout.preview_gun_ball_layout);
  }
}
