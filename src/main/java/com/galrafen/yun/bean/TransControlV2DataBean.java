/*
 * Holds three int identifiers, Type, Dev and Ch, together with a Gson JsonObject payload, and is
 * Parcelable. Only the three ints go through the Parcel, in the order Type, Dev, Ch, so an
 * instance rebuilt by CREATOR always has a null Data.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;

public class TransControlV2DataBean implements Parcelable {


    private int Type;
    private int Dev;
    private int Ch;
    /**
     * Data has no Parcel representation. Code that needs it after passing the object through a
     * Parcel must set it again with setData.
     */
    private JsonObject Data;

    public TransControlV2DataBean() {
    }

    protected TransControlV2DataBean(Parcel in) {
        Type = in.readInt();
        Dev = in.readInt();
        Ch = in.readInt();
    }

    public static final Creator<TransControlV2DataBean> CREATOR = new Creator<TransControlV2DataBean>() {
        @Override
        public TransControlV2DataBean createFromParcel(Parcel in) {
            return new TransControlV2DataBean(in);
        }

        @Override
        public TransControlV2DataBean[] newArray(int size) {
            return new TransControlV2DataBean[size];
        }
    };

    public int getCh() {
        return Ch;
    }

    public JsonObject getData() {
        return Data;
    }

    public int getDev() {
        return Dev;
    }

    public int getType() {
        return Type;
    }

    public void setCh(int ch) {
        Ch = ch;
    }

    public void setData(JsonObject data) {
        Data = data;
    }

    public void setDev(int dev) {
        Dev = dev;
    }

    public void setType(int type) {
        Type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Type);
        dest.writeInt(Dev);
        dest.writeInt(Ch);
    }
}
