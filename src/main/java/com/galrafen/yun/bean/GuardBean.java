/*
 * Holds two ints, PresetNo and ResetTime, with getters and setters and a Parcel round trip that
 * writes and reads them in that order. Both are primitives, so a new GuardBean holds 0 for each
 * and neither can be null. The fields keep their capital first letters while the accessors use the
 * usual getX form.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GuardBean implements Parcelable {

    private int PresetNo;
    private int ResetTime;

    public int getPresetNo() {
        return PresetNo;
    }

    public void setPresetNo(int PresetNo) {
        this.PresetNo = PresetNo;
    }

    public int getResetTime() {
        return ResetTime;
    }

    public void setResetTime(int ResetTime) {
        this.ResetTime = ResetTime;
    }

    public GuardBean() {
    }

    protected GuardBean(Parcel in) {
        PresetNo = in.readInt();
        ResetTime = in.readInt();
    }

    public static final Creator<GuardBean> CREATOR = new Creator<GuardBean>() {
        @Override
        public GuardBean createFromParcel(Parcel in) {
            return new GuardBean(in);
        }

        @Override
        public GuardBean[] newArray(int size) {
            return new GuardBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(PresetNo);
        dest.writeInt(ResetTime);
    }
}
