/*
 * Holds a server answer's numeric code and message and carries it between Android components in a
 * Parcel. The protected constructor reads the fields in the same order that writeToParcel writes
 * them, and CREATOR hands each parcel to that constructor.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Answer of the servers that give their result as code and msg rather than resultCode and
 * errorString (code 65680), read with Gson.
 */
public class GeneralResponseBean2 implements Parcelable {
    /**
     * 0 on success.
     */
    private int code;
    private String msg;

    public GeneralResponseBean2() {
    }

    protected GeneralResponseBean2(Parcel in) {
        code = in.readInt();
        msg = in.readString();
    }

    public static final Creator<GeneralResponseBean2> CREATOR = new Creator<GeneralResponseBean2>() {
        @Override
        public GeneralResponseBean2 createFromParcel(Parcel in) {
            return new GeneralResponseBean2(in);
        }

        @Override
        public GeneralResponseBean2[] newArray(int size) {
            return new GeneralResponseBean2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must stay code, then msg, as in the Parcel constructor; if one side changes,
        // the message would be read as the int.
        dest.writeInt(code);
        dest.writeString(msg);
    }
}
