/*
 * Shows or hides one ImageView according to the week field. setWeek registers the field in
 * observable slot 0 and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Each of them requests
 * a rebind. executeBindings then reads the field and passes its value to
 * ShareWeekAndContentUtils.hasAlldayBoolean, making the image VISIBLE when that returns true and
 * GONE otherwise. Later set() calls on the same field come back through onFieldChange and repeat
 * that path.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.util.ShareWeekAndContentUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.BR;

public class ShareDeviceForDayLayoutBindingImpl extends ShareDeviceForDayLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 2 to 7 hold the views that have IDs, while slots 0 and 1 are the root and the
    // ImageView. For example, R.id.select_all_time maps to slot 4, which the constructor casts to
    // ConstraintLayout and passes as selectAllTime.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.v1, 3);
    sViewsWithIds.put(R.id.select_all_time, 4);
    sViewsWithIds.put(R.id.v2, 5);
    sViewsWithIds.put(R.id.rv, 6);
    sViewsWithIds.put(R.id.fl, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  private long mDirtyFlags;

  public ShareDeviceForDayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots, indexes 0 to 7, one more than the highest index in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ShareDeviceForDayLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (FrameLayout) bindings[7], (RecyclerView) bindings[6],
        (ConstraintLayout) bindings[4], (TitleViewForStandard) bindings[2], (View) bindings[3], (View) bindings[5]);
    // invalidateAll below replaces this with 0x2, so the first rebind sets the image's visibility
    // even before setWeek is called.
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
    // Any other id returns false, which tells the caller this layout has no such variable.
    if (BR.week == variableId) {
      setWeek((ObservableField<Integer>) variable);
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeWeek((ObservableField<Integer>)object, fieldId);
    }
    return false;
  }

  private boolean onChangeWeek(ObservableField<Integer> week, int fieldId) {
    // Only BR._all, which ObservableField.set reports, marks the week bit. Any other id returns
    // false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setWeek(@Nullable ObservableField<Integer> week) {
    // Moves the listener to the new field before storing it, so changes to the old field no longer
    // mark this binding dirty.
    updateRegistration(0, week);
    this.week = week;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.week);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      // The bits are copied and cleared together under the lock. A change that lands during the
      // update sets new bits and schedules another pass.
      this.mDirtyFlags = 0L;
    }
    Integer weekValue = null;
    ObservableField<Integer> observableField = this.week;
    // 0 is View.VISIBLE and stays unless the helper returns false, which sets it to 8, View.GONE.
    // A null field or null value unboxes to 0 before the call.
    int n = 0;
    long changed = dirtyFlags & 0x3L;
    if (changed != 0L) {
      if (observableField != null) {
        weekValue = observableField.get();
      }
      boolean bool = ShareWeekAndContentUtils.hasAlldayBoolean(ViewDataBinding.safeUnbox(weekValue));
      if (changed != 0L) {
        dirtyFlags |= bool ? 0x8L : 0x4L;
      }
      if (!bool) {
        n = 8;
      }
    }
    // When no relevant bit is set, the visibility is left untouched.
    if ((dirtyFlags & 0x3L) != 0L)
      this.mboundView1.setVisibility(n);
  }
}
