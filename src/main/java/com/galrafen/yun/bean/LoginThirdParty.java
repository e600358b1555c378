/*
 * Carries the result of a third-party login, such as codes, tokens, account and location data,
 * together with a status and error details. Gson maps JSON keys to fields through @SerializedName,
 * and the object can pass through an Android Parcel. creatAuthCodeBean copies the subset needed
 * into a new AuthCodeBean.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LoginThirdParty implements Parcelable {

    /**
     * The explicit key keeps the JSON name fixed even if the Java field is renamed.
     */
    @SerializedName("authCode")
    private String authCode;

    @SerializedName("userId")
    private String userId;

    @SerializedName("token")
    private String token;

    @SerializedName("serverSite")
    private String serverSite;

    @SerializedName("identityId")
    private String identityId;

    @SerializedName("account")
    private String account;

    @SerializedName("location")
    private String location;

    @SerializedName("status")
    private int status;

    @SerializedName("errorString")
    private String errorString;

    @SerializedName("openId")
    private String openId;

    /**
     * This is boxed so that an absent result stays null rather than becoming 0, and the Parcel
     * keeps that difference.
     */
    @SerializedName("resultCode")
    private Integer resultCode;


    public LoginThirdParty() {
    }

    /**
     * The read order (resultCode, errorString, authCode, userId, token, serverSite, identityId,
     * account, location, status, openId) differs from the declaration order and must match
     * writeToParcel.
     */
    protected LoginThirdParty(Parcel in) {
        // A leading byte of 0 means null and no int follows. Any other value means an int follows.
        resultCode = in.readByte() == 0 ? null : in.readInt();
        errorString = in.readString();
        authCode = in.readString();
        userId = in.readString();
        token = in.readString();
        serverSite = in.readString();
        identityId = in.readString();
        account = in.readString();
        location = in.readString();
        status = in.readInt();
        openId = in.readString();
    }

    /**
     * Only authCode, account, token, userId and location are copied. Server site, identity,
     * status, error, openId and result code are left out, and each call returns a new bean.
     */
    public AuthCodeBean creatAuthCodeBean() {
        AuthCodeBean authCodeBean = new AuthCodeBean();
        authCodeBean.setAuthCode(authCode);
        authCodeBean.setAccount(account);
        authCodeBean.setToken(token);
        authCodeBean.setUserId(userId);
        authCodeBean.setLocation(location);
        return authCodeBean;
    }

    public static final Creator<LoginThirdParty> CREATOR = new Creator<LoginThirdParty>() {
        @Override
        public LoginThirdParty createFromParcel(Parcel in) {
            return new LoginThirdParty(in);
        }

        @Override
        public LoginThirdParty[] newArray(int size) {
            return new LoginThirdParty[size];
        }
    };

    public String getAccount() {
        return account;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getErrorString() {
        return errorString;
    }

    public String getIdentityId() {
        return identityId;
    }

    public String getLocation() {
        return location;
    }

    public String getOpenId() {
        return openId;
    }

    public Integer getResultCode() {
        return resultCode;
    }

    public String getServerSite() {
        return serverSite;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setErrorString(String errorString) {
        this.errorString = errorString;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }

    public void setServerSite(String serverSite) {
        this.serverSite = serverSite;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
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
        // The presence byte lets a null resultCode survive the round trip, which writeInt alone
        // could not carry.
        if (resultCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(resultCode);
        }
        dest.writeString(errorString);
        dest.writeString(authCode);
        dest.writeString(userId);
        dest.writeString(token);
        dest.writeString(serverSite);
        dest.writeString(identityId);
        dest.writeString(account);
        dest.writeString(location);
        dest.writeInt(status);
        dest.writeString(openId);
    }
}
