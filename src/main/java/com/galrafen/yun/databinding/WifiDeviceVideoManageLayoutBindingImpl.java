/*
 * Renders a DataDTO into the video-management screen. DeviceSetVideoManageWifiFragmentUtil formats
 * the start and end times, day, status and SD total and free space, and its model method turns the
 * record mode into text. The all-time row is hidden when the record mode equals 2. setDto
 * registers the DTO as local field 0 and sets bit 0x1. A recordMode property change sets only 0x2,
 * which refreshes the record-mode outputs without reformatting the other texts. executeBindings
 * takes and clears the flags, then applies each group by its mask.
 */
package com.galrafen.yun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.VideoManageBean;
import com.galrafen.yun.BR;

public class WifiDeviceVideoManageLayoutBindingImpl extends WifiDeviceVideoManageLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views without expressions are mapped by id to slots 9 to 16.
    sViewsWithIds.put(R.id.title, 9);
    sViewsWithIds.put(R.id.video_model, 10);
    sViewsWithIds.put(R.id.im, 11);
    sViewsWithIds.put(R.id.im1, 12);
    sViewsWithIds.put(R.id.video_manage_stime, 13);
    sViewsWithIds.put(R.id.video_manage_etime, 14);
    sViewsWithIds.put(R.id.video_manage_sd_format, 15);
    sViewsWithIds.put(R.id.fl, 16);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public WifiDeviceVideoManageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 17 slots: 0 for the root, 1 to 8 for the expression views found by tag, and 9
    // to 16 for the id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private WifiDeviceVideoManageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field, the dto, registered in slot 0.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[16]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (com.galrafen.yun.view.TitleViewForStandard) bindings[9]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.videoManageAlltimeLy.setTag(null);
    this.videoManageEtimeTv.setTag(null);
    this.videoManageRb1.setTag(null);
    this.videoManageSdDay.setTag(null);
    this.videoManageSdInfo.setTag(null);
    this.videoManageSdRemain.setTag(null);
    this.videoManageSdStats.setTag(null);
    this.videoManageStimeTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls in both apply masks (0x7 and 0x5), so one invalidate refreshes every view.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // A value that is not a DataDTO fails the cast with ClassCastException.
    if (BR.dto == variableId) {
      setDto((com.galrafen.yun.bean.VideoManageBean.DataDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDto(@Nullable VideoManageBean.DataDTO Dto) {
    // Registering the new DTO in slot 0 drops the listener on the previous one, so only the
    // current DTO's changes reach onChangeDto.
    updateRegistration(0, Dto);
    this.dto = Dto;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dto);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDto((com.galrafen.yun.bean.VideoManageBean.DataDTO) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDto(VideoManageBean.DataDTO Dto, int fieldId) {
    // BR._all means the whole object changed and gets the full bit 0x1. A recordMode change gets
    // only 0x2. Any other property returns false and triggers no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.recordMode) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer dtoSDTotalSpace = null;
    java.lang.String dtoEndTime = null;
    java.lang.String dtoStatus = null;
    int dtoRecordMode = 0;
    java.lang.Integer dtoSDFreeSpace = null;
    java.lang.String dtoStartTime = null;
    com.galrafen.yun.bean.VideoManageBean.DataDTO dto = this.dto;
    java.lang.String videoManageRb1Model = null;
    java.lang.String dtoSDFreeSpaceMb = null;
    java.lang.String dtoSDTotalSpaceMb = null;
    java.lang.String dtoDay = null;
    boolean dtoRecordModeCompareValue2 = false;
    int videoManageAlltimeLyAndroidXGONEVISIBLE = 0;

    // For example, after a recordMode change dirtyFlags is 0x2. This block runs, the 0x5 part is
    // skipped, and only the record-mode text and row visibility are recomputed.
    if ((dirtyFlags & 0x7L) != 0) {
      if ((dirtyFlags & 0x5L) != 0) {
                // These util calls receive dto even when it is null.
                dtoEndTime = com.galrafen.yun.util.DeviceSetVideoManageWifiFragmentUtil.endTime(dto);
                dtoStatus = com.galrafen.yun.util.DeviceSetVideoManageWifiFragmentUtil.status(dto);
                dtoStartTime = com.galrafen.yun.util.DeviceSetVideoManageWifiFragmentUtil.startTime(dto);
                dtoDay = com.galrafen.yun.util.DeviceSetVideoManageWifiFragmentUtil.day(dto);
                // A null dto leaves both Integer sizes null when they are passed to mb.
                if (dto != null) {
                  dtoSDTotalSpace = dto.getSDTotalSpace();
                  dtoSDFreeSpace = dto.getSDFreeSpace();
                }
                dtoSDTotalSpaceMb = com.galrafen.yun.util.DeviceSetVideoManageWifiFragmentUtil.mb(dtoSDTotalSpace);
                dtoSDFreeSpaceMb = com.galrafen.yun.util.DeviceSetVideoManageWifiFragmentUtil.mb(dtoSDFreeSpace);
      }
        // safeUnbox turns a null dto or a null record mode into 0, so mode 0 is formatted and the
        // all-time row stays visible.
        dtoRecordMode = androidx.databinding.ViewDataBinding.safeUnbox(((dto == null) ? (null) : (dto.getRecordMode())));
        videoManageRb1Model = com.galrafen.yun.util.DeviceSetVideoManageWifiFragmentUtil.model(dtoRecordMode);
        // For example, mode 2 yields GONE and mode 1 yields VISIBLE.
        dtoRecordModeCompareValue2 = (((dtoRecordMode) == (2)));
    if((dirtyFlags & 0x7L) != 0) {
        if(dtoRecordModeCompareValue2) {
                // These branch bits change only the local copy, never mDirtyFlags.
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
    }
      // record mode 2 hides the all-time row
      videoManageAlltimeLyAndroidXGONEVISIBLE = ((dtoRecordModeCompareValue2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // This uses the same mask as the compute block, so the row and mode text are set only from
    // values computed in this call.
    if ((dirtyFlags & 0x7L) != 0) {
      this.videoManageAlltimeLy.setVisibility(videoManageAlltimeLyAndroidXGONEVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoManageRb1, videoManageRb1Model);
    }
    // These six texts change only on a new dto (0x1) or a full invalidate (0x4), not on a
    // recordMode-only change.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoManageEtimeTv, dtoEndTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoManageSdDay, dtoDay);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoManageSdInfo, dtoSDTotalSpaceMb);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoManageSdRemain, dtoSDFreeSpaceMb);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoManageSdStats, dtoStatus);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoManageStimeTv, dtoStartTime);
    }
  }
  // dirty flag: 0x1 dto, 0x2 dto property 44, 0x4 invalidateAll
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
