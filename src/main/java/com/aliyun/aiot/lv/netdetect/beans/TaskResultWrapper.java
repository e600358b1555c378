/*
 * Collects what a detection run returns: the request id, an optional error, network status, the
 * options used, stream and ping result lists, and a TaskResultInfo with reported and pending
 * flags. Most members are plain accessors. setError builds the error from a code and message,
 * hasError tests for it and clearError removes it.
 */
package com.aliyun.aiot.lv.netdetect.beans;

import com.aliyun.aiot.lv.netdetect.beans.ping.PingBundle;
import com.aliyun.aiot.lv.netdetect.beans.config.DetectConfig;
import com.aliyun.aiot.lv.netdetect.beans.settings.DetectOptions;

import java.util.List;

// 最终的结果
public class TaskResultWrapper {
  /**
   * reported, pending and result are package-private and default to false, false and null.
   */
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

    // 请求ID
    private String requestId;

    // 错误信息
    private LvError error;

    // 网络状态
    private NetStatus netStatus;

    // 探测配置
    private DetectOptions configItem;

    // 流探测结果
    private List<DetectConfig> streamItems;

    // Ping探测结果
    private List<PingBundle> probeItems;

    public List<DetectConfig> getStreamItems() {
        return streamItems;
    }

    /**
     * True exactly when an error is stored, so it is false before any setError and after
     * clearError.
     */
    public boolean hasError() {
        return error != null;
    }

    public void clearError() {
        this.error = null;
    }

    /**
     * Replaces any earlier error with a new LvError on each call.
     */
    public void setError(int errCode, final String errMsg) {
        this.error = new LvError(errCode, errMsg);
    }

    public void setNetStatus(NetStatus netStatus) {
        this.netStatus = netStatus;
    }

    public void setConfigItem(DetectOptions configItem) {
        this.configItem = configItem;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setProbeItems(List<PingBundle> probeItems) {
        this.probeItems = probeItems;
    }

    public DetectOptions getConfigItem() {
        return configItem;
    }

    public LvError getError() {
        return error;
    }

    public void setStreamItems(List<DetectConfig> streamItems) {
        this.streamItems = streamItems;
    }

    public List<PingBundle> getProbeItems() {
        return probeItems;
    }

    public NetStatus getNetStatus() {
        return netStatus;
    }

    public String getRequestId() {
        return requestId;
    }
}
