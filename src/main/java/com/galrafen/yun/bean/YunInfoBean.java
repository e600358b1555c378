/*
 * A small Parcelable holds an order name and an end time as an int, either built empty and set
 * through its setters or rebuilt from a Parcel. writeToParcel writes the string before the int,
 * and the Parcel constructor reads them back in that order.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class YunInfoBean implements Parcelable {
    public String orderName;
    public int endTime;

    /**
     * Reads orderName and then endTime, the order writeToParcel writes them in.
     */
    protected YunInfoBean(Parcel in) {
        orderName = in.readString();
        endTime = in.readInt();
    }

    public static final Creator<YunInfoBean> CREATOR = new Creator<YunInfoBean>() {
        @Override
        public YunInfoBean createFromParcel(Parcel in) {
            return new YunInfoBean(in);
        }

        @Override
        public YunInfoBean[] newArray(int size) {
            return new YunInfoBean[size];
        }
    };

    /**
     * Empty constructor, so callers can create the bean and fill its public fields or setters
     * directly.
     */
    public YunInfoBean() {

    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(orderName);
        parcel.writeInt(endTime);
    }
}
