/*
 * Converts an IoT SDK response into a Parcelable copy and back. IoTResponseToAliyunIoTResponse
 * copies the SDK response's fields and turns its data object into a string. writeToParcel and
 * readFromParcel then move the six fields in one fixed order, and CREATOR rebuilds an instance by
 * calling readFromParcel on a fresh object.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;

/***
 * 阿里云IoT请求返回的Bean，用于跨进程传递信息
 */
public class AliyunIoTResponse implements Parcelable {
    public static final String TAG = "AliyunIoTResponse";

    int code;
    String id;
    String data;
    String message;
    String localizedMsg;
    byte[] rawData;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getLocalizedMsg() {
        return localizedMsg;
    }

    public void setLocalizedMsg(String localizedMsg) {
        this.localizedMsg = localizedMsg;
    }

    public byte[] getRawData() {
        return rawData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels carry no field names, so this order (id, code, message, localizedMsg, data,
        // rawData) must match readFromParcel exactly; reordering one side shifts every later
        // value.
        dest.writeString(id);
        dest.writeInt(code);
        dest.writeString(message);
        dest.writeString(localizedMsg);
        dest.writeString(data);
        dest.writeByteArray(rawData);
    }

    public void readFromParcel(Parcel parcel) {
        this.id = parcel.readString();
        this.code = parcel.readInt();
        this.message = parcel.readString();
        this.localizedMsg = parcel.readString();
        this.data = parcel.readString();
        // createByteArray reads the length-prefixed array that writeByteArray wrote, and a null
        // array on the writing side comes back as null.
        this.rawData = parcel.createByteArray();
    }

    public static final Parcelable.Creator<AliyunIoTResponse> CREATOR = new Parcelable.Creator<AliyunIoTResponse>() {
        @Override
        public AliyunIoTResponse createFromParcel(Parcel parcel) {
            // Builds with the default constructor and then fills the fields, so readFromParcel can
            // also refill an existing instance.
            AliyunIoTResponse response = new AliyunIoTResponse();
            response.readFromParcel(parcel);
            return response;
        }

        @Override
        public AliyunIoTResponse[] newArray(int i) {
            return new AliyunIoTResponse[i];
        }
    };

    public static AliyunIoTResponse IoTResponseToAliyunIoTResponse(IoTResponse iot) {
        AliyunIoTResponse response = new AliyunIoTResponse();
        // iot must be non-null because its getters are called directly; rawData below is stored by
        // reference, not copied.
        response.id = iot.getId();
        response.code = iot.getCode();
        response.localizedMsg = iot.getLocalizedMsg();
        response.message = iot.getMessage();
        // A null data object becomes an empty string, so a response built here, or unparcelled
        // from one, never has null data.
        response.data = iot.getData() != null ? iot.getData().toString() : "";
        response.rawData = iot.getRawData();
        return response;
    }
}
