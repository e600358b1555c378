/*
 * Declares the views of the main preview screen and three bindable variables, a device bean and
 * two observable boolean flags, for a binding subclass to fill in. The subclass supplies every
 * view through the constructor and implements the three setters, while the getters only return the
 * stored protected fields. Static inflate and bind methods build an instance for the
 * preview_layout resource. The overloads that take no component pass DataBindingUtil's default
 * component.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.view.IconTextView;
import com.galrafen.yun.view.PTZPositionView;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class PreviewLayoutBinding extends ViewDataBinding {
  /**
   * Null until setBean is called on the subclass, and getBean returns it as stored.
   */
  @Bindable
  protected DeviceInfoBean mBean;

  /**
   * Held as an ObservableField so that the subclass can listen for changes to the wrapped Boolean,
   * not only to the reference.
   */
  @Bindable
  protected ObservableField<Boolean> mFullscreen;

  @Bindable
  protected ObservableField<Boolean> mShowPtz;

  @NonNull
  public final IconTextView clarity;

  @NonNull
  public final IconTextView drive;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView focusAdd;

  @NonNull
  public final ConstraintLayout focusCl;

  @NonNull
  public final ImageView focusReduce;

  @NonNull
  public final AppCompatTextView focusTv;

  @NonNull
  public final ConstraintLayout functionCl;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final IconTextView intercomRadio;

  @NonNull
  public final ConstraintLayout mediaPlay;

  @NonNull
  public final ConstraintLayout mediaPlayLayoutLoding;

  @NonNull
  public final IconTextView monitor;

  @NonNull
  public final ImageView openList;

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
  public final IconTextView splitScreen;

  @NonNull
  public final IconTextView talk;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final IconTextView video;

  @NonNull
  public final ImageView zoomAdd;

  @NonNull
  public final ConstraintLayout zoomCl;

  @NonNull
  public final ImageView zoomReduce;

  @NonNull
  public final AppCompatTextView zoomTv;

  /**
   * Only stores the references, in the order the parameters are listed. _localFieldCount tells the
   * base class how many observable slots the subclass registers.
   */
  protected PreviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView clarity, IconTextView drive, FrameLayout fl, ImageView focusAdd,
      ConstraintLayout focusCl, ImageView focusReduce, AppCompatTextView focusTv,
      ConstraintLayout functionCl, Guideline gl, IconTextView intercomRadio,
      ConstraintLayout mediaPlay, ConstraintLayout mediaPlayLayoutLoding, IconTextView monitor,
      ImageView openList, IconTextView playback, ProgressBar progress, IconTextView ptz,
      PTZPositionView ptzPosition, IconTextView shot, IconTextView smartRlue,
      IconTextView splitScreen, IconTextView talk, TitleViewForStandard title, TextView tv, View v2,
      View v3, IconTextView video, ImageView zoomAdd, ConstraintLayout zoomCl,
      ImageView zoomReduce, AppCompatTextView zoomTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clarity = clarity;
    this.drive = drive;
    this.fl = fl;
    this.focusAdd = focusAdd;
    this.focusCl = focusCl;
    this.focusReduce = focusReduce;
    this.focusTv = focusTv;
    this.functionCl = functionCl;
    this.gl = gl;
    this.intercomRadio = intercomRadio;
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
    this.splitScreen = splitScreen;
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
   * Implemented by the subclass, which stores the bean in mBean. getBean reads only that field.
   */
  public abstract void setBean(@Nullable DeviceInfoBean bean);

  @Nullable
  public DeviceInfoBean getBean() {
    return mBean;
  }

  public abstract void setFullscreen(@Nullable ObservableField<Boolean> fullscreen);

  @Nullable
  public ObservableField<Boolean> getFullscreen() {
    return mFullscreen;
  }

  /**
   * The accessor pair is spelled Showptz while the field is mShowPtz, so callers must use this
   * spelling.
   */
  public abstract void setShowptz(@Nullable ObservableField<Boolean> showPtz);

  @Nullable
  public ObservableField<Boolean> getShowptz() {
    return mShowPtz;
  }

  @NonNull
  public static PreviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. With attachToRoot true, LayoutInflater adds
    // the inflated hierarchy to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal creates the binding generated for
    // R.layout.preview_layout, which extends this class.
    return (PreviewLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.preview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (PreviewLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.preview_layout, null, false, component);
  }

  public static PreviewLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from preview_layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited static bind with the layout id, which selects the binding class for
    // preview_layout.
    return (PreviewLayoutBinding)bind(component, view, R.layout.preview_layout);
  }
}
