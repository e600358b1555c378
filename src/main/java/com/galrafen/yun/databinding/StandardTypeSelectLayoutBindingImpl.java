/*
 * Binds the title and context TextViews of standard_type_select_layout to two observable strings.
 * Title uses local field 0 and dirty bit 0x1, context uses local field 1 and bit 0x2, and
 * invalidateAll sets 0x4. Setting either variable raises its bit and asks for a rebind; a
 * whole-object change from its field raises the same bit and returns true. executeBindings
 * snapshots and clears the flags under the lock, then writes only the texts whose own bit or the
 * 0x4 bit is set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class StandardTypeSelectLayoutBindingImpl extends StandardTypeSelectLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 0, 1 and 2 (root, title, context) have no entry here; they are found by layout tags,
    // which the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cancle, 3);
    sViewsWithIds.put(R.id.cl, 4);
    sViewsWithIds.put(R.id.re_title, 5);
    sViewsWithIds.put(R.id.gl, 6);
    sViewsWithIds.put(R.id.v1, 7);
    sViewsWithIds.put(R.id.rv, 8);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public StandardTypeSelectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots, indices 0 through 8, cover every view handed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private StandardTypeSelectLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable local fields, title and context; argument order follows the superclass
    // parameters, so context is slot 2, root slot 0 and title slot 1.
    super(bindingComponent, root, 2
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[2]
        , (Guideline) bindings[6]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[1]
        , (View) bindings[7]
        );
    this.context.setTag(null);
    this.root.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone passes both the 0x5 and 0x6 masks, so the next pass rewrites both texts.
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
    // Only title and context are accepted; any other id returns false.
    if (BR.title == variableId) {
      setTitle((ObservableField<java.lang.String>) variable);
    } else if (BR.context == variableId) {
      setContext((ObservableField<java.lang.String>) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContext(@Nullable ObservableField<String> Context) {
    // Slot 1 must match case 1 in onFieldChange, or context changes would be handled as title
    // changes.
    updateRegistration(1, Context);
    this.mContext = Context;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.context);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable ObservableField<String> Title) {
    // Slot 0 pairs with case 0 and onChangeTitle.
    updateRegistration(0, Title);
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeContext((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
    // Only whole-object notifications mark the title dirty; other field ids are ignored.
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
      // Taking and zeroing the flags together keeps bits raised during this pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String titleGet = null;
    java.lang.String contextGet = null;
    androidx.databinding.ObservableField<java.lang.String> title = this.mTitle;
    androidx.databinding.ObservableField<java.lang.String> context = this.mContext;

    // 0x5 is the title bit or the full-invalidate bit; after only setContext the flags are 0x2, so
    // 0x2 & 0x5 is 0 and the title is left alone.
    if ((dirtyFlags & 0x5L) != 0) {


      if (title != null) {
        // read title.get()
        titleGet = title.get();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {


      if (context != null) {
        // read context.get()
        contextGet = context.get();
      }
    }
    // 0x6 is the context bit or the full-invalidate bit; with flags 0x2 this gives 2 and the
    // context text is rewritten.
    if ((dirtyFlags & 0x6L) != 0) {

      // A null field or null value reaches setText as null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.context, contextGet);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleGet);
    }
  }
}
