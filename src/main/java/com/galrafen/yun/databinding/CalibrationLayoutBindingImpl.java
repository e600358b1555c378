/*
 * Concrete binding for calibration_layout with no variables and no observed fields. The public
 * constructor maps the inflated tree into a 16-slot array using a static id-to-index table, and
 * the private one casts each slot into the parent's view fields. The only binding state is a
 * dirty-flag word guarded by the instance lock. Construction sets it through invalidateAll,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;

public class CalibrationLayoutBindingImpl extends CalibrationLayoutBinding {
  /**
   * The layout includes no other layouts, so mapBindings receives null for that table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Indices 1 to 15 give each view's slot in the array that mapBindings fills, and slot 0 is left
   * for the root ConstraintLayout, which has no entry here. For example, R.id.ptz maps to 13, so
   * the PTZPositionView arrives as bindings[13].
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.vBack, 1);
    sViewsWithIds.put(R.id.vSet, 2);
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.ivPosition1, 4);
    sViewsWithIds.put(R.id.clPointPosition2, 5);
    sViewsWithIds.put(R.id.ivPosition2, 6);
    sViewsWithIds.put(R.id.ivPoint2, 7);
    sViewsWithIds.put(R.id.clPointPosition3, 8);
    sViewsWithIds.put(R.id.ivPosition3, 9);
    sViewsWithIds.put(R.id.ivPoint3, 10);
    sViewsWithIds.put(R.id.gl, 11);
    sViewsWithIds.put(R.id.ivHelp, 12);
    sViewsWithIds.put(R.id.ptz, 13);
    sViewsWithIds.put(R.id.tvAddCalibration, 14);
    sViewsWithIds.put(R.id.tvExitCalibration, 15);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CalibrationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 16: one slot for the root plus the 15 indexed views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private CalibrationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the parent constructor, not the index order. For example,
    // clPointPosition2 comes first and takes bindings[5]. The local field count of 0 matches
    // onFieldChange tracking nothing.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (com.galrafen.yun.view.PTZPositionView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so a first binding pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with a single bit, and any nonzero value counts as
        // pending.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so any id is accepted, the value is ignored, and true is returned.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, this only resets the flags under the lock, and no view
    // changes.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever asks for a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
