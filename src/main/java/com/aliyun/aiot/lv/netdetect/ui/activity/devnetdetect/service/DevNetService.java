/*
 * Thin layer between callers and DevNetDetectDao that builds group and sub-task rows from plain
 * values and passes queries through unchanged. Only createSubTask adds logic: when the detection
 * task id is already stored, it reuses that row's id and group before inserting.
 */
package com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.service;

import android.text.TextUtils;

import com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.room.DevNetDetectDao;
import com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.room.DevNetGroupTask;
import com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.room.DevNetGroupTaskWithSubTasks;
import com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.room.DevNetSubTask;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

public class DevNetService {

    private DevNetDetectDao dao;

    public DevNetService(DevNetDetectDao dao) {
        this.dao = dao;
    }

    public long insertSubTask(DevNetSubTask devNetSubTask) {
        return dao.insertSubTask(devNetSubTask);
    }

    /**
     * Inserts a new row, or, for a networkDetectTaskId already stored, replaces that row in place
     * and keeps its group id.
     */
    public long createSubTask(String belongToGroupTask,
                              int networkDetectType,
                              String networkDetectTaskId,
                              int state,
                              String networkDetectErrorMessage,
                              String invokeTime) {
        DevNetSubTask devNetSubTask = new DevNetSubTask(belongToGroupTask, networkDetectType);

        devNetSubTask.setNetworkDetectTaskId(networkDetectTaskId);
        devNetSubTask.setState(state);
        devNetSubTask.setErrorMessage(networkDetectErrorMessage);

        // A null or empty invokeTime leaves whatever invoke time the constructor gave the
        // sub-task.
        if (!TextUtils.isEmpty(invokeTime)) {
            devNetSubTask.setInvokeTime(invokeTime);
        }

        // Without a task id no lookup runs, and the row is inserted as built.
        if (!TextUtils.isEmpty(networkDetectTaskId)) {
            DevNetSubTask existNetSubTask = querySubTask(networkDetectTaskId);

            if (null != existNetSubTask) {
                //更新一次数据
                devNetSubTask.setSubTaskId(existNetSubTask.getSubTaskId());
                // The stored group wins over belongToGroupTask, so a repeated task id cannot move
                // a sub-task to another group.
                devNetSubTask.setBelongToGroupTaskId(existNetSubTask.getBelongToGroupTaskId());
            }
        }

        return insertSubTask(devNetSubTask);
    }

    public long insertGroupTask(String groupTaskId,
                                String iotId,
                                List<Integer> detectTypes,
                                Integer errorCode,
                                String invokeTime) {
        // A null or empty invokeTime is stored as an empty string, unlike sub-tasks, where it is
        // left as the constructor set it.
        return dao.insertGroupTask(
                new DevNetGroupTask(groupTaskId, iotId, detectTypes, errorCode, TextUtils.isEmpty(invokeTime) ? "" : invokeTime));
    }

    public DevNetSubTask querySubTask(String taskId) {
        return dao.getSubTaskByTaskId(taskId);
    }

    /**
     * The Maybe completes empty when no group matches both ids.
     */
    public Maybe<DevNetGroupTaskWithSubTasks> queryTaskResult(String groupTaskId, String iotId) {
        return dao.getGroupTaskWithSubTasks(groupTaskId, iotId);
    }

    /**
     * The Flowable re-emits the list each time the tracked tables change, for as long as it is
     * subscribed.
     */
    public Flowable<List<DevNetGroupTask>> observeGroupTasks(String iotId) {
        return dao.observeGroupTasksByIotId(iotId);
    }
}
