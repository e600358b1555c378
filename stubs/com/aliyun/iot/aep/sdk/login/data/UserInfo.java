// Stand-in for the unserved IoT app SDK sign-in: the signed-in user as the platform knows it.
package com.aliyun.iot.aep.sdk.login.data;

public class UserInfo {
    public String userId;
    public String openId;
    public String userNick;
    public String userAvatarUrl;
    public String mobileLocationCode;
    public String userPhone;
    public String userEmail;
    public String country;
}
