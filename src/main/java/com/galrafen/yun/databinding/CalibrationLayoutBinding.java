/*
 * Abstract data-binding class for the calibration_layout resource. It holds a final reference to
 * each view the layout exposes, and its static factories either inflate that layout or bind a view
 * that is already inflated. The factories without a component argument fetch DataBindingUtil's
 * default component and forward to a component-taking overload. That overload hands the layout id
 * to ViewDataBinding's internal inflate or bind routine, which returns the concrete subclass.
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

public abstract class CalibrationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPointPosition2;

  @NonNull
  public final ConstraintLayout clPointPosition3;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatImageView ivPoint2;

  @NonNull
  public final AppCompatImageView ivPoint3;

  @NonNull
  public final AppCompatImageView ivPosition1;

  @NonNull
  public final AppCompatImageView ivPosition2;

  @NonNull
  public final AppCompatImageView ivPosition3;

  @NonNull
  public final PTZPositionView ptz;

  @NonNull
  public final AppCompatTextView tvAddCalibration;

  @NonNull
  public final AppCompatTextView tvExitCalibration;

  @NonNull
  public final View vBack;

  @NonNull
  public final View vSet;

  @NonNull
  public final View view;

  /**
   * The view fields are final, so every view reference is fixed here and a subclass cannot
   * re-point it later. Subclasses must pass the views in exactly this parameter order.
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the binding can
   * track.
   */
  protected CalibrationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPointPosition2, ConstraintLayout clPointPosition3, Guideline gl,
      AppCompatImageView ivHelp, AppCompatImageView ivPoint2, AppCompatImageView ivPoint3,
      AppCompatImageView ivPosition1, AppCompatImageView ivPosition2, AppCompatImageView ivPosition3,
      PTZPositionView ptz, AppCompatTextView tvAddCalibration, AppCompatTextView tvExitCalibration,
      View vBack, View vSet, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPointPosition2 = clPointPosition2;
    this.clPointPosition3 = clPointPosition3;
    this.gl = gl;
    this.ivHelp = ivHelp;
    this.ivPoint2 = ivPoint2;
    this.ivPoint3 = ivPoint3;
    this.ivPosition1 = ivPosition1;
    this.ivPosition2 = ivPosition2;
    this.ivPosition3 = ivPosition3;
    this.ptz = ptz;
    this.tvAddCalibration = tvAddCalibration;
    this.tvExitCalibration = tvExitCalibration;
    this.vBack = vBack;
    this.vSet = vSet;
    this.view = view;
  }

  @NonNull
  public static CalibrationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the Object-component overload, so the layout is inflated with no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalibrationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and keeps the caller's root and attachToRoot choices.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalibrationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added under root. With a null root, the layout
    // params of the layout's top element are not resolved against any parent.
    return ViewDataBinding.<CalibrationLayoutBinding>inflateInternal(inflater, R.layout.calibration_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CalibrationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the caller must
    // add the returned root view to a hierarchy itself.
    return ViewDataBinding.<CalibrationLayoutBinding>inflateInternal(inflater, R.layout.calibration_layout, null, false, component);
  }

  public static CalibrationLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from calibration_layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalibrationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, and the cast relies on
    // that result being a CalibrationLayoutBinding.
    return (CalibrationLayoutBinding)bind(component, view, R.layout.calibration_layout);
  }
}
