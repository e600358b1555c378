/*
 * Holds a reply with an int result code, an error string and a body whose only field is a message
 * to show, as in the sample below. Both classes implement Parcelable, writing their fields in
 * declaration order and reading them back in that order through a protected Parcel constructor.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FindDevPswResultBean implements Parcelable {
    public FindDevPswResultBean(){}

    /**
     * resultCode : 200
     * errorString :
     * body : {"showMessage":""}
     */
    private int resultCode;
    private String  errorString;
    private BodyBean body;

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
        dest.writeInt(this.resultCode);
        dest.writeString(this.errorString);
        // The body is written with its class name, or as a null marker if absent, so
        // readParcelable returns either a BodyBean or null.
        dest.writeParcelable(this.body, flags);
    }

    protected FindDevPswResultBean(Parcel in) {
        this.resultCode = in.readInt();
        this.errorString = in.readString();
        // Read last, after the int and the string, mirroring writeToParcel; the BodyBean class
        // loader lets the written class name be resolved.
        this.body = in.readParcelable(BodyBean.class.getClassLoader());
    }

    public static final Creator<FindDevPswResultBean> CREATOR = new Creator<FindDevPswResultBean>() {
        @Override
        public FindDevPswResultBean createFromParcel(Parcel source) {
            return new FindDevPswResultBean(source);
        }

        @Override
        public FindDevPswResultBean[] newArray(int size) {
            return new FindDevPswResultBean[size];
        }
    };

    /**
     * A nested Parcelable with one string; a null showMessage survives the round trip because
     * writeString and readString both handle null.
     */
    public static class BodyBean implements Parcelable {
        /**
         * showMessage :
         */

        private String showMessage;

        public BodyBean() {
        }

        public String getShowMessage() {
            return showMessage;
        }

        public void setShowMessage(String showMessage) {
            this.showMessage = showMessage;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.showMessage);
        }

        protected BodyBean(Parcel in) {
            this.showMessage = in.readString();
        }

        public static final Creator<BodyBean> CREATOR = new Creator<BodyBean>() {
            @Override
            public BodyBean createFromParcel(Parcel source) {
                return new BodyBean(source);
            }

            @Override
            public BodyBean[] newArray(int size) {
                return new BodyBean[size];
            }
        };
    }
}
