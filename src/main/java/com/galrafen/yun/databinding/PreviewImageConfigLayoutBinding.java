/*
 * Declares the typed binding for preview_image_config_layout, with final, non-null references to
 * its views. Among them are four sets, named chroma, contrast, luminance and saturability, each
 * made of a ConstraintLayout, two TextViews and a SeekBar, plus title, a NewMediaPlayLayout and a
 * restoreDefault TextView. Five ObservableField<Integer> variables are bindable. Their setters are
 * abstract, so a subclass decides how values reach the views, while the getters here return
 * whatever was last stored. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.preview_image_config_layout, using DataBindingUtil.getDefaultComponent() when no
 * component is passed.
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
import com.galrafen.yun.view.NewMediaPlayLayout;
import com.galrafen.yun.view.TitleViewForStandard;

/**
 * Abstract, so it cannot be constructed directly; instances come from the static factories below.
 */
public abstract class PreviewImageConfigLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chromaCl;

  @NonNull
  public final TextView chromaTv;

  @NonNull
  public final TextView chromaTv2;

  @NonNull
  public final ConstraintLayout contrastCl;

  @NonNull
  public final TextView contrastTv;

  @NonNull
  public final TextView contrastTv2;

  @NonNull
  public final ConstraintLayout luminanceCl;

  @NonNull
  public final TextView luminanceTv;

  @NonNull
  public final TextView luminanceTv2;

  @NonNull
  public final TextView restoreDefault;

  /**
   * A view from the layout kept in a public field named root; it is set independently of the _root
   * passed to the base constructor, which is what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout root2;

  @NonNull
  public final ConstraintLayout saturabilityCl;

  @NonNull
  public final TextView saturabilityTv;

  @NonNull
  public final TextView saturabilityTv2;

  @NonNull
  public final SeekBar seekbarChroma;

  @NonNull
  public final SeekBar seekbarContrast;

  @NonNull
  public final SeekBar seekbarLuminance;

  @NonNull
  public final SeekBar seekbarSaturability;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final NewMediaPlayLayout video;

  /**
   * Every variable starts null and is written only by a subclass setter; the getters return it
   * unchanged, so callers must handle null.
   */
  @Bindable
  protected ObservableField<Integer> chroma;

  @Bindable
  protected ObservableField<Integer> contrast;

  @Bindable
  protected ObservableField<Integer> luminance;

  @Bindable
  protected ObservableField<Integer> saturability;

  /**
   * Named speedValue because a field called speed would clash with the speed TextView field;
   * setSpeed and getSpeed are its accessors, so a subclass setter has to assign this field for
   * getSpeed to see the value.
   */
  @Bindable
  protected ObservableField<Integer> speedValue;

  /**
   * Stores each view argument in the field of the same name. Many arguments share a type
   * (TextView, ConstraintLayout, SeekBar), so a misordered argument list would compile but bind
   * the wrong views.
   */
  protected PreviewImageConfigLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout chromaCl, TextView chromaTv, TextView chromaTv2,
      ConstraintLayout contrastCl, TextView contrastTv, TextView contrastTv2,
      ConstraintLayout luminanceCl, TextView luminanceTv, TextView luminanceTv2,
      TextView restoreDefault, ConstraintLayout root, ConstraintLayout root2,
      ConstraintLayout saturabilityCl, TextView saturabilityTv, TextView saturabilityTv2,
      SeekBar seekbarChroma, SeekBar seekbarContrast, SeekBar seekbarLuminance,
      SeekBar seekbarSaturability, TextView speed, TitleViewForStandard title,
      NewMediaPlayLayout video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chromaCl = chromaCl;
    this.chromaTv = chromaTv;
    this.chromaTv2 = chromaTv2;
    this.contrastCl = contrastCl;
    this.contrastTv = contrastTv;
    this.contrastTv2 = contrastTv2;
    this.luminanceCl = luminanceCl;
    this.luminanceTv = luminanceTv;
    this.luminanceTv2 = luminanceTv2;
    this.restoreDefault = restoreDefault;
    this.root = root;
    this.root2 = root2;
    this.saturabilityCl = saturabilityCl;
    this.saturabilityTv = saturabilityTv;
    this.saturabilityTv2 = saturabilityTv2;
    this.seekbarChroma = seekbarChroma;
    this.seekbarContrast = seekbarContrast;
    this.seekbarLuminance = seekbarLuminance;
    this.seekbarSaturability = seekbarSaturability;
    this.speed = speed;
    this.title = title;
    this.video = video;
  }

  /**
   * Abstract: how a new field reaches the views is left to the subclass, and null is allowed by
   * the annotation.
   */
  public abstract void setChroma(@Nullable ObservableField<Integer> chroma);

  @Nullable
  public ObservableField<Integer> getChroma() {
    return this.chroma;
  }

  public abstract void setContrast(@Nullable ObservableField<Integer> contrast);

  @Nullable
  public ObservableField<Integer> getContrast() {
    return this.contrast;
  }

  public abstract void setLuminance(@Nullable ObservableField<Integer> luminance);

  @Nullable
  public ObservableField<Integer> getLuminance() {
    return this.luminance;
  }

  public abstract void setSaturability(@Nullable ObservableField<Integer> saturability);

  @Nullable
  public ObservableField<Integer> getSaturability() {
    return this.saturability;
  }

  /**
   * Writes the variable held in speedValue, which getSpeed reads back.
   */
  public abstract void setSpeed(@Nullable ObservableField<Integer> speed);

  @Nullable
  public ObservableField<Integer> getSpeed() {
    return this.speedValue;
  }

  /**
   * Convenience overload that behaves like the four-argument form given
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static PreviewImageConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreviewImageConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation with a parent ends here; when attachToRoot is false, root, if given, only supplies
   * layout parameters to the inflated views.
   */
  @NonNull
  @Deprecated
  public static PreviewImageConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreviewImageConfigLayoutBinding>inflateInternal(inflater, R.layout.preview_image_config_layout, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the inflated root gets no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static PreviewImageConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PreviewImageConfigLayoutBinding>inflateInternal(inflater, R.layout.preview_image_config_layout, null, false, component);
  }

  /**
   * Expects the root view of an inflated preview_image_config_layout, because the binding is
   * looked up by that layout id.
   */
  public static PreviewImageConfigLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewImageConfigLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is asked for R.layout.preview_image_config_layout, the layout
    // this type belongs to.
    return (PreviewImageConfigLayoutBinding)ViewDataBinding.bind(component, view, R.layout.preview_image_config_layout);
  }
}
