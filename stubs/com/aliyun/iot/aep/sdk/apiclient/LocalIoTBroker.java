// Stand-in for the IoT platform's MQTT access point: a served MQTT broker (moquette) on this machine
// (127.0.0.1), run by the IoT cloud stand-in (LocalIoTCloud) as the platform's side of its devices,
// from the bind of a network-detection test device on. start() runs it once: on the port of the
// setting netdetect.mqtt.endpoint (tcp://127.0.0.1:<port>) when that names this machine, else on a
// free port, which it then writes into that setting, where the network detection's mock device looks. A device logs in as the platform wants
// it: user name "<deviceName>&<productKey>", password the HMAC-SHA1 of its connect parameters
// (clientId, deviceName, productKey, timestamp, sorted, name+value) under the secret the cloud gave
// it at its bind; the cloud counts it online from then until it leaves. What the cloud sends a device
// is published to the device's topics (its /sys/<productKey>/<deviceName>/rrpc/request/+ topic is
// subscribed for it, as the platform does); what a device publishes with an "id" is handed to the
// cloud as the reply to that request.
package com.aliyun.iot.aep.sdk.apiclient;

import android.util.Log;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.subscriptions.ISubscriptionsDirectory;
import io.moquette.broker.subscriptions.Subscription;
import io.moquette.broker.subscriptions.Topic;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptConnectionLostMessage;
import io.moquette.interception.messages.InterceptDisconnectMessage;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class LocalIoTBroker {
    /** The setting naming the broker the mock device of the network detection connects to. */
    static final String PROP_ENDPOINT = "netdetect.mqtt.endpoint";
    /** The endpoint a broker of this stand-in wrote (a broker of an earlier class loader may hold it). */
    private static final String PROP_OWN_ENDPOINT = "localiot.mqtt.endpoint";
    private static final String TAG = "LocalIoTBroker";

    private static LocalIoTBroker instance;

    private final Server server = new Server();
    /** "<deviceName>&<productKey>" of each connected device: its current client id. */
    private final Map<String, String> clients = new ConcurrentHashMap<>();

    private LocalIoTBroker() {
    }

    /** Starts the broker once (null if the setting names a broker elsewhere or it can't bind). */
    static synchronized LocalIoTBroker start() {
        if (instance != null) {
            return instance;
        }
        String endpoint = System.getProperty(PROP_ENDPOINT);
        int port = 0;
        if (endpoint != null && !endpoint.equals(System.getProperty(PROP_OWN_ENDPOINT))) {
            URI uri = URI.create(endpoint);
            if (!"127.0.0.1".equals(uri.getHost()) && !"localhost".equals(uri.getHost())) {
                return null;
            }
            port = Math.max(0, uri.getPort());
        }
        LocalIoTBroker broker = new LocalIoTBroker();
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("websocket_port", "disabled");
        config.setProperty("allow_anonymous", "false");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("telemetry_enabled", "false");
        config.setProperty("netty.epoll", "false");
        try {
            // a free port is taken here: the broker notes the port it bound only later, on its own thread
            if (port == 0) {
                try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                    port = free.getLocalPort();
                }
            }
            config.setProperty("port", String.valueOf(port));
            broker.server.startServer(new MemoryConfig(config), Collections.singletonList(broker.new Platform()),
                    null, broker::checkValid, null);
            // named only once it takes a connection
            for (int i = 0; i < 250 && !accepts(port); i++) {
                Thread.sleep(20);
            }
        } catch (Exception e) {
            Log.e(TAG, "broker not started: " + e);
            return null;
        }
        String own = "tcp://127.0.0.1:" + port;
        System.setProperty(PROP_ENDPOINT, own);
        System.setProperty(PROP_OWN_ENDPOINT, own);
        instance = broker;
        return broker;
    }

    private static boolean accepts(int port) {
        try (Socket probe = new Socket()) {
            probe.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 200);
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /** A device's login: known to the cloud, signed with its secret; it is online from now. */
    private boolean checkValid(String clientId, String userName, byte[] password) {
        String[] names = userName == null ? new String[0] : userName.split("&", 2);
        int bar = clientId == null ? -1 : clientId.indexOf('|');
        if (names.length != 2 || bar < 0 || password == null) {
            return false;
        }
        String secret = LocalIoTCloud.get().mqttSecret(names[1], names[0]);
        Map<String, String> params = new TreeMap<>();
        params.put("clientId", clientId.substring(0, bar));
        params.put("deviceName", names[0]);
        params.put("productKey", names[1]);
        // Only the timestamp option is read here, so the signmethod and securemode options are
        // ignored and the password is always checked as an HMAC-SHA1 over plain TCP, whereas the
        // platform uses the algorithm that signmethod names (hmacmd5, hmacsha1 or hmacsha256).
        for (String option : clientId.substring(bar + 1).replace("|", "").split(",")) {
            if (option.startsWith("timestamp=")) {
                params.put("timestamp", option.substring("timestamp=".length()));
            }
        }
        if (secret == null || !hmacSha1(params, secret).equals(new String(password, StandardCharsets.UTF_8))) {
            return false;
        }
        clients.put(userName, clientId);
        LocalIoTCloud.get().setDeviceStatus(names[1], names[0], 1);
        return true;
    }

    private static String hmacSha1(Map<String, String> sorted, String secret) {
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            content.append(e.getKey()).append(e.getValue());
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(content.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** Publishes the cloud's message to a device's topic; false if the device is not connected. */
    boolean publish(String productKey, String deviceName, String topic, String message) {
        String clientId = clients.get(deviceName + "&" + productKey);
        if (clientId == null) {
            return false;
        }
        if (topic.contains("/rrpc/request/")) {
            subscribe(clientId, "/sys/" + productKey + "/" + deviceName + "/rrpc/request/+");
        }
        server.internalPublish(MqttMessageBuilders.publish().topicName(topic).qos(MqttQoS.AT_MOST_ONCE).retained(false)
                .payload(Unpooled.copiedBuffer(message, StandardCharsets.UTF_8)).build(), "LocalIoTCloud");
        return true;
    }

    /** The platform's own subscription of a device's topic (the broker's subscription directory). */
    private void subscribe(String clientId, String filter) {
        try {
            Field office = Server.class.getDeclaredField("dispatcher");
            office.setAccessible(true);
            Object postOffice = office.get(server);
            Field directory = postOffice.getClass().getDeclaredField("subscriptions");
            directory.setAccessible(true);
            ((ISubscriptionsDirectory) directory.get(postOffice)).add(new Subscription(clientId, new Topic(filter), MqttQoS.AT_MOST_ONCE));
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "no subscription for " + clientId + ": " + e);
        }
    }

    /** The platform's side of the broker: devices leaving, and their replies. */
    private final class Platform extends AbstractInterceptHandler {
        @Override
        public String getID() {
            return "LocalIoTCloud";
        }

        @Override
        public void onSessionLoopError(Throwable error) {
            Log.e(TAG, "broker: " + error);
        }

        @Override
        public void onDisconnect(InterceptDisconnectMessage msg) {
            left(msg.getClientID(), msg.getUsername());
        }

        @Override
        public void onConnectionLost(InterceptConnectionLostMessage msg) {
            left(msg.getClientID(), msg.getUsername());
        }

        private void left(String clientId, String userName) {
            if (userName != null && clients.remove(userName, clientId)) {
                String[] names = userName.split("&", 2);
                LocalIoTCloud.get().setDeviceStatus(names[1], names[0], 3);
            }
        }

        @Override
        public void onPublish(InterceptPublishMessage msg) {
            try {
                JSONObject reply = new JSONObject(msg.getPayload().toString(StandardCharsets.UTF_8));
                if (reply.has("id")) {
                    LocalIoTCloud.get().deviceReply(reply.getString("id"), reply);
                }
            } catch (Exception e) {
                Log.d(TAG, "not a reply on " + msg.getTopicName() + ": " + e);
            }
        }
    }
}
