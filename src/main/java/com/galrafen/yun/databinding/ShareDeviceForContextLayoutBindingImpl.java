/*
 * Keeps one ImageView's background in step with the permission field. setPermission registers the
 * field in observable slot 0 and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Each of them
 * requests a rebind. executeBindings then clears the flags under the lock, reads the field's value
 * and passes it to ShareWeekAndContentUtils.hasAllPermissionBoolean, which selects the switch_open
 * or switch_close mipmap. A later set() on the same ObservableField reaches onFieldChange, which
 * sets 0x1 again, so the image follows the value without another setPermission call.
 */
package com.galrafen.yun.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.util.ShareWeekAndContentUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.BR;

public class ShareDeviceForContextLayoutBindingImpl extends ShareDeviceForContextLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view ID to its slot in the bindings array. Slots 0 and 1 hold the root and the
    // ImageView, which are found by their binding tags instead. For example, R.id.select_all_time
    // goes to slot 5, which the constructor casts to ConstraintLayout and passes as selectAllTime.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.cl, 3);
    sViewsWithIds.put(R.id.v1, 4);
    sViewsWithIds.put(R.id.select_all_time, 5);
    sViewsWithIds.put(R.id.v2, 6);
    sViewsWithIds.put(R.id.rv, 7);
    sViewsWithIds.put(R.id.share_device_for_share_layout_tv, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  /**
   * Bit 0x1 means permission changed and bit 0x2 means everything was invalidated. Any nonzero
   * value means a rebind is pending. It is read and written only inside synchronized(this).
   */
  private long mDirtyFlags;

  public ShareDeviceForContextLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the size of the bindings array: slots 0 to 8, one more than the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ShareDeviceForContextLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (ConstraintLayout) bindings[3], (RecyclerView) bindings[7],
        (ConstraintLayout) bindings[5], (TextView) bindings[8], (TitleViewForStandard) bindings[2], (View) bindings[4], (View) bindings[6]);
    // invalidateAll at the end of the constructor replaces this with 0x2 and requests the first
    // rebind. That way the image gets a background even if setPermission is never called.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags == 0L)
        return false;
      return true;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean handled;
    if (BR.permission == variableId) {
      // Any other id returns false, which tells the caller that this layout has no such variable.
      setPermission((ObservableField<Integer>) variable);
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the one setPermission registers through updateRegistration(0, …). It is the only
    // slot, matching the count of 1 passed to super.
    switch (localFieldId) {
      case 0:
        return onChangePermission((ObservableField<Integer>)object, fieldId);
    }
    return false;
  }

  private boolean onChangePermission(ObservableField<Integer> permission, int fieldId) {
    // set() on an ObservableField reports BR._all, so only that id marks bit 0x1. Any other id
    // returns false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setPermission(@Nullable ObservableField<Integer> permission) {
    // Moves the change listener from the previous field, if there is one, to the new one before
    // the field is stored. Passing null only drops the old registration.
    updateRegistration(0, permission);
    this.permission = permission;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.permission);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and zeroing the flags together under the lock means a change that arrives during
      // the update sets fresh bits and gets its own rebind.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ObservableField<Integer> observableField = this.permission;
    Integer permissionValue = null;
    Drawable drawable = null;
    // Only bits 0x1 and 0x2 count here. For example, after invalidateAll dirtyFlags is 0x2, so
    // changed is 0x2 and the drawable is recomputed.
    long changed = dirtyFlags & 0x3L;
    if (changed != 0L) {
      if (observableField != null) {
        permissionValue = observableField.get();
      }
      // safeUnbox turns a null field or a null value into 0, so the helper always receives an int.
      boolean bool = ShareWeekAndContentUtils.hasAllPermissionBoolean(ViewDataBinding.safeUnbox(permissionValue));
      if (changed != 0L) {
        dirtyFlags |= bool ? 0x8L : 0x4L;
      }
      Context context;
      int n;
      if (bool) {
        context = getRoot().getContext();
        n = R.mipmap.switch_open;
      } else {
        context = getRoot().getContext();
        n = R.mipmap.switch_close;
      }
      // The drawable is resolved through the root view's Context, so it comes from that context's
      // resources.
      drawable = context.getDrawable(n);
    }
    // When neither bit is set, drawable stays null and the background is left as it is, not
    // cleared.
    if ((dirtyFlags & 0x3L) != 0L)
      ViewBindingAdapter.setBackground(this.mboundView1, drawable);
  }
}
