/*
 * Drives the account row through a dirty mask. setBean and the bean's own property events set bits
 * in that mask, and executeBindings takes and clears it under the lock, then updates only the
 * views whose bits are set. Bit 0x1 marks a new bean or a change to all properties, 0x2 the icon,
 * 0x4 the title, 0x8 the status, and 0x10 a full refresh from invalidateAll. The icon view uses
 * mask 0x13, the title 0x15 and the status text 0x19, so a change to one property leaves the other
 * two views untouched.
 */
package com.galrafen.yun.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.AccountBindingBean;
import com.galrafen.yun.BR;

public class AccountBindingItemLayoutBindingImpl extends AccountBindingItemLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Only im1 is found by view id, at slot 4; the other bound views are found by binding tags.
   */
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.im1, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits are set at first, so hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public AccountBindingItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AccountBindingItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root, 1 im, 2 tv, 3 tv2 and 4 im1; im1 is not passed through setTag(null)
    // below, unlike the bound views.
    super(bindingComponent, root, 1, (ImageView)bindings[1], (ImageView)bindings[4], (TextView)bindings[2], (TextView)bindings[3]);
    this.im.setTag(null);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.tv.setTag(null);
    this.tv2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int variableId) {
    switch (localFieldId) {
      case 0:
        return onChangeBean((AccountBindingBean)variable, variableId);
    }
    return false;
  }

  /**
   * Maps each tracked property id to its own bit; returning false for any other id means that
   * change triggers no rebind.
   */
  private boolean onChangeBean(AccountBindingBean Bean, int variableId) {
    if (variableId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    if (variableId == BR.icon) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    if (variableId == BR.title) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    if (variableId == BR.status) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.bean == variableId) {
      setBean((AccountBindingBean)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable AccountBindingBean Bean) {
    // Registers the new bean at local field 0 so its property events reach onChangeBean, and the
    // previous bean stops being observed.
    updateRegistration(0, Bean);
    this.mBean = Bean;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String statusText = null;
    Drawable imGetRootContextGetDrawableI1 = null;
    String title = null;
    AccountBindingBean bean0 = this.mBean;
    int bean0Status = 0, bean0Icon = 0;
    boolean flag1 = false;
    if ((dirtyFlags & 0x1fL) != 0L) {
      if ((dirtyFlags & 0x15L) != 0L && bean0 != null)
        title = bean0.getTitle();
      flag1 = false;
      if ((dirtyFlags & 0x19L) != 0L) {
        if (bean0 != null)
          bean0Status = bean0.getStatus();
        // Example: status 0 picks R.string.bound, while 1 or any other value picks
        // R.string.unbound. A null bean keeps status 0, so it also shows bound.
        flag1 = (bean0Status == 0);
        if ((dirtyFlags & 0x19L) != 0L)
          if (flag1) {
            dirtyFlags |= 0x40L;
          } else {
            dirtyFlags |= 0x20L;
          }
        statusText = flag1 ? getRoot().getContext().getString(R.string.bound) : getRoot().getContext().getString(R.string.unbound);
      }
      if ((dirtyFlags & 0x13L) != 0L) {
        if (bean0 != null)
          bean0Icon = bean0.getIcon();
        // A null bean has no icon, so no drawable is loaded for it.
        imGetRootContextGetDrawableI1 = bean0 != null ? getRoot().getContext().getDrawable(bean0Icon) : null;
      }
    }
    // Each view is written only when its own bit, the bean bit or the full-refresh bit is in the
    // taken mask.
    if ((dirtyFlags & 0x13L) != 0L)
      ViewBindingAdapter.setBackground(this.im, imGetRootContextGetDrawableI1);
    if ((dirtyFlags & 0x15L) != 0L)
      TextViewBindingAdapter.setText(this.tv, title);
    if ((dirtyFlags & 0x19L) != 0L)
      TextViewBindingAdapter.setText(this.tv2, statusText);
  }

}
