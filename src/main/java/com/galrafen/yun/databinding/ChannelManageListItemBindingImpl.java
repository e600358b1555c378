/*
 * Implements `ChannelManageListItemBinding` without any data variables. `mapBindings` walks the
 * inflated tree into a 19-slot array: slot 0 holds the root, and slots 1 to 18 hold the views
 * listed in `sViewsWithIds`. The private constructor hands those slots to the parent constructor.
 * The binding's only state is the dirty flag: construction and `invalidateAll` set it, and
 * `executeBindings` clears it without touching any view. `setVariable` and `onFieldChange` make no
 * changes.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public class ChannelManageListItemBindingImpl extends ChannelManageListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its index in the array that `mapBindings` fills. Index 0 is left for the
   * root, which needs no entry.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The slot numbers here must match the indexes read in the private constructor. For example,
    // `R.id.cl` maps to 5, and `bindings[5]` becomes `cl`.
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(R.id.tvChannel, 2);
    sViewsWithIds.put(R.id.ivSelect, 3);
    sViewsWithIds.put(R.id.ivAdd, 4);
    sViewsWithIds.put(R.id.cl, 5);
    sViewsWithIds.put(R.id.tvSerialNumber, 6);
    sViewsWithIds.put(R.id.tvSerialNumberText, 7);
    sViewsWithIds.put(R.id.tvAgreement, 8);
    sViewsWithIds.put(R.id.tvAgreementText, 9);
    sViewsWithIds.put(R.id.tvIP, 10);
    sViewsWithIds.put(R.id.tvIPText, 11);
    sViewsWithIds.put(R.id.tvMac, 12);
    sViewsWithIds.put(R.id.tvColon, 13);
    sViewsWithIds.put(R.id.tvMacText, 14);
    sViewsWithIds.put(R.id.tvUserName, 15);
    sViewsWithIds.put(R.id.tvUserNameText, 16);
    sViewsWithIds.put(R.id.tvPassword, 17);
    sViewsWithIds.put(R.id.tvPasswordText, 18);
  }

  /**
   * Starts at -1, meaning all bits are set. `invalidateAll` in the constructor sets it to 1, and
   * `executeBindings` sets it to 0. `hasPendingBindings` treats any non-zero value as pending.
   */
  private long mDirtyFlags = -1L;

  public ChannelManageListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 is one more than the highest slot, 18. Adding a mapped view means raising this count
    // together with the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ChannelManageListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are cast in the parent's parameter order: for example, slot 5 becomes `cl`, slot 0
    // becomes `clRoot`, and slot 4 becomes `ivAdd`.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[17], (androidx.appcompat.widget.AppCompatTextView) bindings[18], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[16]);
    // Clears the tag on the root so that `setRootTag` can attach this binding to the root view,
    // where it can later be looked up from that view.
    this.clRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, which runs `executeBindings` and clears the
    // flag.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // The flag is read and written only while holding this binding's lock, because invalidation
    // and the rebind can happen on different threads.
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until the scheduled rebind runs `executeBindings`.
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 1 rather than -1. Only the zero or non-zero test matters in this class.
        this.mDirtyFlags = 1L;
    }
    // `requestRebind` runs after the lock is released, so the rebind can take the same lock in
    // `executeBindings`.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable,
      int fieldId) {
    // Returns false for every field: 0 local fields were given to the parent, so no observable is
    // watched here.
    return false ;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Keeps no variables, so every id is reported as handled and the value is discarded.
    return true;
  }
}
