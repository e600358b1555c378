/*
 * Implements the PTZ correction binding: the constructor maps the inflated layout into a slot
 * array, fills the base view fields from it and requests a first bind. setSpeed, or a change to
 * the ObservableField it registered, sets a dirty bit; executeBindings later reads and clears the
 * bits under the object's lock and, if any relevant bit is set, turns the speed value into text
 * through PlayLayoutUtils.calculateInternetSpeed and writes it into the speed view. mDirtyFlags is
 * the state that links the setter, the field listener and the binding pass.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galrafen.yun.BR;

public class DevicePtzCorrectionLayoutBindingImpl extends DevicePtzCorrectionLayoutBinding {
  /**
   * This layout has no included layouts, so mapBindings has nothing to resolve for includes.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array; slot 0 (root) and slot 1 (speed) are absent
   * because the library finds those views by their binding tags rather than by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.galrafen.yun.R.id.title, 2);
    sViewsWithIds.put(com.galrafen.yun.R.id.video, 3);
    sViewsWithIds.put(com.galrafen.yun.R.id.clHorizontal, 4);
    sViewsWithIds.put(com.galrafen.yun.R.id.tvCorrection1, 5);
    sViewsWithIds.put(com.galrafen.yun.R.id.clVertical, 6);
    sViewsWithIds.put(com.galrafen.yun.R.id.tvCorrection2, 7);
    sViewsWithIds.put(com.galrafen.yun.R.id.ptz_position, 8);
    sViewsWithIds.put(com.galrafen.yun.R.id.fl, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DevicePtzCorrectionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the slot count: the root at 0, the speed view at 1, and the eight id-mapped views at 2
    // through 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DevicePtzCorrectionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable local fields, matching the single speed field registered
    // as id 0 in setSpeed.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[9]
        , (com.galrafen.yun.view.PTZPositionView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (com.galrafen.yun.view.TitleViewForStandard) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (com.galrafen.yun.view.NewMediaPlayLayout) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Mapping leaves tags on the root and the speed view; clearing them frees the tags, and
    // setRootTag then tags the root with this binding so a later lookup from the view finds it.
    this.mboundView0.setTag(null);
    this.speed.setTag(null);
    setRootTag(root);
    // Ensures the first pass sets the speed text even if setSpeed is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 is dropped; no update is lost, because 0x2 alone
      // still passes the 0x3 mask in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a binding pass is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.speed is handled; any other id returns false so the caller learns the variable is
    // not part of this layout. A value that is not an ObservableField fails the cast with
    // ClassCastException.
    if (BR.speed == variableId) {
      setSpeed((androidx.databinding.ObservableField<java.lang.Integer>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSpeed(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Speed) {
    // Runs first: it removes the listener from the previously registered field, if any, and
    // attaches one to the new field as local id 0, so later set() calls on it reach onFieldChange.
    updateRegistration(0, Speed);
    this.speedField = Speed;
    synchronized(this) {
      // Taken under the same monitor that executeBindings uses to read and clear the flags, so no
      // bit is lost between the two.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.speed);
    // Schedules a binding pass rather than running one at once, so several setter calls in a row
    // share a single pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local id 0 is the speed field; returning true makes the base class request a rebind.
        return onChangeSpeed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSpeed(androidx.databinding.ObservableField<java.lang.Integer> Speed, int fieldId) {
    // A new value in an ObservableField is reported with BR._all, so only that case marks speed
    // dirty; any other field id returns false and triggers no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and clears the flags in one locked step, so a change that arrives during
      // this pass sets a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String speedTr2dTvAndroidStringToStringSpeedGetJavaLangObjectNullSpeedGet = null;
    androidx.databinding.ObservableField<java.lang.Integer> speedField = this.speedField;
    java.lang.Integer speedGet = null;

    // Either bit triggers a refresh: 0x1 after speed changes, 0x2 after invalidateAll. After the
    // constructor dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, which is nonzero, so the text is
    // computed and set.
    if ((dirtyFlags & 0x3L) != 0) {



        // When speedField is null, speedGet stays null and that null is still passed to
        // calculateInternetSpeed.
        if (speedField != null) {
          // read Speed.get()
          speedGet = speedField.get();
        }
        // read com.galrafen.yun.util.PlayLayoutUtils.calculateInternetSpeed(Speed.get())
        speedTr2dTvAndroidStringToStringSpeedGetJavaLangObjectNullSpeedGet = com.galrafen.yun.util.PlayLayoutUtils.calculateInternetSpeed(speedGet);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The library adapter skips the update when the new text equals the current text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speed, speedTr2dTvAndroidStringToStringSpeedGetJavaLangObjectNullSpeedGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Speed
      flag 1 (0x2L): null
    flag mapping end*/
}
