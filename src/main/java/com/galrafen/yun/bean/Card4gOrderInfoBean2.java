/*
 * Gson maps one package order, with its traffic counters, times, flags and strings, from JSON into
 * this Parcelable record. In the Parcel, each number is a boxed Integer behind a presence byte,
 * followed by the three strings, and the Parcel constructor reads the same sequence. compareTo
 * ranks by the current clock first and by addtime second. Because the clock is read on each call,
 * the same two records can compare differently as time passes.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class Card4gOrderInfoBean2 implements Parcelable, Comparable<Card4gOrderInfoBean2> {
    /**
     * id : 6449290
     * traffic : 0
     * ntraffic : 0
     * rtraffic : 100
     * starttime : 1676647316
     * endtime : 1678029716
     * addtime : 1676647316
     * status : 0
     * pkgtype : 0
     * isdm : 1
     * isapi : 1
     * name : 国蜂3卡全国通用套餐-100GB40年版(1.7元)
     */

    @SerializedName("id")
    private Integer id;
    @SerializedName("traffic")
    private Integer traffic;
    /**
     * Filled from the JSON key "ntraffic", though the field and its accessors are called utraffic.
     */
    @SerializedName("ntraffic")
    private Integer utraffic;
    @SerializedName("rtraffic")
    private Integer rtraffic;
    @SerializedName("starttime")
    private Integer starttime;
    @SerializedName("endtime")
    private Integer endtime;
    @SerializedName("addtime")
    private Integer addtime;
    @SerializedName("status")
    private Integer status;
    @SerializedName("pkgtype")
    private Integer pkgtype;
    @SerializedName("isdm")
    private Integer isdm;
    @SerializedName("isapi")
    private Integer isapi;
    @SerializedName("name")
    private String name;
    /**
     * iccid and losn are read from JSON keys of the same names when present and stay null
     * otherwise.
     */
    @SerializedName("iccid")
    private String iccid;
    @SerializedName("losn")
    private String losn;

    /**
     * Reads id, traffic, rtraffic, utraffic, starttime, endtime, addtime, status, pkgtype, isdm
     * and isapi behind flag bytes, then name, iccid and losn. rtraffic comes before utraffic here
     * and in writeToParcel, unlike the field declarations; both sides must keep that order.
     */
    protected Card4gOrderInfoBean2(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            traffic = null;
        } else {
            traffic = in.readInt();
        }
        if (in.readByte() == 0) {
            rtraffic = null;
        } else {
            rtraffic = in.readInt();
        }
        if (in.readByte() == 0) {
            utraffic = null;
        } else {
            utraffic = in.readInt();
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
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        if (in.readByte() == 0) {
            pkgtype = null;
        } else {
            pkgtype = in.readInt();
        }
        if (in.readByte() == 0) {
            isdm = null;
        } else {
            isdm = in.readInt();
        }
        if (in.readByte() == 0) {
            isapi = null;
        } else {
            isapi = in.readInt();
        }
        // The strings go last with no flag byte; readString returns null where writeString was
        // given null.
        name = in.readString();
        iccid = in.readString();
        losn = in.readString();
    }

    /**
     * Android finds this static CREATOR to rebuild instances; newArray gives an array of null
     * slots.
     */
    public static final Creator<Card4gOrderInfoBean2> CREATOR = new Creator<Card4gOrderInfoBean2>() {
        @Override
        public Card4gOrderInfoBean2 createFromParcel(Parcel in) {
            return new Card4gOrderInfoBean2(in);
        }

        @Override
        public Card4gOrderInfoBean2[] newArray(int size) {
            return new Card4gOrderInfoBean2[size];
        }
    };

    public Integer getAddtime() {
        return addtime;
    }

    public Integer getEndtime() {
        return endtime;
    }

    public String getIccid() {
        return iccid;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsapi() {
        return isapi;
    }

    public Integer getIsdm() {
        return isdm;
    }

    public String getLosn() {
        return losn;
    }

    public String getName() {
        return name;
    }

    public Integer getPkgtype() {
        return pkgtype;
    }

    public Integer getRtraffic() {
        return rtraffic;
    }

    public Integer getStarttime() {
        return starttime;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTraffic() {
        return traffic;
    }

    public Integer getUtraffic() {
        return utraffic;
    }

    public void setAddtime(Integer addtime) {
        this.addtime = addtime;
    }

    public void setEndtime(Integer endtime) {
        this.endtime = endtime;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsapi(Integer isapi) {
        this.isapi = isapi;
    }

    public void setIsdm(Integer isdm) {
        this.isdm = isdm;
    }

    public void setLosn(String losn) {
        this.losn = losn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPkgtype(Integer pkgtype) {
        this.pkgtype = pkgtype;
    }

    public void setRtraffic(Integer rtraffic) {
        this.rtraffic = rtraffic;
    }

    public void setStarttime(Integer starttime) {
        this.starttime = starttime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTraffic(Integer traffic) {
        this.traffic = traffic;
    }

    public void setUtraffic(Integer utraffic) {
        this.utraffic = utraffic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns -1 when this record's window holds the current time, and 1 when only receiver's
     * does. Otherwise it falls back to comparing addtime. A null receiver compares as equal.
     */
    @Override
    public int compareTo(@NonNull Card4gOrderInfoBean2 receiver) {
        if (receiver == null) {
            return 0;
        }
        // the package that is active right now sorts first, then newest added first
        long now = System.currentTimeMillis() / 1000;
        // now is in seconds, so starttime and endtime are compared as Unix seconds, and both
        // bounds are inclusive. With now 1000, starttime 900 and endtime 1100, this returns -1
        // whatever receiver holds. starttime and endtime must be set, because they are unboxed
        // here.
        if (now >= this.getStarttime() && now <= this.getEndtime()) {
            return -1;
        }
        // Reached only when this record is outside its window; an active receiver then moves ahead
        // of it.
        if (now >= receiver.getStarttime() && now <= receiver.getEndtime()) {
            return 1;
        }
        // With addtime 300 here and 500 in receiver, 500 - 300 is positive, so this returns 1 and
        // the more recently added receiver comes first; equal addtime values give 0.
        if (receiver.getAddtime() - this.getAddtime() > 0) {
            return 1;
        } else if (receiver.getAddtime() - this.getAddtime() < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Writes in the constructor's read order; moving any field here needs the same change there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (traffic == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(traffic);
        }
        if (rtraffic == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rtraffic);
        }
        if (utraffic == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(utraffic);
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
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        if (pkgtype == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pkgtype);
        }
        if (isdm == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isdm);
        }
        if (isapi == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isapi);
        }
        dest.writeString(name);
        dest.writeString(iccid);
        dest.writeString(losn);
    }
}
