package com.aliyun.aiot.lv.networkutils.beans;

/**
 * Each need flag says whether its value is applied; when a flag is false, the matching value is
 * kept but not used.
 */
public class PingParams {
    private int count, size, timeout, mtuDiscovery;
    private String dest;
    private boolean needCount, needSize, needTimeout, needMtuDiscovery;

    /**
     * Ping配置Bean，默认配置如下：
     * 1. Ping包count：3次
     * 2. needCount--设置Ping包发送数量
     * 3. 大小使用默认值：1472
     * 4. needSize--不设置大小时使用默认值
     * 5. 超时时间，默认为10
     * 6. Mtu探测默认关闭，默认值：2
     * 7. needMtuDiscovery--未设置探测等级会使用默认值
     */
    public PingParams() {
        // Count, size and timeout are enabled by default, so a new instance already has a complete
        // configuration apart from dest.
        this.needCount = true;
        this.count = 3;

        this.needSize = true;
        // The default size is 1472 bytes; with an 8-byte ICMP header and a 20-byte IPv4 header
        // this fills a 1500-byte packet.
        this.size = 1472;

        this.needTimeout = true;
        this.timeout = 10;

        // MTU discovery is off by default, although a level of 2 is stored.
        this.needMtuDiscovery = false;
        this.mtuDiscovery = 2;
    }

    /**
     * 获取Ping包数量配置
     *
     * @return Ping包数量配置
     */
    public int getCount() {
        return count;
    }

    /**
     * 获取Ping目标地址配置
     *
     * @return Ping目标地址配置
     */
    public String getDest() {
        // dest has no default and stays null until setDest is called.
        return dest;
    }

    /**
     * 获取Mtu探测等级
     *
     * @return Mtu探测等级
     */
    public int getMtuDiscovery() {
        return mtuDiscovery;
    }

    /**
     * 获取Ping包大小
     *
     * @return Ping包大小
     */
    public int getSize() {
        return size;
    }

    /**
     * 获取Ping超时配置
     *
     * @return Ping超时配置
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * 查询是否需要设置Ping包数量
     *
     * @return 是否需要设置Ping包数量
     */
    public boolean needCount() {
        return needCount;
    }

    /**
     * 查询是否需要设置Mtu探测等级
     *
     * @return 是否需要设置Mtu探测等级
     */
    public boolean needMtuDiscovery() {
        return needMtuDiscovery;
    }

    /**
     * 查询是否需要设置Ping包大小
     *
     * @return 是否需要设置Ping包大小
     */
    public boolean needSize() {
        return needSize;
    }

    /**
     * 查询是否需要设置Ping包超时时间
     *
     * @return 是否需要设置Ping包超时时间
     */
    public boolean needTimeout() {
        return needTimeout;
    }

    /**
     * 设置Ping包数量
     *
     * @param count Ping包数量
     */
    public void setCount(int count) {
        // Calling a value setter also turns its need flag on, so setNeed*(false) must be called
        // afterwards to disable it.
        this.needCount = true;
        this.count = count;
    }

    /**
     * 设置Ping目标地址
     *
     * @param dest Ping目标地址
     */
    public void setDest(String dest) {
        this.dest = dest;
    }

    /**
     * 设置Mtu探测等级
     *
     * @param mtuDiscovery Mtu探测等级
     */
    public void setMtuDiscovery(int mtuDiscovery) {
        // Setting a level turns MTU discovery on, even though it is off by default.
        this.needMtuDiscovery = true;
        this.mtuDiscovery = mtuDiscovery;
    }

    /**
     * 设置是否需要Ping包数量，默认为needCount=TRUE
     *
     * @param needCount TRUE = 设置Ping包数量，FALSE = 不设置需要Ping包数量，
     */
    public void setNeedCount(boolean needCount) {
        this.needCount = needCount;
    }

    /**
     * 设置是否需要开启Mtu探测，默认为needMtuDiscovery = false
     *
     * @param needMtuDiscovery TRUE = 开启Mtu探测，FALSE = 不开启Mtu探测
     */
    public void setNeedMtuDiscovery(boolean needMtuDiscovery) {
        // Only toggles the flag; the stored level, 2 unless set, is kept.
        this.needMtuDiscovery = needMtuDiscovery;
    }

    /**
     * 设置是否设置Ping包大小，默认为TRUE
     *
     * @param needSize TRUE = 设置需要Ping包大小，FALSE = 不设置需要Ping包大小，
     */
    public void setNeedSize(boolean needSize) {
        this.needSize = needSize;
    }

    /**
     * 设置是否需要超时时间，默认为needTimeout = true
     *
     * @param needTimeout TRUE = 设置超时时间，FALSE = 不设置超时时间，
     */
    public void setNeedTimeout(boolean needTimeout) {
        this.needTimeout = needTimeout;
    }

    /**
     * 设置Ping包大小
     *
     * @param size Ping包大小
     */
    public void setSize(int size) {
        this.needSize = true;
        this.size = size;
    }

    /**
     * 设置Ping超时时间
     *
     * @param timeout Ping超时时间
     */
    public void setTimeout(int timeout) {
        this.needTimeout = true;
        this.timeout = timeout;
    }

}
