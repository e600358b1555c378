/*
 * Receives a user's permission data from JSON through Gson: five Integer lists under the right
 * keys and two Integer limits. Only the lists have getters here. Each getter returns the list Gson
 * built, or null when the key was absent.
 */
package com.i8h.ipconnection.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class I8HPermissionBean {
    @SerializedName("NetMaunaRight")
    private List<Integer> netMaunaRight;

    @SerializedName("NetPTZRight")
    private List<Integer> netPTZRight;

    @SerializedName("NetPlaybackRight")
    private List<Integer> netPlaybackRight;

    @SerializedName("NetPreviewRight")
    private List<Integer> netPreviewRight;

    @SerializedName("RemoteRight")
    private List<Integer> remoteRight;

    @SerializedName("LimitPlayback")
    private Integer limitPlayback;

    @SerializedName("LimitBackup")
    private Integer limitBackup;

    public List<Integer> getNetMaunaRight() {
        return netMaunaRight;
    }

    public List<Integer> getNetPTZRight() {
        return netPTZRight;
    }

    public List<Integer> getNetPlaybackRight() {
        return netPlaybackRight;
    }

    public List<Integer> getNetPreviewRight() {
        return netPreviewRight;
    }

    public List<Integer> getRemoteRight() {
        return remoteRight;
    }
}
