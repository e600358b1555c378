/*
 * Describes a traffic package record whose JSON keys are bound through Gson @SerializedName, and
 * passes it between components as a Parcelable. Every numeric field is a boxed Integer or Double,
 * so a missing value stays null instead of becoming 0. writeToParcel and the Parcel constructor
 * share one layout in which each boxed field is preceded by a one-byte presence flag. pkgName is
 * written in third place as a plain string.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TrafficPackageBean implements Parcelable {

    /**
     * Each key equals its field name. A field can be renamed without changing the JSON key as long
     * as its annotation stays.
     */
    @SerializedName("type")
    private Integer type;
    @SerializedName("pkgId")
    private Integer pkgId;
    @SerializedName("pkgName")
    private String pkgName;
    @SerializedName("price")
    private Integer price;
    @SerializedName("sprice")
    private Double sprice;
    @SerializedName("traffic")
    private Integer traffic;

    @SerializedName("simType")
    private Integer simType;
    @SerializedName("caltype")
    private Integer caltype;
    @SerializedName("isdm")
    private Integer isdm;
    @SerializedName("isnm")
    private Integer isnm;

    /**
     * Leaves every field null, which writeToParcel handles through its presence flags.
     */
    public TrafficPackageBean() {
    }

    /**
     * Each flag byte decides whether a value follows. 0 means null and no value is read; any other
     * byte reads the value. For example, if price was null, the stream holds only the byte 0 at
     * that point, and the next byte read is the flag for sprice.
     */
    protected TrafficPackageBean(Parcel in) {
        byte tmpType = in.readByte();
        type = tmpType == 0 ? null : in.readInt();
        byte tmpPkgId = in.readByte();
        pkgId = tmpPkgId == 0 ? null : in.readInt();
        // pkgName has no flag byte because Parcel strings carry their own null marker.
        pkgName = in.readString();
        byte tmpPrice = in.readByte();
        price = tmpPrice == 0 ? null : in.readInt();
        byte tmpSprice = in.readByte();
        // sprice is the only Double and is read with readDouble. Reading it as an int would shift
        // every later field.
        sprice = tmpSprice == 0 ? null : in.readDouble();
        byte tmpTraffic = in.readByte();
        traffic = tmpTraffic == 0 ? null : in.readInt();
        byte tmpSimType = in.readByte();
        simType = tmpSimType == 0 ? null : in.readInt();
        byte tmpCaltype = in.readByte();
        caltype = tmpCaltype == 0 ? null : in.readInt();
        byte tmpIsdm = in.readByte();
        isdm = tmpIsdm == 0 ? null : in.readInt();
        byte tmpIsnm = in.readByte();
        isnm = tmpIsnm == 0 ? null : in.readInt();
    }

    public static final Creator<TrafficPackageBean> CREATOR = new Creator<TrafficPackageBean>() {
        @Override
        public TrafficPackageBean createFromParcel(Parcel in) {
            return new TrafficPackageBean(in);
        }

        @Override
        public TrafficPackageBean[] newArray(int size) {
            return new TrafficPackageBean[size];
        }
    };

    public Integer getCaltype() {
        return caltype;
    }

    public Integer getIsdm() {
        return isdm;
    }

    public Integer getIsnm() {
        return isnm;
    }

    public Integer getPkgId() {
        return pkgId;
    }

    public String getPkgName() {
        return pkgName;
    }

    public Integer getPrice() {
        return price;
    }

    public Integer getSimType() {
        return simType;
    }

    public Double getSprice() {
        return sprice;
    }

    public Integer getTraffic() {
        return traffic;
    }

    public Integer getType() {
        return type;
    }

    public void setCaltype(Integer caltype) {
        this.caltype = caltype;
    }

    public void setIsdm(Integer isdm) {
        this.isdm = isdm;
    }

    public void setIsnm(Integer isnm) {
        this.isnm = isnm;
    }

    public void setPkgId(Integer pkgId) {
        this.pkgId = pkgId;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setSimType(Integer simType) {
        this.simType = simType;
    }

    public void setSprice(Double sprice) {
        this.sprice = sprice;
    }

    public void setTraffic(Integer traffic) {
        this.traffic = traffic;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These writes must stay in the same order as the reads in the Parcel constructor. Writing
        // a value without its flag byte, or a flag without its value, would misalign every field
        // after it.
        if (type == null) {
            dest.writeByte((byte) (0));
        } else {
            // Unboxing for writeInt and writeDouble happens only in the else branches, after the
            // null check, so a null field never reaches those calls.
            dest.writeByte((byte) (1));
            dest.writeInt(type);
        }
        if (pkgId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(pkgId);
        }
        dest.writeString(pkgName);
        if (price == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(price);
        }
        if (sprice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(sprice);
        }
        if (traffic == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(traffic);
        }
        if (simType == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(simType);
        }
        if (caltype == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(caltype);
        }
        if (isdm == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(isdm);
        }
        if (isnm == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(isnm);
        }
    }
}
