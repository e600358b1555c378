/*
 * Implements `ChannelSearchListItemBinding` without data variables. `mapBindings` reads the
 * inflated tree into 20 slots: slot 0 is the root, and slots 1 to 19 follow `sViewsWithIds`. The
 * private constructor casts those slots in the parent's parameter order. A dirty flag, set by
 * construction and `invalidateAll` and cleared by `executeBindings`, is the only state.
 * `executeBindings` writes no view, `setVariable` ignores its value, and `onFieldChange` never
 * reports a change.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public class ChannelSearchListItemBindingImpl extends ChannelSearchListItemBinding {
  /**
   * There are no included layouts to map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * View id to slot index for `mapBindings`. Index 0 is reserved for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These indexes must agree with the constructor's reads: `R.id.tvAdded` maps to 5, which
    // becomes `tvAdded`, and `R.id.cl` maps to 6, which becomes `cl`.
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(R.id.tvChannel, 2);
    sViewsWithIds.put(R.id.ivSelect, 3);
    sViewsWithIds.put(R.id.ivEdit, 4);
    sViewsWithIds.put(R.id.tvAdded, 5);
    sViewsWithIds.put(R.id.cl, 6);
    sViewsWithIds.put(R.id.tvSerialNumber, 7);
    sViewsWithIds.put(R.id.tvSerialNumberText, 8);
    sViewsWithIds.put(R.id.tvAgreement, 9);
    sViewsWithIds.put(R.id.tvAgreementText, 10);
    sViewsWithIds.put(R.id.tvIP, 11);
    sViewsWithIds.put(R.id.tvIPText, 12);
    sViewsWithIds.put(R.id.tvMac, 13);
    sViewsWithIds.put(R.id.tvColon, 14);
    sViewsWithIds.put(R.id.tvMacText, 15);
    sViewsWithIds.put(R.id.tvUserName, 16);
    sViewsWithIds.put(R.id.tvUserNameText, 17);
    sViewsWithIds.put(R.id.tvPassword, 18);
    sViewsWithIds.put(R.id.tvPasswordText, 19);
  }

  /**
   * Begins at -1 and is set to 1 by the constructor's `invalidateAll`. The first rebind sets it to
   * 0.
   */
  private long mDirtyFlags = -1L;

  public ChannelSearchListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 is the highest slot, 19, plus one. Raise it whenever a mapped view is added above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ChannelSearchListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, slot 6 becomes `cl`, 0 `clRoot`, 4 `ivEdit`, 1 `ivIcon`, 3 `ivSelect` and 5
    // `tvAdded`; the text views follow in alphabetical order.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[18], (androidx.appcompat.widget.AppCompatTextView) bindings[19], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[17]);
    // Clears the root tag, and then `setRootTag` attaches this binding to the root so it can be
    // found from the view.
    this.clRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the rebind that clears the flag.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Runs under the binding's lock and only resets the flag, because no expressions are bound.
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True until the scheduled rebind has run.
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 marks the binding pending. Only zero versus non-zero is checked.
        this.mDirtyFlags = 1L;
    }
    // Called after the lock is released, so the rebind can take the lock itself.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable,
      int fieldId) {
    // False in every case, since 0 observable fields were registered with the parent.
    return false ;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id as handled and keeps no value.
    return true;
  }
}
