/*
 * Keeps the detailed device layout in step with a DeviceInfoBean and a DevicePropertyBean by using
 * a 64-bit mask of dirty bits. Setters and field-change callbacks only set bits and request a
 * rebind. executeBindings later takes and clears the mask, reads from the beans only the values
 * whose bits are set, and writes them to the views. Bits 0x1 and 0x2 mark a new info or property
 * bean. Bits 0x4, 0x8 and 0x10 mark a changed status, offline time or nickname, and 0x20 marks a
 * full refresh. Each view group is refreshed only when its mask meets the dirty bits, so a lone
 * nickname change rewrites only the name text.
 */
package com.galrafen.yun.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.DevicePropertyBean;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.BR;

public class DeviceCasdDetailedLayoutBindingImpl extends DeviceCasdDetailedLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives fixed slots 15 to 30 of the bindings array to views looked up by id. Slot 0 is the root,
   * and slots 1 to 14 hold the views that executeBindings writes to.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.root_view2, 15);
    sViewsWithIds.put(R.id.play, 16);
    sViewsWithIds.put(R.id.offline_time_ly, 17);
    sViewsWithIds.put(R.id.offline_time_tv, 18);
    sViewsWithIds.put(R.id.device_type, 19);
    sViewsWithIds.put(R.id.set, 20);
    sViewsWithIds.put(R.id.set_tv, 21);
    sViewsWithIds.put(R.id.yun, 22);
    sViewsWithIds.put(R.id.yun_tv, 23);
    sViewsWithIds.put(R.id.playback, 24);
    sViewsWithIds.put(R.id.playback_tv, 25);
    sViewsWithIds.put(R.id.alarm, 26);
    sViewsWithIds.put(R.id.alarm_tv, 27);
    sViewsWithIds.put(R.id.alarmread, 28);
    sViewsWithIds.put(R.id.share, 29);
    sViewsWithIds.put(R.id.share_tv, 30);
  }

  /**
   * Bound views with no public field. mboundView1 is shown or hidden by Utils.showCloud, and
   * mboundView3 shows the info bean's cloud text.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView3;

  public DeviceCasdDetailedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 is the size of the bindings array: one slot for each index from 0 to 30 used in the
    // constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private DeviceCasdDetailedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observable slots: 0 for the info bean and 1 for the property bean,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[27]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[23]
        );
    // Clears the tags on the views found by mapBindings, marks the root as belonging to this
    // binding, and then queues a first full bind through invalidateAll.
    this.alarm1.setTag(null);
    this.deivceNickName.setTag(null);
    this.deviceArm.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.offlineBg.setTag(null);
    this.offlineTime.setTag(null);
    this.play2.setTag(null);
    this.playback1.setTag(null);
    this.rootView.setTag(null);
    this.set1.setTag(null);
    this.share1.setTag(null);
    this.viewHelp.setTag(null);
    this.yun1.setTag(null);
    this.yunIm.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask rather than ORing into it. 0x20 alone is enough because every view
        // group's mask tested in executeBindings includes it.
        mDirtyFlags = 0x20L;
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
    if (BR.info == variableId) {
      setInfo((com.galrafen.yun.bean.DeviceInfoBean) variable);
    }
    else if (BR.infoProperty == variableId) {
      setInfoProperty((com.galrafen.yun.bean.DevicePropertyBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setInfo(@Nullable com.galrafen.yun.bean.DeviceInfoBean Info) {
    // Moves the change listener in slot 0 from the previous bean to this one, so later changes on
    // the old bean no longer mark this binding dirty.
    updateRegistration(0, Info);
    this.mInfo = Info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }
  @Override
  public void setInfoProperty(@Nullable com.galrafen.yun.bean.DevicePropertyBean InfoProperty) {
    // Follows the same steps as setInfo, but uses slot 1 and bit 0x2.
    updateRegistration(1, InfoProperty);
    this.mInfoProperty = InfoProperty;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.infoProperty);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInfo((com.galrafen.yun.bean.DeviceInfoBean) object, fieldId);
      case 1 :
        return onChangeInfoProperty((com.galrafen.yun.bean.DevicePropertyBean) object, fieldId);
    }
    return false;
  }
  /**
   * A whole-bean change (BR._all) sets 0x1, which refreshes every info-driven view. A change of
   * status, offlineTime or deviceNickName sets only its own bit. Any other field returns false and
   * causes no rebind.
   */
  private boolean onChangeInfo(com.galrafen.yun.bean.DeviceInfoBean Info, int fieldId) {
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
    return false;
  }
  /**
   * Only a whole-bean change is tracked. A notification for a single field returns false, so
   * deviceArm keeps its visibility until the bean is set again or notifies BR._all.
   */
  private boolean onChangeInfoProperty(com.galrafen.yun.bean.DevicePropertyBean InfoProperty, int fieldId) {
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
    // Taking and clearing the mask under the lock means a setter racing with this pass sets fresh
    // bits for a later pass instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The beans are read once into locals. The values below keep their defaults (null, 0 or false)
    // when a bean is null or its group is not dirty.
    DeviceInfoBean info = mInfo;
    DevicePropertyBean infoProperty = mInfoProperty;
    String infoCloud = null;
    int infoCloudVisibility = 0;
    String infoOfflineTime = null;
    String infoDeviceNickName = null;
    boolean infoDeviceNickNameIsEmpty = false;
    String infoDeviceName = null;
    String infoDisplayName = null;
    int infoStatus = 0;
    boolean infoStatusEQUAL1 = false;
    Drawable yunBackground = null;
    Drawable yunServiceBackground = null;
    Drawable alarmBackground = null;
    Drawable shareBackground = null;
    Drawable playbackBackground = null;
    Drawable setBackground = null;
    int playVisibility = 0;
    int offlineVisibility = 0;
    int infoPropertyArmState = 0;
    boolean infoPropertyArmStateSet = false;
    int deviceArmVisibility = 0;

    // 0x3d is the union of 0x1, 0x4, 0x8, 0x10 and 0x20, so any info-related change enters this
    // block.
    if ((dirtyFlags & 0x3dL) != 0) {

            if ((dirtyFlags & 0x21L) != 0) {
                boolean showCloud = Utils.showCloud(info);
                // The bits from 0x10000 upward only record which branch was taken. Of these, only
                // 0x8000000 is read again, further down.
                if((dirtyFlags & 0x21L) != 0) {
                    if(showCloud) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    if (info != null) {
                        infoCloud = info.getCloud();
                    }
                infoCloudVisibility = showCloud ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (info != null) {
                        infoOfflineTime = info.getOfflineTime();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (info != null) {
                        infoDeviceNickName = info.getDeviceNickName();
                    }
                    infoDeviceNickNameIsEmpty = Utils.textIsEmpty(infoDeviceNickName);
                // When Utils.textIsEmpty reports the nickname empty, 0x8000000 is set, and that
                // bit alone triggers reading getDeviceName. Otherwise the device name is never
                // fetched and stays null.
                if((dirtyFlags & 0x31L) != 0) {
                    if(infoDeviceNickNameIsEmpty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x25L) != 0) {
                    if (info != null) {
                        infoStatus = info.getStatus();
                    }
                    // A null info bean leaves infoStatus at 0, so the status counts as not 1:
                    // play2 is hidden, and offlineBg and viewHelp are shown.
                    infoStatusEQUAL1 = (infoStatus) == (1);
                if((dirtyFlags & 0x25L) != 0) {
                    if(infoStatusEQUAL1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    if(infoStatusEQUAL1) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if(infoStatusEQUAL1) {
                    yunBackground = getRoot().getContext().getDrawable(R.mipmap.item_yun_online);
                }
                else {
                    yunBackground = getRoot().getContext().getDrawable(R.mipmap.item_yun_online);
                }

                if(infoStatusEQUAL1) {
                    yunServiceBackground = getRoot().getContext().getDrawable(R.mipmap.yun_service_onlie);
                }
                else {
                    yunServiceBackground = getRoot().getContext().getDrawable(R.mipmap.yun_service_offlie);
                }

                if(infoStatusEQUAL1) {
                    alarmBackground = getRoot().getContext().getDrawable(R.mipmap.item_alarm_online);
                }
                else {
                    alarmBackground = getRoot().getContext().getDrawable(R.mipmap.item_alarm_online);
                }

                shareBackground = getRoot().getContext().getDrawable(R.mipmap.item_share_online);

                // For example, status 1 makes play2 VISIBLE and offlineBg and viewHelp GONE, while
                // status 0 or 2 gives the reverse.
                playVisibility = ((infoStatusEQUAL1) ? (View.VISIBLE) : (View.GONE));
                offlineVisibility = ((infoStatusEQUAL1) ? (View.GONE) : (View.VISIBLE));

                if(infoStatusEQUAL1) {
                    playbackBackground = getRoot().getContext().getDrawable(R.mipmap.item_playback_online);
                }
                else {
                    playbackBackground = getRoot().getContext().getDrawable(R.mipmap.item_playback_online);
                }

                setBackground = getRoot().getContext().getDrawable(R.mipmap.item_set_online);
            }
    }
    // 0x22 covers a new property bean or a full refresh.
    if ((dirtyFlags & 0x22L) != 0) {
            if (infoProperty != null) {
                infoPropertyArmState = infoProperty.getArmState();
            }
            // -1 is the only arm state that hides deviceArm. A null bean leaves the state at 0,
            // which keeps deviceArm visible. For example, armState 3 gives VISIBLE and -1 gives
            // GONE.
            infoPropertyArmStateSet = (infoPropertyArmState) != (-1);
        if((dirtyFlags & 0x22L) != 0) {
            if(infoPropertyArmStateSet) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        deviceArmVisibility = ((infoPropertyArmStateSet) ? (View.VISIBLE) : (View.GONE));
    }
    // This bit is set only when the nickname check above ran and found the nickname empty, so the
    // device name is read only when it will be shown.
    if ((dirtyFlags & 0x8000000L) != 0) {
            if (info != null) {
                infoDeviceName = info.getDeviceName();
            }
    }
    // an empty nickname falls back to the device name
    if ((dirtyFlags & 0x31L) != 0) {
        infoDisplayName = ((infoDeviceNickNameIsEmpty) ? (infoDeviceName) : (infoDeviceNickName));
    }
    // Each view group is written only when its mask is dirty, using the values computed above. A
    // skipped group keeps whatever it showed before.
    if ((dirtyFlags & 0x25L) != 0) {
        ViewBindingAdapter.setBackground(this.alarm1, alarmBackground);
        this.offlineBg.setVisibility(offlineVisibility);
        this.play2.setVisibility(playVisibility);
        ViewBindingAdapter.setBackground(this.playback1, playbackBackground);
        ViewBindingAdapter.setBackground(this.set1, setBackground);
        ViewBindingAdapter.setBackground(this.share1, shareBackground);
        this.viewHelp.setVisibility(offlineVisibility);
        ViewBindingAdapter.setBackground(this.yun1, yunBackground);
        ViewBindingAdapter.setBackground(this.yunIm, yunServiceBackground);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        // For example, if textIsEmpty reports the nickname empty and the device name is "Cam", the
        // text is "Cam". A nickname of "Door" gives "Door".
        TextViewBindingAdapter.setText(this.deivceNickName, infoDisplayName);
    }
    if ((dirtyFlags & 0x22L) != 0) {
        this.deviceArm.setVisibility(deviceArmVisibility);
    }
    if ((dirtyFlags & 0x21L) != 0) {
        // Both the container's visibility and the cloud text follow 0x21. With a null info bean,
        // the text value passed is null.
        this.mboundView1.setVisibility(infoCloudVisibility);
        TextViewBindingAdapter.setText(this.mboundView3, infoCloud);
    }
    if ((dirtyFlags & 0x29L) != 0) {
        TextViewBindingAdapter.setText(this.offlineTime, infoOfflineTime);
    }
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x20.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
