/*
 * Holds a progress report with a result code, an upgrade status and an upgrade percent, each a
 * nullable Integer. Gson's @SerializedName maps the capitalised JSON keys onto these lowerCamel
 * fields, and parcelling gives each field a presence byte so a missing value stays null.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FirmwareChildProgressBean implements Parcelable {

    /**
     * ResultCode : 0
     * UpgradeStatus : 2
     * UpgradePercent : 97
     */

    @SerializedName("ResultCode")
    private Integer resultCode;
    @SerializedName("UpgradeStatus")
    private Integer upgradeStatus;
    @SerializedName("UpgradePercent")
    private Integer upgradePercent;


    public Integer getResultCode() {
        return resultCode;
    }

    public void setResultCode(Integer ResultCode) {
        this.resultCode = ResultCode;
    }

    public Integer getUpgradeStatus() {
        return upgradeStatus;
    }

    public void setUpgradeStatus(Integer UpgradeStatus) {
        this.upgradeStatus = UpgradeStatus;
    }

    public Integer getUpgradePercent() {
        return upgradePercent;
    }

    public void setUpgradePercent(Integer UpgradePercent) {
        this.upgradePercent = UpgradePercent;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field takes a byte, 0 for null or 1 followed by its int. For the sample values 0, 2
        // and 97 the parcel holds 1,0, 1,2, 1,97; with upgradeStatus null it holds 1,0, 0, 1,97.
        if (this.resultCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.resultCode);
        }
        if (this.upgradeStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.upgradeStatus);
        }
        if (this.upgradePercent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.upgradePercent);
        }
    }

    protected FirmwareChildProgressBean(Parcel in) {
        // Mirrors the writer field by field in the same order; skipping a presence byte or reading
        // an int that was never written would shift every later value.
        if (in.readByte() == 0) {
            this.resultCode = null;
        } else {
            this.resultCode = in.readInt();
        }
        if (in.readByte() == 0) {
            this.upgradeStatus = null;
        } else {
            this.upgradeStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            this.upgradePercent = null;
        } else {
            this.upgradePercent = in.readInt();
        }
    }

    public static final Creator<FirmwareChildProgressBean> CREATOR = new Creator<FirmwareChildProgressBean>() {
        @Override
        public FirmwareChildProgressBean createFromParcel(Parcel source) {
            return new FirmwareChildProgressBean(source);
        }

        @Override
        public FirmwareChildProgressBean[] newArray(int size) {
            return new FirmwareChildProgressBean[size];
        }
    };
}
