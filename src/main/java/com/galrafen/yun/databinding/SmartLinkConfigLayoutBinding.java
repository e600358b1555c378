/*
 * Holds references to the views of the smart_link_config_layout screen, a RecyclerView, a
 * FrameLayout, a TextView, guidelines, a title view and several ConstraintLayout rows. It declares
 * eight observable variables: the Integer type, enableSwitch, ptzEnableSwitch, armingTime and
 * promptVoiceValue, and the String lightDurationValue, numberBroadcastsValue and ptzNumberValue.
 * The static inflate and bind methods all resolve to that one layout resource. Callers pass
 * ObservableFields through the abstract setters, and a concrete subclass turns them into view
 * state; the getters only return the stored fields, which this class never assigns itself.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class SmartLinkConfigLayoutBinding extends ViewDataBinding {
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
  public final Guideline gl3;

  @NonNull
  public final Guideline gl4;

  @NonNull
  public final Guideline gl5;

  @NonNull
  public final Guideline gl6;

  @NonNull
  public final Guideline gl7;

  @NonNull
  public final ConstraintLayout lightDuration;

  @NonNull
  public final ConstraintLayout linkEnble;

  @NonNull
  public final ConstraintLayout numberBroadcasts;

  @NonNull
  public final ConstraintLayout promptVoice;

  @NonNull
  public final ConstraintLayout ptzEnble;

  @NonNull
  public final ConstraintLayout ptzNumber;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView str;

  @NonNull
  public final TitleViewForStandard title;

  /**
   * Four variables carry a Value suffix because views of the same name exist. lightDuration,
   * numberBroadcasts, ptzNumber and promptVoice are layout rows, while their variables are kept in
   * lightDurationValue, numberBroadcastsValue, ptzNumberValue and promptVoiceValue.
   */
  @Bindable
  protected ObservableField<Integer> type;

  @Bindable
  protected ObservableField<Integer> enableSwitch;

  @Bindable
  protected ObservableField<Integer> ptzEnableSwitch;

  @Bindable
  protected ObservableField<Integer> armingTime;

  @Bindable
  protected ObservableField<String> lightDurationValue;

  @Bindable
  protected ObservableField<String> numberBroadcastsValue;

  @Bindable
  protected ObservableField<String> ptzNumberValue;

  @Bindable
  protected ObservableField<Integer> promptVoiceValue;

  /**
   * Stores the views in the fixed parameter order the subclass supplies. _localFieldCount sizes
   * the base class's observer slots for the observable variables.
   */
  protected SmartLinkConfigLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alarmOutput, ConstraintLayout armTime, ConstraintLayout audition,
      FrameLayout fl, Guideline gl1, Guideline gl2, Guideline gl3, Guideline gl4, Guideline gl5,
      Guideline gl6, Guideline gl7, ConstraintLayout lightDuration, ConstraintLayout linkEnble,
      ConstraintLayout numberBroadcasts, ConstraintLayout promptVoice, ConstraintLayout ptzEnble,
      ConstraintLayout ptzNumber, RecyclerView rv, TextView str, TitleViewForStandard title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmOutput = alarmOutput;
    this.armTime = armTime;
    this.audition = audition;
    this.fl = fl;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.gl5 = gl5;
    this.gl6 = gl6;
    this.gl7 = gl7;
    this.lightDuration = lightDuration;
    this.linkEnble = linkEnble;
    this.numberBroadcasts = numberBroadcasts;
    this.promptVoice = promptVoice;
    this.ptzEnble = ptzEnble;
    this.ptzNumber = ptzNumber;
    this.rv = rv;
    this.str = str;
    this.title = title;
  }

  public abstract void setType(@Nullable ObservableField<Integer> type);

  @Nullable
  public ObservableField<Integer> getType() {
    return type;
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

  public abstract void setArmingTime(@Nullable ObservableField<Integer> armingTime);

  @Nullable
  public ObservableField<Integer> getArmingTime() {
    return armingTime;
  }

  /**
   * setLightDuration and getLightDuration handle the String variable in lightDurationValue, not
   * the lightDuration row view. setPtzNumber and setPromptVoice below work the same way with their
   * Value fields.
   */
  public abstract void setLightDuration(@Nullable ObservableField<String> lightDuration);

  @Nullable
  public ObservableField<String> getLightDuration() {
    return lightDurationValue;
  }

  /**
   * setNumberNroadcasts and getNumberNroadcasts, spelled as they stand, are the accessors for the
   * numberBroadcastsValue variable.
   */
  public abstract void setNumberNroadcasts(@Nullable ObservableField<String> numberBroadcasts);

  @Nullable
  public ObservableField<String> getNumberNroadcasts() {
    return numberBroadcastsValue;
  }

  public abstract void setPtzNumber(@Nullable ObservableField<String> ptzNumber);

  @Nullable
  public ObservableField<String> getPtzNumber() {
    return ptzNumberValue;
  }

  public abstract void setPromptVoice(@Nullable ObservableField<Integer> promptVoice);

  @Nullable
  public ObservableField<Integer> getPromptVoice() {
    return promptVoiceValue;
  }

  /**
   * Inflates with no parent and without attaching, through the component overload with the default
   * component.
   */
  @NonNull
  public static SmartLinkConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass a parent so the root view gets that parent's layout params. attachToRoot decides whether
   * the root is also added to that parent.
   */
  @NonNull
  public static SmartLinkConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartLinkConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.smart_link_config_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmartLinkConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.smart_link_config_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the two-argument form assumes the view came
   * from smart_link_config_layout.
   */
  public static SmartLinkConfigLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartLinkConfigLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmartLinkConfigLayoutBinding)bind(component, view, R.layout.smart_link_config_layout);
  }
}
