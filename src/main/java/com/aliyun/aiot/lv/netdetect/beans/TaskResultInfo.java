/*
 * Pairs a task id with its TaskResult; toString nests the result's own multi-line text, or null,
 * under the id.
 */
package com.aliyun.aiot.lv.netdetect.beans;

public class TaskResultInfo {
    /**
     * Package-private, so other classes in this package can read and set it without the accessors.
     */
    String taskId;
    TaskResult taskResult;

    public String getTaskId() {
        return taskId;
    }

    public TaskResult getTaskResult() {
        return taskResult;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskResult(TaskResult taskResult) {
        this.taskResult = taskResult;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TaskResultInfo{").append("\n");
        sb.append("  taskId:\n'").append(taskId).append("\n");
        sb.append("  taskResult:\n").append(taskResult).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
