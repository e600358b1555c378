/*
 * A single time slot whose start and end are strings. ShareRuleBean skips slots with both ends at
 * "00:00" and converts the others between GMT and local time.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class ShareTimeBean implements Parcelable {

    public static final Creator<ShareTimeBean> CREATOR = new Creator<ShareTimeBean>() {
        @Override
        public ShareTimeBean createFromParcel(Parcel in) {
            return new ShareTimeBean(in);
        }

        @Override
        public ShareTimeBean[] newArray(int size) {
            return new ShareTimeBean[size];
        }
    };

    public ShareTimeBean() {
    }

    protected ShareTimeBean(Parcel in) {
        // The order must match writeToParcel: start first, then end.
        start = in.readString();
        end = in.readString();
    }

    @JSONField(name = "start")
    public String start;
    @JSONField(name = "end")
    public String end;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(start);
        dest.writeString(end);
    }
}
