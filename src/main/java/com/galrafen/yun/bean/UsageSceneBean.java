/*
 * Holds a result code and a scene value under the Gson keys "ResultCode" and "Scene", and carries
 * both as a Parcelable. Each nullable Integer is parcelled as a presence byte plus the int. The
 * only constructor takes a Parcel, so outside this package and its subclasses, instances come from
 * CREATOR or from deserialisation.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UsageSceneBean implements Parcelable {
    @SerializedName("ResultCode")
    private Integer resultCode;
    @SerializedName("Scene")
    private Integer scene;

    /**
     * Reads resultCode first and then scene, matching writeToParcel. For example, a null
     * resultCode with scene 2 arrives as byte 0, byte 1, int 2.
     */
    protected UsageSceneBean(Parcel in) {
        if (in.readByte() == 0) {
            resultCode = null;
        } else {
            resultCode = in.readInt();
        }
        if (in.readByte() == 0) {
            scene = null;
        } else {
            scene = in.readInt();
        }
    }

    public static final Creator<UsageSceneBean> CREATOR = new Creator<UsageSceneBean>() {
        @Override
        public UsageSceneBean createFromParcel(Parcel in) {
            return new UsageSceneBean(in);
        }

        @Override
        public UsageSceneBean[] newArray(int size) {
            return new UsageSceneBean[size];
        }
    };

    public Integer getScene() {
        return scene;
    }

    public void setScene(Integer scene) {
        this.scene = scene;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A flag byte precedes each value because writeInt cannot represent null. The constructor
        // relies on this exact byte-then-int layout.
        if (resultCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(resultCode);
        }
        if (scene == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(scene);
        }
    }
}
