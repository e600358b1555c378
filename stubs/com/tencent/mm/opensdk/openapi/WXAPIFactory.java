// Stand-in for the unserved chat-app open SDK's factory: the chat app is not installed on this
// phone, so registering works but no request can be sent (share and sign-in do nothing).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, true);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            private String mAppId = appId;

            @Override
            public boolean registerApp(String id) {
                mAppId = id;
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                // Always false and sends nothing, whereas the real open SDK hands the request to
                // the chat app.
                return false;
            }
        };
    }
}
