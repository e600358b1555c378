/*
 * Fills the large device list item from a DeviceInfoBean and a DevicePropertyBean, recomputing
 * only what changed. Setters and bean change callbacks set bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings later takes and clears those bits, derives
 * visibilities, texts and drawables, and writes them only to views whose inputs are dirty. Bit 0x1
 * marks a new info bean, 0x2 a new property bean, 0x4, 0x8 and 0x10 the info bean's status,
 * offlineTime and deviceNickName properties, and 0x20 a full refresh. The constructor finds every
 * view once and ends with a full refresh.
 */
package com.galrafen.yun.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DevicePropertyBean;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.BR;

public class DeviceListItemBigLayoutBindingImpl extends DeviceListItemBigLayoutBinding {
  /**
   * There are no included layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 15 to 29 of the bindings array. Slots 0 to 14 are found through the
   * binding tags on those views instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.play, 15);
    sViewsWithIds.put(R.id.offline_time_ly, 16);
    sViewsWithIds.put(R.id.offline_time_tv, 17);
    sViewsWithIds.put(R.id.device_type, 18);
    sViewsWithIds.put(R.id.set, 19);
    sViewsWithIds.put(R.id.set_tv, 20);
    sViewsWithIds.put(R.id.yun, 21);
    sViewsWithIds.put(R.id.yun_tv, 22);
    sViewsWithIds.put(R.id.playback, 23);
    sViewsWithIds.put(R.id.playback_tv, 24);
    sViewsWithIds.put(R.id.alarm, 25);
    sViewsWithIds.put(R.id.alarm_tv, 26);
    sViewsWithIds.put(R.id.alarmread, 27);
    sViewsWithIds.put(R.id.share, 28);
    sViewsWithIds.put(R.id.share_tv, 29);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Container whose visibility follows Utils.showCloud(info). It is held privately because the
   * base class exposes no field for it.
   */
  @NonNull
  private final ConstraintLayout mboundView1;
  /**
   * Text view that shows info.getCloud().
   */
  @NonNull
  private final TextView mboundView3;
  // dirtyFlag
  private  long mDirtyFlags = -1L;

  public DeviceListItemBigLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for 30 slots, one for each index from 0 to 29 used by the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private DeviceListItemBigLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 2 as the local field count, one for each observed bean, then hands each array slot to
    // the base constructor in its parameter order. A mismatched index would cast the wrong view
    // and fail with ClassCastException.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[26]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[22]
        );
    // Clears the binding tags that mapBindings used to locate the bound views.
    this.alarm1.setTag(null);
    this.deivceNickName.setTag(null);
    this.deviceArm.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.offlineBg.setTag(null);
    this.offlineTime.setTag(null);
    this.play2.setTag(null);
    this.playback1.setTag(null);
    this.set1.setTag(null);
    this.share1.setTag(null);
    this.viewHelp.setTag(null);
    this.yun1.setTag(null);
    this.yunIm.setTag(null);
    // Stores this binding on the root view so DataBindingUtil can find it from that view later.
    setRootTag(root);
    // Marks everything dirty so the first pass fills every bound view even before any bean is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs 0x20. Every mask tested in executeBindings includes this bit
      // except the deviceName check, so this bit alone runs all those blocks.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit means a rebind is still owed; only executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for a variable id this layout does not declare. A value of the wrong type for
    // a known id fails the cast instead.
    boolean variableSet = true;
    if (BR.info == variableId) {
      setInfo((DeviceInfoBean) variable);
    }
    else if (BR.infoProperty == variableId) {
      setInfoProperty((DevicePropertyBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable DeviceInfoBean info) {
    // Moves the change listener in slot 0 from the previous bean to this one, so later property
    // changes on the new bean reach onFieldChange.
    updateRegistration(0, info);
    this.info = info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that the info variable changed, then schedules the
    // rebind.
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }

  @Override
  public void setInfoProperty(@Nullable DevicePropertyBean infoProperty) {
    // Slot 1 holds the property bean. Its only handled change is BR._all, which marks it dirty the
    // same way a new bean does.
    updateRegistration(1, infoProperty);
    this.infoProperty = infoProperty;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.infoProperty);
    super.requestRebind();
  }

  private boolean onChangeInfo(DeviceInfoBean Info, int
      fieldId) {
    // BR._all means the whole bean changed, so it is treated like a new bean through bit 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.status) {
      synchronized(this) {

        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.offlineTime) {
      synchronized(this) {

        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.deviceNickName) {
      synchronized(this) {

        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // Unknown properties return false, so no rebind is requested for them.
    return false;
  }
  private boolean onChangeInfoProperty(DevicePropertyBean InfoProperty, int
      fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the first argument of updateRegistration in the two setters.
    switch (localFieldId) {
      case 0 :
        return onChangeInfo((DeviceInfoBean) object, fieldId);
      case 1 :
        return onChangeInfoProperty((DevicePropertyBean) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock. A change that arrives while views are being
    // written then sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean utilsShowCloudInfo = false;
    boolean infoStatusOnline = false;
    boolean infoPropertyArmStateValid = false;
    // Reads the fields once into locals so every expression in this pass sees the same beans.
    com.galrafen.yun.bean.DeviceInfoBean info = this.info;
    com.galrafen.yun.bean.DevicePropertyBean infoProperty = this.infoProperty;
    int infoStatus = 0;
    int infoPropertyArmState = 0;
    int utilsShowCloudInfoViewVISIBLEViewGONE = 0;
    int infoStatusViewVISIBLEViewGONE = 0;
    int infoStatusViewGONEViewVISIBLE = 0;
    int infoPropertyArmStateViewVISIBLEViewGONE = 0;
    java.lang.String infoOfflineTime = null;
    java.lang.String infoCloudTip = null;
    java.lang.String infoDeviceNickName = null;
    java.lang.String infoDeviceName = null;
    java.lang.String infoDisplayName = null;
    boolean infoDeviceNickNameEmpty = false;
    Drawable yunDrawable = null;
    Drawable yunServiceDrawable = null;
    Drawable alarmDrawable = null;
    Drawable shareDrawable = null;
    Drawable playbackDrawable = null;
    Drawable setDrawable = null;

    // 0x3d covers bits 0x1, 0x4, 0x8, 0x10 and 0x20, which are all the inputs that come from info.
    // A new property bean alone (0x2) skips this whole block.
    if ((dirtyFlags & 0x3dL) != 0) {


      // 0x21 means a new info bean or a full refresh. No single info property change triggers the
      // cloud checks.
      if ((dirtyFlags & 0x21L) != 0) {

          // read Utils.showCloud(info)
        utilsShowCloudInfo = Utils.showCloud(info);
        if((dirtyFlags & 0x21L) != 0) {
          if(utilsShowCloudInfo) {
                dirtyFlags |= 0x20000L;
          }
          else {
                dirtyFlags |= 0x10000L;
          }
        }


          // read Utils.showCloud(info) ? View.VISIBLE : View.GONE
        utilsShowCloudInfoViewVISIBLEViewGONE = ((utilsShowCloudInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // A null info reads status as 0, which is not 1. A missing bean therefore shows offlineBg
      // and viewHelp and hides play2.
      if ((dirtyFlags & 0x25L) != 0) {

          // read info.status
        infoStatus = (info != null) ? info.getStatus() : 0;


          // read info.status == 1
        infoStatusOnline = (infoStatus) == (1);

        if((dirtyFlags & 0x25L) != 0) {
          if(infoStatusOnline) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x8000L;
                dirtyFlags |= 0x80000L;
                dirtyFlags |= 0x200000L;
                dirtyFlags |= 0x800000L;
                dirtyFlags |= 0x2000000L;
          }
          else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x4000L;
                dirtyFlags |= 0x40000L;
                dirtyFlags |= 0x100000L;
                dirtyFlags |= 0x400000L;
                dirtyFlags |= 0x1000000L;
          }
        }


          // read info.status == 1 ? View.VISIBLE : View.GONE
        infoStatusViewVISIBLEViewGONE = ((infoStatusOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
          // read info.status == 1 ? View.GONE : View.VISIBLE
        infoStatusViewGONEViewVISIBLE = ((infoStatusOnline) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
          // both states use the online drawables except for the cloud service icon
        yunDrawable = ((infoStatusOnline) ? (getRoot().getContext().getDrawable(R.mipmap.item_yun_online)) : (getRoot().getContext().getDrawable(R.mipmap.item_yun_online)));
          // read info.status == 1 ? @mipmap/yun_service_onlie : @mipmap/yun_service_offlie
        yunServiceDrawable = ((infoStatusOnline) ? (getRoot().getContext().getDrawable(R.mipmap.yun_service_onlie)) : (getRoot().getContext().getDrawable(R.mipmap.yun_service_offlie)));
        alarmDrawable = ((infoStatusOnline) ? (getRoot().getContext().getDrawable(R.mipmap.item_alarm_online)) : (getRoot().getContext().getDrawable(R.mipmap.item_alarm_online)));
        // The share and settings icons use one drawable whatever the status.
        shareDrawable = getRoot().getContext().getDrawable(R.mipmap.item_share_online);
        playbackDrawable = ((infoStatusOnline) ? (getRoot().getContext().getDrawable(R.mipmap.item_playback_online)) : (getRoot().getContext().getDrawable(R.mipmap.item_playback_online)));
        setDrawable = getRoot().getContext().getDrawable(R.mipmap.item_set_online);
      }
      // 0x29 includes the offlineTime bit, so a change to that property alone refreshes just the
      // offline time text.
      if ((dirtyFlags & 0x29L) != 0) {

          // read info.offlineTime
        infoOfflineTime = (info != null) ? info.getOfflineTime() : null;
      }
      if ((dirtyFlags & 0x31L) != 0) {

          // read info.deviceNickName
        infoDeviceNickName = (info != null) ? info.getDeviceNickName() : null;
          // read Utils.textIsEmpty(info.deviceNickName)
        infoDeviceNickNameEmpty = Utils.textIsEmpty(infoDeviceNickName);
        // Bit 0x8000000 is set when Utils.textIsEmpty reports the nickname empty, so deviceName is
        // read only in that case. The bit lives in the local copy for this pass only.
        if((dirtyFlags & 0x31L) != 0) {
          if(infoDeviceNickNameEmpty) {
                dirtyFlags |= 0x8000000L;
          }
          else {
                dirtyFlags |= 0x4000000L;
          }
        }
      }
      if ((dirtyFlags & 0x21L) != 0) {

          // read info.cloud
        infoCloudTip = (info != null) ? info.getCloud() : null;
      }
      // Reached only after the nickname block above took the empty branch in this same pass.
      if ((dirtyFlags & 0x8000000L) != 0) {

          // read info.deviceName
        infoDeviceName = (info != null) ? info.getDeviceName() : null;
      }
    }
    // A null infoProperty reads armState as 0, which is not -1, so deviceArm stays visible. Only
    // an armState of exactly -1 hides it.
    if ((dirtyFlags & 0x22L) != 0) {

        // read infoProperty.armState
      infoPropertyArmState = (infoProperty != null) ? infoProperty.getArmState() : 0;


        // read infoProperty.armState != -1
      infoPropertyArmStateValid = (infoPropertyArmState) != (-1);

      if((dirtyFlags & 0x22L) != 0) {
        if(infoPropertyArmStateValid) {
              dirtyFlags |= 0x200L;
        }
        else {
              dirtyFlags |= 0x100L;
        }
      }


        // read infoProperty.armState != -1 ? View.VISIBLE : View.GONE
      infoPropertyArmStateViewVISIBLEViewGONE = ((infoPropertyArmStateValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Shows the device name when the nickname was judged empty, otherwise the nickname.
    if ((dirtyFlags & 0x31L) != 0) {

        // read Utils.textIsEmpty(info.deviceNickName) ? info.deviceName : info.deviceNickName
      infoDisplayName = ((infoDeviceNickNameEmpty) ? (infoDeviceName) : (infoDeviceNickName));
    }
    // View writes are grouped by the same masks used to compute their values, so each view is
    // touched only when one of its inputs is dirty.
    if ((dirtyFlags & 0x25L) != 0) {

      // The ViewBindingAdapter call applies the drawable as the view's background, not as its
      // image source.
      ViewBindingAdapter.setBackground(this.alarm1, alarmDrawable);
      this.offlineBg.setVisibility(infoStatusViewGONEViewVISIBLE);
      this.play2.setVisibility(infoStatusViewVISIBLEViewGONE);
      ViewBindingAdapter.setBackground(this.playback1, playbackDrawable);
      ViewBindingAdapter.setBackground(this.set1, setDrawable);
      ViewBindingAdapter.setBackground(this.share1, shareDrawable);
      this.viewHelp.setVisibility(infoStatusViewGONEViewVISIBLE);
      ViewBindingAdapter.setBackground(this.yun1, yunDrawable);
      ViewBindingAdapter.setBackground(this.yunIm, yunServiceDrawable);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      TextViewBindingAdapter.setText(this.deivceNickName, infoDisplayName);
    }
    if ((dirtyFlags & 0x22L) != 0) {

      this.deviceArm.setVisibility(infoPropertyArmStateViewVISIBLEViewGONE);
    }
    // The cloud container and its text share mask 0x21, so they always refresh together.
    if ((dirtyFlags & 0x21L) != 0) {

      this.mboundView1.setVisibility(utilsShowCloudInfoViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.mboundView3, infoCloudTip);
    }
    if ((dirtyFlags & 0x29L) != 0) {

      TextViewBindingAdapter.setText(this.offlineTime, infoOfflineTime);
    }
  }
}
