/*
 * Declares the view fields and the bindable integer type field for the remote record type
 * selection layout. It also provides static inflate and bind helpers, all tied to
 * R.layout.remote_record_type_selection_layout. A subclass implements setType; the constructor
 * only stores the views the subclass found in the inflated tree.
 */
package com.galrafen.yun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class RemoteRecordTypeSelectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancle;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final ConstraintLayout reTitle;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View v1;

  @Bindable
  protected ObservableField<Integer> type;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register.
   */
  protected RemoteRecordTypeSelectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancle, ConstraintLayout cl, Guideline gl,
      ConstraintLayout reTitle, ConstraintLayout root, RecyclerView rv, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.cl = cl;
    this.gl = gl;
    this.reTitle = reTitle;
    this.root = root;
    this.rv = rv;
    this.v1 = v1;
  }

  @Nullable
  public ObservableField<Integer> getType() {
    return type;
  }

  public abstract void setType(@Nullable ObservableField<Integer> type);

  @NonNull
  public static RemoteRecordTypeSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The forms without a component fall back to DataBindingUtil's default component, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteRecordTypeSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteRecordTypeSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding. The cast holds because the
    // layout id passed in always belongs to this binding type.
    return (RemoteRecordTypeSelectionLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.remote_record_type_selection_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RemoteRecordTypeSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the view comes back detached from any parent.
    return (RemoteRecordTypeSelectionLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.remote_record_type_selection_layout, null, false, component);
  }

  public static RemoteRecordTypeSelectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteRecordTypeSelectionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of an already inflated
    // remote_record_type_selection_layout.
    return (RemoteRecordTypeSelectionLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.remote_record_type_selection_layout);
  }
}
