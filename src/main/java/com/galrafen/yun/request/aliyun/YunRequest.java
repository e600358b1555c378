/*
 * Entry point for Aliyun IoT calls: each request wraps the message in a new AliyunHttpResult and
 * hands it to the shared YunRequestUtils, which also does cancellation.
 */
package com.galrafen.yun.request.aliyun;

import android.os.Message;

import com.galrafen.yun.request.location.HttpResultCallBack;

public class YunRequest {
    public void request(Message msg, HttpResultCallBack callBack) {
        YunRequestUtils.getIntance().httpHelp(msg, new AliyunHttpResult(msg, callBack));
    }

    public void cancelHttp(HttpResultCallBack result) {
        YunRequestUtils.getIntance().cancelHttp(result);
    }

    public void cancelHttp(HttpResultCallBack result, int what) {
        YunRequestUtils.getIntance().cancelHttp(result, what);
    }
}
