/*
 * Connects five observable fields to views of cloud_service_layout. It locates views by slot,
 * listens to each field, records which fields changed in a bit mask, and on the scheduled rebind
 * rewrites only the views that depend on the changed bits. Setters and change callbacks set bits
 * under this object's lock and request a rebind. executeBindings takes and clears the mask, reads
 * the field values, and then applies text, visibility and a switch background. The st3 field goes
 * to Utils helpers that decide the text and visibility of one group of views, and yunOpen picks
 * between two switch images.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.BR;

public class CloudServiceLayoutBindingImpl extends CloudServiceLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 7 to 23 of the bindings array. Slots 0 to 6 hold the root and the views
   * that carry binding expressions, and those are located by their binding tags instead, giving 24
   * slots in total.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Root ConstraintLayout at slot 0. It has no public field, so it is kept here only to clear its
   * tag.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Pending-work mask: 0x1 st3, 0x2 yunOpen, 0x4 st2, 0x8 st1, 0x10 st4, 0x20 full rebind. It
   * starts with every bit set, and the constructor's invalidateAll then replaces it with 0x20.
   * Every read and write goes through synchronized(this).
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.yun_open_cl, 8);
    sViewsWithIds.put(R.id.im_open, 9);
    sViewsWithIds.put(R.id.gl_open, 10);
    sViewsWithIds.put(R.id.tv_open, 11);
    sViewsWithIds.put(R.id.tv2_open, 12);
    sViewsWithIds.put(R.id.yun_cl, 13);
    sViewsWithIds.put(R.id.im, 14);
    sViewsWithIds.put(R.id.is, 15);
    sViewsWithIds.put(R.id.gl, 16);
    sViewsWithIds.put(R.id.tv, 17);
    sViewsWithIds.put(R.id.g4_cl, 18);
    sViewsWithIds.put(R.id.im1, 19);
    sViewsWithIds.put(R.id.is1, 20);
    sViewsWithIds.put(R.id.gl1, 21);
    sViewsWithIds.put(R.id.tv3, 22);
    sViewsWithIds.put(R.id.no_data, 23);
  }

  public CloudServiceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills a 24-slot array: views listed in sViewsWithIds by id, and
    // the rest by their tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private CloudServiceLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 5 as the local field count, one slot per observable field (0 st3, 1 yunOpen, 2 st2, 3
    // st1, 4 st4). These slot numbers must match the ones used in updateRegistration and
    // onFieldChange.
    super(bindingComponent, root, 5, (ConstraintLayout) bindings[18], (Guideline) bindings[16],
        (Guideline) bindings[21], (Guideline) bindings[10], (ImageView) bindings[14],
        (ImageView) bindings[19], (AppCompatImageView) bindings[6], (ImageView) bindings[9], (ImageView) bindings[15], (ImageView) bindings[20], (ImageView) bindings[1], (AppCompatImageView) bindings[23], (TitleViewForStandard) bindings[7], (TextView) bindings[17], (AppCompatTextView) bindings[2], (TextView) bindings[12], (TextView) bindings[22], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[11], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[8]);
    // The tagged views in slots 0 to 6 have been located, so their tags are cleared here.
    this.im6.setTag(null);
    this.isOpen.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tv2.setTag(null);
    this.tv4.setTag(null);
    this.tv5.setTag(null);
    this.tv6.setTag(null);
    setRootTag(root);
    // Schedules a full pass, so the first executeBindings writes every bound view even if no
    // setter has run.
    invalidateAll();
  }

  /**
   * Sets st1's bit only for a whole-object notice (BR._all), which ObservableField.set sends.
   * Returning true lets the base class schedule a rebind, and any other field id is ignored.
   */
  private boolean onChangeSt1(ObservableField<String> St1, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  /**
   * Same pattern as onChangeSt1, for st2's bit 0x4.
   */
  private boolean onChangeSt2(ObservableField<String> St2, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeSt3(ObservableField<String> St3, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeSt4(ObservableField<String> St4, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
        return true;
      }
    }
    return false;
  }

  /**
   * Same pattern, for yunOpen's bit 0x2, which drives the switch image.
   */
  private boolean onChangeYunOpen(ObservableField<Boolean> YunOpen, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  /**
   * Routes a change callback by the slot given to updateRegistration. For example, a set() on the
   * field registered in slot 1 reaches onChangeYunOpen and raises 0x2. An unknown slot returns
   * false, so nothing is scheduled.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeSt3((ObservableField<String>) object, fieldId);
      case 1:
        return onChangeYunOpen((ObservableField<Boolean>) object, fieldId);
      case 2:
        return onChangeSt2((ObservableField<String>) object, fieldId);
      case 3:
        return onChangeSt1((ObservableField<String>) object, fieldId);
      case 4:
        return onChangeSt4((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any bit, including the full-rebind bit, is still waiting for executeBindings.
      if (mDirtyFlags != 0L) return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the mask rather than OR-ing into it. 0x20 alone is enough because every test in
      // executeBindings includes it (0x21, 0x22, 0x24, 0x28, 0x30).
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.st3 == variableId) {
      setSt3((ObservableField<String>) variable);
    } else if (BR.yunOpen == variableId) {
      setYunOpen((ObservableField<Boolean>) variable);
    } else if (BR.st2 == variableId) {
      setSt2((ObservableField<String>) variable);
    } else if (BR.st1 == variableId) {
      setSt1((ObservableField<String>) variable);
    } else if (BR.st4 == variableId) {
      setSt4((ObservableField<String>) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setYunOpen(@Nullable ObservableField<Boolean> YunOpen) {
    // Registration comes first. It moves the listener from the previously held field to the new
    // one, and null only detaches, so later changes to the old field no longer set bits.
    updateRegistration(1, YunOpen);
    this.yunOpen = YunOpen;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding object and then schedules executeBindings; views are not
    // updated inside the setter.
    notifyPropertyChanged(BR.yunOpen);
    super.requestRebind();
  }

  @Override
  public void setSt1(@Nullable ObservableField<String> St1) {
    // Slot 3 and bit 0x8 must stay paired with case 3 in onFieldChange and with onChangeSt1.
    updateRegistration(3, St1);
    this.st1 = St1;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.st1);
    super.requestRebind();
  }

  @Override
  public void setSt2(@Nullable ObservableField<String> St2) {
    updateRegistration(2, St2);
    this.st2 = St2;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.st2);
    super.requestRebind();
  }

  @Override
  public void setSt3(@Nullable ObservableField<String> St3) {
    updateRegistration(0, St3);
    this.st3 = St3;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.st3);
    super.requestRebind();
  }

  @Override
  public void setSt4(@Nullable ObservableField<String> St4) {
    updateRegistration(4, St4);
    this.st4 = St4;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.st4);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the mask under the lock. A change that arrives while views are being
      // written then sets fresh bits and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemIsiccid = null;
    androidx.databinding.ObservableField<java.lang.String> st3 = this.st3;
    androidx.databinding.ObservableField<java.lang.Boolean> yunOpen = this.yunOpen;
    androidx.databinding.ObservableField<java.lang.String> st2 = this.st2;
    androidx.databinding.ObservableField<java.lang.String> st1 = this.st1;
    int itemIsiccidTag2VISIBLEViewHOLDERItemIsiccidTag3GONE = 0;
    androidx.databinding.ObservableField<java.lang.String> st4 = this.st4;
    java.lang.String st2GET = null;
    boolean itemIsiccidShow = false;
    boolean yunOpenGET = false;
    java.lang.String st1GET = null;
    android.graphics.drawable.Drawable isOpenAndroidDrawableSwitchOpenIsOpenAndroidDrawableSwitchClose = null;
    java.lang.String st4GET = null;

    // Runs for an st3 change or a full rebind. Utils receives the ObservableField itself, not its
    // value, and computes both the show flag and the text for tv5. A false flag maps to GONE, so
    // the hidden views give up their layout space.
    if ((dirtyFlags & 0x21L) != 0) {

            // read Utils.iccidShow(st3)
            itemIsiccidShow = Utils.iccidShow(st3);
            // read Utils.iccid(st3)
            itemIsiccid = Utils.iccid(st3);
        if((dirtyFlags & 0x21L) != 0) {
            if(itemIsiccidShow) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }


        // read Utils.iccidShow(st3) ? View.VISIBLE : View.GONE
        itemIsiccidTag2VISIBLEViewHOLDERItemIsiccidTag3GONE = ((itemIsiccidShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Chooses the switch image: a true value gives R.mipmap.switch_open, and false gives
    // switch_close. Both are loaded through the root view's Context.
    if ((dirtyFlags & 0x22L) != 0) {

        // A null yunOpen leaves yunOpenGET false, and safeUnbox also turns a null Boolean into
        // false, so both cases show switch_close.
        if (yunOpen != null) {
            // read yunOpen.get()
            yunOpenGET = ViewDataBinding.safeUnbox(yunOpen.get());
        }
        if((dirtyFlags & 0x22L) != 0) {
            if(yunOpenGET) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


        // read yunOpen.get() ? @mipmap/switch_open : @mipmap/switch_close
        isOpenAndroidDrawableSwitchOpenIsOpenAndroidDrawableSwitchClose = ((yunOpenGET) ? (getRoot().getContext().getDrawable(R.mipmap.switch_open)) : (getRoot().getContext().getDrawable(R.mipmap.switch_close)));
    }
    // Each String read is guarded. A null field leaves the value null, and that null is passed to
    // setText below.
    if ((dirtyFlags & 0x24L) != 0) {

        if (st2 != null) {
            // read st2.get()
            st2GET = st2.get();
        }
    }
    if ((dirtyFlags & 0x28L) != 0) {

        if (st1 != null) {
            // read st1.get()
            st1GET = st1.get();
        }
    }
    if ((dirtyFlags & 0x30L) != 0) {

        if (st4 != null) {
            // read st4.get()
            st4GET = st4.get();
        }
    }
    // Apply phase. For example, after setSt3 alone dirtyFlags is 0x1, so only the st3 read and
    // this block run: im6, tv4 and tv5 get the new visibility, while tv4's text keeps whatever st2
    // last supplied.
    if ((dirtyFlags & 0x21L) != 0) {

        this.im6.setVisibility(itemIsiccidTag2VISIBLEViewHOLDERItemIsiccidTag3GONE);
        this.tv4.setVisibility(itemIsiccidTag2VISIBLEViewHOLDERItemIsiccidTag3GONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv5, itemIsiccid);
        this.tv5.setVisibility(itemIsiccidTag2VISIBLEViewHOLDERItemIsiccidTag3GONE);
    }
    if ((dirtyFlags & 0x22L) != 0) {

        // Sets the drawable as isOpen's background, not as its image source.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.isOpen, isOpenAndroidDrawableSwitchOpenIsOpenAndroidDrawableSwitchClose);
    }
    // st1's value goes to tv2, and only when bit 0x8 or 0x20 is set.
    if ((dirtyFlags & 0x28L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, st1GET);
    }
    // tv4 depends on two fields: its visibility comes from st3 above and its text from st2 here,
    // so a change to either one touches it.
    if ((dirtyFlags & 0x24L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv4, st2GET);
    }
    // st4 feeds tv6 and is gated by 0x10 or a full rebind.
    if ((dirtyFlags & 0x30L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv6, st4GET);
    }
  }
}
