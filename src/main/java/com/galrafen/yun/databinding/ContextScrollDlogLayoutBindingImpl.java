/*
 * Turns the two ObservableField<Boolean> variables into the visibility of title, line2 and
 * textLeft. Setters and field-change callbacks record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * applies only the affected visibilities. Bit 0x1 stands for titleShow, 0x2 for gropShow and 0x4
 * for a full refresh, so the masks 0x5 and 0x6 select either a variable's own change or a full
 * refresh. Listener slots 0 and 1 tie each registered field to its change handler.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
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

public class ContextScrollDlogLayoutBindingImpl extends ContextScrollDlogLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots in the bindings array; slots 1 to 3 are absent because those views
   * are found without an id, and slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.gline1, 4);
    sViewsWithIds.put(R.id.dialog_cl, 5);
    sViewsWithIds.put(R.id.line3, 6);
    sViewsWithIds.put(R.id.text_right, 7);
    sViewsWithIds.put(R.id.scrollview_context, 8);
    sViewsWithIds.put(R.id.context, 9);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before any
   * binding pass runs.
   */
  private long mDirtyFlags = -1L;

  public ContextScrollDlogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root, three views located through their tags and six located by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ContextScrollDlogLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count 2 reserves listener slots for titleShow and gropShow; slot 0 becomes dialogClRoot,
    // and slots 1, 2 and 3 become line2, textLeft and title.
    super(bindingComponent, root, 2, (TextView) bindings[9], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[0], (Guideline) bindings[4], (View) bindings[1], (View) bindings[6], (ScrollView) bindings[8], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[3]);
    // Clears the tags that identified these views to mapBindings once they are held in fields.
    this.dialogClRoot.setTag(null);
    this.line2.setTag(null);
    this.textLeft.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Schedules a first pass so the views reflect the variables even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing any pending bits with the single full-refresh bit
        // that both masks in executeBindings include.
        mDirtyFlags = 4L;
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
    // An id other than these two returns false and leaves the binding unchanged; a value of
    // another type fails the cast with ClassCastException.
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
  public void setTitleShow(@Nullable ObservableField<Boolean> titleShow) {
    // Moves the listener in slot 0 to this field, so later set calls on it reach
    // onChangeTitleShow.
    updateRegistration(0, titleShow);
    this.titleShow = titleShow;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.titleShow);
    super.requestRebind();
  }

  @Override
  public void setGropShow(@Nullable ObservableField<Boolean> gropShow) {
    updateRegistration(1, gropShow);
    this.gropShow = gropShow;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.gropShow);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, so 0 means titleShow and 1 means
    // gropShow; any other slot is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleShow((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeGropShow((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitleShow(ObservableField<Boolean> titleShow, int fieldId) {
    // Only a whole-object change, which is what ObservableField.set reports, marks the variable
    // dirty; returning true asks the superclass to rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
      return true;
    }
    return false;
  }

  private boolean onChangeGropShow(ObservableField<Boolean> gropShow, int fieldId) {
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
      // Taking and zeroing the flags under the lock means a setter running during this pass leaves
      // new bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int titleShowVisibleGone = 0;
    int gropShowVisibleInvisible = 0;
    int gropShowVisibleGone = 0;
    java.lang.Boolean gropShowGetValue = null;
    java.lang.Boolean titleShowGetValue = null;
    androidx.databinding.ObservableField<java.lang.Boolean> titleShow = this.titleShow;
    androidx.databinding.ObservableField<java.lang.Boolean> gropShow = this.gropShow;
    boolean safeUnboxTitleShowGetValue = false;
    boolean safeUnboxGropShowGetValue = false;

    if ((dirtyFlags & 0x5L) != 0) {
      if (titleShow != null) {
        // read titleShow.get()
        titleShowGetValue = titleShow.get();
      }
      // safeUnbox turns a null field or a null value into false, so an unset titleShow makes the
      // title GONE.
      safeUnboxTitleShowGetValue = ViewDataBinding.safeUnbox(titleShowGetValue);
      if((dirtyFlags & 0x5L) != 0) {
        if(safeUnboxTitleShowGetValue) {
                dirtyFlags |= 0x40;
            }
        else {
                dirtyFlags |= 0x20;
            }
      }
      // titleShow.get() ? View.VISIBLE : View.GONE
      titleShowVisibleGone = ((safeUnboxTitleShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      if (gropShow != null) {
        // read gropShow.get()
        gropShowGetValue = gropShow.get();
      }
      safeUnboxGropShowGetValue = ViewDataBinding.safeUnbox(gropShowGetValue);
      if((dirtyFlags & 0x6L) != 0) {
        if(safeUnboxGropShowGetValue) {
                dirtyFlags |= 0x10;
                dirtyFlags |= 0x100;
            }
        else {
                dirtyFlags |= 0x8;
                dirtyFlags |= 0x80;
            }
      }
      // gropShow.get() ? View.VISIBLE : View.INVISIBLE / View.GONE
      gropShowVisibleInvisible = ((safeUnboxGropShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
      // A false gropShow keeps line2 in the layout as INVISIBLE but removes textLeft as GONE; for
      // example, a null value gives line2 INVISIBLE and textLeft GONE.
      gropShowVisibleGone = ((safeUnboxGropShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // After only setTitleShow, dirtyFlags is 0x1, so 0x1 & 0x6 is 0 and line2 and textLeft are
    // left untouched.
    if ((dirtyFlags & 0x6L) != 0) {
      this.line2.setVisibility(gropShowVisibleInvisible);
      this.textLeft.setVisibility(gropShowVisibleGone);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.title.setVisibility(titleShowVisibleGone);
    }
  }
}
