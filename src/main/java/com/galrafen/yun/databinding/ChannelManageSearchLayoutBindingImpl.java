/*
 * Implements `ChannelManageSearchLayoutBinding` without data variables. `mapBindings` fills 7
 * slots: the root goes in slot 0, and the six ids of `sViewsWithIds` go in slots 1 to 6. The
 * constructor passes those six to the parent and keeps the root privately. Its only state is a
 * dirty flag that construction and `invalidateAll` set and `executeBindings` clears, while
 * `setVariable` and `onFieldChange` change nothing.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public class ChannelManageSearchLayoutBindingImpl extends ChannelManageSearchLayoutBinding {
  /**
   * No included layouts are mapped.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that `mapBindings` fills. Slot 0 is the root and
   * has no entry.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each slot must match the index the constructor reads: for example, `R.id.no_data` maps to 4,
    // and `bindings[4]` becomes `noData`.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.rv, 2);
    sViewsWithIds.put(R.id.tvConfirm, 3);
    sViewsWithIds.put(R.id.no_data, 4);
    sViewsWithIds.put(R.id.ivImg, 5);
    sViewsWithIds.put(R.id.fl, 6);
  }

  /**
   * Root view of the layout, held only in this class because the parent exposes no field for it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * -1 until construction calls `invalidateAll` and sets it to 1. `executeBindings` sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ChannelManageSearchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the highest slot, 6, plus one. It must grow with the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ChannelManageSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot-to-field order: 6 becomes `fl`, 5 `ivImg`, 4 `noData`, 2 `rv`, 1 `title` and 3
    // `tvConfirm`.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[2], (com.galrafen.yun.view.TitleViewForStandard) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before `setRootTag` attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flag under the lock and does no view work, since nothing is bound.
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 1 is enough, because only zero versus non-zero is tested.
        this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable,
      int fieldId) {
    // No observable fields are watched (count 0), so no change ever triggers a rebind.
    return false ;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as handled, and its value is dropped.
    return true;
  }
}
