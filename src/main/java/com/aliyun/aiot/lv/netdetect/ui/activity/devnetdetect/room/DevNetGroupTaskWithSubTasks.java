/*
 * Pairs one group task row with each sub task whose belong_to_group_task_id equals its
 * group_task_id, as filled by getGroupTaskWithSubTasks.
 */
package com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.room;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class DevNetGroupTaskWithSubTasks {
  @Embedded
  public DevNetGroupTask groupTask;

  /**
   * An empty list, not null, when the group has no sub tasks.
   */
  @Relation(parentColumn = "group_task_id", entityColumn = "belong_to_group_task_id")
  public List<DevNetSubTask> subTasks;

  public DevNetGroupTaskWithSubTasks() {

  }

  @Override
  public String toString() {
    return "DevNetGroupTaskWithSubTasks{" +
        "devNetGroupTask=" + groupTask +
        ", subTasks=" + subTasks +
        '}';
  }
}
