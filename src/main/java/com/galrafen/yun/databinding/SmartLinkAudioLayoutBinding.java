/*
 * Holds direct references to the views of the smart_link_audio_layout screen and declares the four
 * observable variables it displays: a Boolean type, a String text, an Integer time and a Boolean
 * audioType. Callers get an instance from the static inflate or bind entry points, which all
 * resolve to the same layout resource. They then pass ObservableField objects through the abstract
 * setters, and a concrete subclass pushes those values into the views. The getters only return the
 * stored fields, which this class never assigns itself.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class SmartLinkAudioLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView audio1;

  @NonNull
  public final AppCompatImageView audio2;

  @NonNull
  public final AppCompatTextView audioSpeech;

  @NonNull
  public final AppCompatTextView audioT1;

  @NonNull
  public final AppCompatTextView audition;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final AppCompatTextView cl1Tv1;

  @NonNull
  public final AppCompatTextView cl1Tv2;

  @NonNull
  public final AppCompatTextView cl2Tv1;

  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final EditText text;

  @NonNull
  public final AppCompatTextView textSpeech;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final AppCompatImageView voiceRecordRecord;

  @NonNull
  public final AppCompatImageView voiceRecordRecord1;

  @NonNull
  public final AppCompatImageView voiceRecordRecord2;

  /**
   * The variable fields are separate from the view fields of similar name. The text field is the
   * EditText, while the String variable behind getText and setText lives in textValue. Likewise,
   * the time variable is timeValue, beside the time label view.
   */
  @Bindable
  protected ObservableField<Boolean> type;

  @Bindable
  protected ObservableField<String> textValue;

  @Bindable
  protected ObservableField<Integer> timeValue;

  @Bindable
  protected ObservableField<Boolean> audioType;

  /**
   * Receives the already located views in a fixed order and stores them. _localFieldCount tells
   * the base class how many observable slots to track; the concrete subclass passes 4, one per
   * variable.
   */
  protected SmartLinkAudioLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView audio1, AppCompatImageView audio2, AppCompatTextView audioSpeech,
      AppCompatTextView audioT1, AppCompatTextView audition, ConstraintLayout cl1,
      AppCompatTextView cl1Tv1, AppCompatTextView cl1Tv2, AppCompatTextView cl2Tv1,
      AppCompatImageView clear, Guideline gl, Guideline gl1, AppCompatTextView save, EditText text,
      AppCompatTextView textSpeech, AppCompatTextView time, TitleViewForStandard title,
      AppCompatImageView voiceRecordRecord, AppCompatImageView voiceRecordRecord1,
      AppCompatImageView voiceRecordRecord2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audio1 = audio1;
    this.audio2 = audio2;
    this.audioSpeech = audioSpeech;
    this.audioT1 = audioT1;
    this.audition = audition;
    this.cl1 = cl1;
    this.cl1Tv1 = cl1Tv1;
    this.cl1Tv2 = cl1Tv2;
    this.cl2Tv1 = cl2Tv1;
    this.clear = clear;
    this.gl = gl;
    this.gl1 = gl1;
    this.save = save;
    this.text = text;
    this.textSpeech = textSpeech;
    this.time = time;
    this.title = title;
    this.voiceRecordRecord = voiceRecordRecord;
    this.voiceRecordRecord1 = voiceRecordRecord1;
    this.voiceRecordRecord2 = voiceRecordRecord2;
  }

  public abstract void setType(@Nullable ObservableField<Boolean> type);

  @Nullable
  public ObservableField<Boolean> getType() {
    return type;
  }

  /**
   * setText and getText work on the String variable, not on the EditText field named text, so
   * getText returns textValue.
   */
  public abstract void setText(@Nullable ObservableField<String> text);

  @Nullable
  public ObservableField<String> getText() {
    return textValue;
  }

  public abstract void setTime(@Nullable ObservableField<Integer> time);

  @Nullable
  public ObservableField<Integer> getTime() {
    return timeValue;
  }

  public abstract void setAudioType(@Nullable ObservableField<Boolean> audioType);

  @Nullable
  public ObservableField<Boolean> getAudioType() {
    return audioType;
  }

  /**
   * This is the shortest form. It inflates with no parent and without attaching, using the default
   * binding component through the two-argument overload.
   */
  @NonNull
  public static SmartLinkAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this form when a parent is at hand, so the root view gets that parent's layout params.
   * attachToRoot decides whether the root is also added to the parent.
   */
  @NonNull
  public static SmartLinkAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartLinkAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.smart_link_audio_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmartLinkAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.smart_link_audio_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one. The cast in the two-argument
   * form assumes the view came from smart_link_audio_layout.
   */
  public static SmartLinkAudioLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartLinkAudioLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmartLinkAudioLayoutBinding)bind(component, view, R.layout.smart_link_audio_layout);
  }
}
