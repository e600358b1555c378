/*
 * Holds the results of one network detection run as nullable boxed fields: task state, whether
 * fetching device and network info failed, network availability, the three ping and three telnet
 * outcomes, mtu, two cost times, tips, and the device and network texts with their messages.
 * Callers fill it through setters and read it through getters. clearFields resets the fields to
 * null through reflection, so one instance can be reused for the next run. Because every value is
 * boxed, null means the value has not been set since the last reset.
 */
package com.aliyun.aiot.lv.netdetect.ui.state;

import java.lang.reflect.Field;

/**
 * 所有检测项结果信息
 */
public class AllDetectResultInfo {

    /**
     * 任务id
     */
    private String taskId;

    /**
     * 是否正在启动一次网络诊断任务
     */
    private Boolean isTaskRunning;
    /**
     * 获取端侧环境信息是否失败
     */
    private Boolean getDevInfoFailed;
    /**
     * 获取网络信息是否失败
     */
    private Boolean getNetInfoFailed;
    /**
     * 网络是否可用
     */
    private Integer netAccessible;
    /**
     * 直播是否ping通
     */
    private Boolean pingLivingSuc;
    /**
     * 云生音视分是否ping通
     */
    private Boolean pingCloudVodSuc;
    /**
     * 点播（域名）是否ping通
     */
    private Boolean pingVodSuc;
    /**
     * 直播是否telnet通
     */
    private Boolean telnetLivingSuc;
    /**
     * 云生音视分是否telnet通
     */
    private Boolean telnetCloudVodSuc;
    /**
     * 点播（域名）是否telnet通
     */
    private Boolean telnetVodSuc;
    /**
     * mtu
     */
    private Long mtu;
    /**
     * omp耗时
     */
    private Long ompCostTime;
    /**
     * tmp耗时
     */
    private Long tmpCostTime;
    /**
     * Tips提示
     */
    private String tips;
    /**
     * 端侧信息
     */
    private String devInfo;
    /**
     * msg
     */
    private String devMessage;
    /**
     * 网络信息
     */
    private String netInfo;
    /**
     * msg
     */
    private String netMessage;

    /**
     * Walks only the fields declared on this class, not on any superclass, and sets each one of
     * type String, Integer, Boolean, Long or Double to null. Every field declared here is one of
     * the first four types, so after the call each getter returns null until its setter runs
     * again. No Double field exists, so that part of the check matches nothing here.
     */
    public void clearFields() {
        // 通过反射遍历类的所有字段
        Class<?> clazz = AllDetectResultInfo.class;
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            // The comparison is by exact class, so a primitive field (boolean, int, long) would
            // not match and would keep its value.
            Class<?> type = field.getType();
            // 检查字段的类型是否是String、Integer、Boolean、Long或Double
            if (type == String.class || type == Integer.class || type == Boolean.class || type == Long.class ||
                    type == Double.class) {
                // A failed write is only printed and then skipped, so the loop still clears the
                // remaining fields and IllegalAccessException never reaches the caller.
                try {
                    // 将对应类型的字段设置为null
                    field.set(this, null);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setGetDevInfoFailed(Boolean getDevInfoFailed) {
        this.getDevInfoFailed = getDevInfoFailed;
    }

    public void setNetAccessible(Integer netAccessible) {
        this.netAccessible = netAccessible;
    }

    public void setMtu(Long mtu) {
        this.mtu = mtu;
    }

    public void setDevMessage(String devMessage) {
        this.devMessage = devMessage;
    }

    /**
     * Returns the boxed value, which is null before the setter runs or after clearFields; unboxing
     * it straight into a boolean would throw NullPointerException.
     */
    public Boolean getDevInfoFailed() {
        return getDevInfoFailed;
    }

    public String getDevInfo() {
        return devInfo;
    }

    public void setTmpCostTime(Long tmpCostTime) {
        this.tmpCostTime = tmpCostTime;
    }

    public void setTelnetLivingSuc(Boolean telnetLivingSuc) {
        this.telnetLivingSuc = telnetLivingSuc;
    }

    public void setNetInfo(String netInfo) {
        this.netInfo = netInfo;
    }

    public void setPingCloudVodSuc(Boolean pingCloudVodSuc) {
        this.pingCloudVodSuc = pingCloudVodSuc;
    }

    public String getDevMessage() {
        return devMessage;
    }

    public void setGetNetInfoFailed(Boolean getNetInfoFailed) {
        this.getNetInfoFailed = getNetInfoFailed;
    }

    public void setOmpCostTime(Long ompCostTime) {
        this.ompCostTime = ompCostTime;
    }

    public void setNetMessage(String netMessage) {
        this.netMessage = netMessage;
    }

    public Boolean getGetNetInfoFailed() {
        return getNetInfoFailed;
    }

    public void setPingLivingSuc(Boolean pingLivingSuc) {
        this.pingLivingSuc = pingLivingSuc;
    }


    public String getNetInfo() {
        return netInfo;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public Boolean getTelnetLivingSuc() {
        return telnetLivingSuc;
    }

    public String getTaskId() {
        return taskId;
    }

    public Boolean getPingCloudVodSuc() {
        return pingCloudVodSuc;
    }

    public Long getMtu() {
        return mtu;
    }

    public void setPingVodSuc(Boolean pingVodSuc) {
        this.pingVodSuc = pingVodSuc;
    }

    public Boolean getPingVodSuc() {
        return pingVodSuc;
    }

    public void setTelnetCloudVodSuc(Boolean telnetCloudVodSuc) {
        this.telnetCloudVodSuc = telnetCloudVodSuc;
    }

    public void setDevInfo(String devInfo) {
        this.devInfo = devInfo;
    }

    /**
     * Like every getter here, this can return null after clearFields, so check for null before
     * reading it as a running or stopped state.
     */
    public Boolean getIsTaskRunning() {
        return isTaskRunning;
    }

    public Long getOmpCostTime() {
        return ompCostTime;
    }

    public void setIsTaskRunning(Boolean isTaskRunning) {
        this.isTaskRunning = isTaskRunning;
    }

    public Boolean getTelnetCloudVodSuc() {
        return telnetCloudVodSuc;
    }

    public Boolean getTelnetVodSuc() {
        return telnetVodSuc;
    }

    public void setTelnetVodSuc(Boolean telnetVodSuc) {
        this.telnetVodSuc = telnetVodSuc;
    }

    public Boolean getPingLivingSuc() {
        return pingLivingSuc;
    }

    public Long getTmpCostTime() {
        return tmpCostTime;
    }

    @Override
    public String toString() {
        // Prints taskId, the two failure flags, netAccessible, the six ping and telnet flags, mtu,
        // both cost times and tips. It leaves out devInfo, devMessage, netInfo and netMessage, and
        // null values print as the text null.
        return "AllDetectResultInfo{" +
                " taskId='" + taskId + '\'' +
                ", isTaskRunning=" + isTaskRunning +
                ", getNetInfoFailed=" + getNetInfoFailed +
                ", getDevInfoFailed=" + getDevInfoFailed +
                ", netAccessible=" + netAccessible +
                ", pingLivingSuc=" + pingLivingSuc +
                ", pingCloudVodSuc=" + pingCloudVodSuc +
                ", pingVodSuc=" + pingVodSuc +
                ", telnetLivingSuc=" + telnetLivingSuc +
                ", telnetCloudVodSuc=" + telnetCloudVodSuc +
                ", telnetVodSuc=" + telnetVodSuc +
                ", mtu=" + mtu +
                ", ompCostTime=" + ompCostTime +
                ", tmpCostTime=" + tmpCostTime +
                ", tips='" + tips + '\'' +
                '}';
    }
}
