/*
 * Shared per-type detection slot: the fixed detection type, the device-side task id, a state code
 * from DevNetTaskState and an error message, with subclasses adding the typed results.
 */
package com.aliyun.aiot.lv.netdetect.beans.devnetdetect.result;

import com.aliyun.aiot.lv.netdetect.beans.devnetdetect.DevNetTaskState;

public abstract class DevNetBaseResult {
  /**
   * Package-visible so subclass toString methods can read the fields directly; stays null until
   * updateTaskId sets it.
   */
  String networkDetectTaskId;
  int networkDetectType;
  int state;
  String errorMsg;

  /**
   * Every slot starts as LOADING, the state allTaskComplete waits to see left.
   */
  public DevNetBaseResult(int networkDetectType) {
    this.networkDetectType = networkDetectType;
    this.state = DevNetTaskState.LOADING;
  }

  public String getErrorMsg() {
    return errorMsg;
  }

  public String getNetworkDetectTaskId() {
    return networkDetectTaskId;
  }

  public int getNetworkDetectType() {
    return networkDetectType;
  }

  public int getState() {
    return state;
  }

  public void setErrorMsg(String errorMsg) {
    this.errorMsg = errorMsg;
  }

  public void setNetworkDetectTaskId(String networkDetectTaskId) {
    this.networkDetectTaskId = networkDetectTaskId;
  }

  /**
   * Accepts any int; failure codes are expected to carry the flag bits defined in DevNetTaskState.
   */
  public void setState(int state) {
    this.state = state;
  }

  @Override
  public String toString() {
    return "DevNetBaseResult{"
        + "networkDetectType="
        + networkDetectType
        + ", networkDetectTaskId='"
        + networkDetectTaskId
        + '\''
        + ", state="
        + state
        + ", errorMsg="
        + errorMsg
        + '}';
  }
}
