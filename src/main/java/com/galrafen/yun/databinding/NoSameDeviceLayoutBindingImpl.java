/*
 * Concrete binding for the no-same-device layout that copies two observable strings into the title
 * and context text views. Bits in mDirtyFlags record what must be redrawn: 0x1 for the title
 * observable, 0x2 for the context observable and 0x4 for a full refresh. Setters and the
 * observable-change callbacks set bits and request a rebind; executeBindings later reads and
 * clears the bits and writes only the affected views. Every access to the flags is synchronized on
 * this, because observables may change on a thread other than the one running the bindings.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class NoSameDeviceLayoutBindingImpl extends NoSameDeviceLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views that have an id but no binding expression, mapped to their slot in the bindings array:
   * i_see to 3 and sc to 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final TextView contextText;

  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces it with 4L.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.i_see, 3);
    sViewsWithIds.put(R.id.sc, 4);
  }

  public NoSameDeviceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // Five slots, as the casts below show: 0 is the root, 1 the title, 2 the context text, 3 i_see
    // and 4 sc.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
  }

  private NoSameDeviceLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 2 matches the registration ids 0 (title) and 1 (context) used by
    // the setters.
    super(bindingComponent, root, 2, (TextView) bindings[3], (ScrollView) bindings[4], (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contextText = (TextView) bindings[2];
    this.contextText.setTag(null);
    this.title.setTag(null);
    // Links the root view to this binding so that later binding lookups on that view find it.
    setRootTag(root);
    // Forces the first executeBindings pass to write both texts even if no variable is ever set;
    // then both views receive null text.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed: bit 0x4 falls inside both masks 0x5 and 0x6, so it alone drives
      // both updates.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Unknown ids return false; an argument that is not an ObservableField fails the cast with
   * ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.title == variableId) {
      setTitle((ObservableField<String>) variable);
    } else if (BR.context == variableId) {
      setContext((ObservableField<String>) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable ObservableField<String> Title) {
    // Moves the change listener at local id 0 to the new observable, so later set() calls on it
    // reach onFieldChange.
    updateRegistration(0, Title);
    this.titleValue = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  public void setContext(@Nullable ObservableField<String> Context) {
    updateRegistration(1, Context);
    this.contextValue = Context;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.context);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeContext((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
    // ObservableField.set reports its change as BR._all; any other field id leaves the flags
    // untouched and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeContext(ObservableField<String> Context, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during this pass sets a
      // fresh bit and causes another pass, rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String contextGet = null;
    androidx.databinding.ObservableField<java.lang.String> titleValue = this.titleValue;
    java.lang.String titleValueGet = null;
    androidx.databinding.ObservableField<java.lang.String> contextValue = this.contextValue;

    // 0x5 covers the title bit and the full-refresh bit. Example: after only setContext the flags
    // are 0x2, so 0x2 & 0x5 is 0 and the title is skipped, while 0x2 & 0x6 is 2 and the context
    // text is rewritten.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null observable leaves the string null, so the title text is cleared.
      if (titleValue != null) {
        titleValueGet = titleValue.get();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      if (contextValue != null) {
        contextGet = contextValue.get();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.contextText, contextGet);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.title, titleValueGet);
    }
  }

}
