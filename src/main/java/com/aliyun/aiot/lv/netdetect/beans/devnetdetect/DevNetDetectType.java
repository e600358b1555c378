/*
 * Four single-bit detection type flags: port, MTU, bandwidth, ping.
 */
package com.aliyun.aiot.lv.netdetect.beans.devnetdetect;

public interface DevNetDetectType {
  int PORT = 1 << 0;
  int MTU = 1 << 1;
  int BAND_WIDTH = 1 << 2;
  int PING = 1 << 3;
}
