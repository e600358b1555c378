/*
 * Concrete binding for the add-device Wi-Fi layout: it collects the root ConstraintLayout and six
 * id-bearing views in one mapBindings pass and hands them to the parent constructor. It binds no
 * values, so its dirty flag is only set by invalidateAll and cleared by executeBindings.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public class AddDeviceWifiDistributionNetworkLayoutBindingImpl extends AddDeviceWifiDistributionNetworkLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps to a slot in the array mapBindings fills, with slot 0 reserved for the root;
    // device_ap_layout_tv3 lands in bindings[2] and becomes deviceApLayoutTv3.
    sViewsWithIds.put(R.id.device_ap_layout_im, 1);
    sViewsWithIds.put(R.id.device_ap_layout_tv3, 2);
    sViewsWithIds.put(R.id.device_ap_layout_tv4, 3);
    sViewsWithIds.put(R.id.device_ap_layout_tv2, 4);
    sViewsWithIds.put(R.id.device_ap_layout_tv, 5);
    sViewsWithIds.put(R.id.device_ap_layout_title, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with all bits set so hasPendingBindings reports true before the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public AddDeviceWifiDistributionNetworkLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 7 covers the root plus the six registered ids and must exceed the highest slot
    // number in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AddDeviceWifiDistributionNetworkLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order; for example, deviceApLayoutTv
    // comes from slot 5 and deviceApLayoutTitle from slot 6.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (com.galrafen.yun.view.TitleViewForStandard) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on root so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without keeping the value.
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
  }
}
