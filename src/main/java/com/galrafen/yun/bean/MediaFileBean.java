/*
 * Represents one entry in a media file list, either a file or a title row, with its owning device,
 * creation time, type and selection state. It can pass through an Android Parcel. compareTo sorts
 * entries newest first, and within one calendar day, as judged by TimeZoneUtil, it puts title rows
 * ahead of that day's other entries.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.galrafen.yun.util.TimeZoneUtil;

public class MediaFileBean implements Parcelable, Comparable<MediaFileBean>{

    String filePath;
    /**
     * fileCount is not written to the Parcel, so an unparcelled copy has 0.
     */
    int fileCount;

    String belongToDeviceName;
    String belongToDeviceIotid;
    long fileCreatTime;

    boolean isSelect;
    boolean isTitle;

    int fileType;

    public MediaFileBean(){

    }

    /**
     * The read order must match writeToParcel field for field. fileCount is absent from both.
     */
    protected MediaFileBean(Parcel in) {
        filePath = in.readString();
        isSelect = in.readByte() != 0;
        fileType = in.readInt();
        belongToDeviceName = in.readString();
        belongToDeviceIotid = in.readString();
        fileCreatTime = in.readLong();
        isTitle = in.readByte() != 0;
    }

    public static final Creator<MediaFileBean> CREATOR = new Creator<MediaFileBean>() {
        @Override
        public MediaFileBean createFromParcel(Parcel in) {
            return new MediaFileBean(in);
        }

        @Override
        public MediaFileBean[] newArray(int size) {
            return new MediaFileBean[size];
        }
    };

    public String getBelongToDeviceIotid() {
        return belongToDeviceIotid;
    }

    public void setBelongToDeviceIotid(String belongToDeviceIotid) {
        this.belongToDeviceIotid = belongToDeviceIotid;
    }

    public String getBelongToDeviceName() {
        return belongToDeviceName;
    }

    public void setBelongToDeviceName(String belongToDeviceName) {
        this.belongToDeviceName = belongToDeviceName;
    }

    public int getFileCount() {
        return fileCount;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public long getFileCreatTime() {
        return fileCreatTime;
    }

    public void setFileCreatTime(long fileCreatTime) {
        this.fileCreatTime = fileCreatTime;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(filePath);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeInt(fileType);
        dest.writeString(belongToDeviceName);
        dest.writeString(belongToDeviceIotid);
        dest.writeLong(fileCreatTime);
        dest.writeByte((byte) (isTitle ? 1 : 0));
    }


    /**
     * this.filePath must not be null, because equals is called on it first. Entries with the same
     * path and the same time compare as equal. If the other entry is null, this returns -1.
     */
    @Override
    public int compareTo(@NonNull MediaFileBean o) {
        if (o == null) {
            return -1;
        }
        if (this.getFilePath().equals(o.getFilePath()) && this.getFileCreatTime() == o.getFileCreatTime()) {
            return 0;//相同
        }

        // Within one day a title row sorts before the other rows of that day. Otherwise newer
        // times sort first.
        if (TimeZoneUtil.twoTimeIsSameDay(getFileCreatTime(), o.getFileCreatTime())) {
            // A title beats a non-title on the same day whatever their times. If both or neither
            // are titles, the times decide.
            if(isTitle() && !o.isTitle()){
                return  -1;
            }else if(o.isTitle() && !isTitle()){
                return  1;
            }else if (this.getFileCreatTime() < o.getFileCreatTime()) {
                return 1;
            } else if (this.getFileCreatTime() > o.getFileCreatTime()) {
                return -1;
            }
        }else if (this.getFileCreatTime() < o.getFileCreatTime()) {
                return 1;
        } else if (this.getFileCreatTime() > o.getFileCreatTime()) {
            return -1;
        }

        // Equal times with different paths are ordered by path.
        if (o.getFilePath() == null) {
            return -1;
        }
        // Paths are in ascending string order, so "a.jpg" comes before "b.jpg" when the times are
        // equal.
        return this.getFilePath().compareTo(o.getFilePath());
    }
}
