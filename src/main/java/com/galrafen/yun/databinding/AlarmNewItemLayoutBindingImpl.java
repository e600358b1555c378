/*
 * Fills the alarm item views from a PushMessageBean and an observable edit flag. setEdit registers
 * the flag in observable slot 0 and sets bit 0x1, and onFieldChange sets 0x1 again when the flag's
 * value changes. setInfo only stores the bean and sets 0x2. executeBindings takes and clears the
 * dirty bits under the lock. When the bean changed or on a full rebind, it updates the read
 * marker, time text and title text. When the edit flag changed or on a full rebind, it updates the
 * select marker's visibility.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.PushMessageBean;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.BR;

public class AlarmNewItemLayoutBindingImpl extends AlarmNewItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only im, play and name are found by id, in slots 5 to 7; no binding expression writes to
    // them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.im, 5);
    sViewsWithIds.put(R.id.play, 6);
    sViewsWithIds.put(R.id.name, 7);
  }

  public AlarmNewItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 slots are 0 to 4 for the tagged views and 5 to 7 for the views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AlarmNewItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only one observable slot is reserved, because the bean is held as a plain field and never
    // registered.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.read.setTag(null);
    this.root.setTag(null);
    this.select.setTag(null);
    this.time.setTag(null);
    this.type.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone is enough, since both blocks in executeBindings test it through the masks
        // 0x6 and 0x5.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.edit == variableId) {
      setEdit((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
    }
    else if (BR.info == variableId) {
      setInfo((com.galrafen.yun.bean.PushMessageBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setEdit(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Edit) {
    updateRegistration(0, Edit);
    this.mEdit = Edit;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.edit);
    super.requestRebind();
  }
  @Override
  public void setInfo(@Nullable com.galrafen.yun.bean.PushMessageBean Info) {
    // There is no updateRegistration here, so edits to the bean's fields do not trigger a rebind
    // by themselves.
    this.mInfo = Info;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEdit((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEdit(androidx.databinding.ObservableField<java.lang.Boolean> Edit, int fieldId) {
    // ObservableField.set notifies with BR._all, which is the only id that sets the edit bit.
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
    // Taking and zeroing the bits under the lock keeps bits set meanwhile for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxMReadGetValueMIsReadViewGoneViewVisible = 0;
    PushMessageBean info = mInfo;
    androidx.databinding.ObservableField<java.lang.Boolean> edit = mEdit;
    java.lang.String infoTitle = null;
    int mReadGetValueIsRead1 = 0;
    boolean mReadGetValueIsRead = false;
    int javaLangBooleanMEditGetValueMeditGetViewGoneViewVisible = 0;
    boolean mEditMEditGetValue = false;
    java.lang.String androidDatabindingTypeCastStringTimeTimeUtilsAlarmToTime = null;

    if ((dirtyFlags & 0x6L) != 0) {
      // A null bean leaves isRead at 0 and the title null, so the read marker is shown and the
      // type text is set to null.
      if (info != null) {
        mReadGetValueIsRead1 = info.getIsRead();
        infoTitle = info.getTitle();
      }
      // Only the value 1 counts as read; 0, 2 or any other value keeps the marker visible.
      mReadGetValueIsRead = (mReadGetValueIsRead1) == (1);
      // alarmToTime receives the bean itself, even when it is null.
      androidDatabindingTypeCastStringTimeTimeUtilsAlarmToTime = TimeUtils.alarmToTime(info);
      if((dirtyFlags & 0x6L) != 0) {
        if(mReadGetValueIsRead) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }


      // the unread marker is hidden once the message is read
      androidxDatabindingViewDataBindingSafeUnboxMReadGetValueMIsReadViewGoneViewVisible = ((mReadGetValueIsRead) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // A null flag or a null value unboxes to false, which hides the select marker.
      mEditMEditGetValue = androidx.databinding.ViewDataBinding.safeUnbox(edit != null ? edit.get() : null);
      if((dirtyFlags & 0x5L) != 0) {
        if(mEditMEditGetValue) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


      // Edit true gives VISIBLE, so the select marker appears only in edit mode.
      javaLangBooleanMEditGetValueMeditGetViewGoneViewVisible = ((mEditMEditGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The read marker, time and title are written together whenever bit 0x2 or 0x4 is set, even
      // if only one of them differs.
      this.read.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMReadGetValueMIsReadViewGoneViewVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, androidDatabindingTypeCastStringTimeTimeUtilsAlarmToTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, infoTitle);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.select.setVisibility(javaLangBooleanMEditGetValueMeditGetViewGoneViewVisible);
    }
  }
  // bits: 0x1 edit, 0x2 info, 0x4 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
