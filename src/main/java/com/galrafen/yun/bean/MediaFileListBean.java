/*
 * Groups media file entries under a title and lets the group be parcelled and sorted. For sorting,
 * the title is turned into a number with TimeUtils.dateToMillisecond, and groups with larger
 * values come first. The entries go through a Parcel as a typed list of MediaFileNewBean.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.galrafen.yun.util.TimeUtils;

import java.util.List;

public class MediaFileListBean extends BaseObservable implements Parcelable, Comparable<MediaFileListBean> {
    private String title;
    private List<MediaFileNewBean> list;

    public MediaFileListBean() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: the title, then the typed
     * list. Changing one side without the other misreads the parcel.
     */
    protected MediaFileListBean(Parcel in) {
        title = in.readString();
        list = in.createTypedArrayList(MediaFileNewBean.CREATOR);
    }

    public static final Creator<MediaFileListBean> CREATOR = new Creator<MediaFileListBean>() {
        @Override
        public MediaFileListBean createFromParcel(Parcel in) {
            return new MediaFileListBean(in);
        }

        @Override
        public MediaFileListBean[] newArray(int size) {
            return new MediaFileListBean[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<MediaFileNewBean> getList() {
        return list;
    }

    public void setList(List<MediaFileNewBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeTypedList(list);
    }

    /**
     * Sorts by descending converted title. Example: if the titles convert to 100 and 200, the 100
     * group returns 1 against the 200 group and sorts after it. A null argument returns -1. An
     * empty title on either side returns 0, as do equal titles. Any other case that is not smaller
     * returns -1.
     */
    @Override
    public int compareTo(MediaFileListBean bean) {
        if (bean == null) {
            return -1;
        }
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(bean.getTitle())) {
            return 0;
        }
        if (title.equals(bean.getTitle())) {
            return 0;
        }
        // If either conversion throws, the exception is swallowed and the method returns -1.
        try {
            if (TimeUtils.dateToMillisecond(getTitle()) < TimeUtils.dateToMillisecond(bean.getTitle())) {
                return 1;
            }
        } catch (Exception e) {

        }


        return -1;
    }
}
