// Stand-in for the unserved chat-app open SDK's share request.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class SendMessageToWX {

    private SendMessageToWX() {
    }

    public static class Req extends BaseReq {
        /**
         * Share to a chat.
         */
        public static final int WXSceneSession = 0;

        public WXMediaMessage message;
        public int scene;
    }
}
