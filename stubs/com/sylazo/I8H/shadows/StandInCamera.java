// Part of the stand-in for the native camera SDKs: a stand-in camera on this machine. It listens
// on 127.0.0.1 and answers the stand-in SDK (ShadowI8HAPI, ShadowSearchAPI) one JSON line per
// connection: login, discovery, device search and data transfer requests. It has no video.
// Run it with: java com.sylazo.I8H.shadows.StandInCamera [port [user password serialNo channels]]
// and start the app with -Di8h.standin.camera=127.0.0.1:<port>.
package com.sylazo.I8H.shadows;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StandInCamera implements Closeable {

    /**
     * System property naming the stand-in camera as host:port (the host must be this machine).
     */
    public static final String PROPERTY = "i8h.standin.camera";

    /**
     * Frame header's device type of a single camera; anything else is a recorder.
     */
    public static final int DVR_TYPE_IPC = 3;
    public static final int DVR_TYPE_NVR = 1;

    private final String mUserName;
    private final String mPassword;
    private final String mSerialNo;
    private final int mChannels;
    private final Map<String, String> mAnswers = new ConcurrentHashMap<>();
    private ServerSocket mServer;

    public StandInCamera(String userName, String password, String serialNo, int channels) {
        mUserName = userName;
        mPassword = password;
        mSerialNo = serialNo;
        mChannels = channels;
    }

    /**
     * Sets the reply (a JSON object) that a data transfer request with this command gets.
     */
    public void answer(String command, String replyJson) {
        mAnswers.put(command, replyJson);
    }

    /**
     * Starts listening on 127.0.0.1 (port 0: any free port) and returns the port.
     */
    public synchronized int start(int port) throws IOException {
        mServer = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::acceptLoop, "stand-in-camera");
        thread.setDaemon(true);
        thread.start();
        return mServer.getLocalPort();
    }

    /**
     * host:port as the system property PROPERTY wants it.
     */
    public String address() {
        return "127.0.0.1:" + mServer.getLocalPort();
    }

    @Override
    public synchronized void close() throws IOException {
        if (mServer != null) {
            mServer.close();
        }
    }

    private void acceptLoop() {
        while (!mServer.isClosed()) {
            try (Socket socket = mServer.accept()) {
                socket.setSoTimeout(5000);
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                String line = in.readLine();
                JsonObject reply = line == null ? error(StandInSdk.ERROR_INVALID_PARAM) : handle(line);
                Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
                out.write(reply.toString());
                out.write('\n');
                out.flush();
            } catch (IOException | RuntimeException e) {
                // a closed server ends the loop; a broken request only ends its connection
            }
        }
    }

    JsonObject handle(String line) {
        JsonObject request = JsonParser.parseString(line).getAsJsonObject();
        String op = request.has("op") ? request.get("op").getAsString() : "";
        switch (op) {
            case "login":
                if (!mUserName.equals(string(request, "user")) || !mPassword.equals(string(request, "password"))) {
                    return error(StandInSdk.ERROR_LOGIN_REFUSED);
                }
                return ok(loginInfo().toString());
            case "discover":
                return ok(discoveryInfo().toString());
            case "search":
                return ok(searchInfo().toString());
            case "tran": {
                String answer = mAnswers.get(string(request, "cmd"));
                return answer == null ? error(StandInSdk.ERROR_UNSUPPORTED) : ok(answer);
            }
            default:
                return error(StandInSdk.ERROR_INVALID_PARAM);
        }
    }

    /**
     * The device record of a login reply; channels are numbered from StartChan + 1.
     */
    JsonObject loginInfo() {
        JsonObject info = new JsonObject();
        info.addProperty("SerialNo", mSerialNo);
        info.addProperty("DVRType", mChannels > 1 ? DVR_TYPE_NVR : DVR_TYPE_IPC);
        info.addProperty("ChanNum", mChannels);
        info.addProperty("StartChan", 0);
        info.addProperty("AudioChanNum", 1);
        info.addProperty("ZeroChanNum", 0);
        info.addProperty("AlarmInNum", 0);
        info.addProperty("AlarmOutNum", 0);
        info.addProperty("DiskNum", 0);
        info.addProperty("Support", 0);
        info.addProperty("Version", 1);
        return info;
    }

    JsonObject discoveryInfo() {
        JsonObject info = new JsonObject();
        info.addProperty("SerialNo", mSerialNo);
        info.addProperty("DVRType", mChannels > 1 ? DVR_TYPE_NVR : DVR_TYPE_IPC);
        info.addProperty("DevModel", "stand-in camera");
        info.addProperty("DevType", mChannels > 1 ? "NVR" : "IPC");
        info.addProperty("SoftwareVersion", "1.0");
        JsonObject net = new JsonObject();
        net.addProperty("LocalIP", "127.0.0.1");
        net.addProperty("Netmask", "255.0.0.0");
        net.addProperty("Gateway", "127.0.0.1");
        net.addProperty("MACAddress", "02:00:00:00:00:01");
        net.addProperty("DNS1", "");
        net.addProperty("DNS2", "");
        com.google.gson.JsonArray nets = new com.google.gson.JsonArray();
        nets.add(net);
        info.add("NetInfos", nets);
        com.google.gson.JsonArray ports = new com.google.gson.JsonArray();
        ports.add(mServer.getLocalPort());
        info.add("Ports", ports);
        return info;
    }

    JsonObject searchInfo() {
        JsonObject info = new JsonObject();
        info.addProperty("SerialNo", mSerialNo);
        info.addProperty("DeviceName", mSerialNo);
        info.addProperty("ProductKey", "");
        info.addProperty("BusinessModel", 0);
        info.addProperty("LocalIP", "127.0.0.1");
        info.addProperty("Netmask", "255.0.0.0");
        info.addProperty("Gateway", "127.0.0.1");
        info.addProperty("Httport", mServer.getLocalPort());
        info.addProperty("Rtsport", 554);
        info.addProperty("FirmwareVersion", "1.0");
        info.addProperty("ChanNum", mChannels);
        return info;
    }

    private static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    private static JsonObject ok(String data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ok", true);
        reply.addProperty("data", data);
        return reply;
    }

    private static JsonObject error(int code) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ok", false);
        reply.addProperty("error", code);
        return reply;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String user = args.length > 2 ? args[1] : "admin";
        String password = args.length > 2 ? args[2] : "admin";
        String serial = args.length > 3 ? args[3] : "STANDIN0001";
        int channels = args.length > 4 ? Integer.parseInt(args[4]) : 1;
        StandInCamera camera = new StandInCamera(user, password, serial, channels);
        camera.start(port);
        System.out.println(PROPERTY + "=" + camera.address());
        Thread.currentThread().join();
    }
}
