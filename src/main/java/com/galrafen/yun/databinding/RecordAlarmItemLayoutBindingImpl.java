/*
 * Binds a single alarm item. The select state sets the text view's color and the background of the
 * porint dot, while bean, type and showType are combined by Utils.recordAlarmTv into the text.
 * Each setter and each observable callback ORs one bit into mDirtyFlags under a lock: 0x1 select,
 * 0x2 type, 0x4 showType and 0x8 bean, with 0x10 for invalidateAll. executeBindings takes a
 * snapshot of the flags and clears them. The mask 0x11 then recomputes the color and dot, and the
 * mask 0x1e recomputes the text, so each group of views is refreshed only when one of its own
 * inputs changed.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.view.timebar.TimeRuleView2;
import com.galrafen.yun.BR;

public class RecordAlarmItemLayoutBindingImpl extends RecordAlarmItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only bg is found by id, at slot 3; the root, porint and the text view take slots 0, 1 and 2,
    // which have no entry here.
    sViewsWithIds.put(R.id.bg, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  // item status array
  private long mDirtyFlags = -1L;

  public RecordAlarmItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 4 is the highest slot, 3, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RecordAlarmItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observable slots, 0 to 2, for select, type and showType; bindings[1] is the porint
    // dot.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // porint is set in the superclass, so its tag is cleared here through the inherited field.
    this.porint.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 16 is 0x10, which lies inside both masks 0x11 and 0x1e, so the next pass redoes the color,
      // the dot and the text.
      mDirtyFlags = 16L;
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
    // Dispatches by the BR id; an unmatched id leaves variableSet false.
    if (BR.select == variableId) {
      setSelect((ObservableField<Boolean>) variable);
    }
    else if (BR.type == variableId) {
      setType((ObservableField<String>) variable);
    }
    else if (BR.bean == variableId) {
      setBean((TimeRuleView2.TimePart) variable);
    }
    else if (BR.showType == variableId) {
      setShowType((ObservableField<Integer>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelect(@Nullable ObservableField<Boolean> Select) {
    // Slot 0 must agree with case 0 in onFieldChange.
    updateRegistration(0, Select);
    this.select = Select;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.select);
    super.requestRebind();
  }

  @Override
  public void setType(@Nullable ObservableField<String> Type) {
    // Slot 1, matching case 1 in onFieldChange.
    updateRegistration(1, Type);
    this.type = Type;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.type);
    super.requestRebind();
  }

  @Override
  public void setShowType(@Nullable ObservableField<Integer> ShowType) {
    // Slot 2, matching case 2 in onFieldChange.
    updateRegistration(2, ShowType);
    this.showType = ShowType;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.showType);
    super.requestRebind();
  }

  @Override
  public void setBean(@Nullable TimeRuleView2.TimePart Bean) {
    // There is no updateRegistration here, unlike the other setters, because TimePart is not
    // observable.
    this.bean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration in the matching setter.
    switch (localFieldId) {
      case 0 :
        return onChangeSelect((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeType((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeShowType((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSelect(ObservableField<Boolean> Select, int fieldId) {
    // ObservableField.set notifies with BR._all, so only that id marks select dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeType(ObservableField<String> Type, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShowType(ObservableField<Integer> ShowType, int fieldId) {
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
      // Clearing inside the lock makes any setter that runs during this pass count toward the next
      // pass.
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<Boolean> select = this.select;
    androidx.databinding.ObservableField<String> type = this.type;
    com.galrafen.yun.view.timebar.TimeRuleView2.TimePart bean = this.bean;
    androidx.databinding.ObservableField<Integer> showType = this.showType;
    int selectTextColor = 0;
    Boolean selectValue = null;
    android.graphics.drawable.Drawable porintBackground = null;
    boolean selectJavaLangBooleanValue = false;
    java.lang.String alarmText = null;

    // 0x11 means select changed or everything was invalidated. A select holding null unboxes to
    // false, giving the gray color and oval_gray.
    if ((dirtyFlags & 0x11L) != 0) {

        if (select != null) {
          // read select.get()
          selectValue = select.get();
        }

        // read safeUnbox(select.get())
        selectJavaLangBooleanValue = ViewDataBinding.safeUnbox(selectValue);
      if((dirtyFlags & 0x11L) != 0) {
        if(selectJavaLangBooleanValue) {
            dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
        }
      }

        // read safeUnbox(select.get()) ? @color/base_blue : @color/font_base_color_gray_new_second
        selectTextColor = ((selectJavaLangBooleanValue) ? (getRoot().getContext().getResources().getColor(R.color.base_blue)) : (getRoot().getContext().getResources().getColor(R.color.font_base_color_gray_new_second)));

        // read safeUnbox(select.get()) ? @drawable/oval_base_blue : @drawable/oval_gray
        porintBackground = ((getRoot().getContext().getDrawable(selectJavaLangBooleanValue ? R.drawable.oval_base_blue : R.drawable.oval_gray)));
    }
    // 0x1e is 0x2|0x4|0x8|0x10. A change to select alone (0x1) skips this block, so the text is
    // not rebuilt; the observables are passed as they are and may be null.
    if ((dirtyFlags & 0x1eL) != 0) {

        // read Utils.recordAlarmTv(bean, type, showType)
        alarmText = com.galrafen.yun.util.Utils.recordAlarmTv(bean, type, showType);
    }
    if ((dirtyFlags & 0x11L) != 0) {

      // Applied only under the same mask that computed selectTextColor, so the default value 0 is
      // never written.
      this.mboundView2.setTextColor(selectTextColor);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.porint, porintBackground);
    }
    if ((dirtyFlags & 0x1eL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, alarmText);
    }
  }
}
