/*
 * Holds the media list filter: a display string for the start, a numeric start that opens a
 * one-day window, and a device name. The startTime and filterDeviceName setters notify
 * data-binding observers. setStartTimeInt derives stopTimeInt, and creatMediaFileFilterBean copies
 * the three inputs into a new instance.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.galrafen.yun.BR;

/**
 * startTime, startTimeInt and filterDeviceName go through the Parcel. stopTimeInt is rebuilt
 * through setStartTimeInt.
 */
public class MediaFileFilterBean extends BaseObservable implements Parcelable {
    @Bindable
    private String startTime;
    /**
     * 0 means no time window; any other value opens a window ending 86,400,000 later (24 × 60 × 60
     * × 1000).
     */
    private long startTimeInt;
    private long stopTimeInt;
    @Bindable
    private String filterDeviceName;

    public MediaFileFilterBean() {
    }

    protected MediaFileFilterBean(Parcel in) {
        startTime = in.readString();
        // This goes through setStartTimeInt, so stopTimeInt is recomputed after unparcelling.
        setStartTimeInt(in.readLong());
        filterDeviceName = in.readString();
    }

    public static final Creator<MediaFileFilterBean> CREATOR = new Creator<MediaFileFilterBean>() {
        @Override
        public MediaFileFilterBean createFromParcel(Parcel in) {
            return new MediaFileFilterBean(in);
        }

        @Override
        public MediaFileFilterBean[] newArray(int size) {
            return new MediaFileFilterBean[size];
        }
    };

    /**
     * The copy is made through the setters, so its stopTimeInt is recomputed and its own change
     * notifications fire. Later edits to either object do not affect the other.
     */
    public MediaFileFilterBean creatMediaFileFilterBean() {
        MediaFileFilterBean mediaFileFilterBean = new MediaFileFilterBean();
        mediaFileFilterBean.setStartTimeInt(getStartTimeInt());
        mediaFileFilterBean.setStartTime(getStartTime());
        mediaFileFilterBean.setFilterDeviceName(getFilterDeviceName());
        return mediaFileFilterBean;
    }

    public String getFilterDeviceName() {
        return filterDeviceName;
    }

    public String getStartTime() {
        return startTime;
    }

    public long getStartTimeInt() {
        return startTimeInt;
    }

    public long getStopTimeInt() {
        return stopTimeInt;
    }

    public void setFilterDeviceName(String filterDeviceName) {
        this.filterDeviceName = filterDeviceName;
        // BR.filterDeviceName
        notifyPropertyChanged(BR.filterDeviceName);
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        // BR.startTime
        notifyPropertyChanged(BR.startTime);
    }

    public void setStartTimeInt(long startTimeInt) {
        this.startTimeInt = startTimeInt;
        // Example: a start of 1,000,000 gives a stop of 87,400,000, and a start of 0 gives a stop
        // of 0.
        if(startTimeInt!=0) {
            this.stopTimeInt = startTimeInt + 24*1000*60*60L;
        }else{
            this.stopTimeInt = 0;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(startTime);
        // stopTimeInt is not written, because the Parcel constructor rebuilds it from this value.
        dest.writeLong(startTimeInt);
        dest.writeString(filterDeviceName);
    }
}
