/*
 * Declares the binding type for R.layout.add_device_vaa9_layout: one final, non-null reference per
 * view that has an id, and no data variables. AddDeviceVaa9LayoutBindingImpl looks the views up
 * and passes them to the protected constructor in a fixed order. The static inflate and bind
 * methods build or attach an instance through ViewDataBinding and DataBindingUtil, so callers use
 * them instead of the constructor. Seven repeated rows (4g, Ap, Nvr, Qr, Sn, Wifi, Wlan) each
 * expose a ConstraintLayout, an icon, an arrow, a title and a context text, and six of them also
 * have a Guideline.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class AddDeviceVaa9LayoutBinding extends ViewDataBinding {
  /**
   * Filled from slot 5 (R.id.add_device_tv); addDeviceTypeTv below comes from slot 24.
   */
  @NonNull
  public final AppCompatTextView addDeviceTv;

  @NonNull
  public final AppCompatTextView addDeviceTypeTv;

  @NonNull
  public final AppCompatImageView device4gArrowRight;

  @NonNull
  public final AppCompatTextView device4gContext;

  /**
   * Each row's Gl field comes from the slot right after its arrow, for example slot 15 here after
   * arrow slot 14.
   */
  @NonNull
  public final Guideline device4gGl;

  @NonNull
  public final AppCompatImageView device4gIcon;

  /**
   * Row container at slot 12; the icon, arrow, guideline, title and context of the same row follow
   * in slots 13 to 17.
   */
  @NonNull
  public final ConstraintLayout device4gLy;

  @NonNull
  public final AppCompatTextView device4gTitle;

  @NonNull
  public final AppCompatImageView deviceApArrowRight;

  @NonNull
  public final AppCompatTextView deviceApContext;

  @NonNull
  public final Guideline deviceApGl;

  @NonNull
  public final AppCompatImageView deviceApIcon;

  @NonNull
  public final ConstraintLayout deviceApLy;

  @NonNull
  public final AppCompatTextView deviceApTitle;

  @NonNull
  public final AppCompatImageView deviceNvrArrowRight;

  @NonNull
  public final AppCompatTextView deviceNvrContext;

  @NonNull
  public final Guideline deviceNvrGl;

  @NonNull
  public final AppCompatImageView deviceNvrIcon;

  @NonNull
  public final ConstraintLayout deviceNvrLy;

  @NonNull
  public final AppCompatTextView deviceNvrTitle;

  @NonNull
  public final AppCompatImageView deviceQrArrowRight;

  @NonNull
  public final AppCompatTextView deviceQrContext;

  @NonNull
  public final Guideline deviceQrGl;

  @NonNull
  public final AppCompatImageView deviceQrIcon;

  @NonNull
  public final ConstraintLayout deviceQrLy;

  @NonNull
  public final AppCompatTextView deviceQrTitle;

  @NonNull
  public final AppCompatImageView deviceSnArrowRight;

  @NonNull
  public final AppCompatTextView deviceSnContext;

  @NonNull
  public final Guideline deviceSnGl;

  @NonNull
  public final AppCompatImageView deviceSnIcon;

  @NonNull
  public final ConstraintLayout deviceSnLy;

  @NonNull
  public final AppCompatTextView deviceSnTitle;

  /**
   * The Wifi row has no guideline field of its own; the shared gl (slot 9) sits among its slots
   * instead.
   */
  @NonNull
  public final AppCompatImageView deviceWifiArrowRight;

  @NonNull
  public final AppCompatTextView deviceWifiContext;

  @NonNull
  public final AppCompatImageView deviceWifiIcon;

  @NonNull
  public final ConstraintLayout deviceWifiLy;

  @NonNull
  public final AppCompatTextView deviceWifiTitle;

  @NonNull
  public final AppCompatImageView deviceWlanArrowRight;

  @NonNull
  public final AppCompatTextView deviceWlanContext;

  @NonNull
  public final Guideline deviceWlanGl;

  @NonNull
  public final AppCompatImageView deviceWlanIcon;

  @NonNull
  public final ConstraintLayout deviceWlanLy;

  @NonNull
  public final AppCompatTextView deviceWlanTitle;

  /**
   * Slot 9, R.id.gl, a Guideline that does not carry a row prefix.
   */
  @NonNull
  public final Guideline gl;

  /**
   * Typed as plain View (slot 4), so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Custom view from com.galrafen.yun.view, slot 1.
   */
  @NonNull
  public final TitleViewForStandard title;

  /**
   * videoLy (slot 2) and videoTutorial (slot 3) come right after title in the id table.
   */
  @NonNull
  public final ConstraintLayout videoLy;

  @NonNull
  public final AppCompatTextView videoTutorial;

  /**
   * Parameters come in alphabetical field order, not slot order, and the subclass maps each slot
   * to its position here, so adding or reordering a view means changing both lists together.
   */
  protected AddDeviceVaa9LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addDeviceTv, AppCompatTextView addDeviceTypeTv,
      AppCompatImageView device4gArrowRight, AppCompatTextView device4gContext,
      Guideline device4gGl, AppCompatImageView device4gIcon, ConstraintLayout device4gLy,
      AppCompatTextView device4gTitle, AppCompatImageView deviceApArrowRight,
      AppCompatTextView deviceApContext, Guideline deviceApGl, AppCompatImageView deviceApIcon,
      ConstraintLayout deviceApLy, AppCompatTextView deviceApTitle,
      AppCompatImageView deviceNvrArrowRight, AppCompatTextView deviceNvrContext,
      Guideline deviceNvrGl, AppCompatImageView deviceNvrIcon, ConstraintLayout deviceNvrLy,
      AppCompatTextView deviceNvrTitle, AppCompatImageView deviceQrArrowRight,
      AppCompatTextView deviceQrContext, Guideline deviceQrGl, AppCompatImageView deviceQrIcon,
      ConstraintLayout deviceQrLy, AppCompatTextView deviceQrTitle,
      AppCompatImageView deviceSnArrowRight, AppCompatTextView deviceSnContext,
      Guideline deviceSnGl, AppCompatImageView deviceSnIcon, ConstraintLayout deviceSnLy,
      AppCompatTextView deviceSnTitle, AppCompatImageView deviceWifiArrowRight,
      AppCompatTextView deviceWifiContext, AppCompatImageView deviceWifiIcon,
      ConstraintLayout deviceWifiLy, AppCompatTextView deviceWifiTitle,
      AppCompatImageView deviceWlanArrowRight, AppCompatTextView deviceWlanContext,
      Guideline deviceWlanGl, AppCompatImageView deviceWlanIcon, ConstraintLayout deviceWlanLy,
      AppCompatTextView deviceWlanTitle, Guideline gl, View line, TitleViewForStandard title,
      ConstraintLayout videoLy, AppCompatTextView videoTutorial) {
    // _localFieldCount sizes the observer table; the subclass passes 0 because nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.addDeviceTv = addDeviceTv;
    this.addDeviceTypeTv = addDeviceTypeTv;
    this.device4gArrowRight = device4gArrowRight;
    this.device4gContext = device4gContext;
    this.device4gGl = device4gGl;
    this.device4gIcon = device4gIcon;
    this.device4gLy = device4gLy;
    this.device4gTitle = device4gTitle;
    this.deviceApArrowRight = deviceApArrowRight;
    this.deviceApContext = deviceApContext;
    this.deviceApGl = deviceApGl;
    this.deviceApIcon = deviceApIcon;
    this.deviceApLy = deviceApLy;
    this.deviceApTitle = deviceApTitle;
    this.deviceNvrArrowRight = deviceNvrArrowRight;
    this.deviceNvrContext = deviceNvrContext;
    this.deviceNvrGl = deviceNvrGl;
    this.deviceNvrIcon = deviceNvrIcon;
    this.deviceNvrLy = deviceNvrLy;
    this.deviceNvrTitle = deviceNvrTitle;
    this.deviceQrArrowRight = deviceQrArrowRight;
    this.deviceQrContext = deviceQrContext;
    this.deviceQrGl = deviceQrGl;
    this.deviceQrIcon = deviceQrIcon;
    this.deviceQrLy = deviceQrLy;
    this.deviceQrTitle = deviceQrTitle;
    this.deviceSnArrowRight = deviceSnArrowRight;
    this.deviceSnContext = deviceSnContext;
    this.deviceSnGl = deviceSnGl;
    this.deviceSnIcon = deviceSnIcon;
    this.deviceSnLy = deviceSnLy;
    this.deviceSnTitle = deviceSnTitle;
    this.deviceWifiArrowRight = deviceWifiArrowRight;
    this.deviceWifiContext = deviceWifiContext;
    this.deviceWifiIcon = deviceWifiIcon;
    this.deviceWifiLy = deviceWifiLy;
    this.deviceWifiTitle = deviceWifiTitle;
    this.deviceWlanArrowRight = deviceWlanArrowRight;
    this.deviceWlanContext = deviceWlanContext;
    this.deviceWlanGl = deviceWlanGl;
    this.deviceWlanIcon = deviceWlanIcon;
    this.deviceWlanLy = deviceWlanLy;
    this.deviceWlanTitle = deviceWlanTitle;
    this.gl = gl;
    this.line = line;
    this.title = title;
    this.videoLy = videoLy;
    this.videoTutorial = videoTutorial;
  }

  @NonNull
  public static AddDeviceVaa9LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent; the resulting root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddDeviceVaa9LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDeviceVaa9LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it; only these
    // deprecated signatures type the component as Object.
    return ViewDataBinding.<AddDeviceVaa9LayoutBinding>inflateInternal(inflater, R.layout.add_device_vaa9_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddDeviceVaa9LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attach, so the root gets no parent
    // layout params.
    return ViewDataBinding.<AddDeviceVaa9LayoutBinding>inflateInternal(inflater, R.layout.add_device_vaa9_layout, null, false, component);
  }

  public static AddDeviceVaa9LayoutBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated and rooted at view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDeviceVaa9LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the package-level bind returns a general ViewDataBinding.
    return (AddDeviceVaa9LayoutBinding)bind(component, view, R.layout.add_device_vaa9_layout);
  }
}
