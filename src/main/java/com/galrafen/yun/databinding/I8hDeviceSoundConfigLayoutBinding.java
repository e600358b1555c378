/*
 * Binding for i8h_device_sound_config_layout. It exposes two rows, each made of a SeekBar with
 * text views, a title view, and two ObservableField<Integer> holders for the levels. The static
 * inflate and bind methods resolve the layout through ViewDataBinding. setMic and setTrumpet are
 * abstract, while getMic and getTrumpet read back micLevel and trumpetLevel, which stay null until
 * they are assigned.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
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

public abstract class I8hDeviceSoundConfigLayoutBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout micCl;

	@NonNull
	public final TextView micTv;

	@NonNull
	public final TextView micTv2;

	/**
	 * This view comes in as its own constructor argument, apart from the _root view that
	 * ViewDataBinding receives.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final SeekBar seekbarMic;

	@NonNull
	public final SeekBar seekbarTrumpet;

	@NonNull
	public final TitleViewForStandard title;

	@NonNull
	public final ConstraintLayout trumpetCl;

	@NonNull
	public final TextView trumpetTv;

	@NonNull
	public final TextView trumpetTv2;

	/**
	 * These are holders rather than plain Integers, so a change to the value inside can be
	 * observed without calling the setter again. The accessors are named Mic and Trumpet, not
	 * after these fields.
	 */
	@Bindable
	protected ObservableField<Integer> micLevel;

	@Bindable
	protected ObservableField<Integer> trumpetLevel;

  /**
   * The views must be passed in this parameter order. Nine of the ten view parameters share a type
   * with another one, so a swap still compiles and shows only at run time.
   */
  protected I8hDeviceSoundConfigLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout micCl, TextView micTv,
      TextView micTv2, ConstraintLayout root, SeekBar seekbarMic, SeekBar seekbarTrumpet, TitleViewForStandard title, ConstraintLayout trumpetCl,
      TextView trumpetTv, TextView trumpetTv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.micCl = micCl;
    this.micTv = micTv;
    this.micTv2 = micTv2;
    this.root = root;
    this.seekbarMic = seekbarMic;
    this.seekbarTrumpet = seekbarTrumpet;
    this.title = title;
    this.trumpetCl = trumpetCl;
    this.trumpetTv = trumpetTv;
    this.trumpetTv2 = trumpetTv2;
  }

  /**
   * This setter is abstract, so how a null holder is handled is up to the subclass.
   */
  public abstract void setMic(@Nullable ObservableField<Integer> mic);

  @Nullable
  public ObservableField<Integer> getMic() {
    return micLevel;
  }

  /**
   * Also abstract. The matching getter returns trumpetLevel, which is null if it was never
   * assigned.
   */
  public abstract void setTrumpet(@Nullable ObservableField<Integer> trumpet);

  @Nullable
  public ObservableField<Integer> getTrumpet() {
    return trumpetLevel;
  }

  @NonNull
  public static I8hDeviceSoundConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static I8hDeviceSoundConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static I8hDeviceSoundConfigLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated in favour of the overloads above. The component argument may be null.
   */
  @Deprecated
  @NonNull
  public static I8hDeviceSoundConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.i8h_device_sound_config_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static I8hDeviceSoundConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.i8h_device_sound_config_layout, null, false, component);
  }

  /**
   * The cast holds only for a view inflated from i8h_device_sound_config_layout.
   */
  @Deprecated
  public static I8hDeviceSoundConfigLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (I8hDeviceSoundConfigLayoutBinding)ViewDataBinding.bind(component, view, R.layout.i8h_device_sound_config_layout);
  }
}
