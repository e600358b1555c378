/*
 * Binds one observable string, time, to the TextView tv in the calendar_new_layout layout. setTime
 * and onChangeTime set dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings snapshots
 * and clears the bits under a lock, then writes time's current value into tv when either bit is
 * present. The observable is registered in slot 0, which is how change events reach onChangeTime.
 * All access to mDirtyFlags is synchronized on this object.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.calendarview.CalendarView;
import com.galrafen.yun.BR;

public class CalendarNewLayoutBindingImpl extends CalendarNewLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Fills slots 2 to 9 by view id. Slots 0 (root) and 1 (tv) come from binding tags, which the
    // constructor clears afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root3, 2);
    sViewsWithIds.put(R.id.root2, 3);
    sViewsWithIds.put(R.id.last, 4);
    sViewsWithIds.put(R.id.next, 5);
    sViewsWithIds.put(R.id.tv1, 6);
    sViewsWithIds.put(R.id.exit, 7);
    sViewsWithIds.put(R.id.sl, 8);
    sViewsWithIds.put(R.id.calendarView_layout_calendarView, 9);
  }

  public CalendarNewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the size of the bindings array, covering slots 0 through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private CalendarNewLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 observable slot is declared, for time. Slot 3 becomes root2 and slot 2 becomes root3,
    // matching the id table above.
    super(bindingComponent, root, 1
        , (CalendarView) bindings[9]
        , (ImageView) bindings[7]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[2]
        , (ScrollView) bindings[8]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        );
    // Clears the binding tags of the tag-located views so a later mapping does not pick them up
    // again.
    this.root.setTag(null);
    this.tv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2, which passes the 0x3 mask, so tv is written once at startup even without a
        // time value.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero flag means bindings have not yet been executed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than time is rejected with false.
    if (BR.time == variableId) {
      setTime((ObservableField<String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTime(@Nullable ObservableField<String> Time) {
    // Registers the new observable in slot 0 and drops the previous one before replacing the
    // reference.
    updateRegistration(0, Time);
    this.time = Time;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.time);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onChangeTime((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  /**
   * Only the whole-value id marks tv for refresh; every other property id returns false and
   * schedules nothing.
   */
  private boolean onChangeTime(ObservableField<String> Time, int fieldId) {
    // field id 0 means the whole observable changed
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
    // Clearing inside the lock means a setTime call made during this pass sets bit 0x1 again and
    // triggers a later pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String timeGet = null;
    androidx.databinding.ObservableField<java.lang.String> time = this.time;
    // Passes when either the time bit (0x1) or the initial bit (0x2) is set.
    if ((dirtyFlags & 0x3L) != 0) {

      // A null observable leaves timeGet null, and that null is what setText receives.
      if (time != null) {
        // read time.get()
        timeGet = time.get();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, timeGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): time
      flag 1 (0x2L): null
  flag mapping end*/
}
