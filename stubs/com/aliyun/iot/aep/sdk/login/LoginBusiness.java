// Stand-in for the unserved IoT app SDK sign-in. authCodeLogin signs the auth code in to the
// in-memory IoT cloud (LocalIoTCloud): an empty code fails with code 10 ("auth code empty"),
// any other signs in. isLogin and getUserInfo answer from that session; logout ends it. The
// mobile channel follows the session. Callbacks run on the main thread.
package com.aliyun.iot.aep.sdk.login;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel;
import com.aliyun.alink.linksdk.channel.mobile.api.MobileConnectState;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.apiclient.LocalIoTCloud;
import com.aliyun.iot.aep.sdk.login.data.UserInfo;

public class LoginBusiness {
    public static final int ERROR_AUTH_CODE_EMPTY = 10;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void authCodeLogin(final String authCode, final ILoginCallback callback) {
        final LocalIoTCloud.Account account = LocalIoTCloud.get().signIn(authCode);
        if (account != null) {
            MobileChannel.getInstance().setConnectState(MobileConnectState.CONNECTED);
        }
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (account != null) {
                    callback.onLoginSuccess();
                } else {
                    callback.onLoginFailed(ERROR_AUTH_CODE_EMPTY, "auth code empty");
                }
            }
        });
    }

    public static boolean isLogin() {
        return LocalIoTCloud.get().currentAccount() != null;
    }

    public static UserInfo getUserInfo() {
        LocalIoTCloud.Account account = LocalIoTCloud.get().currentAccount();
        if (account == null) {
            return null;
        }
        UserInfo info = new UserInfo();
        info.userId = account.identityId;
        info.openId = account.identityId;
        info.userNick = account.nickName == null ? account.loginName : account.nickName;
        info.userAvatarUrl = "";
        info.country = IoTSmart.getCountry() == null ? null : IoTSmart.getCountry().domainAbbreviation;
        return info;
    }

    public static void logout(final ILogoutCallback callback) {
        LocalIoTCloud.get().signOut();
        MobileChannel.getInstance().setConnectState(MobileConnectState.DISCONNECTED);
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onLogoutSuccess();
            }
        });
    }
}
