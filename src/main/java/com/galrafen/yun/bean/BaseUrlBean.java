/*
 * Holds seven string values that Gson deserializes from JSON keys such as "4g", "oss" and "h5",
 * and passes them through a Parcel in a fixed order.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BaseUrlBean implements Parcelable {

    /**
     * The JSON key "4g" is mapped to g4 because a Java identifier cannot begin with a digit; the
     * accessors are get4g and set4g.
     */
    @SerializedName("4g")
    private String g4;
    @SerializedName("oss")
    private String oss;
    @SerializedName("account")
    private String account;
    @SerializedName("oauth")
    private String oauth;
    @SerializedName("burn")
    private String burn;
    @SerializedName("h5")
    private String h5;
    @SerializedName("appShare")
    private String appShare;

    /**
     * This is the only constructor, so there is no public no-arg constructor. Gson therefore
     * builds instances without calling one. Strings are read in writeToParcel's order, and a null
     * string round-trips as null.
     */
    protected BaseUrlBean(Parcel in) {
        g4 = in.readString();
        oss = in.readString();
        account = in.readString();
        oauth = in.readString();
        burn = in.readString();
        h5 = in.readString();
        appShare = in.readString();
    }

    public static final Creator<BaseUrlBean> CREATOR = new Creator<BaseUrlBean>() {
        @Override
        public BaseUrlBean createFromParcel(Parcel in) {
            return new BaseUrlBean(in);
        }

        @Override
        public BaseUrlBean[] newArray(int size) {
            return new BaseUrlBean[size];
        }
    };

    public String get4g() {
        return g4;
    }

    public void set4g(String g4) {
        this.g4 = g4;
    }

    public String getOss() {
        return oss;
    }

    public void setOss(String oss) {
        this.oss = oss;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getOauth() {
        return oauth;
    }

    public void setOauth(String oauth) {
        this.oauth = oauth;
    }

    public String getBurn() {
        return burn;
    }

    public void setBurn(String burn) {
        this.burn = burn;
    }

    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }

    public String getAppShare() {
        return appShare;
    }

    public void setAppShare(String appShare) {
        this.appShare = appShare;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the Parcel constructor; changing one side without the other would shift
     * every string into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(g4);
        dest.writeString(oss);
        dest.writeString(account);
        dest.writeString(oauth);
        dest.writeString(burn);
        dest.writeString(h5);
        dest.writeString(appShare);
    }
}
