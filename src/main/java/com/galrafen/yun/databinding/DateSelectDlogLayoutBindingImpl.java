/*
 * Locates the views of date_select_dlog_layout and keeps the rebind bookkeeping even though there
 * are no expressions to apply, because the layout has no variables or observed fields. A single
 * dirty bit, 0x1, marks a pending full refresh, and executeBindings consumes it without updating
 * any view.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public class DateSelectDlogLayoutBindingImpl extends DateSelectDlogLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root; the six id-bearing views take slots 1 to 6, matching the casts in the
    // private constructor.
    sViewsWithIds.put(R.id.gline1, 1);
    sViewsWithIds.put(R.id.cl, 2);
    sViewsWithIds.put(R.id.v1, 3);
    sViewsWithIds.put(R.id.time_picker, 4);
    sViewsWithIds.put(R.id.v, 5);
    sViewsWithIds.put(R.id.dialog_sure, 6);
  }

  private long mDirtyFlags = -1L;

  public DateSelectDlogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DateSelectDlogLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots, so onFieldChange never receives a change from a registered field.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (AppCompatTextView) bindings[6], (Guideline) bindings[1], (ConstraintLayout) bindings[0], (DatePicker) bindings[4], (View) bindings[5], (View) bindings[3]);
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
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
    // Returns true for any id without storing the value, because the class holds no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flag is what makes hasPendingBindings report false after a pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
