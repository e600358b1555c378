/*
 * Holds a bandwidth slot's upload and download speed samples as strings; the constructor fixes the
 * type to BAND_WIDTH, and storing the speeds marks the slot successful.
 */
package com.aliyun.aiot.lv.netdetect.beans.devnetdetect.result;

import com.aliyun.aiot.lv.netdetect.beans.devnetdetect.DevNetDetectType;
import com.aliyun.aiot.lv.netdetect.beans.devnetdetect.DevNetTaskState;

import java.util.List;

public class DevNetBandWidthTaskResult extends DevNetBaseResult {
  public DevNetBandWidthTaskResult() {
    super(DevNetDetectType.BAND_WIDTH);
  }

  private List<String> uploadSpeed;
  private List<String> downloadSpeed;

  public List<String> getDownloadSpeed() {
    return downloadSpeed;
  }

  public List<String> getUploadSpeed() {
    return uploadSpeed;
  }

  /**
   * Sets both lists together and switches the state to SUCCESS even if either list is null or
   * empty, replacing any earlier error state.
   */
  public void setSpeed(List<String> uploadSpeed, List<String> downloadSpeed) {
    this.uploadSpeed = uploadSpeed;
    this.downloadSpeed = downloadSpeed;
    setState(DevNetTaskState.SUCCESS);
  }

  /**
   * Prints the subclass lists first, then the inherited fields, which it reads directly through
   * package access.
   */
  @Override
  public String toString() {
    return "DevNetBandWidthTaskResult{"
        + "uploadSpeed="
        + uploadSpeed
        + ", downloadSpeed="
        + downloadSpeed
        + ", networkDetectType="
        + networkDetectType
        + ", networkDetectTaskId='"
        + networkDetectTaskId
        + '\''
        + ", state="
        + state
        + ", errorMsg='"
        + errorMsg
        + '\''
        + '}';
  }
}
