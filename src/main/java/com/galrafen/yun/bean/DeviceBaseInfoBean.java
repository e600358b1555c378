/*
 * Holds a device's base information as nine plain fields: SerialNo, Type, Version,
 * VersionDescribe, Name, ResultCode, and the counts AONum, AINum and ChanNum. The class passes
 * them between Android components as a Parcelable. writeToParcel and the Parcel constructor handle
 * the same fields in the same order, and that shared order is the only contract between them.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceBaseInfoBean implements Parcelable {

    private String SerialNo;
    private int AONum;
    private String Type;
    private String Version;
    private int ChanNum;
    private String VersionDescribe;
    private int AINum;
    private int ResultCode;
    private String Name;

    /**
     * Leaves every String null and every int 0.
     */
    public DeviceBaseInfoBean() {
    }

    /**
     * String fields may come back null, since Parcel's writeString and readString carry null
     * through.
     */
    protected DeviceBaseInfoBean(Parcel in) {
        SerialNo = in.readString();
        AONum = in.readInt();
        Type = in.readString();
        Version = in.readString();
        ChanNum = in.readInt();
        VersionDescribe = in.readString();
        AINum = in.readInt();
        ResultCode = in.readInt();
        Name = in.readString();
    }

    /**
     * Rebuilds an instance through the Parcel constructor. newArray returns an array whose slots
     * are null.
     */
    public static final Creator<DeviceBaseInfoBean> CREATOR = new Creator<DeviceBaseInfoBean>() {
        @Override
        public DeviceBaseInfoBean createFromParcel(Parcel in) {
            return new DeviceBaseInfoBean(in);
        }

        @Override
        public DeviceBaseInfoBean[] newArray(int size) {
            return new DeviceBaseInfoBean[size];
        }
    };

    public String getSerialNo() {
        return SerialNo;
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = SerialNo;
    }

    public int getAONum() {
        return AONum;
    }

    public void setAONum(int AONum) {
        this.AONum = AONum;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public int getChanNum() {
        return ChanNum;
    }

    public void setChanNum(int ChanNum) {
        this.ChanNum = ChanNum;
    }

    public String getVersionDescribe() {
        return VersionDescribe;
    }

    public void setVersionDescribe(String VersionDescribe) {
        this.VersionDescribe = VersionDescribe;
    }

    public int getAINum() {
        return AINum;
    }

    public void setAINum(int AINum) {
        this.AINum = AINum;
    }

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is SerialNo, AONum, Type, Version, ChanNum, VersionDescribe, AINum, ResultCode,
     * Name. Changing it on one side only would shift every later read and mix strings with ints.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(SerialNo);
        dest.writeInt(AONum);
        dest.writeString(Type);
        dest.writeString(Version);
        dest.writeInt(ChanNum);
        dest.writeString(VersionDescribe);
        dest.writeInt(AINum);
        dest.writeInt(ResultCode);
        dest.writeString(Name);
    }
}
