/*
 * Declares the data-binding contract for the smart_link_regional_set_layout screen: public final
 * references to its views, three bindable variables, and static factories that produce a concrete
 * subclass. Callers get an instance from inflate or bind, which both resolve through
 * ViewDataBinding for this one layout id. They then hand in values with setName, setAreaType and
 * setType. The setters are abstract so the subclass can register observers and schedule a rebind;
 * the getters only read the protected fields that the subclass writes.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.SmartLinkPlayLayout;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewhelp.DeviceSetFragmentHelp;

public abstract class SmartLinkRegionalSetLayoutBinding extends ViewDataBinding {
  /**
   * This view field is separate from the bound variable of the same name, which is stored in
   * areaTypeField and returned by getAreaType.
   */
  @NonNull
  public final ConstraintLayout areaType;

  @NonNull
  public final AppCompatTextView clear;

  @NonNull
  public final ConstraintLayout direction;

  @NonNull
  public final AppCompatTextView directionSwitch;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final AppCompatImageView im;

  @NonNull
  public final AppCompatImageView im2;

  @NonNull
  public final SmartLinkPlayLayout play;

  @NonNull
  public final AppCompatTextView precautionsText;

  @NonNull
  public final AppCompatTextView precautionsTitle;

  @NonNull
  public final ConstraintLayout regionalSelect;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final ConstraintLayout testLine;

  @NonNull
  public final AppCompatTextView testLineSwitch;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final ConstraintLayout video;

  /**
   * Bound ObservableField; the subclass listens to it, so a set on the field later causes a rebind
   * without setName being called again.
   */
  @Bindable
  protected ObservableField<Integer> name;

  @Bindable
  protected ObservableField<Integer> areaTypeField;

  /**
   * Bound device type. Unlike the two ObservableField variables it is a plain value, so its
   * changes reach the views only through setType.
   */
  @Bindable
  protected DeviceSetFragmentHelp.BaseType type;

  /**
   * _localFieldCount is the number of listener slots the base class reserves for observable
   * variables; the subclass passes 2, one for name and one for the area-type field. The views
   * arrive already located, so this constructor only stores them.
   */
  protected SmartLinkRegionalSetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout areaType, AppCompatTextView clear,
      ConstraintLayout direction, AppCompatTextView directionSwitch, FrameLayout fl, Guideline gl,
      AppCompatImageView im, AppCompatImageView im2, SmartLinkPlayLayout play,
      AppCompatTextView precautionsText, AppCompatTextView precautionsTitle,
      ConstraintLayout regionalSelect, AppCompatTextView save, ConstraintLayout testLine,
      AppCompatTextView testLineSwitch, TitleViewForStandard title, ConstraintLayout video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaType = areaType;
    this.clear = clear;
    this.direction = direction;
    this.directionSwitch = directionSwitch;
    this.fl = fl;
    this.gl = gl;
    this.im = im;
    this.im2 = im2;
    this.play = play;
    this.precautionsText = precautionsText;
    this.precautionsTitle = precautionsTitle;
    this.regionalSelect = regionalSelect;
    this.save = save;
    this.testLine = testLine;
    this.testLineSwitch = testLineSwitch;
    this.title = title;
    this.video = video;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setName(@Nullable ObservableField<Integer> name);

  @Nullable
  public ObservableField<Integer> getName() {
    return name;
  }

  /**
   * Writes areaTypeField, not the ConstraintLayout field areaType.
   */
  public abstract void setAreaType(@Nullable ObservableField<Integer> areaType);

  @Nullable
  public ObservableField<Integer> getAreaType() {
    return areaTypeField;
  }

  public abstract void setType(@Nullable DeviceSetFragmentHelp.BaseType type);

  @Nullable
  public DeviceSetFragmentHelp.BaseType getType() {
    return type;
  }

  /**
   * Uses the DataBindingComponent registered as the default in DataBindingUtil.
   */
  @NonNull
  public static SmartLinkRegionalSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned binding's root is
   * not added to it.
   */
  @NonNull
  public static SmartLinkRegionalSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartLinkRegionalSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmartLinkRegionalSetLayoutBinding>inflateInternal(inflater, R.layout.smart_link_regional_set_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmartLinkRegionalSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root gets no parent layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<SmartLinkRegionalSetLayoutBinding>inflateInternal(inflater, R.layout.smart_link_regional_set_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static SmartLinkRegionalSetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartLinkRegionalSetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the lookup is made with this layout's id, so the view must come
    // from smart_link_regional_set_layout.
    return (SmartLinkRegionalSetLayoutBinding)bind(component, view, R.layout.smart_link_regional_set_layout);
  }
}
