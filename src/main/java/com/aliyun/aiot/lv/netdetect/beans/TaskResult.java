/*
 * Mutable record of one detection task's outcome: ping and telnet success flags, MTU and cost
 * times, frame statistics, two failure flags and five LvError slots. Every field is a boxed type,
 * so an unset value stays null instead of defaulting to 0 or false, and toString prints it as
 * null. Callers fill it through setters and read it back through getters; the two clear methods
 * null an error slot.
 */
package com.aliyun.aiot.lv.netdetect.beans;

public class TaskResult {
    /**
     * Three ping flags and three telnet flags, one each for Living, CloudVod and Vod.
     */
    private Boolean pingLivingSuc;
    private Boolean pingCloudVodSuc;
    private Boolean pingVodSuc;
    private Boolean telnetLivingSuc;
    private Boolean telnetCloudVodSuc;
    private Boolean telnetVodSuc;
    /**
     * mtu and the two cost times are Long in and out, so unboxing one that is still null throws
     * NullPointerException.
     */
    private Long mtu;
    private Long ompCostTime;
    private Long tmpCostTime;
    private Long firstIframeCost;
    /**
     * framesNum is the only Integer among the frame counts; framesSum and the three delay values
     * are Long.
     */
    private Integer framesNum;
    private Long framesSum;
    private Long minFrameDelayInMs;
    private Long maxFrameDelayInMs;
    private Long avgFrameDelayInMs;
    /**
     * frameLoss is the only floating-point field.
     */
    private Double frameLoss;


    /**
     * Failure flags for the net-info and dev-info steps, held separately from the matching LvError
     * fields below.
     */
    private Boolean getNetInfoFailed;
    private Boolean getDevInfoFailed;

    /**
     * One error slot per step; the accessors drop the lv prefix, so bean-style property names are
     * errorGetNetInfo, errorOmp and so on.
     */
    private LvError lvErrorGetNetInfo;
    private LvError lvErrorGetDevInfo;
    private LvError lvErrorOmp;
    private LvError lvErrorTmp;
    private LvError lvErrorLiving;


    /**
     * Same effect as setErrorGetDevInfo(null); only the two info errors have clear methods.
     */
    public void clearErrorGetDevInfo() {
        lvErrorGetDevInfo = null;
    }

    public void clearErrorGetNetInfo() {
        lvErrorGetNetInfo = null;
    }

    /**
     * Getters return the stored boxed value, which may be null.
     */
    public Long getAvgFrameDelayInMs() {
        return avgFrameDelayInMs;
    }

    public LvError getErrorGetDevInfo() {
        return lvErrorGetDevInfo;
    }

    public LvError getErrorGetNetInfo() {
        return lvErrorGetNetInfo;
    }

    public LvError getErrorLiving() {
        return lvErrorLiving;
    }

    public LvError getErrorOmp() {
        return lvErrorOmp;
    }

    public LvError getErrorTmp() {
        return lvErrorTmp;
    }

    public Long getFirstIframeCost() {
        return firstIframeCost;
    }


    public Double getFrameLoss() {
        return frameLoss;
    }

    public Integer getFramesNum() {
        return framesNum;
    }

    public Long getFramesSum() {
        return framesSum;
    }

    /**
     * The getter name repeats "get", so the bean property is getDevInfoFailed, matching the field.
     */
    public Boolean getGetDevInfoFailed() {
        return getDevInfoFailed;
    }

    public Boolean getGetNetInfoFailed() {
        return getNetInfoFailed;
    }

    public Long getMaxFrameDelayInMs() {
        return maxFrameDelayInMs;
    }

    public Long getMinFrameDelayInMs() {
        return minFrameDelayInMs;
    }

    public Long getMtu() {
        return mtu;
    }

    public Long getOmpCostTime() {
        return ompCostTime;
    }

    public Boolean getPingCloudVodSuc() {
        return pingCloudVodSuc;
    }

    public Boolean getPingLivingSuc() {
        return pingLivingSuc;
    }

    public Boolean getPingVodSuc() {
        return pingVodSuc;
    }

    public Boolean getTelnetCloudVodSuc() {
        return telnetCloudVodSuc;
    }

    public Boolean getTelnetLivingSuc() {
        return telnetLivingSuc;
    }

    public Boolean getTelnetVodSuc() {
        return telnetVodSuc;
    }

    public Long getTmpCostTime() {
        return tmpCostTime;
    }

    public void setAvgFrameDelayInMs(Long avgFrameDelayInMs) {
        this.avgFrameDelayInMs = avgFrameDelayInMs;
    }

    /**
     * Setters store the argument as given, null included, with no range checks.
     */
    public void setErrorGetDevInfo(LvError lvErrorGetDevInfo) {
        this.lvErrorGetDevInfo = lvErrorGetDevInfo;
    }

    public void setErrorGetNetInfo(LvError lvErrorGetNetInfo) {
        this.lvErrorGetNetInfo = lvErrorGetNetInfo;
    }

    public void setErrorLiving(LvError lvErrorLiving) {
        this.lvErrorLiving = lvErrorLiving;
    }

    public void setErrorOmp(LvError errorOmp) {
        this.lvErrorOmp = errorOmp;
    }

    public void setErrorTmp(LvError errorTmp) {
        this.lvErrorTmp = errorTmp;
    }

    public void setFirstIframeCost(Long firstIframeCost) {
        this.firstIframeCost = firstIframeCost;
    }

    public void setFrameLoss(Double frameLoss) {
        this.frameLoss = frameLoss;
    }

    public void setFramesNum(Integer framesNum) {
        this.framesNum = framesNum;
    }

    public void setFramesSum(Long framesSum) {
        this.framesSum = framesSum;
    }

    public void setGetDevInfoFailed(Boolean getDevInfoFailed) {
        this.getDevInfoFailed = getDevInfoFailed;
    }

    public void setGetNetInfoFailed(Boolean getNetInfoFailed) {
        this.getNetInfoFailed = getNetInfoFailed;
    }

    public void setMaxFrameDelayInMs(Long maxFrameDelayInMs) {
        this.maxFrameDelayInMs = maxFrameDelayInMs;
    }

    public void setMinFrameDelayInMs(Long minFrameDelayInMs) {
        this.minFrameDelayInMs = minFrameDelayInMs;
    }

    public void setMtu(Long mtu) {
        this.mtu = mtu;
    }

    public void setOmpCostTime(Long ompCostTime) {
        this.ompCostTime = ompCostTime;
    }

    public void setPingCloudVodSuc(Boolean pingCloudVodSuc) {
        this.pingCloudVodSuc = pingCloudVodSuc;
    }

    public void setPingLivingSuc(Boolean pingLivingSuc) {
        this.pingLivingSuc = pingLivingSuc;
    }

    public void setPingVodSuc(Boolean pingVodSuc) {
        this.pingVodSuc = pingVodSuc;
    }

    public void setTelnetCloudVodSuc(Boolean telnetCloudVodSuc) {
        this.telnetCloudVodSuc = telnetCloudVodSuc;
    }

    public void setTelnetLivingSuc(Boolean telnetLivingSuc) {
        this.telnetLivingSuc = telnetLivingSuc;
    }

    public void setTelnetVodSuc(Boolean telnetVodSuc) {
        this.telnetVodSuc = telnetVodSuc;
    }

    public void setTmpCostTime(Long tmpCostTime) {
        this.tmpCostTime = tmpCostTime;
    }

    /**
     * Builds multi-line text. Of the failure and error fields it includes only lvErrorGetNetInfo
     * and getDevInfoFailed, and LvError values appear through their own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{").append("\n");
        sb.append("  lvErrorGetNetInfo=").append(lvErrorGetNetInfo).append("\n");
        sb.append("  getDevInfoFailed=").append(getDevInfoFailed).append("\n");
        sb.append("  pingLivingSuc=").append(pingLivingSuc).append("\n");
        sb.append("  pingCloudVodSuc=").append(pingCloudVodSuc).append("\n");
        sb.append("  pingVodSuc=").append(pingVodSuc).append("\n");
        sb.append("  telnetLivingSuc=").append(telnetLivingSuc).append("\n");
        sb.append("  telnetCloudVodSuc=").append(telnetCloudVodSuc).append("\n");
        sb.append("  telnetVodSuc=").append(telnetVodSuc).append("\n");
        sb.append("  mtu=").append(mtu).append("\n");
        sb.append("  ompCostTime=").append(ompCostTime).append("\n");
        sb.append("  tmpCostTime=").append(tmpCostTime).append("\n");
        // The frame statistics are indented deeper than the lines above, which sets them apart as
        // a group.
        sb.append("      firstIframeCost=").append(firstIframeCost).append("\n");
        sb.append("      framesNum=").append(framesNum).append("\n");
        sb.append("      framesSum=").append(framesSum).append("\n");
        sb.append("      minFrameDelayInMs=").append(minFrameDelayInMs).append("\n");
        sb.append("      maxFrameDelayInMs=").append(maxFrameDelayInMs).append("\n");
        sb.append("      avgFrameDelayInMs=").append(avgFrameDelayInMs).append("\n");
        sb.append("      frameLoss=").append(frameLoss).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
