/*
 * Gives three inherited domain getters the names living, vod and cloudVod; each returns what the
 * parent holds and adds no state.
 */
package com.aliyun.aiot.lv.netdetect.beans;

/**
 * The test servers of a diagnosis: live streaming, local file playback (vod) and cloud file
 * playback (cloud vod).
 */
public class NetStatus extends ServerInfo {

    public String getLiving() {
        return getStreamingDomain();
    }

    public String getVod() {
        return getLocalFileVodDomain();
    }

    public String getCloudVod() {
        return getCloudFileVodDomain();
    }
}
