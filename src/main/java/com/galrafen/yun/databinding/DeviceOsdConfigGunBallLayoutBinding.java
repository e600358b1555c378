/*
 * Abstract binding for the gun-ball OSD configuration layout. It keeps final references to the
 * layout's views and holds fifteen bindable ObservableField values: type, device type, time
 * display and position, stream fonts, context text and position, and enable states. A caller
 * creates it through an inflate or bind overload, all of which route through ViewDataBinding with
 * the layout resource, and then hands in ObservableField instances through the abstract setters
 * that a concrete subclass implements. The getters return whatever field was last stored, and
 * getter names differ in case from their fields, as getTimeshow returns timeShow.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class DeviceOsdConfigGunBallLayoutBinding extends ViewDataBinding {
  /**
   * Three numbered context rows (no suffix, 1 and 2), each a ConstraintLayout with a matching
   * image view and text view further down that share its suffix.
   */
  @NonNull
  public final ConstraintLayout contextContextCl;

  @NonNull
  public final ConstraintLayout contextContextCl1;

  @NonNull
  public final ConstraintLayout contextContextCl2;

  @NonNull
  public final ConstraintLayout contextContextEnableCl;

  @NonNull
  public final AppCompatImageView contextContextIm;

  @NonNull
  public final AppCompatImageView contextContextIm1;

  @NonNull
  public final AppCompatImageView contextContextIm2;

  @NonNull
  public final AppCompatTextView contextContextTv;

  @NonNull
  public final AppCompatTextView contextContextTv1;

  @NonNull
  public final AppCompatTextView contextContextTv2;

  /**
   * Four text views named for the corners in the context group; the time group has a matching set
   * further down.
   */
  @NonNull
  public final AppCompatTextView contextLeftDown;

  @NonNull
  public final AppCompatTextView contextLeftUp;

  @NonNull
  public final AppCompatTextView contextRightDown;

  @NonNull
  public final AppCompatTextView contextRightUp;

  @NonNull
  public final ConstraintLayout contextShowCl;

  @NonNull
  public final AppCompatImageView contextShowIm;

  @NonNull
  public final AppCompatTextView contextShowTv;

  @NonNull
  public final ConstraintLayout contextWhereCl;

  @NonNull
  public final AppCompatTextView ctv;

  @NonNull
  public final AppCompatTextView ctv1;

  @NonNull
  public final AppCompatTextView ctv2;

  /**
   * Device name row: a container with its own image view and text view.
   */
  @NonNull
  public final ConstraintLayout deviceNameCl;

  @NonNull
  public final AppCompatImageView deviceNameIm;

  @NonNull
  public final AppCompatTextView deviceNameTv;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final AppCompatImageView i;

  @NonNull
  public final AppCompatImageView im;

  /**
   * Each OSD section (context, font, time) has a body ConstraintLayout and a title text view,
   * declared in alphabetical order rather than section by section.
   */
  @NonNull
  public final ConstraintLayout osdContextBody;

  @NonNull
  public final AppCompatTextView osdContextTitle;

  @NonNull
  public final ConstraintLayout osdFontBody;

  @NonNull
  public final ConstraintLayout osdFontCl;

  @NonNull
  public final ConstraintLayout osdFontSubCl;

  /**
   * The sub-stream font row has a container, image and text view, while the main stream entry has
   * only osdMainIm and osdMainTv.
   */
  @NonNull
  public final AppCompatImageView osdFontSubIm;

  @NonNull
  public final AppCompatTextView osdFontSubTv;

  @NonNull
  public final AppCompatTextView osdFontTitle;

  @NonNull
  public final AppCompatImageView osdMainIm;

  @NonNull
  public final AppCompatTextView osdMainTv;

  @NonNull
  public final ConstraintLayout osdTimeBody;

  @NonNull
  public final AppCompatTextView osdTimeTitle;

  /**
   * timeFormatCl and timeShowFormatCl each have a matching image view and text view, while
   * timeEnableCl, timeShowCl and timeWhereCl stand alone.
   */
  @NonNull
  public final ConstraintLayout timeEnableCl;

  @NonNull
  public final ConstraintLayout timeFormatCl;

  @NonNull
  public final AppCompatImageView timeFormatIm;

  @NonNull
  public final AppCompatTextView timeFormatTv;

  /**
   * Corner text views for the time position, mirroring contextLeftDown through contextRightUp.
   */
  @NonNull
  public final AppCompatTextView timeLeftDown;

  @NonNull
  public final AppCompatTextView timeLeftUp;

  @NonNull
  public final AppCompatTextView timeRightDown;

  @NonNull
  public final AppCompatTextView timeRightUp;

  @NonNull
  public final ConstraintLayout timeShowCl;

  @NonNull
  public final ConstraintLayout timeShowFormatCl;

  @NonNull
  public final AppCompatImageView timeShowFormatClIm;

  @NonNull
  public final AppCompatTextView timeShowFormatClTv;

  @NonNull
  public final ConstraintLayout timeWhereCl;

  /**
   * Title bar of the app's own TitleViewForStandard type.
   */
  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final View v1;

  /**
   * Each bindable stays null until its setter runs, and the Integer held inside a set
   * ObservableField may itself be null.
   */
  @Bindable
  protected ObservableField<Integer> type;

  @Bindable
  protected ObservableField<Integer> deviceType;

  @Bindable
  protected ObservableField<Integer> timeShow;

  @Bindable
  protected ObservableField<Integer> timeFormat;

  @Bindable
  protected ObservableField<Integer> mainStreamFont;

  @Bindable
  protected ObservableField<Integer> subStreamFont;

  @Bindable
  protected ObservableField<Integer> timeWhere;

  @Bindable
  protected ObservableField<Integer> timeShowFormat;

  @Bindable
  protected ObservableField<Integer> contextShow;

  /**
   * The three String values, unlike the Integer fields around them; their suffixes follow the same
   * numbering as the contextContextCl rows.
   */
  @Bindable
  protected ObservableField<String> contextContext;

  @Bindable
  protected ObservableField<String> contextContext1;

  @Bindable
  protected ObservableField<String> contextContext2;

  @Bindable
  protected ObservableField<Integer> contextWhere;

  /**
   * timeEnable and titleEnable are the enable states, exposed as getTimeenble and getTitleenble.
   */
  @Bindable
  protected ObservableField<Integer> timeEnable;

  @Bindable
  protected ObservableField<Integer> titleEnable;

  /**
   * Stores each view reference handed in by the subclass. Many parameters share a type, so a
   * swapped pair would still compile but point a field at the wrong view; the argument order must
   * match this list exactly.
   */
  protected DeviceOsdConfigGunBallLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contextContextCl, ConstraintLayout contextContextCl1,
      ConstraintLayout contextContextCl2, ConstraintLayout contextContextEnableCl,
      AppCompatImageView contextContextIm, AppCompatImageView contextContextIm1,
      AppCompatImageView contextContextIm2, AppCompatTextView contextContextTv,
      AppCompatTextView contextContextTv1, AppCompatTextView contextContextTv2,
      AppCompatTextView contextLeftDown, AppCompatTextView contextLeftUp,
      AppCompatTextView contextRightDown, AppCompatTextView contextRightUp,
      ConstraintLayout contextShowCl, AppCompatImageView contextShowIm,
      AppCompatTextView contextShowTv, ConstraintLayout contextWhereCl, AppCompatTextView ctv,
      AppCompatTextView ctv1, AppCompatTextView ctv2, ConstraintLayout deviceNameCl,
      AppCompatImageView deviceNameIm, AppCompatTextView deviceNameTv, FrameLayout fl,
      AppCompatImageView i, AppCompatImageView im, ConstraintLayout osdContextBody,
      AppCompatTextView osdContextTitle, ConstraintLayout osdFontBody, ConstraintLayout osdFontCl,
      ConstraintLayout osdFontSubCl, AppCompatImageView osdFontSubIm, AppCompatTextView osdFontSubTv,
      AppCompatTextView osdFontTitle, AppCompatImageView osdMainIm, AppCompatTextView osdMainTv,
      ConstraintLayout osdTimeBody, AppCompatTextView osdTimeTitle,
      ConstraintLayout timeEnableCl, ConstraintLayout timeFormatCl,
      AppCompatImageView timeFormatIm, AppCompatTextView timeFormatTv,
      AppCompatTextView timeLeftDown, AppCompatTextView timeLeftUp,
      AppCompatTextView timeRightDown, AppCompatTextView timeRightUp,
      ConstraintLayout timeShowCl, ConstraintLayout timeShowFormatCl,
      AppCompatImageView timeShowFormatClIm, AppCompatTextView timeShowFormatClTv,
      ConstraintLayout timeWhereCl, TitleViewForStandard title, AppCompatTextView tv, View v1) {
    // _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.contextContextCl = contextContextCl;
    this.contextContextCl1 = contextContextCl1;
    this.contextContextCl2 = contextContextCl2;
    this.contextContextEnableCl = contextContextEnableCl;
    this.contextContextIm = contextContextIm;
    this.contextContextIm1 = contextContextIm1;
    this.contextContextIm2 = contextContextIm2;
    this.contextContextTv = contextContextTv;
    this.contextContextTv1 = contextContextTv1;
    this.contextContextTv2 = contextContextTv2;
    this.contextLeftDown = contextLeftDown;
    this.contextLeftUp = contextLeftUp;
    this.contextRightDown = contextRightDown;
    this.contextRightUp = contextRightUp;
    this.contextShowCl = contextShowCl;
    this.contextShowIm = contextShowIm;
    this.contextShowTv = contextShowTv;
    this.contextWhereCl = contextWhereCl;
    this.ctv = ctv;
    this.ctv1 = ctv1;
    this.ctv2 = ctv2;
    this.deviceNameCl = deviceNameCl;
    this.deviceNameIm = deviceNameIm;
    this.deviceNameTv = deviceNameTv;
    this.fl = fl;
    this.i = i;
    this.im = im;
    this.osdContextBody = osdContextBody;
    this.osdContextTitle = osdContextTitle;
    this.osdFontBody = osdFontBody;
    this.osdFontCl = osdFontCl;
    this.osdFontSubCl = osdFontSubCl;
    this.osdFontSubIm = osdFontSubIm;
    this.osdFontSubTv = osdFontSubTv;
    this.osdFontTitle = osdFontTitle;
    this.osdMainIm = osdMainIm;
    this.osdMainTv = osdMainTv;
    this.osdTimeBody = osdTimeBody;
    this.osdTimeTitle = osdTimeTitle;
    this.timeEnableCl = timeEnableCl;
    this.timeFormatCl = timeFormatCl;
    this.timeFormatIm = timeFormatIm;
    this.timeFormatTv = timeFormatTv;
    this.timeLeftDown = timeLeftDown;
    this.timeLeftUp = timeLeftUp;
    this.timeRightDown = timeRightDown;
    this.timeRightUp = timeRightUp;
    this.timeShowCl = timeShowCl;
    this.timeShowFormatCl = timeShowFormatCl;
    this.timeShowFormatClIm = timeShowFormatClIm;
    this.timeShowFormatClTv = timeShowFormatClTv;
    this.timeWhereCl = timeWhereCl;
    this.title = title;
    this.tv = tv;
    this.v1 = v1;
  }

  @NonNull
  public static DeviceOsdConfigGunBallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent supplies the root's layout parameters, and attachToParent decides whether
   * the root is also added to it.
   */
  @NonNull
  public static DeviceOsdConfigGunBallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceOsdConfigGunBallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.device_osd_config_gun_ball_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DeviceOsdConfigGunBallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root's XML layout parameters are not resolved against
    // any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.device_osd_config_gun_ball_layout, null, false, component);
  }

  /**
   * view should be the root of a device_osd_config_gun_ball_layout hierarchy, since the result is
   * cast to this binding type.
   */
  public static DeviceOsdConfigGunBallLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceOsdConfigGunBallLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeviceOsdConfigGunBallLayoutBinding)ViewDataBinding.bind(component, view, R.layout.device_osd_config_gun_ball_layout);
  }

  /**
   * Returns the stored field itself, not its value; call get on it for the current Integer.
   */
  @Nullable
  public ObservableField<Integer> getType() {
    return type;
  }

  public abstract void setType(@Nullable ObservableField<Integer> type);

  @Nullable
  public ObservableField<Integer> getDeviceType() {
    return deviceType;
  }

  public abstract void setDeviceType(@Nullable ObservableField<Integer> indexFiled);

  /**
   * Getters from here on use lower-case forms of the field names, for example getTimeshowformat
   * returns timeShowFormat.
   */
  @Nullable
  public ObservableField<Integer> getTimeshow() {
    return timeShow;
  }

  public abstract void setTimeshow(@Nullable ObservableField<Integer> indexFiled);

  @Nullable
  public ObservableField<Integer> getTimeformat() {
    return timeFormat;
  }

  public abstract void setTimeformat(@Nullable ObservableField<Integer> indexFiled);

  @Nullable
  public ObservableField<Integer> getMainStreamFont() {
    return mainStreamFont;
  }

  public abstract void setMainStreamFont(@Nullable ObservableField<Integer> indexFiled);

  @Nullable
  public ObservableField<Integer> getSubStreamFont() {
    return subStreamFont;
  }

  public abstract void setSubStreamFont(@Nullable ObservableField<Integer> indexFiled);

  @Nullable
  public ObservableField<Integer> getTimewhere() {
    return timeWhere;
  }

  public abstract void setTimewhere(@Nullable ObservableField<Integer> item);

  @Nullable
  public ObservableField<Integer> getTimeshowformat() {
    return timeShowFormat;
  }

  public abstract void setTimeshowformat(@Nullable ObservableField<Integer> item);

  @Nullable
  public ObservableField<Integer> getContextshow() {
    return contextShow;
  }

  public abstract void setContextshow(@Nullable ObservableField<Integer> item);

  /**
   * The three context getters return ObservableField<String> rather than Integer.
   */
  @Nullable
  public ObservableField<String> getContextcontext() {
    return contextContext;
  }

  public abstract void setContextcontext(@Nullable ObservableField<String> item);

  @Nullable
  public ObservableField<String> getContextcontext1() {
    return contextContext1;
  }

  public abstract void setContextcontext1(@Nullable ObservableField<String> item);

  @Nullable
  public ObservableField<String> getContextcontext2() {
    return contextContext2;
  }

  public abstract void setContextcontext2(@Nullable ObservableField<String> item);

  @Nullable
  public ObservableField<Integer> getContextwhere() {
    return contextWhere;
  }

  public abstract void setContextwhere(@Nullable ObservableField<Integer> item);

  /**
   * Returns timeEnable; the matching setter is setTimeenble.
   */
  @Nullable
  public ObservableField<Integer> getTimeenble() {
    return timeEnable;
  }

  public abstract void setTimeenble(@Nullable ObservableField<Integer> indexFiled);

  @Nullable
  public ObservableField<Integer> getTitleenble() {
    return titleEnable;
  }

  /**
   * Last of the fifteen abstract setters; titleEnable is read back through getTitleenble.
   */
  public abstract void setTitleenble(@Nullable ObservableField<Integer> item);
}
