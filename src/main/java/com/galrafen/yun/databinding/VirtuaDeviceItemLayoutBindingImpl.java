/*
 * Concrete binding for the item layout: it locates the six views in the inflated tree, keeps the
 * current VirtuaDeviceBean, and writes the bean's group name and a channel number from
 * VirtuaDeviceUtil into the two text views. Changes are tracked as bits in mDirtyFlags. setBean
 * and invalidateAll set bits and request a rebind; executeBindings later reads and clears the bits
 * under the same lock before it updates the views. No observable fields are registered, so the
 * text changes only when setBean (directly or through setVariable) or invalidateAll runs again.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.VirtuaDeviceBean;
import com.galrafen.yun.BR;

public class VirtuaDeviceItemLayoutBindingImpl extends VirtuaDeviceItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the three views found by id to their slots in the bindings array; slots 0 to 2 (root,
    // tv1, tv2) have no entry here and are located by mapBindings without one.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.im, 3);
    sViewsWithIds.put(R.id.im2, 4);
    sViewsWithIds.put(R.id.set, 5);
  }

  // bit 0: bean, bit 1: invalidate all
  private long mDirtyFlags = -1L;

  public VirtuaDeviceItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 sizes the bindings array to slots 0 to 5, which is exactly what the private
    // constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private VirtuaDeviceItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Clears the tags on the three views that carry bound text, then registers this binding on the
    // root and schedules the first full bind.
    this.root.setTag(null);
    this.tv1.setTag(null);
    this.tv2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces rather than ORs the flags, because bit 1 alone already makes executeBindings
      // refresh both text views; the initial -1 becomes 0x2 here.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only the bean variable is known; any other id leaves the state untouched and returns
      // false.
      if (BR.bean == variableId) {
        setBean((VirtuaDeviceBean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable VirtuaDeviceBean Bean) {
    // Bit 0 marks the bean as changed; right after the constructor's invalidateAll, the flags read
    // 0x2 | 0x1 = 0x3.
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object _innerRemoteLocalModel, int fieldId) {
    // The local field count is 0, so nothing is registered for observation and this always returns
    // false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the flags and zeroes them under the lock, so a change that arrives
    // during this pass sets fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanGetGroupName = null;
    com.galrafen.yun.bean.VirtuaDeviceBean bean = mBean;
    java.lang.String channelNo = null;

    // Mask 0x3 covers bit 0 (bean set) and bit 1 (invalidate all), so either one forces
    // recomputation; a null bean leaves the group name null but is still passed to channelNo.
    if ((dirtyFlags & 0x3L) != 0) {
        if (bean != null) {
          beanGetGroupName = bean.getGroupName();
        }
        channelNo = com.galrafen.yun.util.VirtuaDeviceUtil.channelNo(bean);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both views are written together whenever either bit is set; a null group name goes to the
      // text adapter as it is.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, beanGetGroupName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, channelNo);
    }
  }
}
