/*
 * Declares the typed view holder for the smart_link_config_person_layout layout. Its final fields
 * hold the views the layout exposes, and five protected observable fields hold the values that
 * drive them. Each static inflate or bind method ends in the data-binding library's
 * inflateInternal or bind, using that one layout id and the default component when none is given,
 * and casts the result to this type. The setters are abstract, so the concrete subclass decides
 * how a new observable is tracked and pushed into the views; the getters only return the stored
 * fields.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class SmartLinkConfigPersonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alarmOutput;

  @NonNull
  public final ConstraintLayout armTime;

  @NonNull
  public final ConstraintLayout audition;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl5;

  @NonNull
  public final Guideline gl6;

  @NonNull
  public final Guideline gl7;

  @NonNull
  public final ConstraintLayout linkEnble;

  @NonNull
  public final ConstraintLayout promptVoice;

  @NonNull
  public final ConstraintLayout ptzEnble;

  @NonNull
  public final ConstraintLayout ptzNumber;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView str;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final AppCompatTextView voice;

  /**
   * These five observables are stored by the subclass's setter overrides. Each may be null, and a
   * getter returns whatever was last set, null included.
   */
  @Bindable
  protected ObservableField<Integer> enableSwitch;

  @Bindable
  protected ObservableField<Integer> ptzEnableSwitch;

  @Bindable
  protected ObservableField<String> ptzNumberValue;

  @Bindable
  protected ObservableField<Integer> type;

  @Bindable
  protected ObservableField<Integer> voiceId;

  /**
   * Receives every view already resolved by the caller and stores each in its matching final
   * field. _localFieldCount tells the base class how many observable slots this binding tracks.
   */
  protected SmartLinkConfigPersonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout alarmOutput, ConstraintLayout armTime,
      ConstraintLayout audition, FrameLayout fl, Guideline gl1, Guideline gl2, Guideline gl5,
      Guideline gl6, Guideline gl7, ConstraintLayout linkEnble, ConstraintLayout promptVoice,
      ConstraintLayout ptzEnble, ConstraintLayout ptzNumber, RecyclerView rv,
      AppCompatTextView str, TitleViewForStandard title, AppCompatTextView voice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmOutput = alarmOutput;
    this.armTime = armTime;
    this.audition = audition;
    this.fl = fl;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl5 = gl5;
    this.gl6 = gl6;
    this.gl7 = gl7;
    this.linkEnble = linkEnble;
    this.promptVoice = promptVoice;
    this.ptzEnble = ptzEnble;
    this.ptzNumber = ptzNumber;
    this.rv = rv;
    this.str = str;
    this.title = title;
    this.voice = voice;
  }

  public abstract void setEnableSwitch(@Nullable ObservableField<Integer> enableSwitch);

  @Nullable
  public ObservableField<Integer> getEnableSwitch() {
    return enableSwitch;
  }

  public abstract void setPtzEnableSwitch(@Nullable ObservableField<Integer> ptzEnableSwitch);

  @Nullable
  public ObservableField<Integer> getPtzEnableSwitch() {
    return ptzEnableSwitch;
  }

  /**
   * This pair's backing field is ptzNumberValue rather than ptzNumber, because ptzNumber is
   * already the ConstraintLayout view field above.
   */
  public abstract void setPtzNumber(@Nullable ObservableField<String> ptzNumber);

  @Nullable
  public ObservableField<String> getPtzNumber() {
    return ptzNumberValue;
  }

  public abstract void setType(@Nullable ObservableField<Integer> type);

  @Nullable
  public ObservableField<Integer> getType() {
    return type;
  }

  public abstract void setVoiceId(@Nullable ObservableField<Integer> voiceId);

  @Nullable
  public ObservableField<Integer> getVoiceId() {
    return voiceId;
  }

  /**
   * Picks the default component and delegates to the two-argument overload, which inflates with no
   * parent and without attaching.
   */
  @NonNull
  public static SmartLinkConfigPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params, and attachToRoot decides whether the inflated tree is added
   * to it, as with LayoutInflater.inflate.
   */
  @NonNull
  public static SmartLinkConfigPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartLinkConfigPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here and in the overload below, so this type can only wrap that one
    // layout.
    return ViewDataBinding.<SmartLinkConfigPersonLayoutBinding>inflateInternal(inflater, R.layout.smart_link_config_person_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmartLinkConfigPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmartLinkConfigPersonLayoutBinding>inflateInternal(inflater, R.layout.smart_link_config_person_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; bind is given the same
   * layout id, so the view must be that layout's root.
   */
  public static SmartLinkConfigPersonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartLinkConfigPersonLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast back to this type.
    return (SmartLinkConfigPersonLayoutBinding)bind(component, view, R.layout.smart_link_config_person_layout);
  }
}
