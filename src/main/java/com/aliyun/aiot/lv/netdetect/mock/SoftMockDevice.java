/*
 * Acts as a simulated camera device over MQTT. init stores the product key, device name and
 * secret, creates the client and picks the broker endpoint once; connect then opens the session,
 * subscribes the device's service topics and attaches the listener. The listener answers a
 * push-streaming start request with Result 1 and answers record-list RRPC queries with two made-up
 * recordings, and it only logs everything else it receives. All state lives in one lazily created
 * instance, so init must come before connect, and release drops the client so a later connect
 * returns false until init runs again.
 */
package com.aliyun.aiot.lv.netdetect.mock;

import android.content.Context;
import android.util.Base64;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.aiot.lv.netdetect.mqtt.client.PahoMqttClient;
import com.aliyun.aiot.lv.netdetect.mqtt.listener.MqttMessageListener;
import com.aliyun.aiot.lv.netdetect.mockDev.beans.MqttPayload;
import com.aliyun.aiot.lv.netdetect.utils.LogUtil;
import com.aliyun.aiot.lv.netdetect.utils.StringUtil;
import com.aliyun.iot.aep.sdk.framework.config.GlobalConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 模拟设备单例，使用设备三元组连接mqtt，订阅设备topic并对部分消息进行模拟回复。
 */
public class SoftMockDevice {
    private final String tag = "SoftMockDev";
    private PahoMqttClient mqttClient;
    /**
     * Filled by subscribeTopics on each successful connect with twelve topic filters built from
     * the current product key and device name.
     */
    String[] topics;
    /**
     * Stays empty until init; buildEndpoint and every topic string read it, so init must assign it
     * before the endpoint is built.
     */
    private String productKey = "";
    private String deviceName = "";
    private String secret = "";
    /**
     * Computed once in init, so a later change to the system property or the API environment takes
     * effect only after init is called again.
     */
    private String endpoint;
    private Context context;

    private SoftMockDevice() {
    }

    /**
     * Resolves the broker URI from the API environment: test and pre map to fixed hosts, and
     * release picks a host by region id with the product key as its first label. Any other
     * environment falls back to the same host as an empty or unknown region. For example, release
     * with region eu-central-1 and product key pk yields an ssl URI whose host starts with pk and
     * names the eu-central-1 domain, on port 1883.
     */
    private String buildEndpoint() {
        // The broker is the one named in the system property netdetect.mqtt.endpoint; when it is
        // unset or "cloud", the platform's broker below is selected.
        String configured = System.getProperty("netdetect.mqtt.endpoint", "cloud");
        if (!"cloud".equalsIgnoreCase(configured)) {
            return configured;
        }
        String endpoint;
        // Logs the active environment and the region fields, which shows which branch below gets
        // chosen.
        LogUtil.d(tag, "Env" + GlobalConfig.getInstance().getApiEnv() + "     apiGatewayEndpoint:" + GlobalConfig.getInstance().getRegionInfo().apiGatewayEndpoint + "     mqttEndpoint:" + GlobalConfig.getInstance().getRegionInfo().mqttEndpoint + "     oaApiGatewayEndpoint:" + GlobalConfig.getInstance().getRegionInfo().oaApiGatewayEndpoint + "     pushChannelEndpoint:" + GlobalConfig.getInstance().getRegionInfo().pushChannelEndpoint + "     regionEnglishName:" + GlobalConfig.getInstance().getRegionInfo().regionEnglishName + "     regionId:" + GlobalConfig.getInstance().getRegionInfo().regionId);

        if ("test".equalsIgnoreCase(GlobalConfig.getInstance().getApiEnv())) {
            endpoint = "ssl://iot-test-daily.iot-as-mqtt.unify.aliyuncs.com:1883";
        } else if ("pre".equalsIgnoreCase(GlobalConfig.getInstance().getApiEnv())) {
            endpoint = "ssl://iot-test-pre.iot-as-mqtt.unify.aliyuncs.com:1883";
        } else if ("release".equalsIgnoreCase(GlobalConfig.getInstance().getApiEnv())) {
            String region = GlobalConfig.getInstance().getRegionInfo().regionId;
            // A null or empty region id takes the same host as the default case of the switch.
            if (StringUtil.isNullOrEmpty(region)) {
                endpoint = "ssl://" + productKey + ".iot-as-mqtt.cn-shanghai.aliyuncs.com:1883";
            } else {
                switch (region) {
                    case "china":
                        endpoint = "ssl://" + productKey + ".iot-as-mqtt.cn-shanghai.aliyuncs.com:1883";
                        break;
                    case "ap-southeast-1":
                        endpoint = "ssl://" + productKey + ".itls.ap-southeast-1.aliyuncs.com:1883";
                        break;
                    case "eu-central-1":
                        endpoint = "ssl://" + productKey + ".itls.eu-central-1.aliyuncs.com:1883";
                        break;
                    case "us-east-1":
                        endpoint = "ssl://" + productKey + ".itls.us-east-1.aliyuncs.com:1883";
                        break;
                    default:
                        endpoint = "ssl://" + productKey + ".iot-as-mqtt.cn-shanghai.aliyuncs.com:1883";
                        break;
                }
            }
        } else {
            endpoint = "ssl://" + productKey + ".iot-as-mqtt.cn-shanghai.aliyuncs.com:1883";
        }
        return endpoint;
    }

    /**
     * Runs for each message the client delivers. Topics are compared with strings rebuilt from the
     * current product key and device name, and each topic can match at most one of the three
     * branches.
     */
    private MqttMessageListener mqttListener = new MqttMessageListener() {
        @Override
        public void onMessage(String topic, MqttPayload payload) {
            LogUtil.d(tag, "Topic:" + topic + "            message:" + payload.toString());
            if (topic.equals("/sys/" + productKey + "/" + deviceName + "/thing/service/StartPushStreaming")) {
                //回复推流请求
                String pushUrl = payload.getParams().containsKey("PushUrl") ? String.valueOf(payload.getParams().get("PushUrl")) : null;
                // Numeric params are read through toString and parseInt, so an absent key becomes
                // null. A value that is not a decimal integer throws NumberFormatException out of
                // onMessage before the reply below is sent.
                Integer streamType = payload.getParams().containsKey("StreamType") ? Integer.parseInt(payload.getParams().get("StreamType").toString()) : null;
                Integer scheme = payload.getParams().containsKey("Scheme") ? Integer.parseInt(payload.getParams().get("Scheme").toString()) : null;
                Integer preTimeInS = payload.getParams().containsKey("preTimeInS") ? Integer.parseInt(payload.getParams().get("preTimeInS").toString()) : null;
                String encryptKey = payload.getParams().containsKey("EncryptKey") ? String.valueOf(payload.getParams().get("EncryptKey")) : null;
                Integer encryptType = payload.getParams().containsKey("EncryptType") ? Integer.parseInt(payload.getParams().get("EncryptType").toString()) : null;
                // The encryption key appears in the log only as a mask, never as its actual text.
                LogUtil.d(tag, "messageArrived   pushStream url:" + pushUrl + "      streamType:" + streamType + "      scheme:" + scheme + "      preTimeInS:" + preTimeInS + "      encryptKey:" + (encryptKey != null ? "***" : null) + "      encryptType:" + encryptType);
                // Acknowledges with Result set to 1 and the request's message id, so the sender
                // sees success whatever parameters it passed.
                Map<String, Object> replyParams = new HashMap<>(1);
                replyParams.put("Result", 1);
                mqttClient.publishAsync("StartPushStreaming", payload.getId(), replyParams);
            }
            if (topic.equals("/sys/" + productKey + "/" + deviceName + "/thing/service/property/set")) {
                if (payload.getParams().containsKey("StreamVideoQuality")) {
                    Integer streamVideoQuality = Integer.parseInt(payload.getParams().get("StreamVideoQuality").toString());
                }
            }
            // RRPC topics end with a message id after rrpc/request/, so this branch matches by
            // substring rather than by equality.
            if (topic.contains("/sys/" + productKey + "/" + deviceName + "/rrpc/request/")) {
                //只处理查询录像列表的rrpc消息
                String method = payload.getMethod();
                if (method != null && !method.isEmpty()) {
                    // Only the two record-list query methods get a reply; any other RRPC method is
                    // dropped without a response.
                    if (method.equals("thing.service.QueryRecordTimeList") || method.equals("thing.service.QueryRecordList")) {
                        Integer beginTime = payload.getParams().containsKey("BeginTime") ? Integer.parseInt(payload.getParams().get("BeginTime").toString()) : null;
                        Integer endTime = payload.getParams().containsKey("EndTime") ? Integer.parseInt(payload.getParams().get("EndTime").toString()) : null;
                        Integer querySize = payload.getParams().containsKey("QuerySize") ? Integer.parseInt(payload.getParams().get("QuerySize").toString()) : null;
                        Integer type = payload.getParams().containsKey("Type") ? Integer.parseInt(payload.getParams().get("Type").toString()) : null;
                        LogUtil.d(tag, "收到查询卡录像列表的请求: " + "beginTime=" + beginTime + "\tendTime=" + endTime + "\tquerySize=" + querySize + "\ttype=" + type);
                        // Builds a fixed two-entry list relative to the current Unix time in
                        // seconds. With now = 10000, file1 spans 9800 to 9900 and file2 spans 9900
                        // to 10000, each sized 1024 * 1000 = 1,024,000 and typed 0. The query's
                        // time range, size and type are only logged.
                        JSONArray recordList = new JSONArray();
                        JSONObject object = new JSONObject();
                        // File names are Base64 of the ASCII names encoded with NO_WRAP, so no
                        // trailing newline enters the JSON value.
                        object.put("FileName", new String(Base64.encode("file1".getBytes(), Base64.NO_WRAP)));
                        object.put("BeginTime", System.currentTimeMillis() / 1000 - 200);
                        object.put("EndTime", System.currentTimeMillis() / 1000 - 100);
                        object.put("Size", 1024 * 1000);
                        object.put("Type", 0);
                        recordList.add(object);
                        JSONObject object2 = new JSONObject();
                        object2.put("FileName", new String(Base64.encode("file2".getBytes(), Base64.NO_WRAP)));
                        object2.put("BeginTime", System.currentTimeMillis() / 1000 - 100);
                        object2.put("EndTime", System.currentTimeMillis() / 1000);
                        object2.put("Size", 1024 * 1000);
                        object2.put("Type", 0);
                        recordList.add(object2);
                        JSONObject object1 = new JSONObject();
                        object1.put("RecordList", recordList);
                        // The reply topic swaps request for response, and the message id is the
                        // text after the 13-character marker rrpc/request/. For a topic ending in
                        // rrpc/request/42, the reply goes to the same path ending in
                        // rrpc/response/42 with id 42.
                        mqttClient.publishAsync(topic.replace("request", "response"), topic.substring(topic.indexOf("rrpc/request/") + 13), object1);
                    }
                }
            }
        }
    };

    /**
     * The holder class is loaded on the first getInstance call, so JVM class initialization
     * creates the single instance lazily and only once, even across threads.
     */
    private static class InstanceHolder {
        private static final SoftMockDevice INSTANCE = new SoftMockDevice();
    }

    public static SoftMockDevice getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Subscribes through mqttClient, so it needs a live connection; connect calls it right after a
     * successful connect and before attaching the listener.
     */
    public void subscribeTopics() {
        topics = new String[]{
                "/sys/" + productKey + "/" + deviceName + "/thing/event/property/set", // 属性事件
                "/sys/" + productKey + "/" + deviceName + "/thing/service/property/set", //设置属性
                "/sys/" + productKey + "/" + deviceName + "/thing/service/StopPushStreaming", //停止推流
                "/sys/" + productKey + "/" + deviceName + "/thing/service/TriggerPicCapture", //主动触发设备抓图
                "/sys/" + productKey + "/" + deviceName + "/vision/lvn/service/DeviceUpdate", //更新升级
                "/sys/" + productKey + "/" + deviceName + "/vision/lvn/event/Edge2CloudSyncCode/post_reply", //获取检测码
                "/sys/" + productKey + "/" + deviceName + "/thing/service/P2PSignalDownstream",
                "/sys/" + productKey + "/" + deviceName + "/vision/p2p/dev/data/downstream",
                "/sys/" + productKey + "/" + deviceName + "/thing/service/StartP2PStreaming",
                "/sys/" + productKey + "/" + deviceName + "/thing/service/StartPushStreaming", //开始推流
                "/sys/" + productKey + "/" + deviceName + "/thing/service/SyncFacePictures", //同步人脸照片
                "/sys/" + productKey + "/" + deviceName + "/thing/service/QueryDataCheckCode" //查询数据校验码
        };
        for (String topic : topics) {
            mqttClient.subscribe(topic);
        }
    }
    /**
     * Replaces any earlier configuration with a new client. productKey is assigned before
     * buildEndpoint because most endpoints embed it.
     */
    public void init(Context context, String productKey, String deviceName, String deviceSecret) {
        this.context = context;
        this.productKey = productKey;
        this.deviceName = deviceName;
        this.secret = deviceSecret;
        mqttClient = new PahoMqttClient(productKey, deviceName, deviceSecret);
        endpoint = buildEndpoint();
    }

    /**
     * Null-safe: returns false before init and after release.
     */
    public boolean isConnected() {
        if (mqttClient == null) {
            return false;
        }
        return mqttClient.isConnected();
    }

    /**
     * Does nothing when there is no live connection; otherwise it delegates to the client's
     * disconnect2.
     */
    public void disconnect() {
        if (!isConnected())
            return;
        if (mqttClient == null)
            return;
        mqttClient.disconnect2();
    }

    /**
     * Returns false before init or after release. When already connected it returns true at once
     * without subscribing again, and only a fresh successful connect subscribes the topics and
     * installs the listener.
     */
    public boolean connect() {
        if (null == mqttClient) {
            return false;
        }
        if (isConnected()) {
            return true;
        }
        boolean ret = mqttClient.connect(endpoint);
        if (ret) {
            subscribeTopics();
            mqttClient.setListener(mqttListener);
        }
        return ret;
    }
    /**
     * Disconnects if needed and drops the client, so isConnected and connect return false until
     * init creates a new client. The endpoint and credentials stay in place.
     */
    public void release()
    {
        if(isConnected()) {
            disconnect();
        }
        mqttClient=null;
    }
}
