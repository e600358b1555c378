/*
 * Binds the select-all label of the search layout to an ObservableField<Boolean>. The label text
 * switches between the no_select_all and select_all strings, and its left drawable and text colour
 * are set only on a full invalidation. The constructor maps the view tree into an eight-slot
 * array, hands the id-bearing views to the base class and schedules the first pass. Setters and
 * field-change callbacks only raise bits in mDirtyFlags under a lock and request a rebind;
 * executeBindings later swaps the flags out and applies just the parts those bits cover.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.BR;

public class AddDeviceAliyunSearchLayoutBindingImpl extends AddDeviceAliyunSearchLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array; slots 0 and 1 are absent because they hold the
    // root and the expression-bound label, which are found by tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.rv, 3);
    sViewsWithIds.put(R.id.no_data, 4);
    sViewsWithIds.put(R.id.select_all, 5);
    sViewsWithIds.put(R.id.reset_search, 6);
    sViewsWithIds.put(R.id.fl, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  /**
   * Bit 0x1 marks a new or changed selectAll value and 0x2 a full invalidation; starting at -1
   * sets every bit, so hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public AddDeviceAliyunSearchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root)  {
    // 8 is the slot count: the root, the bound label and the six views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AddDeviceAliyunSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 reserves a single observable slot, index 0, which setSelectAll uses for the selectAll
    // field.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[7]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[6]
        , (RecyclerView) bindings[3]
        , (ConstraintLayout) bindings[5]
        , (TitleViewForStandard) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the binding tag by which the library located these views once mapping is done.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the label gets its drawable, colour and text on the first pass.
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
    if (BR.selectAll == variableId) {
      // Throws ClassCastException unless the value is null or an ObservableField.
      setSelectAll((ObservableField<Boolean>) variable);
    }
    else {
      // Unknown ids return false so the caller can tell the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setSelectAll(@Nullable ObservableField<Boolean> SelectAll) {
    // Moves the change listener from the previous field to the new one, so later set calls on the
    // old field no longer reach this binding.
    updateRegistration(0, SelectAll);
    this.selectAllState = SelectAll;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding first, then schedules executeBindings to refresh the
    // label.
    notifyPropertyChanged(BR.selectAll);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR; 0x2 alone still falls inside the 0x3 mask, so the text is
        // recomputed together with the drawable and colour.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeSelectAll((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSelectAll(ObservableField<Boolean> selectAllState, int fieldId) {
    // ObservableField.set reports its change under the all-properties id, so only that id marks
    // the text dirty; returning true asks the base class to rebind.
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
      // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<Boolean> selectAllState = this.selectAllState;
    java.lang.String selectAllMboundView1AndroidStringNoSelectAllSelectAll = null;
    boolean selectAllGet = false;

        if ((dirtyFlags & 0x3L) != 0) {
                    // read safeUnbox(selectAll.get())
                    selectAllGet = ViewDataBinding.safeUnbox(selectAllState != null ? selectAllState.get() : null);
            if((dirtyFlags & 0x3L) != 0) {
                if(selectAllGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // read safeUnbox(selectAll.get()) ? @string/no_select_all : @string/select_all
                    selectAllMboundView1AndroidStringNoSelectAllSelectAll = ((selectAllGet) ? (mboundView1.getResources().getString(R.string.no_select_all)) : (mboundView1.getResources().getString(R.string.select_all)));
        }
        // Only a full invalidation reaches here, so a plain setSelectAll leaves the drawable and
        // colour untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.mboundView1, getRoot().getContext().getDrawable(R.mipmap.alarm_select_no));
            this.mboundView1.setTextColor(getRoot().getContext().getResources().getColor(R.color.font_base_color_new));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs when either bit is set, so both a new value and a full invalidation rewrite the
            // text.
            TextViewBindingAdapter.setText(this.mboundView1, selectAllMboundView1AndroidStringNoSelectAllSelectAll);
        }
  }
}
