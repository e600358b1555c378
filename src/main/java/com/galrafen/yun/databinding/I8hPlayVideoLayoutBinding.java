/*
 * Declares the binding base for the video play screen. It holds final references to the layout's
 * views, including a zoomable texture view, a progress bar, record and text views, a reset image
 * and a set of ptzDirection image views. It also keeps observable fields for the video time,
 * channel name and error text, and for the progress, offline, reset and pause flags. A subclass
 * implements the abstract setters; this class only stores the values and returns them. All static
 * inflate and bind factories use the i8h_play_video_layout resource.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.galrafen.yun.R;

public abstract class I8hPlayVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView channelName;

  @NonNull
  public final ConstraintLayout playVideoRoot;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatImageView ptzDirectionDown;

  @NonNull
  public final AppCompatImageView ptzDirectionLeft;

  @NonNull
  public final AppCompatImageView ptzDirectionLeftDown;

  @NonNull
  public final AppCompatImageView ptzDirectionLeftUp;

  @NonNull
  public final AppCompatImageView ptzDirectionRight;

  @NonNull
  public final AppCompatImageView ptzDirectionRightDown;

  @NonNull
  public final AppCompatImageView ptzDirectionRightUp;

  @NonNull
  public final AppCompatImageView ptzDirectionUp;

  @NonNull
  public final AppCompatTextView record;

  @NonNull
  public final ZoomableTextureView textureview;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatImageView videoReset;

  /**
   * Being an ObservableField, the time can change through set without the setter being called
   * again; the same holds for the other bindable fields below.
   */
  @Bindable
  protected ObservableField<String> videoTime;

  /**
   * Named channelNameValue because the channelName field is already the text view; the
   * getChannelName and setChannelName pair refers to this observable, not to the view.
   */
  @Bindable
  protected ObservableField<String> channelNameValue;

  @Bindable
  protected ObservableField<String> error;

  @Bindable
  protected ObservableField<Boolean> showProgressbar;

  @Bindable
  protected ObservableField<Boolean> offLine;

  /**
   * Named videoResetValue because videoReset is already the image view field; getVideoReset
   * returns this observable.
   */
  @Bindable
  protected ObservableField<Boolean> videoResetValue;

  @Bindable
  protected ObservableField<Boolean> videoPause;

  protected I8hPlayVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView channelName, ConstraintLayout playVideoRoot, ProgressBar progressbar,
      AppCompatImageView ptzDirectionDown, AppCompatImageView ptzDirectionLeft,
      AppCompatImageView ptzDirectionLeftDown, AppCompatImageView ptzDirectionLeftUp,
      AppCompatImageView ptzDirectionRight, AppCompatImageView ptzDirectionRightDown,
      AppCompatImageView ptzDirectionRightUp, AppCompatImageView ptzDirectionUp,
      AppCompatTextView record, ZoomableTextureView textureview, AppCompatTextView tv,
      AppCompatImageView videoReset) {
    // Views arrive already resolved from the subclass and are assigned once; they are final, so
    // they never change for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.channelName = channelName;
    this.playVideoRoot = playVideoRoot;
    this.progressbar = progressbar;
    this.ptzDirectionDown = ptzDirectionDown;
    this.ptzDirectionLeft = ptzDirectionLeft;
    this.ptzDirectionLeftDown = ptzDirectionLeftDown;
    this.ptzDirectionLeftUp = ptzDirectionLeftUp;
    this.ptzDirectionRight = ptzDirectionRight;
    this.ptzDirectionRightDown = ptzDirectionRightDown;
    this.ptzDirectionRightUp = ptzDirectionRightUp;
    this.ptzDirectionUp = ptzDirectionUp;
    this.record = record;
    this.textureview = textureview;
    this.tv = tv;
    this.videoReset = videoReset;
  }

  public abstract void setVideoTime(@Nullable ObservableField<String> videoTime);

  @Nullable
  public ObservableField<String> getVideoTime() {
    return videoTime;
  }

  public abstract void setChannelName(@Nullable ObservableField<String> channelName);

  @Nullable
  public ObservableField<String> getChannelName() {
    // Returns the observable, not the channelName text view field.
    return channelNameValue;
  }

  public abstract void setError(@Nullable ObservableField<String> error);

  @Nullable
  public ObservableField<String> getError() {
    return error;
  }

  public abstract void setShowProgressbar(@Nullable ObservableField<Boolean> showProgressbar);

  @Nullable
  public ObservableField<Boolean> getShowProgressbar() {
    return showProgressbar;
  }

  public abstract void setOffLine(@Nullable ObservableField<Boolean> offLine);

  @Nullable
  public ObservableField<Boolean> getOffLine() {
    return offLine;
  }

  public abstract void setVideoReset(@Nullable ObservableField<Boolean> videoReset);

  @Nullable
  public ObservableField<Boolean> getVideoReset() {
    // Returns the Boolean observable, not the videoReset image view.
    return videoResetValue;
  }

  public abstract void setVideoPause(@Nullable ObservableField<Boolean> videoPause);

  @Nullable
  public ObservableField<Boolean> getVideoPause() {
    return videoPause;
  }

  @NonNull
  public static I8hPlayVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static I8hPlayVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static I8hPlayVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends in inflateInternal with this same layout id, so the layout
    // resource is named in only these two calls.
    return ViewDataBinding.inflateInternal(inflater, R.layout.i8h_play_video_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static I8hPlayVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not applied at inflation time.
    return ViewDataBinding.inflateInternal(inflater, R.layout.i8h_play_video_layout, null, false, component);
  }

  public static I8hPlayVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static I8hPlayVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the view coming from this same layout.
    return (I8hPlayVideoLayoutBinding)ViewDataBinding.bind(component, view, R.layout.i8h_play_video_layout);
  }
}
