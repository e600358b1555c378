/*
 * Holds a result code, an error string and a BodyBean with two string identifiers, and lets the
 * whole response travel through Android Parcels. The outer writeToParcel writes the int, then the
 * string, then the body as a nested Parcelable, and the Parcel constructor reads them back in that
 * order. BodyBean does the same for its two strings. Both classes keep public no-argument
 * constructors so they can be built empty and filled through setters.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HttpResultQueryAccount implements Parcelable {
    private int resultCode;
    private String errorString;
    private BodyBean body;

    public HttpResultQueryAccount() {

    }
    /**
     * Reads in writeToParcel's order: int, string, then body. readParcelable uses BodyBean's class
     * loader to resolve the class name that writeParcelable stored, and a null body comes back
     * null.
     */
    protected HttpResultQueryAccount(Parcel in) {
        resultCode = in.readInt();
        errorString = in.readString();
        body = in.readParcelable(BodyBean.class.getClassLoader());
    }

    public static final Creator<HttpResultQueryAccount> CREATOR = new Creator<HttpResultQueryAccount>() {
        @Override
        public HttpResultQueryAccount createFromParcel(Parcel in) {
            return new HttpResultQueryAccount(in);
        }

        @Override
        public HttpResultQueryAccount[] newArray(int size) {
            return new HttpResultQueryAccount[size];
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
     * writeToParcel writes userId and then identityId, and the Parcel constructor reads them in
     * that order. Both are strings, so swapping the order on one side only would silently swap the
     * two ids instead of failing.
     */
    public static class BodyBean implements Parcelable {
        private String userId;
        private String identityId;

        public BodyBean() {

        }
        protected BodyBean(Parcel in) {
            userId = in.readString();
            identityId = in.readString();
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

        public String getIdentityId() {
            return identityId;
        }

        public String getUserId() {
            return userId;
        }

        public void setIdentityId(String identityId) {
            this.identityId = identityId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(userId);
            dest.writeString(identityId);
        }
    }
}
