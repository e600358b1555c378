/*
 * Declares the typed binding API for multicast_configuration_layout: ten views reachable by field
 * and one GB28181ParameterBean variable. Inflate overloads without a component use
 * DataBindingUtil's default component and end in inflateInternal with this layout id. bind wraps a
 * view that was already inflated from this layout. MulticastConfigurationLayoutBindingImpl sets
 * the variable and updates the enable switch, the address and port rows and their texts from the
 * bean.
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
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.bean.GB28181ParameterBean;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class MulticastConfigurationLayoutBinding extends ViewDataBinding {
  /**
   * The subclass takes all ten views from one array built by mapBindings and passes them in order,
   * together with its count of observable slots.
   */
  protected MulticastConfigurationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout editFl, ConstraintLayout enbleLy,
      AppCompatImageView multicastAddressIm, ConstraintLayout multicastAddressLy,
      AppCompatTextView multicastAddressText, AppCompatImageView multicastPortIm,
      ConstraintLayout multicastPortLy, AppCompatTextView multicastPortText,
      AppCompatImageView rtmpEnable, TitleViewForStandard title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFl = editFl;
    this.enbleLy = enbleLy;
    this.multicastAddressIm = multicastAddressIm;
    this.multicastAddressLy = multicastAddressLy;
    this.multicastAddressText = multicastAddressText;
    this.multicastPortIm = multicastPortIm;
    this.multicastPortLy = multicastPortLy;
    this.multicastPortText = multicastPortText;
    this.rtmpEnable = rtmpEnable;
    this.title = title;
  }

  /**
   * The last bean given to setParameterBean; the subclass reads its multicast enable flag, address
   * and port when binding.
   */
  @Bindable
  protected GB28181ParameterBean parameterBean;

  @NonNull
  public final FrameLayout editFl;

  @NonNull
  public final ConstraintLayout enbleLy;

  @NonNull
  public final AppCompatImageView multicastAddressIm;

  /**
   * The subclass hides this row with GONE whenever multicastEnable is not 1, and does the same to
   * multicastPortLy.
   */
  @NonNull
  public final ConstraintLayout multicastAddressLy;

  @NonNull
  public final AppCompatTextView multicastAddressText;

  @NonNull
  public final AppCompatImageView multicastPortIm;

  @NonNull
  public final ConstraintLayout multicastPortLy;

  @NonNull
  public final AppCompatTextView multicastPortText;

  /**
   * The subclass swaps this view's background between the open and close switch images.
   */
  @NonNull
  public final AppCompatImageView rtmpEnable;

  @NonNull
  public final TitleViewForStandard title;

  /**
   * The implementation also registers the bean for change callbacks, so later property updates
   * reach the views without another call to this setter.
   */
  public abstract void setParameterBean(@Nullable GB28181ParameterBean parameterBean);

  @Nullable
  public GB28181ParameterBean getParameterBean() {
    return parameterBean;
  }

  @NonNull
  public static MulticastConfigurationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MulticastConfigurationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MulticastConfigurationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.multicast_configuration_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MulticastConfigurationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the inflated view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, com.galrafen.yun.R.layout.multicast_configuration_layout, null, false, bindingComponent);
  }

  public static MulticastConfigurationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MulticastConfigurationLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view from this layout, since the layout id picks the binding class that is built.
    return (MulticastConfigurationLayoutBinding)ViewDataBinding.bind(bindingComponent, view, com.galrafen.yun.R.layout.multicast_configuration_layout);
  }
}
