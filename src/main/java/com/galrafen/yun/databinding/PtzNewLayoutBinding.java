/*
 * Declares the typed holder for the ptz_new_layout resource. It holds references to the layout's
 * close icon, frame container and three mode labels, plus a bindable type field. Static factories
 * inflate or bind that layout. Subclasses implement setType to store and observe the value, and
 * getType returns whatever was stored, which is null until setType runs.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class PtzNewLayoutBinding extends ViewDataBinding {
  @Bindable
  protected ObservableField<Integer> mType;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final AppCompatTextView presetModel;

  @NonNull
  public final AppCompatTextView ptzModel;

  @NonNull
  public final AppCompatTextView trajectoryModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views are stored
   * in the order given.
   */
  protected PtzNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, FrameLayout fl, AppCompatTextView presetModel,
      AppCompatTextView ptzModel, AppCompatTextView trajectoryModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.fl = fl;
    this.presetModel = presetModel;
    this.ptzModel = ptzModel;
    this.trajectoryModel = trajectoryModel;
  }

  /**
   * Implementations store the field and are expected to register for its changes.
   */
  public abstract void setType(@Nullable ObservableField<Integer> Type);

  @Nullable
  public ObservableField<Integer> getType() {
    // Returns null until setType has been called.
    return mType;
  }

  @NonNull
  public static PtzNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PtzNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ptz_new_layout and, when attachToRoot is true, adds the result to root.
    return ViewDataBinding.<PtzNewLayoutBinding>inflateInternal(inflater, R.layout.ptz_new_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PtzNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PtzNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller must attach the root view itself.
    return ViewDataBinding.<PtzNewLayoutBinding>inflateInternal(inflater, R.layout.ptz_new_layout, null, false, component);
  }

  public static PtzNewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PtzNewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from ptz_new_layout.
    return (PtzNewLayoutBinding)bind(component, view, R.layout.ptz_new_layout);
  }
}
