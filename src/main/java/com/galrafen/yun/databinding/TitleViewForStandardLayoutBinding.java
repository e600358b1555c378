/*
 * Declares the standard title bar: a back container, a right-hand image, a title text and a
 * right-hand text label. It also holds four observable properties: image visibility, right text,
 * right-text visibility and title text. Each property has an abstract setter for a subclass to
 * implement and a getter that returns the stored field. Static inflate and bind factories tie
 * instances to title_view_for_standard_layout.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public abstract class TitleViewForStandardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout back;

  @NonNull
  public final ImageView imRight;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tvRight;

  /**
   * Backs getImrightshow; it is stored through the subclass's setImrightshow.
   */
  @Bindable
  protected ObservableField<Boolean> imRightShow;

  /**
   * Backs getTvright; the accessors are named Tvright while the field is tvRightText.
   */
  @Bindable
  protected ObservableField<String> tvRightText;

  /**
   * Backs getTvrightshow; it is null until a subclass setter stores a field.
   */
  @Bindable
  protected ObservableField<Boolean> tvRightShow;

  /**
   * Backs getTitle and setTitle; the title view itself is the separate title field.
   */
  @Bindable
  protected ObservableField<String> titleText;

  /**
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected TitleViewForStandardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout back, ImageView imRight, TextView title,
      AppCompatTextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imRight = imRight;
    this.title = title;
    this.tvRight = tvRight;
  }

  public abstract void setImrightshow(@Nullable ObservableField<Boolean> ImRightShow);

  @Nullable
  public ObservableField<Boolean> getImrightshow() {
    return imRightShow;
  }

  public abstract void setTvright(@Nullable ObservableField<String> Tvright);

  @Nullable
  public ObservableField<String> getTvright() {
    return tvRightText;
  }

  public abstract void setTvrightshow(@Nullable ObservableField<Boolean> Tvrightshow);

  @Nullable
  public ObservableField<Boolean> getTvrightshow() {
    return tvRightShow;
  }

  public abstract void setTitle(@Nullable ObservableField<String> title);

  @Nullable
  public ObservableField<String> getTitle() {
    // Returns null until a subclass's setTitle has stored a field.
    return titleText;
  }

  @NonNull
  public static TitleViewForStandardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleViewForStandardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleViewForStandardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.title_view_for_standard_layout, root, attachToRoot, component)
      ;
  }

  @NonNull
  @Deprecated
  public static TitleViewForStandardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view without a parent, so no container's layout parameters are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.title_view_for_standard_layout, null, false, component);
  }

  public static TitleViewForStandardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleViewForStandardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout; the cast expects the binding for that layout to be
    // this type.
    return (TitleViewForStandardLayoutBinding)ViewDataBinding.bind(component, view, R.layout.title_view_for_standard_layout)
      ;
  }
}
