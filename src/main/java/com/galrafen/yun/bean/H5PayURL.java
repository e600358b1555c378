/*
 * Carries a single purchase URL string through a Parcel, written and read as one string, so a null
 * URL round-trips as null.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class H5PayURL implements Parcelable {
    public String purchaseUrl;

    /**
     * This is the only declared constructor, so code outside the package and its subclasses
     * obtains instances through CREATOR. purchaseUrl is also public and can be assigned directly.
     */
    protected H5PayURL(Parcel in) {
        purchaseUrl = in.readString();
    }

    public static final Creator<H5PayURL> CREATOR = new Creator<H5PayURL>() {
        @Override
        public H5PayURL createFromParcel(Parcel in) {
            return new H5PayURL(in);
        }

        @Override
        public H5PayURL[] newArray(int size) {
            return new H5PayURL[size];
        }
    };

    public String getPurchaseUrl() {
        return purchaseUrl;
    }

    public void setPurchaseUrl(String purchaseUrl) {
        this.purchaseUrl = purchaseUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.purchaseUrl);
    }
}
