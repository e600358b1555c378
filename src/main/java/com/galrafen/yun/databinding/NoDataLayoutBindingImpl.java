/*
 * Concrete binding for no_data_layout that keeps a TextView's text equal to the current value of
 * the text ObservableField. setText registers the field in listener slot 0 and sets bit 0x1. A
 * value change on the field comes back through onFieldChange and sets the same bit.
 * executeBindings reads and clears the flags under the lock, and writes the text when bit 0x1 or
 * the invalidate-all bit 0x2 is set.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class NoDataLayoutBindingImpl extends NoDataLayoutBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the image view is reached by id, at slot 2; the TextView is at slot 1 and the root at
    // slot 0.
    sViewsWithIds.put(R.id.im, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final TextView textView;

  public NoDataLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NoDataLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, used for text.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Held here because the parent exposes only the image; this TextView is the view that shows
    // the text.
    this.textView = (android.widget.TextView) bindings[1];
    this.textView.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 so that the first pass writes the text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any other id returns false; a value that is not an ObservableField fails at the cast.
    if (BR.text == variableId) {
      setText((ObservableField<String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable ObservableField<String> Text) {
    // Slot 0 must match case 0 in onFieldChange.
    updateRegistration(0, Text);
    this.text = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeText(ObservableField<String> Text, int fieldId) {
    // An ObservableField reports a value change as BR._all; any other id returns false and causes
    // no rebind.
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
      // Zeroing the flags inside the lock keeps a change that arrives mid-pass for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<String> text = this.text;
    java.lang.String textGet = null;

    // Mask 0x3 covers both bits, so the text is written after setText alone (0x1) or after
    // invalidateAll (0x2); a null field writes null text.
    if ((dirtyFlags & 0x3L) != 0) {



        if (text != null) {
          // read text.get()
          textGet = text.get();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textGet);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): text
      flag 1 (0x2L): invalidate all
  flag mapping end*/
}
