/*
 * Holds a result code, an error string and a BodyBean of four integer flags, and moves the
 * response through Android Parcels. The outer class parcels the int, the string and the nested
 * BodyBean in that order. BodyBean parcels status, used, recordType and payType as four ints in
 * declaration order. Nothing here interprets the values; readers branch on them through the
 * getters.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HttpResultQueryCloud implements Parcelable {
    private int resultCode;
    private String errorString;
    private BodyBean body;

    public HttpResultQueryCloud() {

    }

    /**
     * Reads in writeToParcel's order: int, string, then the nested body, resolved with BodyBean's
     * class loader. A null body reads back as null.
     */
    protected HttpResultQueryCloud(Parcel in) {
        resultCode = in.readInt();
        errorString = in.readString();
        body = in.readParcelable(BodyBean.class.getClassLoader());
    }

    public static final Creator<HttpResultQueryCloud> CREATOR = new Creator<HttpResultQueryCloud>() {
        @Override
        public HttpResultQueryCloud createFromParcel(Parcel in) {
            return new HttpResultQueryCloud(in);
        }

        @Override
        public HttpResultQueryCloud[] newArray(int size) {
            return new HttpResultQueryCloud[size];
        }
    };

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getErrorString() {
        return errorString;
    }

    public void setErrorString(String errorString) {
        this.errorString = errorString;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeString(errorString);
        dest.writeParcelable(body, flags);
    }

    /**
     * Every field defaults to -1, which lies outside every value listed in the field comments. A
     * field that is never assigned therefore stays distinguishable from a real answer; for
     * example, getPayType() returning -1 means none of the types 1 to 9 was stored.
     */
    public static class BodyBean implements Parcelable {
        // 0服务器没有云录制任务，1服务器有云录制任务
        private int status = -1;
        // 0服务器没有计算套餐 1服务器有计算套餐
        private int used = -1;
        // 0服务器没有对应云存储套餐 1服务器对应云存储套餐
        private int recordType = -1;
        // 1全时录像，2设备动态触发，3事件触发，4全时+事件，5全时+动态，6全时，7动态，8事件，9全+动+事件
        private int payType = -1;

        public BodyBean() {

        }

        /**
         * Four ints are read in exactly writeToParcel's order. Because all four are ints, a
         * mismatch would not fail; it would hand, say, the used value to status.
         */
        protected BodyBean(Parcel in) {
            status = in.readInt();
            used = in.readInt();
            recordType = in.readInt();
            payType = in.readInt();
        }

        public static final Creator<BodyBean> CREATOR = new Creator<BodyBean>() {
            @Override
            public BodyBean createFromParcel(Parcel in) {
                return new BodyBean(in);
            }

            @Override
            public BodyBean[] newArray(int size) {
                return new BodyBean[size];
            }
        };

        public int getPayType() {
            return payType;
        }

        public int getRecordType() {
            return recordType;
        }

        public int getStatus() {
            return status;
        }

        public int getUsed() {
            return used;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setRecordType(int recordType) {
            this.recordType = recordType;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUsed(int used) {
            this.used = used;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(status);
            dest.writeInt(used);
            dest.writeInt(recordType);
            dest.writeInt(payType);
        }
    }
}
