/*
 * Exposes the views of gb28181_device_layout as public final fields and keeps a bindable
 * GB28181ParameterBean whose setter a subclass must supply. The static inflate methods route
 * through ViewDataBinding.inflateInternal with R.layout.gb28181_device_layout, using the default
 * binding component unless the caller passes one. bind looks up or creates the binding for an
 * existing root view of that layout and casts it to this type. The class does no drawing of its
 * own; how the bean reaches the views is left to the concrete subclass.
 */
package com.galrafen.yun.databinding;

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
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.GB28181ParameterBean;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class Gb28181DeviceLayoutBinding extends ViewDataBinding {
  /**
   * The view fields below are assigned only by the constructor and are final, so callers may hold
   * them for as long as the binding lives.
   */
  @NonNull
  public final ConstraintLayout deviceNumberLy;

  @NonNull
  public final AppCompatTextView deviceNumberText;

  /**
   * Unlike the rows around it, this is a FrameLayout rather than a ConstraintLayout.
   */
  @NonNull
  public final FrameLayout editFl;

  @NonNull
  public final AppCompatImageView heartbeatPeriodIm;

  @NonNull
  public final ConstraintLayout heartbeatPeriodLy;

  @NonNull
  public final AppCompatTextView heartbeatPeriodText;

  /**
   * Typed as a plain View, so it exposes only the base View API.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatImageView localPortIm;

  @NonNull
  public final ConstraintLayout localPortLy;

  @NonNull
  public final AppCompatTextView localPortText;

  @NonNull
  public final AppCompatImageView numberHeartbeatTimeoutsIm;

  @NonNull
  public final ConstraintLayout numberHeartbeatTimeoutsLy;

  @NonNull
  public final AppCompatTextView numberHeartbeatTimeoutsText;

  @NonNull
  public final ConstraintLayout onlineStatusLy;

  @NonNull
  public final AppCompatImageView registrationValidityPeriodIm;

  @NonNull
  public final ConstraintLayout registrationValidityPeriodLy;

  @NonNull
  public final AppCompatTextView registrationValidityPeriodText;

  /**
   * The names ending in Eidt are image views declared alongside each mode row's ConstraintLayout.
   */
  @NonNull
  public final AppCompatImageView signalingTransmissionModeEidt;

  @NonNull
  public final ConstraintLayout signalingTransmissionModeLy;

  @NonNull
  public final AppCompatImageView streamTypeEidt;

  @NonNull
  public final ConstraintLayout streamTypeLy;

  @NonNull
  public final AppCompatImageView streamingModeEidt;

  @NonNull
  public final ConstraintLayout streamingModeLy;

  /**
   * Uses the app's TitleViewForStandard type, the same view type as the title in the config
   * binding.
   */
  @NonNull
  public final TitleViewForStandard title;

  /**
   * Subclass code writes this through setParameterBean; getParameterBean returns null until a bean
   * has been set.
   */
  @Bindable
  protected GB28181ParameterBean parameterBean;

  /**
   * The parameters are in alphabetical order, and each one is stored in the field of the same
   * name. A subclass must pass them in exactly this order, or views of the same type could be
   * swapped with no error.
   */
  protected Gb28181DeviceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout deviceNumberLy, AppCompatTextView deviceNumberText, FrameLayout editFl,
      AppCompatImageView heartbeatPeriodIm, ConstraintLayout heartbeatPeriodLy,
      AppCompatTextView heartbeatPeriodText, View line1, AppCompatImageView localPortIm,
      ConstraintLayout localPortLy, AppCompatTextView localPortText,
      AppCompatImageView numberHeartbeatTimeoutsIm, ConstraintLayout numberHeartbeatTimeoutsLy,
      AppCompatTextView numberHeartbeatTimeoutsText, ConstraintLayout onlineStatusLy,
      AppCompatImageView registrationValidityPeriodIm,
      ConstraintLayout registrationValidityPeriodLy,
      AppCompatTextView registrationValidityPeriodText,
      AppCompatImageView signalingTransmissionModeEidt,
      ConstraintLayout signalingTransmissionModeLy, AppCompatImageView streamTypeEidt,
      ConstraintLayout streamTypeLy, AppCompatImageView streamingModeEidt,
      ConstraintLayout streamingModeLy, TitleViewForStandard title) {
    // Passes the observable slot count to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceNumberLy = deviceNumberLy;
    this.deviceNumberText = deviceNumberText;
    this.editFl = editFl;
    this.heartbeatPeriodIm = heartbeatPeriodIm;
    this.heartbeatPeriodLy = heartbeatPeriodLy;
    this.heartbeatPeriodText = heartbeatPeriodText;
    this.line1 = line1;
    this.localPortIm = localPortIm;
    this.localPortLy = localPortLy;
    this.localPortText = localPortText;
    this.numberHeartbeatTimeoutsIm = numberHeartbeatTimeoutsIm;
    this.numberHeartbeatTimeoutsLy = numberHeartbeatTimeoutsLy;
    this.numberHeartbeatTimeoutsText = numberHeartbeatTimeoutsText;
    this.onlineStatusLy = onlineStatusLy;
    this.registrationValidityPeriodIm = registrationValidityPeriodIm;
    this.registrationValidityPeriodLy = registrationValidityPeriodLy;
    this.registrationValidityPeriodText = registrationValidityPeriodText;
    this.signalingTransmissionModeEidt = signalingTransmissionModeEidt;
    this.signalingTransmissionModeLy = signalingTransmissionModeLy;
    this.streamTypeEidt = streamTypeEidt;
    this.streamTypeLy = streamTypeLy;
    this.streamingModeEidt = streamingModeEidt;
    this.streamingModeLy = streamingModeLy;
    this.title = title;
  }

  /**
   * Abstract, so the concrete binding decides how a new bean is stored and how its values reach
   * the views.
   */
  public abstract void setParameterBean(@Nullable GB28181ParameterBean parameterBean);

  /**
   * Returns the stored reference directly; changing the bean's contents does not by itself refresh
   * the views.
   */
  @Nullable
  public GB28181ParameterBean getParameterBean() {
    return parameterBean;
  }

  @NonNull
  public static Gb28181DeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the two-argument overload, inflates with no parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Gb28181DeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout parameters, and is also used as the container when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Gb28181DeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates gb28181_device_layout and returns its binding, already typed for
    // this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.gb28181_device_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Gb28181DeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root, which the caller must add to a view
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.gb28181_device_layout, null, false, component);
  }

  public static Gb28181DeviceLayoutBinding bind(@NonNull View view) {
    // Expects the root view of gb28181_device_layout and uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Gb28181DeviceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view was made for gb28181_device_layout.
    return (Gb28181DeviceLayoutBinding)ViewDataBinding.bind(component, view, R.layout.gb28181_device_layout);
  }
}
