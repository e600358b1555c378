/*
 * Wraps a single int MinorMode and parcels it as one int, which the Parcel constructor reads back
 * from the same position.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MirrorFlipbean implements Parcelable {
    /**
     * This is a primitive int, so an unset value is 0 and no null flag is written.
     */
    private int MinorMode;

    public MirrorFlipbean() {
    }

    protected MirrorFlipbean(Parcel in) {
        MinorMode = in.readInt();
    }

    public static final Creator<MirrorFlipbean> CREATOR = new Creator<MirrorFlipbean>() {
        @Override
        public MirrorFlipbean createFromParcel(Parcel in) {
            return new MirrorFlipbean(in);
        }

        @Override
        public MirrorFlipbean[] newArray(int size) {
            return new MirrorFlipbean[size];
        }
    };

    public int getMinorMode() {
        return MinorMode;
    }

    public void setMinorMode(int minorMode) {
        MinorMode = minorMode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(MinorMode);
    }
}
