/*
 * Declares the typed handle for the update_firmware_info_layout screen. It holds seven view
 * references and two String observables, newVersionField and nowVersionField. The views include a
 * TitleViewForStandard bar, a RecyclerView, a FrameLayout and the text views newVersion,
 * nowVersion, tv and updateLog. Its static inflate and bind methods create or attach a concrete
 * binding for that layout. The abstract setters leave storage and view updates to the subclass,
 * while the getters return the protected fields.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public abstract class UpdateFirmwareInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final AppCompatTextView newVersion;

  @NonNull
  public final AppCompatTextView nowVersion;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleViewForStandard title;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView updateLog;

  @Bindable
  protected ObservableField<String> newVersionField;

  @Bindable
  protected ObservableField<String> nowVersionField;

  /**
   * View parameters follow the field names alphabetically. Four are AppCompatTextView, so a
   * subclass that swaps them still compiles but fills the wrong fields.
   */
  protected UpdateFirmwareInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fl, AppCompatTextView newVersion,
      AppCompatTextView nowVersion, RecyclerView rv, TitleViewForStandard title, AppCompatTextView tv,
      AppCompatTextView updateLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.newVersion = newVersion;
    this.nowVersion = nowVersion;
    this.rv = rv;
    this.title = title;
    this.tv = tv;
    this.updateLog = updateLog;
  }

  public abstract void setNewVersion(@Nullable ObservableField<String> newVersion);

  /**
   * Returns the observable, not the AppCompatTextView field of the same name; setNewVersion's
   * parameter shadows that field too.
   */
  @Nullable
  public ObservableField<String> getNewVersion() {
    return newVersionField;
  }

  public abstract void setNowVersion(@Nullable ObservableField<String> nowVersion);

  /**
   * Same split between the nowVersion view and its observable.
   */
  @Nullable
  public ObservableField<String> getNowVersion() {
    return nowVersionField;
  }

  /**
   * Shortcut that supplies the default binding component.
   */
  @NonNull
  public static UpdateFirmwareInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateFirmwareInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdateFirmwareInfoLayoutBinding>inflateInternal(inflater, R.layout.update_firmware_info_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static UpdateFirmwareInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateFirmwareInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpdateFirmwareInfoLayoutBinding>inflateInternal(inflater, R.layout.update_firmware_info_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from update_firmware_info_layout instead of inflating a new one.
   */
  public static UpdateFirmwareInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateFirmwareInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (UpdateFirmwareInfoLayoutBinding)bind(component, view, R.layout.update_firmware_info_layout);
  }
}
