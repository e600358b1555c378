/*
 * Holds an MTU slot's list of per-address MTU values, which fastjson fills as MtuBean objects; the
 * constructor fixes the type to MTU.
 */
package com.aliyun.aiot.lv.netdetect.beans.devnetdetect.result;

import com.aliyun.aiot.lv.netdetect.beans.devnetdetect.DevNetDetectType;
import com.aliyun.aiot.lv.netdetect.beans.devnetdetect.DevNetTaskState;

import java.util.List;

public class DevNetMtuTaskResult extends DevNetBaseResult {
  public DevNetMtuTaskResult() {
    super(DevNetDetectType.MTU);
  }

  private List<MtuBean> mtuList;

  public List<MtuBean> getMtuList() {
    return mtuList;
  }

  /**
   * Stores the list and marks SUCCESS, overwriting any earlier state, including an error.
   */
  public void setMtuList(List<MtuBean> mtuList) {
    this.mtuList = mtuList;
    setState(DevNetTaskState.SUCCESS);
  }

  /**
   * Plain bean with the implicit no-arg constructor and setters, which fastjson's parseArray uses
   * to map each element's ip and mtu.
   */
  public static class MtuBean {
    private String ip;
    private int mtu;

    public String getIp() {
      return ip;
    }

    public int getMtu() {
      return mtu;
    }

    public void setIp(String ip) {
      this.ip = ip;
    }

    public void setMtu(int mtu) {
      this.mtu = mtu;
    }

    @Override
    public String toString() {
      return "MtuBean{" + "ip='" + ip + '\'' + ", mtu=" + mtu + '}';
    }
  }

  /**
   * Prints the inherited fields first, then the list through each MtuBean's toString, e.g.
   * [MtuBean{ip='x', mtu=1500}].
   */
  @Override
  public String toString() {
    return "DevNetMtuTaskResult{"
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
        + ", mtuList="
        + mtuList
        + '}';
  }
}
