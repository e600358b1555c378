/*
 * Wraps the single bit mask of recorded days that a device returns for a month, read with Gson and
 * passed between screens as a Parcelable.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Days of a month that have recordings on the device card (reply 65618), read with Gson.
 */
public class QueryByMonthBean implements Parcelable {
    /**
     * Days of the month with recordings, one bit a day (bit 0 for day 1).
     */
    private Integer QueryResult;

    public QueryByMonthBean() {
    }

    protected QueryByMonthBean(Parcel in) {
        QueryResult = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<QueryByMonthBean> CREATOR = new Creator<QueryByMonthBean>() {
        @Override
        public QueryByMonthBean createFromParcel(Parcel in) {
            return new QueryByMonthBean(in);
        }

        @Override
        public QueryByMonthBean[] newArray(int size) {
            return new QueryByMonthBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(QueryResult);
    }

    /**
     * Null when the reply has no mask. Otherwise, for example, 5 (binary 101) marks days 1 and 3.
     * Day 31 uses bit 30, so a mask for a real month stays non-negative.
     */
    public Integer getQueryResult() {
        return QueryResult;
    }
}
