/*
 * Abstract base binding for select_country_layout. It keeps the layout's views as final public
 * fields and holds the bindable country field, which a generated subclass fills in through
 * setCountry. The static inflate and bind helpers create or attach the binding, using the default
 * DataBindingComponent when none is given.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForSearch;

public abstract class SelectCountryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView complete;

  @NonNull
  public final RecyclerView countryRv;

  @NonNull
  public final TitleViewForSearch countryTitle;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * Written by the subclass's setCountry and read through getCountry. It is null until a country
   * field is set.
   */
  @Bindable
  protected ObservableField<IoTSmart.Country> country;

  protected SelectCountryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView complete, RecyclerView countryRv, TitleViewForSearch countryTitle, FrameLayout fl,
      TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.complete = complete;
    this.countryRv = countryRv;
    this.countryTitle = countryTitle;
    this.fl = fl;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  public abstract void setCountry(@Nullable ObservableField<IoTSmart.Country> country);

  @Nullable
  public ObservableField<IoTSmart.Country> getCountry() {
    return country;
  }

  @NonNull
  public static SelectCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectCountryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates select_country_layout and returns the binding made for it. The cast
    // relies on that layout producing this type.
    return (SelectCountryLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.select_country_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching it, so the caller must add the root view to
    // a parent itself.
    return (SelectCountryLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.select_country_layout, null, false, component);
  }

  public static SelectCountryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectCountryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of select_country_layout instead of inflating a new one.
    return (SelectCountryLayoutBinding)ViewDataBinding.bind(component, view, R.layout.select_country_layout);
  }
}
