/*
 * Tracks one device network-detection run as up to four per-type result slots. Callers first
 * create a loading slot for each wanted type, then record the device-side task id for it, and
 * later feed either an error code or a JSON payload. A payload counts only if its task id matches
 * the recorded one, and fastjson parses it into the slot's typed result. allTaskComplete reports
 * when no created slot is still loading, and getAllTasks hands back the created slots in fixed
 * order.
 */
package com.aliyun.aiot.lv.netdetect.beans.devnetdetect;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.aliyun.aiot.lv.netdetect.beans.devnetdetect.result.DevNetBandWidthTaskResult;
import com.aliyun.aiot.lv.netdetect.beans.devnetdetect.result.DevNetBaseResult;
import com.aliyun.aiot.lv.netdetect.beans.devnetdetect.result.DevNetMtuTaskResult;
import com.aliyun.aiot.lv.netdetect.beans.devnetdetect.result.DevNetPingTaskResult;
import com.aliyun.aiot.lv.netdetect.beans.devnetdetect.result.DevNetPortTaskResult;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class DevNetDetectResultInfo {
  private String taskId;
  private String iotId;
  /**
   * Stored and returned as given; nothing here reads it to create or check slots.
   */
  private List<Integer> pendingDetectTypes;
  // one slot per detect type: port, mtu, bandwidth, ping
  DevNetBaseResult[] tasks;

  /**
   * Both speed arrays are read as string lists from the nested bandwidth object, and setSpeed
   * marks the slot SUCCESS whatever the lists hold.
   */
  private void parseBandWidthResult(DevNetBandWidthTaskResult task, JSONObject jsonObject) {
    List<String> uploadSpeed =
        JSON.parseArray(jsonObject.optString("uploadSpeed"), String.class);
    List<String> downloadSpeed =
        JSON.parseArray(jsonObject.optString("downloadSpeed"), String.class);
    task.setSpeed(uploadSpeed, downloadSpeed);
  }

  /**
   * fastjson maps each array element onto an MtuBean through its ip and mtu properties; the setter
   * also marks the slot SUCCESS.
   */
  private void parseMtuResult(DevNetMtuTaskResult task, String result) {
    List<DevNetMtuTaskResult.MtuBean> mtuList = JSON.parseArray(result, DevNetMtuTaskResult.MtuBean.class);
    task.setMtuList(mtuList);
  }

  private void parsePingResult(DevNetPingTaskResult task, String result) {
    List<DevNetPingTaskResult.PingBean> ping = JSON.parseArray(result, DevNetPingTaskResult.PingBean.class);
    task.setPingList(ping);
  }

  private void parsePortResult(DevNetPortTaskResult task, String result) {
    List<DevNetPortTaskResult.PortBean> portList = JSON.parseArray(result, DevNetPortTaskResult.PortBean.class);
    task.setPortList(portList);
  }

  /**
   * Chooses the payload key from the slot's own type, so a port slot reads only portResult.
   * Returns false when that key is missing or empty, when bandwidthResult is not an object, or
   * when the type is unknown. Returns true after the typed setter has stored the data.
   */
  private boolean parseTaskResult(DevNetBaseResult task, JSONObject jsonObject) {
    int type = task.getNetworkDetectType();

    switch (type) {
      case DevNetDetectType.PORT: {
        String result = jsonObject.optString("portResult");
        if (TextUtils.isEmpty(result)) {
          return false;
        }

        // The cast holds because each subclass constructor fixes its own type, so a slot of type
        // PORT is always a DevNetPortTaskResult.
        parsePortResult((DevNetPortTaskResult) task, result);
      }
      break;
      case DevNetDetectType.MTU: {
        String result = jsonObject.optString("mtuResult");
        if (TextUtils.isEmpty(result)) {
          return false;
        }

        parseMtuResult((DevNetMtuTaskResult) task, result);
      }
      break;
      case DevNetDetectType.BAND_WIDTH: {
        JSONObject result = jsonObject.optJSONObject("bandwidthResult");
        if (result == null) {
          return false;
        }

        parseBandWidthResult((DevNetBandWidthTaskResult) task, result);
      }
      break;
      case DevNetDetectType.PING: {
        String result = jsonObject.optString("pingResult");
        if (TextUtils.isEmpty(result)) {
          return false;
        }

        parsePingResult((DevNetPingTaskResult) task, result);
      }
      break;
      default:
        return false;
    }
    return true;
  }

  /**
   * Returns false before any slot exists. Otherwise it is true once no created slot is LOADING, so
   * failed slots count as complete; e.g. a run with only a ping slot that has failed gives true.
   */
  public boolean allTaskComplete() {
    if (tasks == null || tasks.length <= 0) return false;
    for (DevNetBaseResult task : tasks) {
      if (task == null) continue;
      if (task.getState() == DevNetTaskState.LOADING) {
        return false;
      }
    }
    return true;
  }

  /**
   * Allocates the four-slot array on first use. A repeat call for the same type replaces that slot
   * with a fresh LOADING result, dropping its task id and data. Returns null for a value that is
   * not exactly one of the four flags, e.g. PORT|MTU (3).
   */
  public DevNetBaseResult createLoadingStateTask(int networkDetectType) {
    if (tasks == null) {
      tasks = new DevNetBaseResult[4];
    }

    DevNetBaseResult result = null;
    switch (networkDetectType) {
      case DevNetDetectType.PORT:
        tasks[0] = result = new DevNetPortTaskResult();
        break;
      case DevNetDetectType.MTU:
        tasks[1] = result = new DevNetMtuTaskResult();
        break;
      case DevNetDetectType.BAND_WIDTH:
        tasks[2] = result = new DevNetBandWidthTaskResult();
        break;
      case DevNetDetectType.PING:
        tasks[3] = result = new DevNetPingTaskResult();
        break;
      default:
        result = null;
        break;
    }
    return result;
  }

  public DevNetBaseResult[] getAllTasks() {
    if (tasks == null || tasks.length <= 0) return null;
    // Compacts the non-null slots into a new array, keeping port, MTU, bandwidth, ping order; e.g.
    // with only MTU and ping created the result has length 2. Returns null only if the array was
    // never allocated, otherwise 0 to 4 entries.
    DevNetBaseResult[] filtered = new DevNetBaseResult[4];
    int count = 0;
    for (int i = 0; i < tasks.length; i++) {
      if (tasks[i] != null) {
        filtered[count++] = tasks[i];
      }
    }
    return Arrays.copyOfRange(filtered, 0, count);
  }

  public String getIotId() {
    return iotId;
  }

  public List<Integer> getPendingDetectTypes() {
    return pendingDetectTypes;
  }

  /**
   * Searches by each slot's stored type rather than by index; null if no created slot has that
   * type.
   */
  public DevNetBaseResult getTaskByDetectType(int type) {
    for (DevNetBaseResult task : tasks) {
      if (task != null && task.getNetworkDetectType() == type) {
        return task;
      }
    }
    return null;
  }

  public String getTaskId() {
    return taskId;
  }

  public void setIotId(String iotId) {
    this.iotId = iotId;
  }

  public void setPendingDetectTypes(List<Integer> pendingDetectTypes) {
    this.pendingDetectTypes = pendingDetectTypes;
  }

  public void setTaskId(String taskId) {
    this.taskId = taskId;
  }

  @Override
  public String toString() {
    return "DevNetDetectResultInfo{"
        + "taskId='"
        + taskId
        + '\''
        + ", iotId='"
        + iotId
        + '\''
        + ", pendingDetectTypes="
        + pendingDetectTypes
        + ", tasks="
        + Arrays.toString(tasks)
        + '}';
  }

  /**
   * The code is written straight into state, so it must carry a DevNetTaskState flag bit for
   * isStateFailCreate or isStateFailExecute to recognise it. Returns null and changes nothing when
   * no slot of that type exists.
   */
  public DevNetBaseResult updateTaskError(int type, int errorCode, String errMsg) {
    DevNetBaseResult task = getTaskByDetectType(type);
    if (task != null) {
      task.setState(errorCode);
      task.setErrorMsg(errMsg);
    }
    return task;
  }

  /**
   * Records the device-side id that updateTaskSuccess later compares against, so it has to be
   * called before the payload arrives.
   */
  public DevNetBaseResult updateTaskId(int type, String taskId) {
    DevNetBaseResult task = getTaskByDetectType(type);
    if (task != null) {
      task.setNetworkDetectTaskId(taskId);
    }
    return task;
  }

  public DevNetBaseResult updateTaskSuccess(int type, String taskId, JSONObject data) {
    DevNetBaseResult task = getTaskByDetectType(type);

    if (task != null) {
      // Missing data, an empty id or an id other than the recorded one is ignored: the method
      // returns null and leaves the slot as it was, e.g. for a late result from an earlier run of
      // the same type.
      if (data == null
          || TextUtils.isEmpty(taskId)
          || !taskId.equals(task.getNetworkDetectTaskId())) return null;
      // A payload that fails to parse turns the slot into FLAG_FAIL_EXECUTE with a fixed message,
      // and that slot is returned.
      if (!parseTaskResult(task, data)) {
        return updateTaskError(type, DevNetTaskState.FLAG_FAIL_EXECUTE, "parse data error");
      }
      task.setState(DevNetTaskState.SUCCESS);
    }
    // Null when no slot of that type was created.
    return task;
  }
}
