/*
 * Holds a user's profile together with session strings (token, app key, server site, account) in
 * public fields with plain getters and setters. It parcels all thirteen strings in one fixed
 * order. Three methods fill it from other objects: updataUserInfo copies from the login SDK's
 * UserInfo, while ourDeviceInfoBeanToUserInfoBean and shareInfoToUserInfoBean copy from share
 * records. The last of these looks up identity through the DeviceListController singleton. Each
 * copy overwrites only some fields and leaves the rest as they were.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.aliyun.iot.aep.sdk.login.data.UserInfo;
import com.galrafen.yun.controller.DeviceListController;

public class UserInfoBean implements Parcelable {
    /**
     * The fields are public, so callers can assign them directly. The setters only assign, so both
     * routes have the same effect.
     */
    public String userId;
    public String openId;
    public String userNick;
    public String userAvatarUrl;
    public String mobileLocationCode;
    public String userPhone;
    public String userEmail;
    public String country;
    public String token;
    public String identity;
    public String aliyunAppKey;
    public String serverSite;
    public String account;

    public UserInfoBean() {
    }

    /**
     * The argument order here differs from the parcel order: identity, aliyunAppKey and serverSite
     * come before token, and account comes last. Because every parameter is a String, swapping two
     * of them still compiles.
     */
    public UserInfoBean(String userId, String openId, String userNick, String userAvatarUrl, String mobileLocationCode,
                        String userPhone, String userEmail, String country, String identity, String aliyunAppKey,
                        String serverSite, String token,String account
    ) {
        this.userId = userId;
        this.openId = openId;
        this.userNick = userNick;
        this.userAvatarUrl = userAvatarUrl;
        this.mobileLocationCode = mobileLocationCode;
        this.userPhone = userPhone;
        this.userEmail = userEmail;
        this.country = country;
        this.identity = identity;
        this.aliyunAppKey = aliyunAppKey;
        this.serverSite = serverSite;
        this.token = token;
        this.account=account;
    }

    /**
     * Reads in exactly the order writeToParcel writes: token ninth, ahead of identity, and account
     * last. Reordering either list without the other would put values into the wrong fields.
     */
    protected UserInfoBean(Parcel in) {
        userId = in.readString();
        openId = in.readString();
        userNick = in.readString();
        userAvatarUrl = in.readString();
        mobileLocationCode = in.readString();
        userPhone = in.readString();
        userEmail = in.readString();
        country = in.readString();
        token = in.readString();
        identity = in.readString();
        aliyunAppKey = in.readString();
        serverSite = in.readString();
        account=in.readString();
    }

    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel in) {
            return new UserInfoBean(in);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };

    public String getAccount() {
        return account;
    }

    public String getAliyunAppKey() {
        return aliyunAppKey;
    }

    public String getCountry() {
        return country;
    }

    public String getIdentity() {
        return identity;
    }

    public String getMobileLocationCode() {
        return mobileLocationCode;
    }

    public String getOpenId() {
        return openId;
    }

    public String getServerSite() {
        return serverSite;
    }

    public String getToken() {
        return token;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getUserPhone() {
        return userPhone;
    }

    /**
     * Replaces only id, nick, avatar and identity from the share entry, taking identity directly
     * from that entry. All other fields keep their earlier values.
     */
    public void ourDeviceInfoBeanToUserInfoBean(OurDeviceInfoBean.ShareInfoBean shareInfoBean) {
        this.setUserId(shareInfoBean.getShareId());
        this.setUserNick(shareInfoBean.getNickName());
        this.setUserAvatarUrl(shareInfoBean.getPicture());
        this.setIdentity(shareInfoBean.getShareIdentity());
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAliyunAppKey(String aliyunAppKey) {
        this.aliyunAppKey = aliyunAppKey;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setMobileLocationCode(String mobileLocationCode) {
        this.mobileLocationCode = mobileLocationCode;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setServerSite(String serverSite) {
        this.serverSite = serverSite;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * Identity is not read from bodyBean. It is resolved from the DeviceListController singleton
     * using the uid set two lines earlier, so setUserId must run before this lookup. The avatar
     * comes from getPictureUrl rather than getPicture.
     */
    public void shareInfoToUserInfoBean(HttpResultShareUserListBean.BodyBean bodyBean) {
        this.setUserId(bodyBean.getShareId());
        this.setUserNick(bodyBean.getNickName());
        this.setUserAvatarUrl(bodyBean.getPictureUrl());
        this.setIdentity(DeviceListController.getInstance().getIdentityFromUid(this.getUserId()));
    }

    /**
     * Copies the eight profile fields from the SDK UserInfo, replacing existing values even when
     * info holds nulls. token, identity, aliyunAppKey, serverSite and account are left as they
     * were. A null info throws NullPointerException on the first access.
     */
    public void updataUserInfo(UserInfo info) {
        this.userId = info.userId;
        this.openId = info.openId;
        this.userNick = info.userNick;
        this.userAvatarUrl = info.userAvatarUrl;
        this.mobileLocationCode = info.mobileLocationCode;
        this.userPhone = info.userPhone;
        this.userEmail = info.userEmail;
        this.country = info.country;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so any null field comes back as null after the round
        // trip.
        dest.writeString(userId);
        dest.writeString(openId);
        dest.writeString(userNick);
        dest.writeString(userAvatarUrl);
        dest.writeString(mobileLocationCode);
        dest.writeString(userPhone);
        dest.writeString(userEmail);
        dest.writeString(country);
        dest.writeString(token);
        dest.writeString(identity);
        dest.writeString(aliyunAppKey);
        dest.writeString(serverSite);
        dest.writeString(account);
    }
}
