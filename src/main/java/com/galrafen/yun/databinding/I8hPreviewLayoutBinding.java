/*
 * Declares the binding type for the preview layout. It holds final references to eleven views and
 * three bindable variables whose setters are left to a subclass. All static inflate and bind entry
 * points funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.i8h_preview_layout. When no component is given, they use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.view.PTZPositionView;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class I8hPreviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ConstraintLayout functionCl;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final ConstraintLayout mediaPlay;

  @NonNull
  public final ConstraintLayout mediaPlayLayoutLoding;

  @NonNull
  public final AppCompatImageView openList;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final PTZPositionView ptzPosition;

  @NonNull
  public final RecyclerView rvOperation;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final AppCompatTextView tv;

  /**
   * Changed only through setBean. getBean returns the last stored reference, or null before any
   * call.
   */
  @Bindable
  protected DeviceInfoBean bean;

  /**
   * Observable, so a subclass can listen for later set() calls on the same field, not only for
   * replacement of the reference.
   */
  @Bindable
  protected ObservableField<Boolean> fullscreen;

  @Bindable
  protected ObservableField<Boolean> showptz;

  /**
   * _localFieldCount is passed to the base class and must cover every index the subclass registers
   * observables under.
   */
  protected I8hPreviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl, ConstraintLayout functionCl, Guideline gl, ConstraintLayout mediaPlay,
      ConstraintLayout mediaPlayLayoutLoding, AppCompatImageView openList, ProgressBar progress,
      PTZPositionView ptzPosition, RecyclerView rvOperation, TitleViewForStandard title,
      AppCompatTextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.functionCl = functionCl;
    this.gl = gl;
    this.mediaPlay = mediaPlay;
    this.mediaPlayLayoutLoding = mediaPlayLayoutLoding;
    this.openList = openList;
    this.progress = progress;
    this.ptzPosition = ptzPosition;
    this.rvOperation = rvOperation;
    this.title = title;
    this.tv = tv;
  }

  @Nullable
  public DeviceInfoBean getBean() {
    return bean;
  }

  /**
   * Implemented by the subclass, which decides whether a change marks views dirty.
   */
  public abstract void setBean(@Nullable DeviceInfoBean deviceInfoBean);

  @Nullable
  public ObservableField<Boolean> getFullscreen() {
    return fullscreen;
  }

  public abstract void setFullscreen(@Nullable ObservableField<Boolean> fullscreen);

  @Nullable
  public ObservableField<Boolean> getShowptz() {
    return showptz;
  }

  public abstract void setShowptz(@Nullable ObservableField<Boolean> showptz);

  @NonNull
  public static I8hPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component. The result is not attached
    // to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static I8hPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: root supplies layout params, and attachToRoot
    // adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static I8hPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<I8hPreviewLayoutBinding>inflateInternal(inflater, R.layout.i8h_preview_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static I8hPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<I8hPreviewLayoutBinding>inflateInternal(inflater, R.layout.i8h_preview_layout, null, false, component);
  }

  public static I8hPreviewLayoutBinding bind(@NonNull View view) {
    // For a view that is already inflated. The view must come from i8h_preview_layout, since the
    // base bind is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static I8hPreviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returned a binding for this layout. A view from another
    // layout yields a different binding type.
    return (I8hPreviewLayoutBinding)bind(component, view, R.layout.i8h_preview_layout);
  }
}
