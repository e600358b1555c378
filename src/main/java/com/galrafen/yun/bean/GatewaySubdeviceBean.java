/*
 * Carries one record of five strings and an int status, with plain getters and setters and a
 * Parcel round trip. writeToParcel and the Parcel constructor both use the order iotId,
 * productKey, deviceName, nickName, image, status, and must change together. The setters only
 * assign and raise no change notifications.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GatewaySubdeviceBean implements Parcelable {

    private String iotId;
    private String productKey;
    private String deviceName;
    private String nickName;
    private String image;
    /**
     * status is a primitive, so it reads 0 until set and can never be null in the parcel. The
     * strings may be null, since writeString and readString carry null through.
     */
    private int status;

    public String getIotId() {
        return iotId;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public String getProductKey() {
        return productKey;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public GatewaySubdeviceBean() {
    }

    protected GatewaySubdeviceBean(Parcel in) {
        iotId = in.readString();
        productKey = in.readString();
        deviceName = in.readString();
        nickName = in.readString();
        image = in.readString();
        status = in.readInt();
    }

    public static final Creator<GatewaySubdeviceBean> CREATOR = new Creator<GatewaySubdeviceBean>() {
        @Override
        public GatewaySubdeviceBean createFromParcel(Parcel in) {
            return new GatewaySubdeviceBean(in);
        }

        @Override
        public GatewaySubdeviceBean[] newArray(int size) {
            return new GatewaySubdeviceBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iotId);
        dest.writeString(productKey);
        dest.writeString(deviceName);
        dest.writeString(nickName);
        dest.writeString(image);
        dest.writeInt(status);
    }
}
