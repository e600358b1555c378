/*
 * Holds a result code, a duration, and audio and light enable values. Gson maps them through the
 * names in @SerializedName, and the class also supports Android Parcels. Every field is a nullable
 * Integer, so each is parceled as a presence byte: 0 for null, or 1 followed by the int. The
 * Parcel constructor reads the same four pairs in the same order.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DriveConfigBallBean implements Parcelable {

    /**
     * Gson reads and writes this field under the JSON key ResultCode, and the field stays null
     * when that key is absent.
     */
    @SerializedName("ResultCode")
    private Integer resultCode;
    @SerializedName("Duration")//驱动持续时间
    private Integer duration;
    @SerializedName("EnableAudio") //是否使用声音警报
    private Integer enableAudio;
    @SerializedName("EnableLight") //是否使用灯光警报
    private Integer enableLight;

    /**
     * Leaves all four fields null until the setters or Gson fill them.
     */
    public DriveConfigBallBean() {
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getEnableAudio() {
        return enableAudio;
    }

    public Integer getEnableLight() {
        return enableLight;
    }

    public Integer getResultCode() {
        return resultCode;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setEnableAudio(Integer enableAudio) {
        this.enableAudio = enableAudio;
    }

    public void setEnableLight(Integer enableLight) {
        this.enableLight = enableLight;
    }

    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A presence byte comes before each value, so null survives the round trip: a null
        // resultCode writes just 0, while resultCode 200 writes 1 then 200.
        if (this.resultCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.resultCode);
        }
        if (this.duration == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.duration);
        }
        if (this.enableAudio == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.enableAudio);
        }
        if (this.enableLight == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.enableLight);
        }
    }

    protected DriveConfigBallBean(Parcel in) {
        // Each byte decides whether an int follows, so reading in any order other than the write
        // order would take a value as a flag.
        if (in.readByte() == 0) {
            this.resultCode = null;
        } else {
            this.resultCode = in.readInt();
        }
        if (in.readByte() == 0) {
            this.duration = null;
        } else {
            this.duration = in.readInt();
        }
        if (in.readByte() == 0) {
            this.enableAudio = null;
        } else {
            this.enableAudio = in.readInt();
        }
        if (in.readByte() == 0) {
            this.enableLight = null;
        } else {
            this.enableLight = in.readInt();
        }
    }

    public static final Creator<DriveConfigBallBean> CREATOR = new Creator<DriveConfigBallBean>() {
        @Override
        public DriveConfigBallBean createFromParcel(Parcel source) {
            return new DriveConfigBallBean(source);
        }

        @Override
        public DriveConfigBallBean[] newArray(int size) {
            return new DriveConfigBallBean[size];
        }
    };
}
