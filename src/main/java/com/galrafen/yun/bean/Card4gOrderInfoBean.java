/*
 * Gson maps one order record (name, package id, traffic and three time values) from JSON into this
 * Parcelable record with nullable boxed fields. The Parcel constructor and writeToParcel share one
 * layout: name first, then each Integer behind a presence byte. compareTo orders records by
 * addtime, largest value first, so sorting a list puts the most recently added order at the front.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class Card4gOrderInfoBean implements Parcelable, Comparable<Card4gOrderInfoBean> {
    /**
     * name : 0元流量包
     * pkgId : 80645
     * traffic : 50
     * starttime : 1688353705
     * endtime : 1691032105
     * addtime : 1688352744
     */

    @SerializedName("name")
    private String name;
    @SerializedName("pkgId")
    private Integer pkgId;
    @SerializedName("traffic")
    private Integer traffic;
    @SerializedName("starttime")
    private Integer starttime;
    @SerializedName("endtime")
    private Integer endtime;
    @SerializedName("addtime")
    private Integer addtime;

    /**
     * Reads name, then pkgId, traffic, starttime, endtime and addtime. Each number sits behind a
     * flag byte, where 0 restores null. The sequence must mirror writeToParcel exactly.
     */
    protected Card4gOrderInfoBean(Parcel in) {
        name = in.readString();
        if (in.readByte() == 0) {
            pkgId = null;
        } else {
            pkgId = in.readInt();
        }
        if (in.readByte() == 0) {
            traffic = null;
        } else {
            traffic = in.readInt();
        }
        if (in.readByte() == 0) {
            starttime = null;
        } else {
            starttime = in.readInt();
        }
        if (in.readByte() == 0) {
            endtime = null;
        } else {
            endtime = in.readInt();
        }
        if (in.readByte() == 0) {
            addtime = null;
        } else {
            addtime = in.readInt();
        }
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel; newArray returns an
     * array of null slots.
     */
    public static final Creator<Card4gOrderInfoBean> CREATOR = new Creator<Card4gOrderInfoBean>() {
        @Override
        public Card4gOrderInfoBean createFromParcel(Parcel in) {
            return new Card4gOrderInfoBean(in);
        }

        @Override
        public Card4gOrderInfoBean[] newArray(int size) {
            return new Card4gOrderInfoBean[size];
        }
    };

    public Integer getAddtime() {
        return addtime;
    }

    public Integer getEndtime() {
        return endtime;
    }

    public String getName() {
        return name;
    }

    public Integer getPkgId() {
        return pkgId;
    }

    public Integer getStarttime() {
        return starttime;
    }

    public Integer getTraffic() {
        return traffic;
    }

    public void setAddtime(Integer addtime) {
        this.addtime = addtime;
    }

    public void setEndtime(Integer endtime) {
        this.endtime = endtime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPkgId(Integer pkgId) {
        this.pkgId = pkgId;
    }

    public void setStarttime(Integer starttime) {
        this.starttime = starttime;
    }

    public void setTraffic(Integer traffic) {
        this.traffic = traffic;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes name first, then the five Integers, each as flag byte 0 for null or 1 followed by the
     * int, in the order the constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        if (pkgId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pkgId);
        }
        if (traffic == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(traffic);
        }
        if (starttime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(starttime);
        }
        if (endtime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(endtime);
        }
        if (addtime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(addtime);
        }
    }

    /**
     * A positive result places this record after receiver. With this.addtime 100 and
     * receiver.addtime 200, 200 - 100 is positive, so it returns 1 and the newer record sorts
     * first. A null receiver compares as equal. Both addtime values must be set, because they are
     * unboxed for the subtraction.
     */
    @Override
    public int compareTo(@NonNull Card4gOrderInfoBean receiver) {
        if (receiver == null) {
            return 0;
        }
        if (receiver.getAddtime() - this.getAddtime() > 0) {
            return 1;
        } else if (receiver.getAddtime() - this.getAddtime() < 0) {
            return -1;
        } else {
            return 0;
        }
    }
}
