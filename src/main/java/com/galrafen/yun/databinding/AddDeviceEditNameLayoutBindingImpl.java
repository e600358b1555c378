/*
 * Keeps the device-name EditText in step with an ObservableField<String>. The constructor maps
 * nineteen slots, passes eighteen views to the base class and schedules a first pass. setName and
 * field-change callbacks raise bit 0x1 and invalidateAll sets 0x2, each under a lock, then request
 * a rebind. executeBindings swaps the flags out, reads the field's current value and writes it as
 * the EditText text whenever either bit is set.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.BR;

public class AddDeviceEditNameLayoutBindingImpl extends AddDeviceEditNameLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids map to slots 2 to 18; slot 0 is the root and slot 1 the EditText, both found by tag
    // because they carry bindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClean, 2);
    sViewsWithIds.put(R.id.bind_im, 3);
    sViewsWithIds.put(R.id.sure, 4);
    sViewsWithIds.put(R.id.tv, 5);
    sViewsWithIds.put(R.id.bind_tv, 6);
    sViewsWithIds.put(R.id.tv2, 7);
    sViewsWithIds.put(R.id.v1, 8);
    sViewsWithIds.put(R.id.gl1, 9);
    sViewsWithIds.put(R.id.living_room, 10);
    sViewsWithIds.put(R.id.door, 11);
    sViewsWithIds.put(R.id.bedroom, 12);
    sViewsWithIds.put(R.id.corridor, 13);
    sViewsWithIds.put(R.id.shop, 14);
    sViewsWithIds.put(R.id.storehouse, 15);
    sViewsWithIds.put(R.id.garage, 16);
    sViewsWithIds.put(R.id.garden, 17);
    sViewsWithIds.put(R.id.title, 18);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a new or changed name and 0x2 a full invalidation; -1 sets every bit, so a
   * binding is pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public AddDeviceEditNameLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root)  {
    // 19 slots: the root, the EditText and the seventeen views in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private AddDeviceEditNameLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 reserves observable slot 0 for the name field; the casts unpack the array in the base
    // constructor's parameter order.
    super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[12]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[13]
        , (EditText) bindings[1]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[16]
        , (AppCompatTextView) bindings[17]
        , (Guideline) bindings[9]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[4]
        , (TitleViewForStandard) bindings[18]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[7]
        , (View) bindings[8]
        );
    // Clears the binding tags used to locate the EditText and root after mapping.
    this.deviceNameEt.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces the first pass so the EditText shows the current name, or nothing when none is set.
    invalidateAll();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.name == variableId) {
      // Throws ClassCastException unless the value is null or an ObservableField.
      setName((ObservableField<String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setName(@Nullable ObservableField<String> Name) {
    // Moves the change listener to the new field; setting null unregisters slot 0 so the old field
    // stops triggering rebinds.
    updateRegistration(0, Name);
    this.name = Name;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.name);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR; 0x2 is inside the 0x3 mask, so a full invalidation still
        // rewrites the text.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeName((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeName(ObservableField<String> Name, int fieldId) {
    // ObservableField.set notifies with the all-properties id, so only that id marks the text
    // dirty; returning true requests a rebind.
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
      // Snapshot and clear under the lock so a change during this pass is kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String nameGet = null;
    ObservableField<String> Name = this.name;

        if ((dirtyFlags & 0x3L) != 0) {
                    // A null field leaves nameGet null, and that null is passed on as the EditText
                    // text.
                    if (Name != null) {
                        // read Name.get()
                        nameGet = Name.get();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs when either bit is set: on a new field, a changed value or a full invalidation.
            TextViewBindingAdapter.setText(this.deviceNameEt, nameGet);
        }
  }
}
