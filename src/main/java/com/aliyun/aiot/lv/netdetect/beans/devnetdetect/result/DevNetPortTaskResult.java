/*
 * Holds a port slot's results as entries of address, port and whether it was reachable; the
 * constructor fixes the type to PORT, and storing the list marks the slot successful.
 */
package com.aliyun.aiot.lv.netdetect.beans.devnetdetect.result;

import com.aliyun.aiot.lv.netdetect.beans.devnetdetect.DevNetDetectType;
import com.aliyun.aiot.lv.netdetect.beans.devnetdetect.DevNetTaskState;

import java.util.List;

public class DevNetPortTaskResult extends DevNetBaseResult {
  public DevNetPortTaskResult() {
    super(DevNetDetectType.PORT);
  }

  private List<PortBean> portList;

  public List<PortBean> getPortList() {
    return portList;
  }

  /**
   * Stores the list and marks SUCCESS, replacing any earlier state including an error, even when
   * the list is null or empty.
   */
  public void setPortList(List<PortBean> portList) {
    this.portList = portList;
    setState(DevNetTaskState.SUCCESS);
  }

  /**
   * Bean that fastjson maps from each portResult element's ip, port and reachable fields;
   * reachable stays false if an element omits it, and port stays 0.
   */
  public static class PortBean {
    private String ip;
    private int port;
    private boolean reachable;

    public String getIp() {
      return ip;
    }

    public int getPort() {
      return port;
    }

    public boolean isReachable() {
      return reachable;
    }

    public void setIp(String ip) {
      this.ip = ip;
    }

    public void setPort(int port) {
      this.port = port;
    }

    public void setReachable(boolean reachable) {
      this.reachable = reachable;
    }

    @Override
    public String toString() {
      return "PortBean{"
          + "ip='"
          + ip
          + '\''
          + ", port="
          + port
          + ", reachable="
          + reachable
          + '}';
    }
  }

  /**
   * Prints the inherited fields first, then the list through each PortBean's toString, e.g.
   * [PortBean{ip='x', port=80, reachable=true}].
   */
  @Override
  public String toString() {
    return "DevNetPortTaskResult{"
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
        + ", portList="
        + portList
        + '}';
  }
}
