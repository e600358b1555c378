/*
 * Holds a ping slot's results, one entry per address with its list of delay samples; the
 * constructor fixes the type to PING, and storing the list marks the slot successful.
 */
package com.aliyun.aiot.lv.netdetect.beans.devnetdetect.result;

import com.aliyun.aiot.lv.netdetect.beans.devnetdetect.DevNetDetectType;
import com.aliyun.aiot.lv.netdetect.beans.devnetdetect.DevNetTaskState;

import java.util.List;

public class DevNetPingTaskResult extends DevNetBaseResult {
  public DevNetPingTaskResult() {
    super(DevNetDetectType.PING);
  }

  private List<PingBean> pingList;

  public List<PingBean> getPingList() {
    return pingList;
  }

  /**
   * Stores the list and marks SUCCESS even if the list is null or empty, overwriting an earlier
   * error state.
   */
  public void setPingList(List<PingBean> pingList) {
    this.pingList = pingList;
    setState(DevNetTaskState.SUCCESS);
  }

  /**
   * fastjson fills it from each pingResult element's ip and delay, where delay is an integer
   * array, e.g. {ip:'x', delay:[12,15]}.
   */
  public static class PingBean {
    private String ip;
    /**
     * Kept as parsed, one value per sample, with no averaging or counting.
     */
    private List<Integer> delay;

    public List<Integer> getDelay() {
      return delay;
    }

    public String getIp() {
      return ip;
    }

    public void setDelay(List<Integer> delay) {
      this.delay = delay;
    }

    public void setIp(String ip) {
      this.ip = ip;
    }

    @Override
    public String toString() {
      return "PingBean{" + "ip='" + ip + '\'' + ", delay=" + delay + '}';
    }
  }

  @Override
  public String toString() {
    return "DevNetPingTaskResult{"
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
        + ", pingList="
        + pingList
        + '}';
  }
}
