/*
 * Holds typed references to the views of the i8h_device_osd_config_layout layout, together with
 * the observable values that drive its time display, its two stream font settings and its three
 * overlay text lines. Callers get an instance from the static inflate or bind methods. Each of
 * these resolves the layout resource through ViewDataBinding and returns it as this type. Callers
 * then hand ObservableField holders to the abstract setters. The getters only read the protected
 * fields back, so each one returns null until something assigns its field.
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

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

/**
 * The class is abstract, so an instance always comes from a subclass that implements the setters
 * and ViewDataBinding's binding methods; this class fixes only the public view fields, the
 * bindable state and the factory methods.
 */
public abstract class I8hDeviceOsdConfigLayoutBinding extends ViewDataBinding {

	/**
	 * Each public final view field is assigned exactly once in the constructor from the views the
	 * subclass passes in, and it is declared non-null, so callers can use it without a check for
	 * as long as the binding lives.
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

	@NonNull
	public final TitleViewForStandard title;

	@NonNull
	public final TextView tv;

	/**
	 * The bindable fields hold ObservableField containers rather than plain values, so a change to
	 * the value inside a container can be observed without calling the setter again. Most of them
	 * hold Integer values, while contextContext, contextContext1 and contextContext2 hold Strings.
	 */
	@Bindable
	protected ObservableField<Integer> type;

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

	@Bindable
	protected ObservableField<String> contextContext;

	@Bindable
	protected ObservableField<String> contextContext1;

	@Bindable
	protected ObservableField<String> contextContext2;

	@Bindable
	protected ObservableField<Integer> contextWhere;

	@Bindable
	protected ObservableField<Integer> timeEnable;

	@Bindable
	protected ObservableField<Integer> titleEnable;

  /**
   * The first three arguments go to ViewDataBinding: the binding component, the root view and the
   * number of locally observed fields. They are followed by one view per field, in the same order
   * as the field declarations. A subclass must keep that order exactly, because many parameters
   * share a type, so two swapped views still compile and are only noticed at run time.
   */
  protected I8hDeviceOsdConfigLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contextContextCl,
      ConstraintLayout contextContextCl1, ConstraintLayout contextContextCl2, ConstraintLayout contextContextEnableCl, ImageView contextContextIm,
      ImageView contextContextIm1, ImageView contextContextIm2, TextView contextContextTv, TextView contextContextTv1, TextView contextContextTv2,
      TextView contextLeftDown, TextView contextLeftUp, TextView contextRightDown, TextView contextRightUp, ConstraintLayout contextShowCl,
      ImageView contextShowIm, TextView contextShowTv, ConstraintLayout contextWhereCl, TextView ctv, TextView ctv1, TextView ctv2, FrameLayout fl,
      ImageView i, ImageView im, ConstraintLayout osdContextBody, TextView osdContextTitle, ConstraintLayout osdFontBody,
      ConstraintLayout osdFontCl, ConstraintLayout osdFontSubCl, ImageView osdFontSubIm, TextView osdFontSubTv, TextView osdFontTitle,
      ImageView osdMainIm, TextView osdMainTv, ConstraintLayout osdTimeBody, TextView osdTimeTitle, ConstraintLayout timeEnableCl,
      ConstraintLayout timeFormatCl, ImageView timeFormatIm, TextView timeFormatTv, TextView timeLeftDown, TextView timeLeftUp,
      TextView timeRightDown, TextView timeRightUp, ConstraintLayout timeShowCl, ConstraintLayout timeShowFormatCl, ImageView timeShowFormatClIm,
      TextView timeShowFormatClTv, ConstraintLayout timeWhereCl, TitleViewForStandard title, TextView tv) {
    // ViewDataBinding must be set up before any field is stored. The views are then kept without
    // null checks, so the non-null contract rests on the caller passing real views.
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

  /**
   * Each setter accepts a nullable holder and is abstract, so what happens on null, and how the
   * views react to a new holder, is decided by the subclass.
   */
  public abstract void setType(@Nullable ObservableField<Integer> type);

  /**
   * Returns the stored holder itself, not its value. Setting a value on the returned holder
   * therefore changes the same object the binding was given, and the result is null when the field
   * was never assigned.
   */
  @Nullable
  public ObservableField<Integer> getType() {
    return type;
  }

  /**
   * The method names use spellings such as Timeshow, while the field they read is timeShow; the
   * pairing with a field is given by the getter body, not by the spelling.
   */
  public abstract void setTimeshow(@Nullable ObservableField<Integer> timeshow);

  @Nullable
  public ObservableField<Integer> getTimeshow() {
    return timeShow;
  }

  public abstract void setTimeformat(@Nullable ObservableField<Integer> timeformat);

  @Nullable
  public ObservableField<Integer> getTimeformat() {
    return timeFormat;
  }

  public abstract void setMainStreamFont(@Nullable ObservableField<Integer> mainStreamFont);

  @Nullable
  public ObservableField<Integer> getMainStreamFont() {
    return mainStreamFont;
  }

  public abstract void setSubStreamFont(@Nullable ObservableField<Integer> subStreamFont);

  @Nullable
  public ObservableField<Integer> getSubStreamFont() {
    return subStreamFont;
  }

  public abstract void setTimewhere(@Nullable ObservableField<Integer> timewhere);

  @Nullable
  public ObservableField<Integer> getTimewhere() {
    return timeWhere;
  }

  public abstract void setTimeshowformat(@Nullable ObservableField<Integer> timeshowformat);

  @Nullable
  public ObservableField<Integer> getTimeshowformat() {
    return timeShowFormat;
  }

  public abstract void setContextshow(@Nullable ObservableField<Integer> contextshow);

  @Nullable
  public ObservableField<Integer> getContextshow() {
    return contextShow;
  }

  public abstract void setContextcontext(@Nullable ObservableField<String> contextcontext);

  @Nullable
  public ObservableField<String> getContextcontext() {
    return contextContext;
  }

  public abstract void setContextcontext1(@Nullable ObservableField<String> contextcontext1);

  @Nullable
  public ObservableField<String> getContextcontext1() {
    return contextContext1;
  }

  public abstract void setContextcontext2(@Nullable ObservableField<String> contextcontext2);

  @Nullable
  public ObservableField<String> getContextcontext2() {
    return contextContext2;
  }

  /**
   * These read the contextWhere field. The getter returns null if no holder has been assigned.
   */
  public abstract void setContextwhere(@Nullable ObservableField<Integer> contextwhere);

  @Nullable
  public ObservableField<Integer> getContextwhere() {
    return contextWhere;
  }

  /**
   * This pair works on the timeEnable field, and setTitleenble and getTitleenble below work on
   * titleEnable.
   */
  public abstract void setTimeenble(@Nullable ObservableField<Integer> timeenble);

  @Nullable
  public ObservableField<Integer> getTimeenble() {
    return timeEnable;
  }

  public abstract void setTitleenble(@Nullable ObservableField<Integer> titleenble);

  @Nullable
  public ObservableField<Integer> getTitleenble() {
    return titleEnable;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot true, the
   * inflated view is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static I8hDeviceOsdConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view takes no layout parameters
   * from a container until it is added to one.
   */
  @NonNull
  public static I8hDeviceOsdConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, again with the default
   * component.
   */
  @NonNull
  public static I8hDeviceOsdConfigLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated in favour of the overloads above that supply the default component. It
   * passes this layout's resource id to ViewDataBinding.inflateInternal, and the component may be
   * null.
   */
  @Deprecated
  @NonNull
  public static I8hDeviceOsdConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.i8h_device_osd_config_layout, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with a null parent and attachToRoot set to false.
   */
  @NonNull
  @Deprecated
  public static I8hDeviceOsdConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.i8h_device_osd_config_layout, null, false, component);
  }

  /**
   * The cast holds only for a view inflated from i8h_device_osd_config_layout, because
   * ViewDataBinding.bind is told this layout id.
   */
  @Deprecated
  public static I8hDeviceOsdConfigLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (I8hDeviceOsdConfigLayoutBinding)ViewDataBinding.bind(component, view, R.layout.i8h_device_osd_config_layout);
  }
}
