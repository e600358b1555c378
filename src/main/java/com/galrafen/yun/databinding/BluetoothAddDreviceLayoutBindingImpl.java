/*
 * Concrete binding for bluetooth_add_drevice_layout that shows a countdown text in tv3, derived
 * from the observable time field. Setting or changing that field marks a dirty bit and requests a
 * rebind; executeBindings then takes a snapshot of the bits, reads the current value, formats it
 * with TimeUtils.countdownFormat and writes the text. Bit 0 stands for a time change and bit 1 for
 * a full invalidation, and either one causes the text to be recomputed. Every read and write of
 * the flags happens under a lock on this binding.
 */
package com.galrafen.yun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class BluetoothAddDreviceLayoutBindingImpl extends BluetoothAddDreviceLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * tv3 is absent from this map because it carries a binding expression and is found through its
   * tag into slot 1.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.line, 3);
    sViewsWithIds.put(R.id.tv, 4);
    sViewsWithIds.put(R.id.tv2, 5);
    sViewsWithIds.put(R.id.radar, 6);
    sViewsWithIds.put(R.id.fl, 7);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BluetoothAddDreviceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: root in 0, tv3 in 1, and the six mapped ids in 2 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BluetoothAddDreviceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable field slot, local field 0, which setTime uses for time.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[7]
        , (android.view.View) bindings[3]
        , (com.galrafen.yun.view.RadarView) bindings[6]
        , (com.galrafen.yun.view.TitleViewForStandard) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tag that located tv3 during mapping, as was done for the root.
    this.tv3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copies and resets the flags in one locked step, so a change arriving during the rebind
      // sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        androidx.databinding.ObservableField<Integer> time = this.time;
        java.lang.Integer timeGet = null;
        java.lang.String tv30 = null;

        // Mask 0x3 covers both the time bit and the invalidate bit, so either one recomputes the
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null field leaves timeGet null; safeUnbox then gives 0, so the text becomes
                // countdownFormat(0), and a field holding 90 gives countdownFormat(90).
                if (time != null) {
                    // read time.get()
                    timeGet = time.get();
                }


                // read com.galrafen.yun.util.TimeUtils.countdownFormat(androidx.databinding.ViewDataBinding.safeUnbox(timeGet))
                tv30 = com.galrafen.yun.util.TimeUtils.countdownFormat(androidx.databinding.ViewDataBinding.safeUnbox(timeGet));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, tv30);
        }
    }
    
    // flag mapping
    //   flag 0 (0x1L): time
    //   flag 1 (0x2L): null
    // flag mapping end

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Sets only bit 1, which the 0x3 mask still sees, so invalidation forces the text to be
        // recomputed without claiming that time changed.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the time field, is registered, so every other id returns false and
    // causes no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeTime((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
    return false;
  }
  private boolean onChangeTime(androidx.databinding.ObservableField<java.lang.Integer> time, int fieldId) {
    // 0 is the id for "all properties changed"
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts only BR.time and returns false for any other id so the caller knows the variable
      // was not stored.
      if (BR.time == variableId) {
          setTime((androidx.databinding.ObservableField<java.lang.Integer>) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setTime(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Time) {
    // Moves the listener from any old field to the new one before storing it, so changes to the
    // old field no longer reach this binding.
    updateRegistration(0, Time);
    this.time = Time;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.time);
    // Marks the time bit and announces the property before asking for a rebind, so the text is
    // recomputed on the next pass.
    super.requestRebind();
  }
}
