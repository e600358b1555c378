/*
 * Declares the queries over the group task and sub task tables. These are replace-on-conflict
 * inserts, a live newest-first list of one iot_id's group tasks, one group task with its sub
 * tasks, and a lookup of a sub task by its detect task id.
 */
package com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface DevNetDetectDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertGroupTask(DevNetGroupTask groupTask);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSubTask(DevNetSubTask subTask);

    @Query("SELECT * FROM dev_net_group_tasks WHERE iot_id = :iotId ORDER BY invoke_time DESC")
    Flowable<List<DevNetGroupTask>> observeGroupTasksByIotId(String iotId);

    /**
     * Empty when no row has both ids; the group row and its sub tasks are read in one transaction.
     */
    @Query("SELECT * FROM dev_net_group_tasks WHERE iot_id = :iotId AND group_task_id = :groupTaskId LIMIT 1 ")
    @Transaction
    Maybe<DevNetGroupTaskWithSubTasks> getGroupTaskWithSubTasks(String iotId, String groupTaskId);

    @Query("SELECT * FROM dev_net_sub_tasks WHERE network_detect_task_id = :networkDetectTaskId ")
    DevNetSubTask getSubTaskByTaskId(String networkDetectTaskId);
}
