/*
 * Holds an upgrade's progress, status and result code as three ints and moves them through an
 * Android Parcel. The parcel order is ResultCode, Status, Progress, which differs from the order
 * the fields are declared in. The constructor and writeToParcel must keep the same order.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FirmwareUpgradeProgressBean implements Parcelable {

    private int Progress;
    private int ResultCode;
    private int Status;

    public FirmwareUpgradeProgressBean() {
    }

    protected FirmwareUpgradeProgressBean(Parcel in) {
        // Reads follow writeToParcel's order, not the declaration order. Swapping two of these
        // lines would silently exchange values: Status 1 and Progress 50 would come back as Status
        // 50 and Progress 1.
        ResultCode = in.readInt();
        Status = in.readInt();
        Progress = in.readInt();
    }

    public static final Creator<FirmwareUpgradeProgressBean> CREATOR = new Creator<FirmwareUpgradeProgressBean>() {
        @Override
        public FirmwareUpgradeProgressBean createFromParcel(Parcel in) {
            return new FirmwareUpgradeProgressBean(in);
        }

        @Override
        public FirmwareUpgradeProgressBean[] newArray(int size) {
            return new FirmwareUpgradeProgressBean[size];
        }
    };

    public int getProgress() {
        return Progress;
    }

    public int getResultCode() {
        return ResultCode;
    }

    public int getStatus() {
        return Status;
    }

    public void setProgress(int Progress) {
        this.Progress = Progress;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ResultCode);
        dest.writeInt(Status);
        dest.writeInt(Progress);
    }
}
