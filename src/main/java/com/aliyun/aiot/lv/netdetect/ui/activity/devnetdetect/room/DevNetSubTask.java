/*
 * Room entity for one sub task row in dev_net_sub_tasks, linked to its group task through
 * belong_to_group_task_id. A new object's int key starts at 0, and the insert turns that into a
 * database-assigned id. The key, type and state are primitives, so they are never stored as NULL.
 * The text fields may be null.
 */
package com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "dev_net_sub_tasks")
public class DevNetSubTask {
  /**
   * 0 means not yet saved. After an insert, the generated key is returned by insertSubTask and is
   * not written back into this field.
   */
  @PrimaryKey(autoGenerate = true)
  private int subTaskId;

  @ColumnInfo(name = "belong_to_group_task_id")
  private String belongToGroupTaskId;

  @ColumnInfo(name = "network_detect_type")
  private int networkDetectType;

  @ColumnInfo(name = "network_detect_task_id")
  private String networkDetectTaskId;

  private int state;

  @ColumnInfo(name = "network_detect_error_message")
  private String errorMessage;

  @ColumnInfo(name = "invoke_time")
  private String invokeTime;

  public DevNetSubTask() {

  }

  /**
   * Ignored by Room and sets only the parent id and type. The id and state start at 0 and the text
   * fields at null, so inserting the object creates a new row.
   */
  @Ignore
  public DevNetSubTask(String belongToGroupTaskId, int networkDetectType) {
    this.belongToGroupTaskId = belongToGroupTaskId;
    this.networkDetectType = networkDetectType;
  }

  public Integer getState() {
    return state;
  }

  public String getBelongToGroupTaskId() {
    return belongToGroupTaskId;
  }

  public void setSubTaskId(int subTaskId) {
    this.subTaskId = subTaskId;
  }

  /**
   * The state is held as an int and this setter unboxes, so passing null throws
   * NullPointerException.
   */
  public void setState(Integer state) {
    this.state = state;
  }

  public void setBelongToGroupTaskId(String belongToGroupTaskId) {
    this.belongToGroupTaskId = belongToGroupTaskId;
  }

  public int getSubTaskId() {
    return subTaskId;
  }

  public void setInvokeTime(String invokeTime) {
    this.invokeTime = invokeTime;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public void setNetworkDetectType(int networkDetectType) {
    this.networkDetectType = networkDetectType;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public String getInvokeTime() {
    return invokeTime;
  }

  public void setNetworkDetectTaskId(String networkDetectTaskId) {
    this.networkDetectTaskId = networkDetectTaskId;
  }

  public String getNetworkDetectTaskId() {
    return networkDetectTaskId;
  }

  public int getNetworkDetectType() {
    return networkDetectType;
  }


  @Override
  public String toString() {
    return "DevNetSubTask{" +
        "id=" + subTaskId +
        ", belongToGroupTaskId='" + belongToGroupTaskId + '\'' +
        ", networkDetectType=" + networkDetectType +
        ", networkDetectTaskId='" + networkDetectTaskId + '\'' +
        ", state=" + state +
        ", errorMsg='" + errorMessage + '\'' +
        ", invokeTime='" + invokeTime + '\'' +
        '}';
  }
}
