/*
 * Holds one media file's path, type code, owning device id, creation timestamp and a selection
 * flag used by data binding. Only setSelect notifies the binding layer, through BR.isSelect, so
 * only that change refreshes bound views. Instances go through a Parcel with a fixed field order.
 * They sort by creation time with the latest first, and the path breaks ties.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.galrafen.yun.util.TimeZoneUtil;
import com.galrafen.yun.BR;

public class MediaFileNewBean extends BaseObservable implements Parcelable, Comparable<MediaFileNewBean> {
    /**
     * These suffix and type-code statics are public and not final, so any code can reassign them.
     */
    public static String MediaFileSuffixJPG = ".jpg";
    public static String MediaFileSuffixMP4 = ".mp4";
    public static int MediaFileTypeJPG = 1;
    public static int MediaFileTypeMP4 = 2;
    String filePath;
    int fileType;
    String belongToDeviceIotid;
    long fileCreatTime;
    @Bindable
    boolean isSelect;

    public MediaFileNewBean() {
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        notifyPropertyChanged(BR.isSelect);
    }

    public String getBelongToDeviceIotid() {
        return belongToDeviceIotid;
    }

    public void setBelongToDeviceIotid(String belongToDeviceIotid) {
        this.belongToDeviceIotid = belongToDeviceIotid;
    }

    public long getFileCreatTime() {
        return fileCreatTime;
    }

    public void setFileCreatTime(long fileCreatTime) {
        this.fileCreatTime = fileCreatTime;
    }


    /**
     * The read order must mirror writeToParcel: path, selection byte, type, device id, time. Any
     * nonzero byte reads back as selected.
     */
    protected MediaFileNewBean(Parcel in) {
        filePath = in.readString();
        isSelect = in.readByte() != 0;
        fileType = in.readInt();
        belongToDeviceIotid = in.readString();
        fileCreatTime = in.readLong();
    }

    public static final Creator<MediaFileNewBean> CREATOR = new Creator<MediaFileNewBean>() {
        @Override
        public MediaFileNewBean createFromParcel(Parcel in) {
            return new MediaFileNewBean(in);
        }

        @Override
        public MediaFileNewBean[] newArray(int size) {
            return new MediaFileNewBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filePath);
        // The boolean is written as a single byte, 1 or 0.
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeInt(fileType);
        dest.writeString(belongToDeviceIotid);
        dest.writeLong(fileCreatTime);
    }


    /**
     * Both same-day branches order the same way, by descending fileCreatTime, where an earlier
     * time returns 1. Example: times 1000 and 2000 give 1 for the 1000 item, so it sorts after.
     * Equal path and time return 0. A null path on this instance throws NullPointerException at
     * the equals call.
     */
    @Override
    public int compareTo(@NonNull MediaFileNewBean bean) {
        if (bean == null) {
            return -1;
        }
        if (getFilePath().equals(bean.getFilePath()) && getFileCreatTime() == bean.getFileCreatTime()) {
            //排除两个文件路径和时间完全都一样的
            return 0;
        }
        if (TimeZoneUtil.twoTimeIsSameDay(getFileCreatTime(), bean.getFileCreatTime())) {
            //如果两个时间在同一天内 则按时间戳
            if (getFileCreatTime() < bean.getFileCreatTime()) {
                return 1;
            }
            if (getFileCreatTime() > bean.getFileCreatTime()) {
                return -1;
            }
        } else {
            //如果两个时间不在同一天内
            if (getFileCreatTime() < bean.getFileCreatTime()) {
                return 1;
            }
            if (getFileCreatTime() > bean.getFileCreatTime()) {
                return -1;
            }
        }


        // Reached only with equal times and different paths; such pairs are ordered by path.
        return getFilePath().compareTo(String.valueOf(bean.getFilePath()));
    }

}
