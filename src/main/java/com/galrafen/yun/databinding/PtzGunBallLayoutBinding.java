/*
 * Declares the typed view holder for the ptz_gun_ball_layout resource. It exposes public final
 * references to the layout's zoom and focus controls, close icon, position view, guideline and
 * divider views. Static factories inflate or bind that layout and return the result cast to this
 * type. Each factory without a component argument forwards to its deprecated overload, passing
 * DataBindingUtil's default component.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.PTZPositionView;

public abstract class PtzGunBallLayoutBinding extends ViewDataBinding {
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
  public final AppCompatImageView ivClose;

  @NonNull
  public final PTZPositionView ptzPosition;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final AppCompatImageView zoomAdd;

  @NonNull
  public final ConstraintLayout zoomCl;

  @NonNull
  public final AppCompatImageView zoomReduce;

  @NonNull
  public final AppCompatTextView zoomTv;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the view arguments
   * must arrive in this parameter order, and each is stored unchanged.
   */
  protected PtzGunBallLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView focusAdd, ConstraintLayout focusCl, AppCompatImageView focusReduce,
      AppCompatTextView focusTv, Guideline gl, AppCompatImageView ivClose, PTZPositionView ptzPosition,
      View v2, View v3, AppCompatImageView zoomAdd, ConstraintLayout zoomCl,
      AppCompatImageView zoomReduce, AppCompatTextView zoomTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.focusAdd = focusAdd;
    this.focusCl = focusCl;
    this.focusReduce = focusReduce;
    this.focusTv = focusTv;
    this.gl = gl;
    this.ivClose = ivClose;
    this.ptzPosition = ptzPosition;
    this.v2 = v2;
    this.v3 = v3;
    this.zoomAdd = zoomAdd;
    this.zoomCl = zoomCl;
    this.zoomReduce = zoomReduce;
    this.zoomTv = zoomTv;
  }

  @NonNull
  public static PtzGunBallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PtzGunBallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ptz_gun_ball_layout through the data binding machinery. When attachToRoot is true
    // the inflated view is added to root, otherwise root is used only for layout parameters.
    return ViewDataBinding.<PtzGunBallLayoutBinding>inflateInternal(inflater, R.layout.ptz_gun_ball_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PtzGunBallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, giving a binding whose root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PtzGunBallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<PtzGunBallLayoutBinding>inflateInternal(inflater, R.layout.ptz_gun_ball_layout, null, false, component);
  }

  public static PtzGunBallLayoutBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PtzGunBallLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout; the cast assumes the
    // view was inflated from ptz_gun_ball_layout.
    return (PtzGunBallLayoutBinding)bind(component, view, R.layout.ptz_gun_ball_layout);
  }
}
