/*
 * Holds one cloud recording: its name, time span, kind, snapshot address and selection flag.
 * compareTo orders recordings by start time so that a list of them can be sorted.
 */
package com.galrafen.yun.bean;

import androidx.annotation.NonNull;

/**
 * One recording in the cloud, from an item of /vision/customer/record/query.
 */
public class CloudFileBean implements Comparable<CloudFileBean> {
    private String filename;
    private String starttime;
    private String stoptime;
    /**
     * Kind of recording.
     */
    private int type;
    /**
     * Address of the snapshot.
     */
    private String url;
    /**
     * True once the file is selected.
     */
    private boolean flag;

    public CloudFileBean() {
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setStoptime(String stoptime) {
        this.stoptime = stoptime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * Oldest first. beginTime is compared as a number when both are numbers, else as text.
     */
    @Override
    public int compareTo(@NonNull CloudFileBean o) {
        if (starttime == null || o.starttime == null) {
            // A null start time sorts before any set one, and two nulls compare equal, so sorting
            // never fails on missing times.
            return starttime == null ? (o.starttime == null ? 0 : -1) : 1;
        }
        try {
            // Numeric comparison puts "900" before "1600". If either side is not a whole number,
            // plain text order is used instead, and there "1600" would come first.
            return Long.compare(Long.parseLong(starttime), Long.parseLong(o.starttime));
        } catch (NumberFormatException e) {
            return starttime.compareTo(o.starttime);
        }
    }
}
