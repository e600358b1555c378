// Stand-in for the unserved IoT thing-model SDK: a device seen from the app's panel. All
// calls go over the cloud channel, that is to the IoT API stand-in (IoTAPIClientFactory): init
// and getStatus ask "/thing/status/get" (a cloud-channel-only device is ready from its init on),
// invokeService asks "/thing/service/invoke". Each answer
// reaches the callback on the main thread as the cloud's JSON text
// {"code","data","message","localizedMsg","id"}, with isSuccess true only for code 200; a request
// that could not be sent gives an AError.
package com.aliyun.alink.linksdk.tmp.device.panel;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.data.PanelMethodExtraData;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.alink.linksdk.tmp.utils.TmpEnum;
import com.aliyun.alink.linksdk.tools.AError;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;

import java.util.HashMap;
import java.util.Map;

public class PanelDevice {
    private final String iotId;
    private final PanelMethodExtraData extraData;
    private volatile boolean init;

    public PanelDevice(String iotId) {
        this(iotId, null);
    }

    public PanelDevice(String iotId, PanelMethodExtraData extraData) {
        this.iotId = iotId;
        this.extraData = extraData;
    }

    public String getIotId() {
        return iotId;
    }

    public boolean isInit() {
        return init;
    }

    public void init(Context context, final IPanelCallback callback) {
        // the cloud channel needs no connection of its own: ready at once, until the status says otherwise
        if (extraData != null && extraData.channelStrategy == TmpEnum.ChannelStrategy.CLOUD_CHANNEL_ONLY) {
            init = true;
        }
        getStatus(new IPanelCallback() {
            @Override
            public void onComplete(boolean isSuccess, Object value) {
                init = isSuccess;
                if (callback != null) {
                    callback.onComplete(isSuccess, value);
                }
            }
        });
    }

    public void getStatus(IPanelCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        send("/thing/status/get", params, callback);
    }

    /**
     * @param params JSON text {"iotId", "identifier", "args"}
     */
    public void invokeService(String params, IPanelCallback callback) {
        Map<String, Object> map = new HashMap<>();
        try {
            JSONObject object = JSON.parseObject(params);
            if (object != null) {
                map.putAll(object);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onComplete(false, new AError(460, "invalid params: " + e.getMessage()));
            }
            return;
        }
        if (!map.containsKey("iotId")) {
            map.put("iotId", iotId);
        }
        send("/thing/service/invoke", map, callback);
    }

    private void send(String path, Map<String, Object> params, final IPanelCallback callback) {
        IoTRequest request = new IoTRequestBuilder()
                .setScheme(Scheme.HTTPS)
                .setPath(path)
                .setApiVersion("1.0.0")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                if (callback != null) {
                    callback.onComplete(false, new AError(-1, String.valueOf(e)));
                }
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse response) {
                if (callback == null) {
                    return;
                }
                JSONObject answer = new JSONObject();
                answer.put("code", response.getCode());
                Object data = response.getData();
                // the cloud stand-in answers with org.json values, which fastjson would write as null
                answer.put("data", data instanceof org.json.JSONObject || data instanceof org.json.JSONArray ? JSON.parse(data.toString()) : data);
                answer.put("message", response.getMessage());
                answer.put("localizedMsg", response.getLocalizedMsg());
                answer.put("id", response.getId());
                callback.onComplete(response.getCode() == 200, answer.toJSONString());
            }
        });
    }
}
