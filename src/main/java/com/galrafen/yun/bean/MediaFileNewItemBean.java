/*
 * Pairs a long time with a list of MediaFileBean entries and carries both through a Parcel.
 * writeToParcel writes the time first and the typed list second, and the Parcel constructor reads
 * them back in that order, so the two must change together.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MediaFileNewItemBean implements Parcelable {

    long time;
    ArrayList<MediaFileBean> data;

    public MediaFileNewItemBean(Parcel in) {
        time = in.readLong();
        // createTypedArrayList rebuilds each element with MediaFileBean.CREATOR. A null list
        // written by writeTypedList reads back as null.
        data = in.createTypedArrayList(MediaFileBean.CREATOR);
    }

    public static final Creator<MediaFileNewItemBean> CREATOR = new Creator<MediaFileNewItemBean>() {
        @Override
        public MediaFileNewItemBean createFromParcel(Parcel in) {
            return new MediaFileNewItemBean(in);
        }

        @Override
        public MediaFileNewItemBean[] newArray(int size) {
            return new MediaFileNewItemBean[size];
        }
    };

    public MediaFileNewItemBean() {

    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public ArrayList<MediaFileBean> getData() {
        return data;
    }

    public void setData(ArrayList<MediaFileBean> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(time);
        dest.writeTypedList(data);
    }
}
