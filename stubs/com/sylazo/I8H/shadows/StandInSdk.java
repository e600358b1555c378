// Part of the stand-in for the native camera SDKs: their shared state (init flag, last error,
// logged-in sessions, exception callback) and the link to the stand-in cameras named by the
// system property StandInCamera.PROPERTY. Without that property no device is ever found.
package com.sylazo.I8H.shadows;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class StandInSdk {

    /**
     * Error codes that GetLastError reports.
     */
    public static final int ERROR_NONE = 0;
    public static final int ERROR_NOT_INITIALIZED = 1;
    public static final int ERROR_NO_DEVICE = 2;
    public static final int ERROR_LOGIN_REFUSED = 3;
    public static final int ERROR_INVALID_HANDLE = 4;
    public static final int ERROR_INVALID_PARAM = 5;
    public static final int ERROR_UNSUPPORTED = 6;
    public static final int ERROR_NO_STREAM = 7;
    public static final int ERROR_BUFFER_TOO_SMALL = 8;
    public static final int ERROR_NO_RECORD = 9;
    public static final int ERROR_FILE = 10;

    private static final int TIMEOUT_MS = 3000;

    private static volatile boolean sInitialized;
    private static volatile int sLastError;
    private static volatile Object sExceptionCallback;
    // handles stay clear of channel numbers (1-255), as the native SDK's do
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(0x1000);
    private static final Map<Long, Session> SESSIONS = new ConcurrentHashMap<>();

    private StandInSdk() {
    }

    /**
     * A login to the stand-in camera.
     */
    public static final class Session {
        public final String host;
        public final int port;

        Session(String host, int port) {
            this.host = host;
            this.port = port;
        }
    }

    public static void setInitialized(boolean initialized) {
        sInitialized = initialized;
        if (!initialized) {
            SESSIONS.clear();
            sExceptionCallback = null;
        }
    }

    public static boolean isInitialized() {
        return sInitialized;
    }

    public static int getLastError() {
        return sLastError;
    }

    /**
     * Records the error and returns the given failure value, for one-line failure returns.
     */
    public static int fail(int error, int result) {
        sLastError = error;
        return result;
    }

    public static int succeed(int result) {
        sLastError = ERROR_NONE;
        return result;
    }

    public static void setExceptionCallback(Object callback) {
        sExceptionCallback = callback;
    }

    public static Object getExceptionCallback() {
        return sExceptionCallback;
    }

    public static long newHandle() {
        return NEXT_HANDLE.getAndIncrement();
    }

    public static long addSession(Session session) {
        long handle = newHandle();
        SESSIONS.put(handle, session);
        return handle;
    }

    public static Session session(long handle) {
        return SESSIONS.get(handle);
    }

    public static Session removeSession(long handle) {
        return SESSIONS.remove(handle);
    }

    /**
     * The stand-in cameras' addresses from the system property (host:port, comma-separated); a
     * host that is not this machine is left out.
     */
    public static java.util.List<InetSocketAddress> standInCameras() {
        java.util.List<InetSocketAddress> cameras = new java.util.ArrayList<>();
        String value = System.getProperty(StandInCamera.PROPERTY);
        if (value == null) {
            return cameras;
        }
        for (String item : value.split(",")) {
            item = item.trim();
            int colon = item.lastIndexOf(':');
            if (colon <= 0) {
                continue;
            }
            try {
                InetAddress host = InetAddress.getByName(item.substring(0, colon));
                int port = Integer.parseInt(item.substring(colon + 1));
                if (host.isLoopbackAddress()) {
                    cameras.add(new InetSocketAddress(host, port));
                }
            } catch (IOException | NumberFormatException e) {
                // not a camera address
            }
        }
        return cameras;
    }

    /**
     * The stand-in camera at ip:port, or null when none is there.
     */
    public static InetSocketAddress standInCamera(String ip, int port) {
        if (ip == null) {
            return null;
        }
        try {
            InetAddress address = InetAddress.getByName(ip.trim());
            for (InetSocketAddress camera : standInCameras()) {
                if (port == camera.getPort() && (address.equals(camera.getAddress()) || address.isLoopbackAddress())) {
                    return camera;
                }
            }
        } catch (IOException e) {
            // no such host
        }
        return null;
    }

    /**
     * True when ip:port is a stand-in camera.
     */
    public static boolean isStandInCamera(String ip, int port) {
        return standInCamera(ip, port) != null;
    }

    /**
     * The data of the camera's reply to this request, or null (error recorded) when it refuses
     * or does not answer.
     */
    public static String ask(InetSocketAddress camera, JsonObject request) {
        try {
            return data(request(camera, request));
        } catch (IOException e) {
            sLastError = ERROR_NO_DEVICE;
            return null;
        }
    }

    /**
     * Sends one request to the stand-in camera and returns its reply: {"ok":true,"data":...} or
     * {"ok":false,"error":code}.
     */
    public static JsonObject request(InetSocketAddress camera, JsonObject request) throws IOException {
        try (Socket socket = new Socket()) {
            socket.connect(camera, TIMEOUT_MS);
            socket.setSoTimeout(TIMEOUT_MS);
            Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
            out.write(request.toString());
            out.write('\n');
            out.flush();
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            String line = in.readLine();
            if (line == null) {
                throw new IOException("The stand-in camera closed the connection");
            }
            try {
                return JsonParser.parseString(line).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new IOException("Bad reply from the stand-in camera", e);
            }
        }
    }

    /**
     * The reply's data on success; otherwise records the error and returns null.
     */
    public static String data(JsonObject reply) {
        if (reply.has("ok") && reply.get("ok").getAsBoolean()) {
            sLastError = ERROR_NONE;
            return reply.has("data") ? reply.get("data").getAsString() : "";
        }
        sLastError = reply.has("error") ? reply.get("error").getAsInt() : ERROR_UNSUPPORTED;
        return null;
    }

    /**
     * Copies text as UTF-8 into out with a terminating zero byte; false when it does not fit.
     */
    public static boolean copyText(String text, byte[] out) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        if (out == null || bytes.length + 1 > out.length) {
            return false;
        }
        System.arraycopy(bytes, 0, out, 0, bytes.length);
        out[bytes.length] = 0;
        return true;
    }

    /**
     * Calls the callback object's method of that name, as the native side calls back into Java;
     * a missing method or a throwing callback is ignored.
     */
    public static void callBack(Object target, String name, Class<?>[] types, Object... args) {
        if (target == null) {
            return;
        }
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, types);
                method.setAccessible(true);
                method.invoke(target, args);
                return;
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (ReflectiveOperationException | RuntimeException e) {
                return;
            }
        }
    }

    /**
     * Runs work on a daemon thread, as the native SDK's own threads would.
     */
    public static void runInBackground(String name, Runnable work) {
        Thread thread = new Thread(work, name);
        thread.setDaemon(true);
        thread.start();
    }
}
