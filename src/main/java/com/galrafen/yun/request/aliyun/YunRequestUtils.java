/*
 * Tracks in-flight Aliyun requests in httpMap, keyed by their AliyunHttpResult, and sends each one
 * through the IoT API client wrapped in an IoTTimeOutCallback. httpHelp adds an entry. removeMsg
 * takes it out when the result is delivered, and cancelHttp takes it out when the request is
 * cancelled. Neither getIntance nor the HashMap uses any locking.
 */
package com.galrafen.yun.request.aliyun;

import android.os.Message;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTTimeOutCallback;
import com.galrafen.yun.request.location.HttpResultCallBack;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class YunRequestUtils {
    public static YunRequestUtils htp;

    /**
     * Lazily creates the shared instance without a lock, unlike Model.peekInstance.
     */
    public static YunRequestUtils getIntance() {
        if (htp == null) {
            htp = new YunRequestUtils();
        }
        return htp;
    }

    public HashMap<AliyunHttpResult, Message> httpMap = new HashMap<>();

    public YunRequestUtils() {
        super();
    }

    public void cancelHttp(HttpResultCallBack result) {
        if (result == null)
            return;
        Iterator<Map.Entry<AliyunHttpResult, Message>> entries = httpMap.entrySet()
                .iterator();
        while (entries.hasNext()) {
            Map.Entry<AliyunHttpResult, Message> entry = entries.next();
            // Removes every entry whose callback equals result, and nulls that callback so a
            // response that arrives later is dropped.
            if (result.equals(entry.getKey().callBack)) {
                entry.getKey().callBack = null;
                entries.remove();
            }
        }
    }

    public void cancelHttp(HttpResultCallBack result, int msg) {
        // A non-positive what is ignored.
        if (result == null || msg <= 0)
            return;
        Iterator<Map.Entry<AliyunHttpResult, Message>> entries = httpMap.entrySet()
                .iterator();
        while (entries.hasNext()) {
            Map.Entry<AliyunHttpResult, Message> entry = entries.next();
            // Removes only the first entry matching both callback and what. Unlike the
            // one-argument form, it leaves callBack set.
            if (result.equals(entry.getKey().callBack) && msg == entry.getKey().msg.what) {
                entries.remove();
                return;
            }
        }

    }

    public boolean httpHelp(final Message msg, final AliyunHttpResult httpResult) {
        // Returns false when no IoTRequest could be built; nothing is registered or sent.
        if (httpResult == null || httpResult.mIoTRequest == null){
            return false;
        }
        httpMap.put(httpResult, msg);
        IoTAPIClientFactory ioTAPIClientFactory = new IoTAPIClientFactory();
        ioTAPIClientFactory.getClient().send(
                httpResult.mIoTRequest,
                new IoTTimeOutCallback(httpResult,15000L));

        return true;
    }

    public void removeMsg(AliyunHttpResult data) {
        httpMap.remove(data);
    }

}
