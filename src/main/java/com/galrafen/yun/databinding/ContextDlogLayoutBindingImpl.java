/*
 * Drives view visibility in context_dlog_layout from two observable Boolean fields. Setters and
 * field-change callbacks set bits in a shared mask under this object's lock and request a rebind.
 * executeBindings snapshots and clears that mask, reads the fields, and updates title for
 * titleShow and line2 plus textLeft for gropShow. A missing field or null value counts as false,
 * which hides those views.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class ContextDlogLayoutBindingImpl extends ContextDlogLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 4 to 8 are located by id. Slots 0 to 3 (root, line2, textLeft, title) are located by
   * their tags, giving 9 slots in total.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.gline1, 4);
    sViewsWithIds.put(R.id.dialog_cl, 5);
    sViewsWithIds.put(R.id.line3, 6);
    sViewsWithIds.put(R.id.text_right, 7);
    sViewsWithIds.put(R.id.context, 8);
  }

  /**
   * Pending-work mask: 0x1 titleShow, 0x2 gropShow, 0x4 full rebind. It starts with all bits set
   * until invalidateAll replaces it with 0x4, and it is guarded by synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public ContextDlogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ContextDlogLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 2 as the local field count: slot 0 is titleShow and slot 1 is gropShow, matching
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 2, (TextView) bindings[8], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[0], (Guideline) bindings[4], (View) bindings[1], (View) bindings[6], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[3]);
    this.dialogClRoot.setTag(null);
    this.line2.setTag(null);
    this.textLeft.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Schedules a full pass so the first bind sets all three visibilities even before any setter
    // runs.
    invalidateAll();
  }

  /**
   * Only a whole-object notice (BR._all), as sent by ObservableField.set, raises bit 0x2.
   * Returning true lets the base class schedule the rebind.
   */
  private boolean onChangeGropShow(ObservableField<Boolean> GropShow, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeTitleShow(ObservableField<Boolean> TitleShow, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  /**
   * Dispatches by registration slot. For example, a set() on the field in slot 0 raises 0x1
   * through onChangeTitleShow.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeTitleShow((ObservableField<Boolean>) object, fieldId);
      case 1:
        return onChangeGropShow((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 4L alone suffices because both tests in executeBindings, 0x5 and 0x6, include it.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.titleShow == variableId) {
      setTitleShow((ObservableField<Boolean>) variable);
    } else if (BR.gropShow == variableId) {
      setGropShow((ObservableField<Boolean>) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleShow(@Nullable ObservableField<Boolean> TitleShow) {
    // Moves the listener from the previous field to the new one before storing it; null only
    // detaches.
    updateRegistration(0, TitleShow);
    this.titleShow = TitleShow;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.titleShow);
    super.requestRebind();
  }

  @Override
  public void setGropShow(@Nullable ObservableField<Boolean> GropShow) {
    updateRegistration(1, GropShow);
    this.gropShow = GropShow;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.gropShow);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears under the lock, so a change made during this pass sets new bits and
    // triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int gropShowGONEGropShowVISIBLEGONE = 0;
    int gropShowVISIBLEINVISIBLE = 0;
    boolean gropShowGET = false;
    int titleShowVISIBLEGONE = 0;
    androidx.databinding.ObservableField<java.lang.Boolean> titleShow = this.titleShow;
    androidx.databinding.ObservableField<java.lang.Boolean> gropShow = this.gropShow;
    boolean titleShowGET = false;

    // Runs for a titleShow change or a full rebind. A null field or null value leaves titleShowGET
    // false, so the title becomes GONE.
    if ((dirtyFlags & 0x5L) != 0) {

        if (titleShow != null) {
            // read titleShow.get()
            titleShowGET = ViewDataBinding.safeUnbox(titleShow.get());
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(titleShowGET) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }


            // read titleShow.get() ? View.VISIBLE : View.GONE
            titleShowVISIBLEGONE = ((titleShowGET) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // gropShow yields two different visibilities. For example, false makes line2 INVISIBLE,
    // keeping its space in the layout, and makes textLeft GONE, dropping its space; true makes
    // both VISIBLE.
    if ((dirtyFlags & 0x6L) != 0) {

        if (gropShow != null) {
            // read gropShow.get()
            gropShowGET = ViewDataBinding.safeUnbox(gropShow.get());
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(gropShowGET) {
                    dirtyFlags |= 0x10L | 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L | 0x20L;
            }
        }


        // read gropShow.get() ? View.VISIBLE : View.INVISIBLE
        gropShowVISIBLEINVISIBLE = ((gropShowGET) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        // read gropShow.get() ? View.VISIBLE : View.GONE
        gropShowGONEGropShowVISIBLEGONE = ((gropShowGET) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Apply phase. Each view is written only when its source bit or the full-rebind bit was set in
    // the snapshot.
    if ((dirtyFlags & 0x6L) != 0) {

        this.line2.setVisibility(gropShowVISIBLEINVISIBLE);
        this.textLeft.setVisibility(gropShowGONEGropShowVISIBLEGONE);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        this.title.setVisibility(titleShowVISIBLEGONE);
    }
  }
}
