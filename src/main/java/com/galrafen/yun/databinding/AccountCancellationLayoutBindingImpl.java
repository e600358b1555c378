/*
 * Supplies the concrete binding for the cancellation screen, which only locates views and writes
 * nothing to them. Every non-root view is found through the view-id map. The dirty mask only
 * records whether a first pass has run, and executeBindings clears that mask without touching any
 * view.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;

public class AccountCancellationLayoutBindingImpl extends AccountCancellationLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Ten ids map to slots 1 through 10; slot 0 is the root, giving the eleven slots passed to
   * mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.tv1, 2);
    sViewsWithIds.put(R.id.tv2, 3);
    sViewsWithIds.put(R.id.tv3, 4);
    sViewsWithIds.put(R.id.tv4, 5);
    sViewsWithIds.put(R.id.tv5, 6);
    sViewsWithIds.put(R.id.tv6, 7);
    sViewsWithIds.put(R.id.tv7, 8);
    sViewsWithIds.put(R.id.tv8, 9);
    sViewsWithIds.put(R.id.fl, 10);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with all bits set; invalidateAll narrows it to bit 0x1, and executeBindings resets it
   * to zero.
   */
  private long mDirtyFlags = -1L;

  public AccountCancellationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private AccountCancellationLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is zero because no observable is registered; slot 10, the frame, comes
    // first in the argument order.
    super(bindingComponent, root, 0, (FrameLayout)bindings[10], (TitleViewForStandard)bindings[1], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[9]);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * With nothing registered, there are no field changes to react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int variableId) {
    return false;
  }

  /**
   * Returns true for any id without storing the value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * Only empties the mask, so hasPendingBindings turns false after the first pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
  }

}
