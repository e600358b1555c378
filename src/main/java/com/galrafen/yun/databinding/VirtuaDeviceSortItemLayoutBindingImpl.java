/*
 * Concrete binding for the sortable row layout: it shows a number from an ObservableField<Integer>
 * in deviceNo, and a name text and colour computed by VirtuaDeviceUtil from a DeviceInfoBean in
 * deviceName. setS and setBean store the variable, register it as local field 0 or 1 so that its
 * notifications come back through onFieldChange, mark a dirty bit and request a rebind.
 * executeBindings takes the bits and clears them under the lock, then recomputes only the parts
 * whose bits are set. Bit 2 (invalidate all) refreshes everything. When the sort field or its
 * value is null, the number shows as 0.
 */
package com.galrafen.yun.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.BR;

public class VirtuaDeviceSortItemLayoutBindingImpl extends VirtuaDeviceSortItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Two views are found by id, at slots 3 and 4; slots 0 to 2 (root, deviceNo and deviceName)
    // have no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl, 3);
    sViewsWithIds.put(R.id.iv_sort, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // bit 0: s, bit 1: bean, bit 2: invalidate all
  private long mDirtyFlags = -1L;

  public VirtuaDeviceSortItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots, 0 to 4, match the indices that the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private VirtuaDeviceSortItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2 reserves registration slot 0 for the sort field and slot 1 for the bean;
    // these are separate from the view slots, where 1 is deviceNo and 2 is deviceName.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );
    // Clears the tags on the bound views, then registers this binding on the root and schedules
    // the first full bind.
    this.deviceName.setTag(null);
    this.deviceNo.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 alone satisfies both masks in executeBindings (0x5 and 0x6), so every bound view is
      // rewritten.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Each known id is routed to its setter; an unknown id returns false without changing any
      // state.
      if (BR.s == variableId) {
        setS((androidx.databinding.ObservableField<java.lang.Integer>) variable);
      }
      else if (BR.bean == variableId) {
        setBean((DeviceInfoBean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setS(@Nullable ObservableField<Integer> Sort) {
    // Registering at slot 0 makes later notifications from this observable reach onFieldChange
    // with local id 0.
    updateRegistration(0, Sort);
    this.mSort = Sort;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.s);
    super.requestRebind();
  }

  @Override
  public void setBean(@Nullable DeviceInfoBean Bean) {
    // Slot 1 plays the same role for the bean, and bit 1 marks it as changed.
    updateRegistration(1, Bean);
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object _innerRemoteLocalModel, int fieldId) {
    // The local id tells which registered variable fired: 0 is the sort field and 1 is the bean.
    switch (localFieldId) {
      case 0: {
        return onChangeSort((androidx.databinding.ObservableField<java.lang.Integer>) _innerRemoteLocalModel, fieldId);
      }
      case 1: {
        return onChangeBean((DeviceInfoBean) _innerRemoteLocalModel, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeSort(ObservableField<Integer> Sort, int fieldId) {
    // Only the all-properties notification sets bit 0 and returns true; a notification for any
    // specific property id is ignored and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBean(DeviceInfoBean Bean, int fieldId) {
    // The bean follows the same rule: a BR._all notification sets bit 1, and other property ids
    // return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the flags and clears them under the lock, so changes made during this pass set fresh
    // bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.Integer> sort = mSort;
    int androidxDatabindingViewDataBindingSafeUnboxSort = 0;
    com.galrafen.yun.bean.DeviceInfoBean bean = mBean;
    java.lang.String virtuaDeviceUtilVirtuaDeviceNameText = null;
    boolean virtuaDeviceUtilVirtuaDeviceNameColor = false;
    int deviceNameTextColor = 0;
    java.lang.String javaLangStringOfAndroidxDatabindingViewDataBindingSafeUnboxSort = null;

    // Mask 0x5 is bit 0 (sort) or bit 2 (all). safeUnbox turns a null field or a null value into
    // 0, so a field holding 7 shows "7" and a null one shows "0".
    if ((dirtyFlags & 0x5L) != 0) {
        androidxDatabindingViewDataBindingSafeUnboxSort = androidx.databinding.ViewDataBinding.safeUnbox(sort != null ? sort.get() : null);
        javaLangStringOfAndroidxDatabindingViewDataBindingSafeUnboxSort = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxSort);
    }
    // Mask 0x6 is bit 1 (bean) or bit 2 (all); the name text and the colour flag both come from
    // VirtuaDeviceUtil with the bean as given, even when it is null.
    if ((dirtyFlags & 0x6L) != 0) {
        virtuaDeviceUtilVirtuaDeviceNameText = com.galrafen.yun.util.VirtuaDeviceUtil.virtuaDeviceNameText(bean);
        virtuaDeviceUtilVirtuaDeviceNameColor = com.galrafen.yun.util.VirtuaDeviceUtil.virtuaDeviceNameColor(bean);
        if((dirtyFlags & 0x6L) != 0) {
          if(virtuaDeviceUtilVirtuaDeviceNameColor) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }

        // The colour flag picks one of two colour resources, read through the root view's context:
        // true gives font_base_color_new and false gives font_base_color_gray_new2.
        Resources resources = getRoot().getContext().getResources();
        deviceNameTextColor = resources.getColor(virtuaDeviceUtilVirtuaDeviceNameColor
            ? R.color.font_base_color_new : R.color.font_base_color_gray_new2);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Name text and colour are applied together, so both follow the same bean.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, virtuaDeviceUtilVirtuaDeviceNameText);
      this.deviceName.setTextColor(deviceNameTextColor);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // deviceNo receives the number from the sort field, not a value taken from the bean.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNo, javaLangStringOfAndroidxDatabindingViewDataBindingSafeUnboxSort);
    }
  }
}
