/*
 * Drives the dialog layout from three observable fields. titleShow toggles the title's visibility,
 * gropShow toggles textLeft's visibility, and context supplies the context view's text. Each
 * setter registers its field under a local id (0, 1 or 2), stores it, sets a matching dirty bit
 * and requests a rebind. Later set() calls on a field arrive through onFieldChange and set the
 * same bit. executeBindings takes and clears the flags under the lock, then recomputes and applies
 * only the groups whose own bit or the 0x8 invalidate-all bit is set.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.BR;

public class WhiteBlueDlogLayoutBindingImpl extends WhiteBlueDlogLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only views without expressions get id entries (slots 4 to 6). Slots 0 to 3 hold the
    // expression views, which mapBindings finds by their tags.
    sViewsWithIds.put(R.id.gline1, 4);
    sViewsWithIds.put(R.id.dialog_cl, 5);
    sViewsWithIds.put(R.id.text_right, 6);
  }

  public WhiteBlueDlogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has seven slots: 0 root, 1 textLeft, 2 title, 3 context, and 4 to 6 for the
    // id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private WhiteBlueDlogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 3 matches the registration ids 0 to 2 used by the three setters.
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    // The four tagged views have their tags cleared once mapBindings has located them.
    this.context.setTag(null);
    this.dialogClRoot.setTag(null);
    this.textLeft.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone marks everything dirty, because every apply mask in executeBindings (0x9, 0xa,
        // 0xc) includes it.
        mDirtyFlags = 0x8L;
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
    // An unmatched id returns false so the caller knows nothing was taken. A value that is not an
    // ObservableField fails the cast with ClassCastException.
    if (BR.titleShow == variableId) {
      setTitleShow((androidx.databinding.ObservableField<Boolean>) variable);
    }
    else if (BR.gropShow == variableId) {
      setGropShow((androidx.databinding.ObservableField<Boolean>) variable);
    }
    else if (BR.context == variableId) {
      setContext((androidx.databinding.ObservableField<java.lang.String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleShow(@Nullable ObservableField<Boolean> TitleShow) {
    // updateRegistration moves the listener in slot 0 from the previous field to this one, so
    // changes on the old field stop dirtying this binding.
    updateRegistration(0, TitleShow);
    this.titleShowValue = TitleShow;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
    // executeBindings.
    notifyPropertyChanged(BR.titleShow);
    super.requestRebind();
  }

  @Override
  public void setGropShow(@Nullable ObservableField<Boolean> GropShow) {
    updateRegistration(1, GropShow);
    this.gropShowValue = GropShow;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.gropShow);
    super.requestRebind();
  }

  @Override
  public void setContext(@Nullable ObservableField<String> Context) {
    updateRegistration(2, Context);
    this.contextValue = Context;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.context);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration slot a setter used. Returning true makes the base class
    // request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleShow((androidx.databinding.ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeGropShow((androidx.databinding.ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onChangeContext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitleShow(ObservableField<Boolean> TitleShow, int fieldId) {
    // ObservableField.set notifies with BR._all, so any set() on the title field lands here and
    // marks it dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeGropShow(ObservableField<Boolean> GropShow, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeContext(ObservableField<String> Context, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String contextGet = null;
    androidx.databinding.ObservableField<java.lang.String> context = contextValue;
    androidx.databinding.ObservableField<java.lang.Boolean> titleShow = titleShowValue;
    androidx.databinding.ObservableField<java.lang.Boolean> gropShow = gropShowValue;
    boolean titleShowGet = false;
    boolean gropShowGet = false;
    int titleShowVisibility = 0;
    int gropShowVisibility = 0;

    // For example, if only gropShow changed, dirtyFlags is 0x2, this block is skipped, and the
    // title keeps its current visibility.
    if ((dirtyFlags & 0x9L) != 0) {
      // safeUnbox turns a null field or a null value into false, which makes the title GONE.
      titleShowGet = androidx.databinding.ViewDataBinding.safeUnbox((titleShow != null) ? titleShow.get() : null);
      if ((dirtyFlags & 0x9L) != 0) {
        if(titleShowGet) {
              // These branch bits change only the local copy, never mDirtyFlags.
              dirtyFlags |= 0x80L;
        }
        else {
              dirtyFlags |= 0x40L;
        }
      }
      titleShowVisibility = ((titleShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xaL) != 0) {
      gropShowGet = androidx.databinding.ViewDataBinding.safeUnbox((gropShow != null) ? gropShow.get() : null);
      if ((dirtyFlags & 0xaL) != 0) {
        if(gropShowGet) {
              dirtyFlags |= 0x20L;
        }
        else {
              dirtyFlags |= 0x10L;
        }
      }
      gropShowVisibility = ((gropShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // A null field leaves contextGet null, and that null is what reaches setText.
    if ((dirtyFlags & 0xcL) != 0) {
      if (context != null) {
        contextGet = context.get();
      }
    }
    // Each view is written only when its own bit or 0x8 is set, so values computed in skipped
    // blocks are never applied.
    if ((dirtyFlags & 0xaL) != 0) {
      this.textLeft.setVisibility(gropShowVisibility);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.context, contextGet);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.title.setVisibility(titleShowVisibility);
    }
  }
  // dirty flag: 0x1 titleShow, 0x2 gropShow, 0x4 context, 0x8 invalidateAll
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
