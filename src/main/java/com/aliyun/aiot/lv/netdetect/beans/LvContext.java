/*
 * Carries one request's outcome between callers: an optional text message, an error that stays set
 * until clearError, and at most one DetectBundle and one DetectSession, each replaced rather than
 * collected by later calls.
 */
package com.aliyun.aiot.lv.netdetect.beans;

import com.aliyun.aiot.lv.netdetect.beans.omp.DetectBundle;
import com.aliyun.aiot.lv.netdetect.beans.result.DetectSession;

public class LvContext {
  private String message;
  private LvError error;
  private DetectBundle primaryItem;
  private DetectSession secondaryItem;

  public void clearError() {
    this.error = null;
  }

  public void setError(int errno, String errmsg) {
    this.error = new LvError(errno, errmsg);
  }

  public void setPrimaryItem(DetectBundle item) {
    primaryItem = item;
  }

  public void setSecondaryItem(DetectSession item) {
    secondaryItem = item;
  }

  /**
   * The message holds the id of the task this context belongs to.
   */
  public String getTaskId() {
    return message;
  }

  /**
   * Same effect as setPrimaryItem, so a second call drops the earlier bundle; the overload is
   * picked by the argument's static type.
   */
  public void addResult(DetectBundle item) {
    primaryItem = item;
  }

  public void addResult(DetectSession item) {
    secondaryItem = item;
  }

  public void setMessage(String msg) {
    message = msg;
  }

  public DetectBundle getPrimaryItem() {
    return primaryItem;
  }

  public LvError getError() {
    return error;
  }

  public String getMessage() {
    return message;
  }

  public DetectSession getSecondaryItem() {
    return secondaryItem;
  }

  /**
   * True from the first setError until clearError; a fresh context reports false.
   */
  public boolean hasError() {
    return error != null;
  }
}
