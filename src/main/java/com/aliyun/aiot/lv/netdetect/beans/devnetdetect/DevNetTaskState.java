/*
 * Task state codes: LOADING and SUCCESS are exact values, while failures are recognised by one of
 * two flag bits, for creation or execution, with reason codes added on top.
 */
package com.aliyun.aiot.lv.netdetect.beans.devnetdetect;

public class DevNetTaskState {
  public static final int LOADING = 0x0;
  public static final int SUCCESS = 0x1;
  public static final int FLAG_FAIL_CREATE = 0x10000;
  public static final int FLAG_FAIL_EXECUTE = 0x40000000;

  /**
   * Adding a small offset keeps the flag bit, e.g. FLAG_FAIL_EXECUTE + 0x40 still passes
   * isStateFailExecute.
   */
  public static final int ERROR_CODE_DEV_NET_CANCELED = FLAG_FAIL_EXECUTE + 0x40;
  public static final int ERROR_CODE_DEV_NET_STILL_RUNNING = FLAG_FAIL_EXECUTE + 0x10;
  public static final int ERROR_CODE_DEV_NET_DETECT_FAIL = FLAG_FAIL_EXECUTE + 0x20;
  public static final int ERROR_CODE_DEV_NET_NO_NETWORK = 0x80;
  public static final int ERROR_CODE_DEV_NET_NOT_SUPPORT = FLAG_FAIL_CREATE + 0x4;
  public static final int ERROR_CODE_DEV_NET_PARAMS = FLAG_FAIL_CREATE + 0x2;

  public static boolean isStateLoading(int state) {
    return state == LOADING;
  }

  public static boolean isStateSuccess(int state) {
    return state == SUCCESS;
  }

  /**
   * Bit test, so any state that contains the flag matches, e.g. FLAG_FAIL_CREATE + 0x4.
   */
  public static boolean isStateFailCreate(int state) {
    return (state & FLAG_FAIL_CREATE) == FLAG_FAIL_CREATE;
  }

  public static boolean isStateFailExecute(int state) {
    return (state & FLAG_FAIL_EXECUTE) == FLAG_FAIL_EXECUTE;
  }
}
