/*
 * fastjson builds this bean through its no-argument constructor and fills it through the public
 * setters, one per key of the answer. The bean is then passed on as a Parcelable. The seven
 * Strings are independent: any key absent from the answer leaves its field null, and nothing here
 * checks that authCode or token is present.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sign-in answer of the account server (codes 20625, 20628, 20630, 65538, 65548): the body,
 * or the whole answer when it has none, read with fastjson.
 */
public class AuthCodeBean implements Parcelable {
    /**
     * Code to sign in to the IoT cloud with.
     */
    private String authCode;
    private String account;
    /**
     * Session token of the account server.
     */
    private String token;
    private String userId;
    /**
     * Site of the account, e.g. "CN".
     */
    private String location;
    private String serverSite;
    /**
     * Identity of the account in the IoT cloud.
     */
    private String identityId;

    /**
     * fastjson needs this constructor to create the bean before filling it.
     */
    public AuthCodeBean() {
    }

    /**
     * Reads the seven strings in the order writeToParcel writes them; a field added to one must go
     * at the same place in the other, or the values shift.
     */
    protected AuthCodeBean(Parcel in) {
        authCode = in.readString();
        account = in.readString();
        token = in.readString();
        userId = in.readString();
        location = in.readString();
        serverSite = in.readString();
        identityId = in.readString();
    }

    public static final Creator<AuthCodeBean> CREATOR = new Creator<AuthCodeBean>() {
        @Override
        public AuthCodeBean createFromParcel(Parcel in) {
            return new AuthCodeBean(in);
        }

        @Override
        public AuthCodeBean[] newArray(int size) {
            return new AuthCodeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed and come back as null.
        dest.writeString(authCode);
        dest.writeString(account);
        dest.writeString(token);
        dest.writeString(userId);
        dest.writeString(location);
        dest.writeString(serverSite);
        dest.writeString(identityId);
    }

    public String getAuthCode() {
        return authCode;
    }

    /**
     * fastjson fills each private field through its setter, so the setter name must keep matching
     * the key: setAuthCode for "authCode".
     */
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getServerSite() {
        return serverSite;
    }

    public void setServerSite(String serverSite) {
        this.serverSite = serverSite;
    }

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }
}
