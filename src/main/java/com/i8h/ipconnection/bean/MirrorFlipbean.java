/*
 * Carries a single int, MinorMode, and implements Parcelable so Android can pass it between
 * components. writeToParcel and the Parcel constructor must write and read the same fields in the
 * same order.
 */
package com.i8h.ipconnection.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MirrorFlipbean implements Parcelable {
    private int MinorMode;


    public int getMinorMode() {
        return MinorMode;
    }

    public void setMinorMode(int minorMode) {
        MinorMode = minorMode;
    }


    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.MinorMode);
    }

    public MirrorFlipbean() {
    }

    protected MirrorFlipbean(Parcel in) {
        this.MinorMode = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field to rebuild the object from a Parcel.
     */
    public static final Creator<MirrorFlipbean> CREATOR = new Creator<MirrorFlipbean>() {
        @Override
        public MirrorFlipbean createFromParcel(Parcel source) {
            return new MirrorFlipbean(source);
        }

        @Override
        public MirrorFlipbean[] newArray(int size) {
            return new MirrorFlipbean[size];
        }
    };
}
