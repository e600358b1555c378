// Stand-in for the unserved chat-app open SDK's request base type.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {

    /**
     * Identifies the request to the caller.
     */
    public String transaction;
}
