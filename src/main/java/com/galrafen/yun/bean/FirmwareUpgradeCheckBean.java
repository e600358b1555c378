/*
 * Carries a single result code through an Android Parcel as one int. The constructor reads back
 * exactly the value writeToParcel writes, and CREATOR hands new instances to Android when
 * unparcelling.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FirmwareUpgradeCheckBean implements Parcelable {

    private int ResultCode;

    public FirmwareUpgradeCheckBean() {
    }

    protected FirmwareUpgradeCheckBean(Parcel in) {
        ResultCode = in.readInt();
    }

    public static final Creator<FirmwareUpgradeCheckBean> CREATOR = new Creator<FirmwareUpgradeCheckBean>() {
        @Override
        public FirmwareUpgradeCheckBean createFromParcel(Parcel in) {
            return new FirmwareUpgradeCheckBean(in);
        }

        @Override
        public FirmwareUpgradeCheckBean[] newArray(int size) {
            return new FirmwareUpgradeCheckBean[size];
        }
    };

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This one int is the only thing the constructor reads, so any new field must be added to
        // both sides in the same position.
        dest.writeInt(ResultCode);
    }
}
