/*
 * Implements the row binding with a bit mask of pending work. setInfo, change events from the
 * registered bean and invalidateAll set bits in it, and executeBindings clears the whole mask
 * before writing any views. Bit 0x1 means the bean was replaced or all of its properties changed,
 * 0x2 means only switchState changed, and 0x4 means a full refresh. Text, the right image and its
 * visibility are refreshed for mask 0x5, and the switch image for any bit in 0x7. Mask reads and
 * writes happen under the instance lock, while view work runs outside it.
 */
package com.galrafen.yun.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.AboutDeviceItemBean;
import com.galrafen.yun.BR;

public class AboutDeviceItemLayoutBindingImpl extends AboutDeviceItemLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Null here, so mapBindings finds all five bound views by their binding tags rather than by view
   * id.
   */
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  /**
   * Starts with all bits set so hasPendingBindings is true from construction; the constructor then
   * narrows the mask to the full-refresh bit.
   */
  private long mDirtyFlags = -1L;

  public AboutDeviceItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AboutDeviceItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root, 1 the title, 2 the second text, 3 the right image and 4 the switch; one
    // observable field slot is reserved for the bean.
    super(bindingComponent, root, 1, (ImageView)bindings[3], (ImageView)bindings[4], (TextView)bindings[1]);
    // The tags used to locate the views are cleared once the views are mapped.
    this.im.setTag(null);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView)bindings[2];
    this.mboundView2.setTag(null);
    this.sw.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings, so the row is drawn even if setInfo is never called.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int variableId) {
    switch (localFieldId) {
      case 0:
        return onChangeInfo((AboutDeviceItemBean)variable, variableId);
    }
    return false;
  }

  /**
   * Returns true only for the two property ids it tracks, which tells the base class a rebind is
   * needed; any other id is ignored.
   */
  private boolean onChangeInfo(AboutDeviceItemBean Info, int variableId) {
    if (variableId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    if (variableId == BR.switchState) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.info == variableId) {
      setInfo((AboutDeviceItemBean)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable AboutDeviceItemBean Info) {
    // Moves the change listener from the old bean to the new one at field 0 before storing it, so
    // later property events reach onChangeInfo.
    updateRegistration(0, Info);
    this.mInfo = Info;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    Drawable drawable1 = null;
    AboutDeviceItemBean info = this.mInfo;
    int switchState = 0;
    String context = null;
    String title1 = null;
    Drawable drawable0 = null;
    Drawable switchDrawable = null;
    int imVisibility = 0;
    int imRes = -1;
    int switchVisibility = 0;
    int switchImRes = 0;
    boolean hasRightImage = false;
    // Example: a bean with rightImage -1 and switchState -1 hides im, gives it the add drawable as
    // background, and hides the switch. With switchState 1 the switch shows switch_open, and with
    // 0 it shows switch_close.
    if ((dirtyFlags & 0x7L) != 0L) {
      if ((dirtyFlags & 0x5L) != 0L) {
        // With a null bean the texts stay null and imRes stays -1, so the right image is hidden.
        if (info != null) {
          context = info.getContext();
          title1 = info.getTitle();
          imRes = info.getRightImage();
        }
        hasRightImage = (imRes != -1);
        if (hasRightImage) {
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
        }
        imVisibility = hasRightImage ? View.VISIBLE : View.GONE;
      }
      // A null bean gives switchState 0, so a closed switch is shown.
      if (info != null) {
        switchState = info.getSwitchState();
      } else {
        switchState = 0;
      }
      boolean switchOn = switchState == 1;
      boolean switchHasSwitch1 = switchState != -1;
      if ((dirtyFlags & 0x7L) != 0L)
        dirtyFlags |= switchOn ? 1024L : 512L;
      if ((dirtyFlags & 0x7L) != 0L)
        dirtyFlags |= switchHasSwitch1 ? 16L : 8L;
      switchImRes = switchOn ? R.mipmap.switch_open : R.mipmap.switch_close;
      switchDrawable = getRoot().getContext().getDrawable(switchImRes);
      switchVisibility = switchHasSwitch1 ? View.VISIBLE : View.GONE;
    }
    // Bit 0x40 is set above only when the bean gives an image other than -1, so getDrawable is
    // never asked for -1 here.
    if ((dirtyFlags & 0x40L) != 0L)
      drawable0 = getRoot().getContext().getDrawable(imRes);
    if ((dirtyFlags & 0x5L) != 0L) {
      drawable1 = hasRightImage ? drawable0 : getRoot().getContext().getDrawable(R.mipmap.add);
    } else {
      drawable1 = null;
    }
    // A change to switchState alone skips this block, so the text views and right image are not
    // rewritten for it.
    if ((dirtyFlags & 0x5L) != 0L) {
      ViewBindingAdapter.setBackground(this.im, drawable1);
      this.im.setVisibility(imVisibility);
      TextViewBindingAdapter.setText(this.mboundView2, context);
      TextViewBindingAdapter.setText(this.title, title1);
    }
    if ((dirtyFlags & 0x7L) != 0L) {
      ViewBindingAdapter.setBackground(this.sw, switchDrawable);
      this.sw.setVisibility(switchVisibility);
    }
  }

}
