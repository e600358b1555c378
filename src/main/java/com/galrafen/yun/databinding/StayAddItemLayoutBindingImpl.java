/*
 * Fills the name and time TextViews of stay_add_item_layout from a StayAddBean. setBean stores the
 * bean, raises dirty bit 0x2 and requests a rebind; invalidateAll sets 0x4. executeBindings
 * snapshots and clears the flags under the lock and, when either bit is set, writes the bean's
 * name and time into the two TextViews. The time field that setTime stores is not read while
 * binding, so tvTime takes its text from the bean.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.StayAddBean;
import com.galrafen.yun.BR;

public class StayAddItemLayoutBindingImpl extends StayAddItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0, 1 and 2 (root, tvName, tvTime) have no entry here; they are located by layout tags,
    // which the constructor clears.
    sViewsWithIds.put(R.id.clState, 3);
    sViewsWithIds.put(R.id.ivState, 4);
    sViewsWithIds.put(R.id.ivIcon, 5);
    sViewsWithIds.put(R.id.ivTime, 6);
    sViewsWithIds.put(R.id.ivInfo, 7);
    sViewsWithIds.put(R.id.tvState, 8);
    sViewsWithIds.put(R.id.ivClose, 9);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public StayAddItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots, indices 0 through 9, one per view passed on below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private StayAddItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the superclass parameters, so ivClose is slot 9, root slot 0, tvName
    // slot 1 and tvTime slot 2.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[3]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[2]
        );
    this.root.setTag(null);
    this.tvName.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone passes the 0x6 mask, so the next pass writes both texts.
      mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // Only time and bean are accepted; other ids return false.
    if (BR.time == variableId) {
      setTime((ObservableField<java.lang.String>) variable);
    } else if (BR.bean == variableId) {
      setBean((StayAddBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable StayAddBean Bean) {
    // The bean is not observed, so changes made inside a bean already set show only after another
    // setBean or invalidateAll.
    this.bean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  public void setTime(@Nullable ObservableField<String> Time) {
    // Stores the value for getTime without touching mDirtyFlags or requesting a rebind.
    this.time = Time;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is routed to onChangeTime.
    switch (localFieldId) {
      case 0 :
        return onChangeTime((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTime(ObservableField<String> Time, int fieldId) {
    // Only whole-object notifications raise bit 0x1.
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
      // Snapshot and clear together so bits raised during binding are kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String tvNameGetName = null;
    java.lang.String tvTimeGetTime = null;
    com.galrafen.yun.bean.StayAddBean bean = this.bean;

    // 0x6 is the bean bit or the full-invalidate bit; flags of 0x1 alone give 0x1 & 0x6 = 0, so
    // neither text changes.
    if ((dirtyFlags & 0x6L) != 0) {



        // A null bean leaves both strings null, and those nulls are still written to the views.
        if (bean != null) {
          // read bean.getName()
          tvNameGetName = bean.getName();
          // read bean.getTime()
          tvTimeGetTime = bean.getTime();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameGetName);
      // tvTime gets the bean's time, not the time field.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeGetTime);
    }
  }
}
