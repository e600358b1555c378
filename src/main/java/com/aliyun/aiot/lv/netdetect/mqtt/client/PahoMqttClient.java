/*
 * Connects one device to an MQTT broker with credentials signed from its product key, device name
 * and secret, then publishes, subscribes and receives messages through the synchronous Paho
 * client. `connect` must succeed before `publish` or `subscribe`, since both use the `mqttClient`
 * it creates. Inbound messages are decoded from JSON into `MqttPayload` and passed to the listener
 * set by `setListener`. `publishAsync` moves the JSON encoding and sending onto a two-thread
 * executor shared by every instance. `disconnect2` closes the connection on an `AsyncTask`
 * background thread.
 */
package com.aliyun.aiot.lv.netdetect.mqtt.client;

import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.aliyun.aiot.lv.netdetect.mqtt.listener.MqttMessageListener;
import com.aliyun.aiot.lv.netdetect.mqtt.sign.SignUtil;
import com.aliyun.aiot.lv.netdetect.mockDev.beans.MqttPayload;
import com.aliyun.aiot.lv.netdetect.utils.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class PahoMqttClient implements MqttCallbackExtended {

    /**
     * Device credentials fixed at construction; `connect` uses all three to build the MQTT
     * username and signed password, and `deviceName` also tags the log lines.
     */
    private String productKey;
    private String deviceName;
    private String secret;

    /**
     * Null until `connect` runs, and each `connect` call assigns a new client here; `publish` and
     * `subscribe` call it directly, so they need a prior `connect`.
     */
    private MqttClient mqttClient;
    private MqttMessageListener listener;

    /**
     * Static, so every instance shares these two fixed threads; the queue is unbounded, so
     * `publishAsync` never blocks its caller and at most two publishes run at once.
     */
    private static final ExecutorService EXECUTOR = new ThreadPoolExecutor(2, 2, 0, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<>());

    public PahoMqttClient(String productKey, String deviceName, String secret) {
        this.productKey = productKey;
        this.deviceName = deviceName;
        this.secret = secret;
    }

    /**
     * 返回使用系统默认证书的TLSv1.2 SSLSocketFactory。
     */
    private static SSLSocketFactory createSslSocketFactory()
            throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext sslContext = SSLContext.getInstance("TLSV1.2");
        // Null key managers, trust managers and random source make the context fall back to the
        // platform defaults.
        sslContext.init(null, null, null);
        return sslContext.getSocketFactory();
    }


    @Override
    public void connectComplete(boolean reconnect, String serverURI) {
        LogUtil.d("MqttClientByPaho", deviceName + " \u8fde\u63a5\u6210\u529f    serverURI:" + serverURI + "    \u662f\u5426\u662f\u91cd\u8fde\uff1a" + reconnect);

    }

    @Override
    public void connectionLost(Throwable cause) {
        // Automatic reconnect is off in `connect`, so a lost link is only logged here; the caller
        // must check `isConnected`, call `connect` again and resubscribe.
        LogUtil.d("MqttClientByPaho", deviceName + " \u8fde\u63a5\u5931\u8d25    case:" + cause.getMessage());
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        LogUtil.d("MqttClientByPaho", "<<" + deviceName + ">> \u6d88\u606f\u53d1\u9001\u6210\u529f! " + (token == null || token.getResponse() == null ? "null" : token.getResponse().getKey()));

    }

    /**
     * 设置消息监听回调
     */
    public void setListener(MqttMessageListener listener) {
        this.listener = listener;
    }

    /**
     * Wraps `data` in a JSON object with keys `id`, `code` (always 200) and `data`, encoded by
     * fastjson, and publishes it from an `EXECUTOR` thread; exceptions stay on that thread and are
     * only printed.
     */
    public void publishAsync(String topic, String id, Map<String, Object> data) {
        EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> reply = new HashMap<String, Object>(4);

                reply.put("id", id);
                reply.put("code", 200);
                reply.put("data", data);

                String str = JSON.toJSONString(reply);
                try {
                    publish(topic, str.getBytes());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 发布消息
     */
    public void publish(String topic, byte[] content) {
        LogUtil.d("MqttClientByPaho", "begin to send topic=" + topic + "     content:" + new String(content));
        MqttMessage message = new MqttMessage(content);
        // 指定消息发送的Qos
        message.setQos(0);
        try {

            // A disconnected client is only logged; the publish is still attempted, and any
            // exception it raises is caught and logged below, so callers get no error signal.
            if (!mqttClient.isConnected()) {
                LogUtil.d("MqttClientByPaho", "<<" + deviceName + ">>  \u672a\u8fde\u63a5");
            }

            mqttClient.publish(topic, message);

        } catch (Exception e) {
            LogUtil.d("MqttClientByPaho", "<<" + deviceName + ">>publish error :" + e);
        }

    }

    /**
     * 连接MQTT服务器
     *
     * @param broker mqtt的TCP接入点，包含域名、端口，支持ssl及非ssl
     */
    public boolean connect(String broker) {
        // The client id is the local host address, falling back to a random UUID when the lookup
        // throws.
        String clientId;
        try {
            clientId = InetAddress.getLocalHost().getHostAddress();
        } catch (Exception e) {
            clientId = UUID.randomUUID().toString();
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("productKey", productKey);
        params.put("deviceName", deviceName);
        params.put("clientId", clientId);
        // One timestamp string goes into both the signed params and the MQTT client id, so the
        // broker sees the same value in each.
        String timestamp = System.currentTimeMillis() + "";
        params.put("timestamp", timestamp);
        boolean mqttMode = !(broker.startsWith("ssl"));
        String mqttClientId = clientId + "|securemode=" + (mqttMode ? 3 : 2) + ",signmethod=hmacsha1,timestamp=" + timestamp + "|";
        // The username is `deviceName&productKey`; the password is what `SignUtil` returns for
        // `productKey`, `deviceName`, `clientId` and `timestamp` keyed by `secret` with the
        // "hmacsha1" method name.
        String mqttUsername = deviceName + "&" + productKey;
        String mqttPassword = SignUtil.sign(params, secret, "hmacsha1");
        // In-memory persistence keeps in-flight message state only for the life of this process.
        MemoryPersistence persistence = new MemoryPersistence();

        try {
            mqttClient = new MqttClient(broker, mqttClientId, persistence);
            // MQTT 连接选项
            MqttConnectOptions connOpts = new MqttConnectOptions();
            // MQTT 3.1.1
            connOpts.setMqttVersion(MqttConnectOptions.MQTT_VERSION_3_1_1);
            connOpts.setSocketFactory(mqttMode ? SocketFactory.getDefault() : createSslSocketFactory());
            // With no automatic reconnect and a clean session, the broker keeps no subscriptions
            // from an earlier connection, so `subscribe` must be repeated after every `connect`.
            connOpts.setAutomaticReconnect(false);
            connOpts.setCleanSession(true);
            connOpts.setUserName(mqttUsername);
            // 设置连接密码
            connOpts.setPassword(mqttPassword.toCharArray());
            // 设置会话心跳时间
            connOpts.setKeepAliveInterval(65);

            LogUtil.d("MqttClientByPaho", clientId + "\u8fdb\u884c\u8fde\u63a5, \u76ee\u7684\u5730: " + broker);
            // The Paho `MqttClient` connect blocks until the broker accepts or an exception is
            // thrown, and the callback is registered only after a successful connect.
            mqttClient.connect(connOpts);
            mqttClient.setCallback(this);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("MqttClientByPaho", "connect error:" + e.toString());
        }
        return false;
    }

    /**
     * mqtt 连接状态
     */
    public boolean isConnected() {
        // False before the first `connect`.
        if (mqttClient == null) {
            return false;
        }
        return mqttClient.isConnected();
    }

    /**
     * 关闭mqtt客户端
     */
    public void disconnect2() {
        // Passes the current client; there is nothing to disconnect while it is still null.
        if (mqttClient == null) {
            return;
        }
        new DisconnectTask().execute(mqttClient);
    }

    /**
     * Static, so the task holds no reference to the enclosing client; `disconnect` runs on
     * `AsyncTask`'s background thread and the Boolean it returns is not read.
     */
    private static class DisconnectTask extends AsyncTask<MqttClient, Void, Boolean> {
        @Override
        protected Boolean doInBackground(MqttClient... params) {

            try {
                params[0].disconnect();
                LogUtil.d("MqttClientByPaho", "disconnect from server!");
                return true;
            } catch (MqttException e) {
                e.printStackTrace();
                LogUtil.d("MqttClientByPaho", "disconnect error!   " + e.toString());
            }
            return false;
        }
    }

    /**
     * 订阅消息
     */
    public void subscribe(String topic) {
        try {

            // Needs a prior successful `connect`; a failed subscribe is only logged.
            mqttClient.subscribe(topic);
            LogUtil.d("MqttClientByPaho", deviceName + " subscribe: " + topic);
        } catch (MqttException e) {
            LogUtil.d("MqttClientByPaho", "<<" + deviceName + ">> subscribe error:" + e);
        }
    }


    @Override
    public void messageArrived(String topic, MqttMessage message) throws UnsupportedEncodingException {

        // The payload is decoded as UTF-8 and parsed by fastjson on the Paho callback thread; with
        // no listener set the message is only logged.
        String msgStr = new String(message.getPayload(), "UTF-8");
        LogUtil.d("MqttClientByPaho", "<<" + deviceName + ">> \u63a5\u6536\u5230\u6d88\u606f,\u6765\u81eaTopic [" + topic + "] , \u5185\u5bb9\u662f:" + msgStr);

        MqttPayload payload = JSON.parseObject(msgStr, MqttPayload.class);
        if (listener != null) {
            listener.onMessage(topic, payload);
        }
    }
}
