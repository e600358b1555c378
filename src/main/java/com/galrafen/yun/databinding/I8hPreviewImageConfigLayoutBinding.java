/*
 * Declares the views of the image configuration layout as final fields and holds five observable
 * Integer values for speed, luminance, contrast, saturability and chroma. The constructor receives
 * every view already located and stores each one. The static bind and inflate methods get an
 * instance from the data binding library for R.layout.i8h_preview_image_config_layout and cast it
 * to this type. Values go in through abstract setters that subclasses implement and come out
 * through getters that return the stored fields.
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

import com.i8h.ipconnection.view.I8hPlayLayout;
import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class I8hPreviewImageConfigLayoutBinding extends ViewDataBinding {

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
  /**
   * getSpeed reads this field, and the abstract setter is named setSpeed, so callers see the
   * variable as speed while the field keeps this name.
   */
  @Bindable
  protected ObservableField<Integer> speedValue;
  @Bindable
  protected ObservableField<Integer> luminance;
  @Bindable
  protected ObservableField<Integer> contrast;
  @Bindable
  protected ObservableField<Integer> saturability;
  @Bindable
  protected ObservableField<Integer> chroma;
  @NonNull
  public final TextView restoreDefault;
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
  public final I8hPlayLayout video;

  /**
   * _localFieldCount goes to the base class as the number of observable fields a subclass may
   * register. Each view argument is stored in the field of the same name, so callers must pass the
   * views in exactly this parameter order.
   */
  protected I8hPreviewImageConfigLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout chromaCl,
      TextView chromaTv, TextView chromaTv2, ConstraintLayout contrastCl,
      TextView contrastTv, TextView contrastTv2, ConstraintLayout luminanceCl,
      TextView luminanceTv, TextView luminanceTv2, TextView restoreDefault, ConstraintLayout root,
      ConstraintLayout root2, ConstraintLayout saturabilityCl, TextView saturabilityTv,
      TextView saturabilityTv2, SeekBar seekbarChroma,
      SeekBar seekbarContrast, SeekBar seekbarLuminance, SeekBar seekbarSaturability,
      TextView speed, TitleViewForStandard title, I8hPlayLayout video) {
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

  public static I8hPreviewImageConfigLayoutBinding bind(@NonNull View view) {
    // Uses the default component set on DataBindingUtil, which makes it the same as calling the
    // two-argument form with that component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link I8hPreviewImageConfigLayoutBinding#bind(View)}
   */
  @Deprecated
  public static I8hPreviewImageConfigLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the library builds the binding for this layout; the cast relies
    // on that binding being of this type.
    return (I8hPreviewImageConfigLayoutBinding)bind(component, view, R.layout.i8h_preview_image_config_layout);
  }

  @NonNull
  public static I8hPreviewImageConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static I8hPreviewImageConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root and attachToRoot follow LayoutInflater: when
    // attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link I8hPreviewImageConfigLayoutBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static I8hPreviewImageConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (I8hPreviewImageConfigLayoutBinding)inflateInternal(inflater, R.layout.i8h_preview_image_config_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static I8hPreviewImageConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (I8hPreviewImageConfigLayoutBinding)inflateInternal(inflater, R.layout.i8h_preview_image_config_layout, null, false, component);
  }

  /**
   * Each getter below returns whatever was last stored in its matching protected field, or null
   * until a value has been stored.
   */
  public abstract void setSpeed(@Nullable ObservableField<Integer> speed);
  public abstract void setLuminance(@Nullable ObservableField<Integer> luminance);
  public abstract void setContrast(@Nullable ObservableField<Integer> contrast);
  public abstract void setSaturability(@Nullable ObservableField<Integer> saturability);
  public abstract void setChroma(@Nullable ObservableField<Integer> chroma);

  @Nullable
  public ObservableField<Integer> getSpeed() {
    return speedValue;
  }

  @Nullable
  public ObservableField<Integer> getLuminance() {
    return luminance;
  }

  @Nullable
  public ObservableField<Integer> getContrast() {
    return contrast;
  }

  @Nullable
  public ObservableField<Integer> getSaturability() {
    return saturability;
  }

  @Nullable
  public ObservableField<Integer> getChroma() {
    return chroma;
  }
}
