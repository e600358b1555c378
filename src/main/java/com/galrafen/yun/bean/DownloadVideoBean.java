/*
 * Holds one recorded clip entry and passes it across Android Parcels: its day, start and stop time
 * strings, path name and a long file handle. The four-argument constructor sets the strings but
 * leaves fileHandle at 0 until setFileHandle runs. writeToParcel and the Parcel constructor both
 * use the order dateDay, startTime, stopTime, pathName, fileHandle, and that order must stay the
 * same on both sides.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description ：加入下载列表bean
 */
public class DownloadVideoBean implements Parcelable {
    private long fileHandle;
    // 回放开始时间
    private String startTime;
    // 回放结束时间
    private String stopTime;
    // 文件路径名
    private String pathName;
    // 日期
    private String dateDay;

    /**
     * Takes dateDay first, unlike the field order. Any of the strings may be null, because
     * writeString and readString carry null through.
     */
    public DownloadVideoBean(String dateDay, String startTime, String stopTime, String pathName) {
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.pathName = pathName;
        this.dateDay = dateDay;
    }

    protected DownloadVideoBean(Parcel in) {
        dateDay = in.readString();
        startTime = in.readString();
        stopTime = in.readString();
        pathName = in.readString();
        fileHandle = in.readLong();
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public String getPathName() {
        return pathName;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public static final Creator<DownloadVideoBean> CREATOR = new Creator<DownloadVideoBean>() {
        @Override
        public DownloadVideoBean createFromParcel(Parcel in) {
            return new DownloadVideoBean(in);
        }

        @Override
        public DownloadVideoBean[] newArray(int size) {
            return new DownloadVideoBean[size];
        }
    };

    /**
     * Returns the same static CREATOR instance that the field holds.
     */
    public static Creator<DownloadVideoBean> getCREATOR() {
        return CREATOR;
    }

    public long getFileHandle() {
        return fileHandle;
    }

    public void setFileHandle(long fileHandle) {
        this.fileHandle = fileHandle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDateDay() {
        return dateDay;
    }

    public void setDateDay(String dateDay) {
        this.dateDay = dateDay;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dateDay);
        dest.writeString(startTime);
        dest.writeString(stopTime);
        dest.writeString(pathName);
        // fileHandle is written last as a long, matching the final readLong in the Parcel
        // constructor.
        dest.writeLong(fileHandle);
    }
}
