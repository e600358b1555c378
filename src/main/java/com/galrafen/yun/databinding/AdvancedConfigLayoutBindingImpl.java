/*
 * Concrete binding for advanced_config_layout that locates the root ConstraintLayout and three
 * id-bearing views in one mapBindings pass and passes them up. It binds no values, so its dirty
 * flag is only set by invalidateAll and cleared by executeBindings.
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

public class AdvancedConfigLayoutBindingImpl extends AdvancedConfigLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 3 follow slot 0, the root, so title becomes bindings[1] and fl becomes
    // bindings[3].
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.rv, 2);
    sViewsWithIds.put(R.id.fl, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * The value -1 keeps hasPendingBindings true until the first executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public AdvancedConfigLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 4 covers the root plus the three registered ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AdvancedConfigLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[2], (com.galrafen.yun.view.TitleViewForStandard) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings true; requestRebind then schedules
      // executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No observable fields are registered (count 0 in the constructor), so no change is handled.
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
