/*
 * Shows an on/off state on one TextView as its left drawable, driven by an observable integer.
 * setSwich registers the observable in slot 0 and sets bit 0x1, and later value changes arrive
 * through onFieldChange and set the same bit. executeBindings clears the dirty bits under the
 * lock. When bit 0x1 or the full-rebind bit 0x2 is set, it picks check_select_true for the value 1
 * and check_select_false_gray for any other value.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class AlarmOutputLayoutBindingImpl extends AlarmOutputLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are found by id alone; mapBindings finds both views by their binding tags, with the
    // root in slot 0 and tv in slot 1.
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public AlarmOutputLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 2 slots are the root and tv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AlarmOutputLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone is enough, because the mask 0x3 of the only block in executeBindings
        // includes it.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.swich == variableId) {
      setSwich((androidx.databinding.ObservableField<java.lang.Integer>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSwich(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Swich) {
    // Registering under slot 0 sends later set calls on this observable to onFieldChange case 0.
    updateRegistration(0, Swich);
    this.mSwich = Swich;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.swich);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSwich((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSwich(androidx.databinding.ObservableField<java.lang.Integer> Swich,
      int fieldId) {
    // ObservableField.set notifies with BR._all; no other id sets the bit, and returning true
    // schedules the rebind.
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
    // Bits set by a setter during this pass stay in the field for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.Integer> swich = mSwich;
    boolean javaLangIntegerSwichGetEquals1 = false;
    int javaLangIntegerSwichGetIntValue = 0;
    android.graphics.drawable.Drawable androidGetContextGetDrawableCheckSelectFalseGray = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox maps a null observable or a null value to 0. Example: the value 1 gives true and
      // the checked drawable; 0, 2 or null give false and the gray one.
      javaLangIntegerSwichGetIntValue = ViewDataBinding.safeUnbox(swich != null ? swich.get() : null);
      javaLangIntegerSwichGetEquals1 = (javaLangIntegerSwichGetIntValue) == (1);
      if((dirtyFlags & 0x3L) != 0) {
        if(javaLangIntegerSwichGetEquals1) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


      if (javaLangIntegerSwichGetEquals1) {
        androidGetContextGetDrawableCheckSelectFalseGray = getRoot().getContext().getDrawable(R.mipmap.check_select_true);
      }
      else {
        androidGetContextGetDrawableCheckSelectFalseGray = getRoot().getContext().getDrawable(R.mipmap.check_select_false_gray);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The drawable is set whenever bit 0x1 or 0x2 was set, even if the chosen image is the same
      // as before.
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tv, androidGetContextGetDrawableCheckSelectFalseGray);
    }
  }
  // bits: 0x1 swich, 0x2 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
