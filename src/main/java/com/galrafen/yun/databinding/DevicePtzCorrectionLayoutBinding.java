/*
 * Declares typed references to the PTZ correction screen's views and a single observable speed
 * value, and offers static factories that inflate or attach that layout. Callers get an instance
 * through inflate or bind, which pass the layout's resource id to the data binding library.
 * DevicePtzCorrectionLayoutBindingImpl below implements setSpeed, watches the stored field, and
 * writes the text it derives into the speed view.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.view.NewMediaPlayLayout;
import com.galrafen.yun.view.PTZPositionView;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class DevicePtzCorrectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHorizontal;

  @NonNull
  public final ConstraintLayout clVertical;

  @NonNull
  public final FrameLayout fl;

  /**
   * PTZPositionView, NewMediaPlayLayout and TitleViewForStandard are the app's own view classes;
   * this class only keeps references to them and calls none of their methods.
   */
  @NonNull
  public final PTZPositionView ptzPosition;

  @NonNull
  public final AppCompatTextView speed;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final AppCompatTextView tvCorrection1;

  @NonNull
  public final AppCompatTextView tvCorrection2;

  @NonNull
  public final NewMediaPlayLayout video;

  /**
   * Null until setSpeed runs; the Impl subclass assigns it there and observes it as local field 0.
   */
  @Bindable
  protected ObservableField<Integer> speedField;

  /**
   * The view arguments must arrive in this order; the three AppCompatTextView parameters share a
   * type, so mixing them up would compile but bind the wrong views.
   */
  protected DevicePtzCorrectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHorizontal, ConstraintLayout clVertical, FrameLayout fl,
      PTZPositionView ptzPosition, AppCompatTextView speed, TitleViewForStandard title,
      AppCompatTextView tvCorrection1, AppCompatTextView tvCorrection2, NewMediaPlayLayout video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHorizontal = clHorizontal;
    this.clVertical = clVertical;
    this.fl = fl;
    this.ptzPosition = ptzPosition;
    this.speed = speed;
    this.title = title;
    this.tvCorrection1 = tvCorrection1;
    this.tvCorrection2 = tvCorrection2;
    this.video = video;
  }

  /**
   * Abstract; the Impl subclass registers the new field, stores it and schedules a rebind of the
   * speed text.
   */
  public abstract void setSpeed(@Nullable ObservableField<Integer> speed);

  @Nullable
  public ObservableField<Integer> getSpeed() {
    return speedField;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated root is added to
   * root or root only supplies layout params.
   */
  @NonNull
  public static DevicePtzCorrectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DevicePtzCorrectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevicePtzCorrectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DevicePtzCorrectionLayoutBinding>inflateInternal(inflater, com.galrafen.yun.R.layout.device_ptz_correction_layout, root, attachToRoot, component);
  }

  /**
   * Inflates device_ptz_correction_layout with no parent and no attach, returning a detached root.
   */
  @NonNull
  @Deprecated
  public static DevicePtzCorrectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DevicePtzCorrectionLayoutBinding>inflateInternal(inflater, com.galrafen.yun.R.layout.device_ptz_correction_layout, null, false, component);
  }

  /**
   * For a view already inflated from device_ptz_correction_layout, using the default component.
   */
  public static DevicePtzCorrectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DevicePtzCorrectionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding by layout id and the cast gives callers the typed view
    // fields.
    return (DevicePtzCorrectionLayoutBinding)bind(component, view, com.galrafen.yun.R.layout.device_ptz_correction_layout);
  }
}
