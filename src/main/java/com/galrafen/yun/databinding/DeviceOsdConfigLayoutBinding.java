/*
 * Holds typed references to the views of the OSD configuration screen and the observable values
 * that feed it, and offers static factories that inflate or attach that layout. A caller gets an
 * instance through inflate or bind, which pass the layout's resource id to the data binding
 * library; the class is abstract, so the object returned is a subclass that fills the view fields
 * through the constructor. The fourteen bindable fields are the shared state: each has an abstract
 * setter, which leaves it to a subclass how a stored value reaches the views, and a getter that
 * returns the field as it stands.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.view.TitleViewForStandard;

public abstract class DeviceOsdConfigLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contextContextCl;

  @NonNull
  public final ConstraintLayout contextContextCl1;

  @NonNull
  public final ConstraintLayout contextContextCl2;

  @NonNull
  public final ConstraintLayout contextContextEnableCl;

  @NonNull
  public final ImageView contextContextIm;

  @NonNull
  public final ImageView contextContextIm1;

  @NonNull
  public final ImageView contextContextIm2;

  @NonNull
  public final TextView contextContextTv;

  @NonNull
  public final TextView contextContextTv1;

  @NonNull
  public final TextView contextContextTv2;

  /**
   * The four corner TextViews here are separate fields, and the time group further down has its
   * own set of four, so code that handles one group's corners does not touch the other group's
   * views.
   */
  @NonNull
  public final TextView contextLeftDown;

  @NonNull
  public final TextView contextLeftUp;

  @NonNull
  public final TextView contextRightDown;

  @NonNull
  public final TextView contextRightUp;

  @NonNull
  public final ConstraintLayout contextShowCl;

  @NonNull
  public final ImageView contextShowIm;

  @NonNull
  public final TextView contextShowTv;

  @NonNull
  public final ConstraintLayout contextWhereCl;

  @NonNull
  public final TextView ctv;

  @NonNull
  public final TextView ctv1;

  @NonNull
  public final TextView ctv2;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView i;

  @NonNull
  public final ImageView im;

  @NonNull
  public final ConstraintLayout osdContextBody;

  @NonNull
  public final TextView osdContextTitle;

  @NonNull
  public final ConstraintLayout osdFontBody;

  @NonNull
  public final ConstraintLayout osdFontCl;

  @NonNull
  public final ConstraintLayout osdFontSubCl;

  @NonNull
  public final ImageView osdFontSubIm;

  @NonNull
  public final TextView osdFontSubTv;

  @NonNull
  public final TextView osdFontTitle;

  @NonNull
  public final ImageView osdMainIm;

  @NonNull
  public final TextView osdMainTv;

  @NonNull
  public final ConstraintLayout osdTimeBody;

  @NonNull
  public final TextView osdTimeTitle;

  @NonNull
  public final ConstraintLayout timeEnableCl;

  @NonNull
  public final ConstraintLayout timeFormatCl;

  @NonNull
  public final ImageView timeFormatIm;

  @NonNull
  public final TextView timeFormatTv;

  @NonNull
  public final TextView timeLeftDown;

  @NonNull
  public final TextView timeLeftUp;

  @NonNull
  public final TextView timeRightDown;

  @NonNull
  public final TextView timeRightUp;

  @NonNull
  public final ConstraintLayout timeShowCl;

  @NonNull
  public final ConstraintLayout timeShowFormatCl;

  @NonNull
  public final ImageView timeShowFormatClIm;

  @NonNull
  public final TextView timeShowFormatClTv;

  @NonNull
  public final ConstraintLayout timeWhereCl;

  /**
   * Typed as the app's own TitleViewForStandard rather than a platform view, so callers can use
   * that class's methods on it without a cast.
   */
  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final TextView tv;

  /**
   * The bindable values are protected, so only this class and its subclasses assign them directly;
   * outside code uses the setters and getters below. Each is null until its setter runs.
   */
  @Bindable
  protected ObservableField<Integer> typeField;

  @Bindable
  protected ObservableField<Integer> timeShowField;

  @Bindable
  protected ObservableField<Integer> timeFormatField;

  @Bindable
  protected ObservableField<Integer> mainStreamFontField;

  @Bindable
  protected ObservableField<Integer> subStreamFontField;

  @Bindable
  protected ObservableField<Integer> timeWhereField;

  @Bindable
  protected ObservableField<Integer> timeShowFormatField;

  @Bindable
  protected ObservableField<Integer> contextShowField;

  /**
   * Unlike the Integer fields around them, the three contextContext fields hold
   * ObservableField<String>, so their setters and getters take and return String-valued fields.
   */
  @Bindable
  protected ObservableField<String> contextContextField;

  @Bindable
  protected ObservableField<String> contextContextField1;

  @Bindable
  protected ObservableField<String> contextContextField2;

  @Bindable
  protected ObservableField<Integer> contextWhereField;

  @Bindable
  protected ObservableField<Integer> timeEnableField;

  @Bindable
  protected ObservableField<Integer> titleEnableField;

  /**
   * The subclass passes its binding component, root view and the number of observable local fields
   * it tracks, then every view in exactly this parameter order; several neighbours share a type,
   * such as the TextViews, so swapping two of them would compile yet wire the wrong view to a
   * field.
   */
  protected DeviceOsdConfigLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contextContextCl, ConstraintLayout contextContextCl1,
      ConstraintLayout contextContextCl2, ConstraintLayout contextContextEnableCl,
      ImageView contextContextIm, ImageView contextContextIm1, ImageView contextContextIm2,
      TextView contextContextTv, TextView contextContextTv1, TextView contextContextTv2,
      TextView contextLeftDown, TextView contextLeftUp, TextView contextRightDown,
      TextView contextRightUp, ConstraintLayout contextShowCl, ImageView contextShowIm,
      TextView contextShowTv, ConstraintLayout contextWhereCl, TextView ctv,
      TextView ctv1, TextView ctv2, FrameLayout fl, ImageView i,
      ImageView im, ConstraintLayout osdContextBody, TextView osdContextTitle,
      ConstraintLayout osdFontBody, ConstraintLayout osdFontCl, ConstraintLayout osdFontSubCl,
      ImageView osdFontSubIm, TextView osdFontSubTv, TextView osdFontTitle, ImageView osdMainIm,
      TextView osdMainTv, ConstraintLayout osdTimeBody, TextView osdTimeTitle,
      ConstraintLayout timeEnableCl, ConstraintLayout timeFormatCl, ImageView timeFormatIm,
      TextView timeFormatTv, TextView timeLeftDown, TextView timeLeftUp, TextView timeRightDown,
      TextView timeRightUp, ConstraintLayout timeShowCl, ConstraintLayout timeShowFormatCl,
      ImageView timeShowFormatClIm, TextView timeShowFormatClTv, ConstraintLayout timeWhereCl,
      TitleViewForStandard title, TextView tv) {
    // Java requires super() first, and the base needs the component, the root and the local field
    // count before any view field is set.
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
  }

  public abstract void setType(@Nullable ObservableField<Integer> type);

  /**
   * Returns the field last stored by setType, or null if none has been set; the accessors are
   * named after the variable type while the field is typeField, so a search for the field name
   * alone will not find them.
   */
  @Nullable
  public ObservableField<Integer> getType() {
    return typeField;
  }

  /**
   * Accessor names use the spelling Timeshow while the field is timeShowField; callers must use
   * the accessor spelling as it stands, and the same holds for the other accessors below.
   */
  public abstract void setTimeshow(@Nullable ObservableField<Integer> timeshow);

  @Nullable
  public ObservableField<Integer> getTimeshow() {
    return timeShowField;
  }

  public abstract void setTimeformat(@Nullable ObservableField<Integer> timeformat);

  @Nullable
  public ObservableField<Integer> getTimeformat() {
    return timeFormatField;
  }

  public abstract void setMainStreamFont(@Nullable ObservableField<Integer> mainStreamFont);

  @Nullable
  public ObservableField<Integer> getMainStreamFont() {
    return mainStreamFontField;
  }

  public abstract void setSubStreamFont(@Nullable ObservableField<Integer> subStreamFont);

  @Nullable
  public ObservableField<Integer> getSubStreamFont() {
    return subStreamFontField;
  }

  public abstract void setTimewhere(@Nullable ObservableField<Integer> timewhere);

  @Nullable
  public ObservableField<Integer> getTimewhere() {
    return timeWhereField;
  }

  public abstract void setTimeshowformat(@Nullable ObservableField<Integer> timeshowformat);

  @Nullable
  public ObservableField<Integer> getTimeshowformat() {
    return timeShowFormatField;
  }

  public abstract void setContextshow(@Nullable ObservableField<Integer> contextshow);

  @Nullable
  public ObservableField<Integer> getContextshow() {
    return contextShowField;
  }

  public abstract void setContextcontext(@Nullable ObservableField<String> contextcontext);

  @Nullable
  public ObservableField<String> getContextcontext() {
    return contextContextField;
  }

  public abstract void setContextcontext1(@Nullable ObservableField<String> contextcontext1);

  @Nullable
  public ObservableField<String> getContextcontext1() {
    return contextContextField1;
  }

  public abstract void setContextcontext2(@Nullable ObservableField<String> contextcontext2);

  @Nullable
  public ObservableField<String> getContextcontext2() {
    return contextContextField2;
  }

  public abstract void setContextwhere(@Nullable ObservableField<Integer> contextwhere);

  @Nullable
  public ObservableField<Integer> getContextwhere() {
    return contextWhereField;
  }

  /**
   * The accessors spell Timeenble and Titleenble while the fields are timeEnableField and
   * titleEnableField; code that sets these values must use the accessor names exactly.
   */
  public abstract void setTimeenble(@Nullable ObservableField<Integer> timeenble);

  @Nullable
  public ObservableField<Integer> getTimeenble() {
    return timeEnableField;
  }

  public abstract void setTitleenble(@Nullable ObservableField<Integer> titleenble);

  @Nullable
  public ObservableField<Integer> getTitleenble() {
    return titleEnableField;
  }

  /**
   * Delegates with the library's default binding component; with attachToRoot true the inflated
   * root is added to root, and with false root only supplies layout params for the inflated root
   * view.
   */
  @NonNull
  public static DeviceOsdConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the layout params of the inflated root are not
   * resolved against any container until the caller adds the view somewhere.
   */
  @NonNull
  public static DeviceOsdConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceOsdConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the one below, passing the layout resource id so the
    // library inflates device_osd_config_layout and returns the binding typed as this class.
    return ViewDataBinding.<DeviceOsdConfigLayoutBinding>inflateInternal(inflater, com.galrafen.yun.R.layout.device_osd_config_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceOsdConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with the parent fixed at null and attachToRoot fixed at
    // false.
    return ViewDataBinding.<DeviceOsdConfigLayoutBinding>inflateInternal(inflater, com.galrafen.yun.R.layout.device_osd_config_layout, null, false, component);
  }

  /**
   * Binds to a view that is already inflated, using the default component; the view is expected to
   * be the root of device_osd_config_layout.
   */
  public static DeviceOsdConfigLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceOsdConfigLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, which is cast here so callers
    // get typed access to the view fields.
    return (DeviceOsdConfigLayoutBinding)bind(component, view, com.galrafen.yun.R.layout.device_osd_config_layout);
  }
}
