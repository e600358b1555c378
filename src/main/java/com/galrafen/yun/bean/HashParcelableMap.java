/*
 * A raw HashMap that can be passed wherever a Parcelable is required. Its parcel form holds no
 * bytes: writeToParcel writes nothing and the Parcel constructor reads nothing, so the two sides
 * stay aligned. CREATOR builds a new map without reading from the parcel.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class HashParcelableMap extends HashMap implements Parcelable {
    protected HashParcelableMap(Parcel in) {
    }

    public HashParcelableMap() {

    }

    public static final Creator<HashParcelableMap> CREATOR = new Creator<HashParcelableMap>() {
        @Override
        public HashParcelableMap createFromParcel(Parcel in) {
            return new HashParcelableMap(in);
        }

        @Override
        public HashParcelableMap[] newArray(int size) {
            return new HashParcelableMap[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
