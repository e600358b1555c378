package com.aliyun.aiot.lv.netdetect.beans;

/**
 * Tracks one task result plus two independent flags; nothing here stops a result from being both
 * pending and reported.
 */
public class TaskResultWrapper {
  boolean reported;
  boolean pending;
  TaskResultInfo result;

  public TaskResultInfo getResult() {
    return result;
  }

  public void setResult(TaskResultInfo result) {
    this.result = result;
  }

  public void setPending(boolean pending) {
    this.pending = pending;
  }

  public boolean isReported() {
    return reported;
  }

  public void setReported(boolean reported) {
    this.reported = reported;
  }

  public boolean isPending() {
    return pending;
  }
}
