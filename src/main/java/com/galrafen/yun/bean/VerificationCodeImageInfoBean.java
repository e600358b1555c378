/*
 * Holds a hash and a url for a verification-code image under the Gson keys "hash" and "url". They
 * are exposed through getters only and carried as a Parcelable. The only constructor reads a
 * Parcel, so the values come from deserialisation or from a parcel, never from setters.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VerificationCodeImageInfoBean implements Parcelable {
    @SerializedName("hash")
    private String hash;
    @SerializedName("url")
    private String url;

    /**
     * Reads hash before url, the same order writeToParcel uses. Swapping the order on either side
     * would exchange the two values.
     */
    protected VerificationCodeImageInfoBean(Parcel in) {
        hash = in.readString();
        url = in.readString();
    }

    public static final Creator<VerificationCodeImageInfoBean> CREATOR = new Creator<VerificationCodeImageInfoBean>() {
        @Override
        public VerificationCodeImageInfoBean createFromParcel(Parcel in) {
            return new VerificationCodeImageInfoBean(in);
        }

        @Override
        public VerificationCodeImageInfoBean[] newArray(int size) {
            return new VerificationCodeImageInfoBean[size];
        }
    };

    public String getHash() {
        return hash;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor.
        dest.writeString(hash);
        dest.writeString(url);
    }

}
