/*
 * Holds one firmware-support record that Gson fills from JSON keys such as "CheckStatus" and
 * "NextVersion", and that Android components can pass to each other as a Parcelable. The three
 * Integer fields may be null, so writeToParcel puts a presence byte before each one: 0 for null,
 * or 1 followed by the int. The Parcel constructor reads those bytes back to restore null, and the
 * four strings follow. CREATOR is the entry point Android uses to rebuild instances, and it hands
 * the work to that constructor.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FirmwareChildSupportBean implements Parcelable {
    /**
     * SerializedName supplies the capitalised JSON key, so Gson matches "CheckStatus" to this
     * field whatever the Java field is called.
     */
    @SerializedName("CheckStatus")
    private Integer checkStatus;
    @SerializedName("CurBuildDate")
    private String curBuildDate;
    @SerializedName("CurVersion")
    private String curVersion;
    @SerializedName("NextBuildDate")
    private String nextBuildDate;
    @SerializedName("NextVersion")
    private String nextVersion;
    @SerializedName("ResultCode")
    private Integer resultCode;
    @SerializedName("Support")
    private Integer support;

    /**
     * Reads in exactly the order writeToParcel writes: checkStatus, support, resultCode, then the
     * four strings. Changing one side without the other shifts every later read.
     */
    protected FirmwareChildSupportBean(Parcel in) {
        // A zero byte marks a value that writeToParcel wrote as null; the int itself follows only
        // a non-zero byte.
        if (in.readByte() == 0) {
            checkStatus = null;
        } else {
            checkStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            support = null;
        } else {
            support = in.readInt();
        }
        if (in.readByte() == 0) {
            resultCode = null;
        } else {
            resultCode = in.readInt();
        }
        // Parcel strings carry their own null marker, so no presence byte is needed for these
        // four.
        curBuildDate = in.readString();
        curVersion = in.readString();
        nextBuildDate = in.readString();
        nextVersion = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to recreate the object from a
     * Parcel; newArray supplies typed arrays whose entries start as null.
     */
    public static final Creator<FirmwareChildSupportBean> CREATOR = new Creator<FirmwareChildSupportBean>() {
        @Override
        public FirmwareChildSupportBean createFromParcel(Parcel in) {
            return new FirmwareChildSupportBean(in);
        }

        @Override
        public FirmwareChildSupportBean[] newArray(int size) {
            return new FirmwareChildSupportBean[size];
        }
    };

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public String getCurBuildDate() {
        return curBuildDate;
    }

    public String getCurVersion() {
        return curVersion;
    }

    public String getNextBuildDate() {
        return nextBuildDate;
    }

    public String getNextVersion() {
        return nextVersion;
    }

    public Integer getResultCode() {
        return resultCode;
    }

    public Integer getSupport() {
        return support;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setCurBuildDate(String curBuildDate) {
        this.curBuildDate = curBuildDate;
    }

    public void setCurVersion(String curVersion) {
        this.curVersion = curVersion;
    }

    public void setNextBuildDate(String nextBuildDate) {
        this.nextBuildDate = nextBuildDate;
    }

    public void setNextVersion(String nextVersion) {
        this.nextVersion = nextVersion;
    }

    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }

    public void setSupport(Integer support) {
        this.support = support;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null Integer becomes a single 0 byte, and a non-null one becomes 1 followed by its
        // value. For example, support = 2 writes 1 then 2, while a null checkStatus writes only 0.
        if (checkStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(checkStatus);
        }
        if (support == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(support);
        }
        if (resultCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(resultCode);
        }
        // The strings must keep this order (cur date, cur version, next date, next version) to
        // match the constructor's reads.
        dest.writeString(curBuildDate);
        dest.writeString(curVersion);
        dest.writeString(nextBuildDate);
        dest.writeString(nextVersion);
    }
}
