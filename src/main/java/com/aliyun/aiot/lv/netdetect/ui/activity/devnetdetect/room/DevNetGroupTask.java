/*
 * Room entity for one group task row in dev_net_group_tasks. It holds a text group_task_id primary
 * key, the iot_id it belongs to, the detect type list stored through DevNetTypeConverter, an
 * optional error code and the invoke time as text. Room builds rows through the no-argument
 * constructor and the setters; the other constructor is only for callers.
 */
package com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.room;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.List;

@Entity(tableName = "dev_net_group_tasks")
@TypeConverters({DevNetTypeConverter.class})
public class DevNetGroupTask {

    // Primary key and parent key for sub tasks; it must be non-null, and saving another task with
    // the same id replaces the row.
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "group_task_id")
    private String groupTaskId;

    @ColumnInfo(name = "iot_id")
    private String iotId;

    @ColumnInfo(name = "detect_types")
    private List<Integer> detectTypes;

    // Null is stored as NULL, not 0, and read back as null.
    @ColumnInfo(name = "error_code")
    private Integer errorCode;

    // Kept as text and sorted as text by the history query, so the list is newest-first only when
    // the strings sort the same way as the times they hold.
    @ColumnInfo(name = "invoke_time")
    private String invokeTime;

    public DevNetGroupTask() {

    }

    // Ignored by Room. Note that iotId comes before groupTaskId here, unlike the field order.
    @Ignore
    public DevNetGroupTask(String iotId, @NonNull String groupTaskId, List<Integer> detectTypes, Integer errorCode, String invokeTime) {
        this.groupTaskId = groupTaskId;
        this.iotId = iotId;
        this.errorCode = errorCode;
        this.invokeTime = invokeTime;
        this.detectTypes = detectTypes;
    }

    public List<Integer> getDetectTypes() {
        return detectTypes;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setGroupTaskId(@NonNull String groupTaskId) {
        this.groupTaskId = groupTaskId;
    }

    public void setDetectTypes(List<Integer> detectTypes) {
        this.detectTypes = detectTypes;
    }

    @NonNull
    public String getGroupTaskId() {
        return groupTaskId;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    /**
     * The row title in the history list: the time the run was started.
     */
    public String getTitle() {
        return invokeTime;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setInvokeTime(String invokeTime) {
        this.invokeTime = invokeTime;
    }

    public String getInvokeTime() {
        return invokeTime;
    }

    public String getIotId() {
        return iotId;
    }

    @Override
    public String toString() {
        return "DevNetGroupTask{" +
                "groupTaskId='" + groupTaskId + '\'' +
                ", iotId='" + iotId + '\'' +
                ", detectTypes=" + detectTypes +
                ", errorCode=" + errorCode +
                ", invokeTime='" + invokeTime + '\'' +
                '}';
    }
}
