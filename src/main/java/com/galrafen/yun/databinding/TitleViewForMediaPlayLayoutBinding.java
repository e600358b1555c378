/*
 * Declares the back, imRight and title views and two observable fields for
 * title_view_for_media_play_layout. It also offers static factories that inflate the layout or
 * bind an existing view. A subclass supplies the setters, which carry the registration and
 * rebinding. The getters only return the stored fields.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class TitleViewForMediaPlayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout back;

  @NonNull
  public final ImageView imRight;

  @NonNull
  public final TextView title;

  /**
   * Both fields are nullable and assigned through the subclass setters, not directly.
   */
  @Bindable
  protected ObservableField<Boolean> imRightShow;

  @Bindable
  protected ObservableField<String> titleText;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The views must be passed
   * in this order.
   */
  protected TitleViewForMediaPlayLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout back, ImageView imRight, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imRight = imRight;
    this.title = title;
  }

  /**
   * The accessor names use imrightshow while the field is imRightShow.
   */
  public abstract void setImrightshow(@Nullable ObservableField<Boolean> imrightshow);

  @Nullable
  public ObservableField<Boolean> getImrightshow() {
    return imRightShow;
  }

  /**
   * Returns the titleText observable, not the title TextView, and is null until setTitle is given
   * a field.
   */
  @Nullable
  public ObservableField<String> getTitle() {
    return titleText;
  }

  public abstract void setTitle(@Nullable ObservableField<String> title);

  @NonNull
  public static TitleViewForMediaPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleViewForMediaPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleViewForMediaPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.title_view_for_media_play_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TitleViewForMediaPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.title_view_for_media_play_layout, null, false, component);
  }

  public static TitleViewForMediaPlayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleViewForMediaPlayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from title_view_for_media_play_layout.
    return (TitleViewForMediaPlayLayoutBinding)ViewDataBinding.bind(component, view, R.layout.title_view_for_media_play_layout);
  }
}
