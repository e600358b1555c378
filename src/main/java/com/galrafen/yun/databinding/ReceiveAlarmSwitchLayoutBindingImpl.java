/*
 * Renders the bean's Integer as the background of the layout's untitled image view, as a switch
 * that is open or closed. Setters and observable callbacks only OR bits into mDirtyFlags under a
 * lock and request a rebind. executeBindings later takes a snapshot of the flags, clears them and
 * recomputes the drawable. Bit 0x1 marks a bean change and 0x2 marks a full invalidation, so the
 * mask 0x3 covers both. The constructor ends with invalidateAll, so the first binding pass always
 * sets the background.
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
import com.galrafen.yun.BR;

public class ReceiveAlarmSwitchLayoutBindingImpl extends ReceiveAlarmSwitchLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the bindings array; the root and the image view take slots 0 and
    // 1, which have no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.cl, 3);
    sViewsWithIds.put(R.id.sound_alarm_cl, 4);
    sViewsWithIds.put(R.id.tv, 5);
    sViewsWithIds.put(R.id.goto1, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Image view whose background shows the switch state.
   */
  @NonNull
  private final android.widget.ImageView mboundView1;

  // item status array
  private long mDirtyFlags = -1L;

  public ReceiveAlarmSwitchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 7 is the highest slot, 6, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ReceiveAlarmSwitchLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts by index must match the slot numbers in sViewsWithIds, for example title at 2 and
    // goto1 at 6.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.galrafen.yun.view.TitleViewForStandard) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings read while locating this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first pass draws the background even before setBean is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing; 0x2 lies inside the mask 0x3, so the next pass recomputes
      // everything.
      mDirtyFlags = 2L;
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
    // Returns false for any other id, which lets a caller detect an unknown variable.
    if (BR.bean == variableId) {
      setBean((ObservableField<Integer>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable ObservableField<Integer> Bean) {
    // Moves the listener at slot 0 from the old observable to the new one, so that later set calls
    // on it arrive through onFieldChange.
    updateRegistration(0, Bean);
    this.bean = Bean;
    synchronized(this) {
      // OR keeps any bits that are still pending, such as the 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBean((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBean(ObservableField<Integer> Bean, int fieldId) {
    // ObservableField.set notifies with BR._all, so this is the path taken when the held Integer
    // changes.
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
      // Taking a snapshot and clearing under the lock means that a setter running during this pass
      // sets bits for the next pass instead of having them lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<Integer> bean = this.bean;
    Integer beanGet = null;
    boolean beanValue = false;
    android.graphics.drawable.Drawable mboundView1Background = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null bean leaves beanGet null, which safeUnbox turns into 0. For example, 1 gives
        // switch_open, while 0, 2 or null give switch_close.
        if (bean != null) {
          // read bean.get()
          beanGet = bean.get();
        }

        // read safeUnbox(bean.get()) == 1
        beanValue = ViewDataBinding.safeUnbox(beanGet)==1;
      if((dirtyFlags & 0x3L) != 0) {
        if(beanValue) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

      // Loads the drawable through the root view's context.
      if(beanValue) {
          // read R.mipmap.switch_open
          mboundView1Background = getRoot().getContext().getDrawable(R.mipmap.switch_open);
      }
      else {
          // read R.mipmap.switch_close
          mboundView1Background = getRoot().getContext().getDrawable(R.mipmap.switch_close);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
    }
  }
}
