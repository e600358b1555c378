/*
 * Declares the view handles and bindable variables for the SIP settings layout, plus the static
 * entry points that inflate or bind it. Both inflate routes and bind resolve through
 * ViewDataBinding against R.layout.sip_layout, which yields a SipLayoutBindingImpl. That subclass
 * passes the views into this constructor and implements the two abstract setters. number chooses
 * which server's values the layout shows and parameterBean supplies them; the getters return
 * whatever the last setter stored.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.GB28181ParameterBean;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class SipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView clientEidt;

  @NonNull
  public final ConstraintLayout clientLy;

  @NonNull
  public final FrameLayout editFl;

  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout loginPasswordLy;

  @NonNull
  public final AppCompatTextView loginPasswordText;

  @NonNull
  public final ConstraintLayout sipServerDomainLy;

  @NonNull
  public final AppCompatTextView sipServerDomainText;

  @NonNull
  public final ConstraintLayout sipServerIpLy;

  @NonNull
  public final AppCompatTextView sipServerIpText;

  @NonNull
  public final ConstraintLayout sipServerNoLy;

  @NonNull
  public final AppCompatTextView sipServerNoText;

  @NonNull
  public final ConstraintLayout sipServerPortLy;

  @NonNull
  public final AppCompatTextView sipServerPortText;

  @NonNull
  public final TitleViewForStandard title;

  /**
   * Observable server index; in SipLayoutBindingImpl a null field or a value of 0 selects the
   * first server's settings, and any other value selects the second server's.
   */
  @Bindable
  protected ObservableField<Integer> number;

  /**
   * Holds both servers' settings. If it is null, the bound texts stay null except the port text,
   * which still gets a String.valueOf result.
   */
  @Bindable
  protected GB28181ParameterBean parameterBean;

  protected SipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView clientEidt, ConstraintLayout clientLy, FrameLayout editFl, View line1,
      ConstraintLayout loginPasswordLy, AppCompatTextView loginPasswordText,
      ConstraintLayout sipServerDomainLy, AppCompatTextView sipServerDomainText,
      ConstraintLayout sipServerIpLy, AppCompatTextView sipServerIpText,
      ConstraintLayout sipServerNoLy, AppCompatTextView sipServerNoText,
      ConstraintLayout sipServerPortLy, AppCompatTextView sipServerPortText,
      TitleViewForStandard title) {
    // _localFieldCount is the number of observables the subclass tracks; the remaining arguments
    // are views found by id, kept as public handles for callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.clientEidt = clientEidt;
    this.clientLy = clientLy;
    this.editFl = editFl;
    this.line1 = line1;
    this.loginPasswordLy = loginPasswordLy;
    this.loginPasswordText = loginPasswordText;
    this.sipServerDomainLy = sipServerDomainLy;
    this.sipServerDomainText = sipServerDomainText;
    this.sipServerIpLy = sipServerIpLy;
    this.sipServerIpText = sipServerIpText;
    this.sipServerNoLy = sipServerNoLy;
    this.sipServerNoText = sipServerNoText;
    this.sipServerPortLy = sipServerPortLy;
    this.sipServerPortText = sipServerPortText;
    this.title = title;
  }

  /**
   * The subclass implementation also registers the field for change callbacks, so later set calls
   * on it refresh the texts.
   */
  public abstract void setNumber(@Nullable ObservableField<Integer> number);

  @Nullable
  public ObservableField<Integer> getNumber() {
    return number;
  }

  public abstract void setParameterBean(@Nullable GB28181ParameterBean parameterBean);

  @Nullable
  public GB28181ParameterBean getParameterBean() {
    return parameterBean;
  }

  @NonNull
  public static SipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app's default DataBindingComponent; attachToRoot has the usual LayoutInflater
    // meaning for the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is left unattached and its layout parameters are
    // not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sip_layout, null, false, component);
  }

  public static SipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a sip_layout tree; ViewDataBinding.bind returns the
    // binding for that layout id.
    return (SipLayoutBinding)ViewDataBinding.bind(component, view, R.layout.sip_layout);
  }
}
