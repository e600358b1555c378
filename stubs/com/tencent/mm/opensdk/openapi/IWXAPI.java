// Stand-in for the unserved chat-app open SDK's API.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /**
     * Hands a request to the chat app; false when it could not be sent.
     */
    boolean sendReq(BaseReq req);
}
