// Stand-in for the native side of the camera SDK binding com.sylazo.I8H.I8HAPI (its .so
// libraries can't be had): a Robolectric shadow implementing each native method. Init, cleanup,
// version and error calls answer; login, discovery and data transfer reach only the stand-in
// cameras named by -Di8h.standin.camera=127.0.0.1:<port>[,...] (see StandInCamera), else no
// device is found. Live view and playback hand plain frames (StandInStream) to the callback the
// app reads (live view without one: com.i8h.ipconnection.util.StreamData, which routes them by
// channel); record searches list the camera's recorded period, downloads write it as MP4,
// snapshots return a plain JPEG; talk, PTZ, presets and cruises succeed; ModifyIpAddress hands the
// new address, mask and gateway to the stand-in camera of the serial number the app passes (no
// other camera: no device), the other calls by address refuse. G.711, 3DES, SPS/PPS and
// resolution parsing, YUV conversion and MP4 recording are computed for real.
// Results: 1 is success and 0 failure for int calls, 0 is failure for handles; GetLastError then
// tells why (StandInSdk.ERROR_*).
package com.sylazo.I8H.shadows;

import com.google.gson.JsonObject;
import com.sylazo.I8H.I8HAPI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Implements(value = I8HAPI.class, isInAndroidSdk = false)
public class ShadowI8HAPI {

    /**
     * Stand-in SDK version 1.0.0 (major, minor, patch bytes) and build.
     */
    public static final int SDK_VERSION = 0x010000;
    public static final int SDK_BUILD = 1;

    private static final Map<Long, Mp4Writer> MP4_FILES = new ConcurrentHashMap<>();
    private static final Map<Long, Integer> CHANNELS = new ConcurrentHashMap<>();
    private static final Map<Long, StandInStream> STREAMS = new ConcurrentHashMap<>();
    private static final Map<Long, Long> VOICES = new ConcurrentHashMap<>();
    private static final Map<Long, int[]> DOWNLOADS = new ConcurrentHashMap<>();
    private static final Class<?>[] STREAM_CB = {long.class, int.class, int.class, byte[].class, int.class, Object.class, String.class};

    @Implementation
    protected static void __staticInitializer__() {
        // the static block only loads the native libraries, which this shadow replaces
    }

    // ---- init, version, errors ----

    @Implementation
    protected static int Init(int timeOut) {
        StandInSdk.setInitialized(true);
        return StandInSdk.succeed(1);
    }

    @Implementation
    protected static int Initv2(String sLocalCfg) {
        StandInSdk.setInitialized(true);
        return StandInSdk.succeed(1);
    }

    @Implementation
    protected static int Cleanup() {
        StandInSdk.setInitialized(false);
        return StandInSdk.succeed(1);
    }

    @Implementation
    protected static int GetLastError() {
        return StandInSdk.getLastError();
    }

    @Implementation
    protected static int GetSDKVersion() {
        return SDK_VERSION;
    }

    @Implementation
    protected static int GetSDKBuildVersion() {
        return SDK_BUILD;
    }

    @Implementation
    protected static int SetExceptionCB(Object cb) {
        StandInSdk.setExceptionCallback(cb);
        return StandInSdk.succeed(1);
    }

    // ---- login ----

    @Implementation
    protected static long Login(String sDVRIP, int wDVRPort, String sUserName, String sPassword, byte[] lpLoginResult) {
        return login(sDVRIP, wDVRPort, sUserName, sPassword, lpLoginResult);
    }

    @Implementation
    protected static long Loginv2(String sDVRIP, int wDVRPort, int wDVRPortType, String sUserName, String sPassword, byte[] lpLoginResult) {
        return login(sDVRIP, wDVRPort, sUserName, sPassword, lpLoginResult);
    }

    private static long login(String ip, int port, String user, String password, byte[] result) {
        if (!StandInSdk.isInitialized()) {
            return StandInSdk.fail(StandInSdk.ERROR_NOT_INITIALIZED, 0);
        }
        InetSocketAddress camera = StandInSdk.standInCamera(ip, port);
        if (camera == null) {
            return StandInSdk.fail(StandInSdk.ERROR_NO_DEVICE, 0);
        }
        JsonObject request = new JsonObject();
        request.addProperty("op", "login");
        request.addProperty("user", user);
        request.addProperty("password", password);
        String info;
        try {
            info = StandInSdk.data(StandInSdk.request(camera, request));
        } catch (IOException e) {
            return StandInSdk.fail(StandInSdk.ERROR_NO_DEVICE, 0);
        }
        if (info == null) {
            return 0;
        }
        if (!StandInSdk.copyText(info, result)) {
            return StandInSdk.fail(StandInSdk.ERROR_BUFFER_TOO_SMALL, 0);
        }
        long handle = StandInSdk.addSession(new StandInSdk.Session(camera.getHostString(), camera.getPort()));
        CHANNELS.put(handle, com.google.gson.JsonParser.parseString(info).getAsJsonObject().get("ChanNum").getAsInt());
        StandInSdk.succeed(0);
        return handle;
    }

    @Implementation
    protected static int Logout(long lUserID) {
        if (StandInSdk.removeSession(lUserID) == null) {
            return StandInSdk.fail(StandInSdk.ERROR_INVALID_HANDLE, 0);
        }
        return StandInSdk.succeed(1);
    }

    // ---- data transfer ----

    @Implementation
    protected static int TranData(long lUserID, String sinBuffer, byte[] sRecvBuffer, byte[] sRecvBuffer2, int[] recvlen) {
        return transfer(lUserID, sinBuffer, sRecvBuffer, sRecvBuffer2, recvlen);
    }

    @Implementation
    protected static int TranDatav3(long lUserID, String sInbuffer, byte[] sOutBuffer, byte[] bytesRead, int[] bytesReturned) {
        return transfer(lUserID, sInbuffer, sOutBuffer, bytesRead, bytesReturned);
    }

    /**
     * Sends the command and its request body to the device; its reply goes into reply, its length
     * into replyLength[0].
     */
    private static int transfer(long userId, String command, byte[] body, byte[] reply, int[] replyLength) {
        StandInSdk.Session session = StandInSdk.session(userId);
        if (session == null) {
            return StandInSdk.fail(StandInSdk.ERROR_INVALID_HANDLE, 0);
        }
        JsonObject request = new JsonObject();
        request.addProperty("op", "tran");
        request.addProperty("cmd", command);
        request.addProperty("body", body == null ? ""
                : new String(body, 0, TripleDes.cStringLength(body, body.length), StandardCharsets.UTF_8));
        String data;
        try {
            data = StandInSdk.data(StandInSdk.request(new InetSocketAddress(session.host, session.port), request));
        } catch (IOException e) {
            return StandInSdk.fail(StandInSdk.ERROR_NO_DEVICE, 0);
        }
        if (data == null) {
            return 0;
        }
        if (!StandInSdk.copyText(data, reply)) {
            return StandInSdk.fail(StandInSdk.ERROR_BUFFER_TOO_SMALL, 0);
        }
        if (replyLength != null && replyLength.length > 0) {
            replyLength[0] = data.getBytes(StandardCharsets.UTF_8).length;
        }
        return StandInSdk.succeed(1);
    }

    // ---- discovery ----

    @Implementation
    protected static int StartDiscovery(String sLocalIP, Object dev_info) {
        return discover(dev_info);
    }

    @Implementation
    protected static int StartDiscoveryv2(Object callback) {
        return discover(callback);
    }

    /**
     * Asks the stand-in camera, if any, on a background thread and hands its record to the
     * callback's DiscoveryCB(String, Object).
     */
    private static int discover(final Object callback) {
        if (!StandInSdk.isInitialized()) {
            return StandInSdk.fail(StandInSdk.ERROR_NOT_INITIALIZED, 0);
        }
        for (final InetSocketAddress camera : StandInSdk.standInCameras()) {
            StandInSdk.runInBackground("stand-in-discovery", () -> {
                JsonObject request = new JsonObject();
                request.addProperty("op", "discover");
                try {
                    String record = StandInSdk.data(StandInSdk.request(camera, request));
                    if (record != null) {
                        StandInSdk.callBack(callback, "DiscoveryCB", new Class<?>[]{String.class, Object.class}, record, null);
                    }
                } catch (IOException e) {
                    // no camera answered: nothing found
                }
            });
        }
        return StandInSdk.succeed(1);
    }

    @Implementation
    protected static int StopDiscovery() {
        return StandInSdk.succeed(1);
    }

    @Implementation
    protected static int StopDiscoveryv2() {
        return StandInSdk.succeed(1);
    }

    // ---- device management by address: only the stand-in camera is there; it takes an address change, refuses the rest ----

    @Implementation
    protected static int ModifyIpAddr(String uuid, String ipaddr, String netmask, String gateway, int webPort) {
        return noDeviceControl();
    }

    /**
     * The app passes the found device's type, serial number and MAC, then its new address, mask
     * and gateway; the stand-in camera of that serial number takes them.
     */
    @Implementation
    protected static int ModifyIpAddress(String localIp, int deviceType, String serialNo, String mac, String ip, String netmask, String gateway, Object callback) {
        if (!StandInSdk.isInitialized()) {
            return StandInSdk.fail(StandInSdk.ERROR_NOT_INITIALIZED, 0);
        }
        JsonObject request = new JsonObject();
        request.addProperty("op", "modifyip");
        request.addProperty("serial", serialNo);
        request.addProperty("ip", ip);
        request.addProperty("netmask", netmask);
        request.addProperty("gateway", gateway);
        for (InetSocketAddress camera : StandInSdk.standInCameras()) {
            if (StandInSdk.ask(camera, request) != null) {
                return StandInSdk.succeed(1);
            }
        }
        return StandInSdk.fail(StandInSdk.ERROR_NO_DEVICE, 0);
    }

    @Implementation
    protected static int ModifyMAC(String ipaddr, String mac, int port) {
        return noDeviceControl();
    }

    @Implementation
    protected static int Reboot(String ipaddr, int port) {
        return StandInSdk.isStandInCamera(ipaddr, port) ? StandInSdk.fail(StandInSdk.ERROR_UNSUPPORTED, 0)
                : StandInSdk.fail(StandInSdk.ERROR_NO_DEVICE, 0);
    }

    @Implementation
    protected static int Restore(String sDVRIP, int port, String sUsername, String sPassword, byte skipgateway, byte config, byte device, byte wifi, int port2) {
        return StandInSdk.isStandInCamera(sDVRIP, port) ? StandInSdk.fail(StandInSdk.ERROR_UNSUPPORTED, 0)
                : StandInSdk.fail(StandInSdk.ERROR_NO_DEVICE, 0);
    }

    private static int noDeviceControl() {
        if (!StandInSdk.isInitialized()) {
            return StandInSdk.fail(StandInSdk.ERROR_NOT_INITIALIZED, 0);
        }
        return StandInSdk.fail(StandInSdk.standInCameras().isEmpty() ? StandInSdk.ERROR_NO_DEVICE : StandInSdk.ERROR_UNSUPPORTED, 0);
    }

    // ---- calls on a logged-in device ----

    /**
     * Failure for a call on a login handle: invalid handle, or else the given error.
     */
    private static int onSession(long userId, int error) {
        if (StandInSdk.session(userId) == null) {
            return StandInSdk.fail(StandInSdk.ERROR_INVALID_HANDLE, 0);
        }
        return StandInSdk.fail(error, 0);
    }

    /**
     * Success for a call on a login handle; invalid handle otherwise.
     */
    private static int onSession(long userId) {
        if (StandInSdk.session(userId) == null) {
            return StandInSdk.fail(StandInSdk.ERROR_INVALID_HANDLE, 0);
        }
        return StandInSdk.succeed(1);
    }

    @Implementation
    protected static int RebootDVR(long lUserID) {
        return onSession(lUserID, StandInSdk.ERROR_UNSUPPORTED);
    }

    @Implementation
    protected static int ShutDownDVR(long lUserID) {
        return onSession(lUserID, StandInSdk.ERROR_UNSUPPORTED);
    }

    @Implementation
    protected static int RestoreConfig(long lUserID) {
        return onSession(lUserID, StandInSdk.ERROR_UNSUPPORTED);
    }

    @Implementation
    protected static int PTZControl(long lUserID, int channel, int command, int param1, int param2) {
        return onSession(lUserID);
    }

    @Implementation
    protected static int PTZCruise(long lUserID, int channelID, int mode, int cruiseNo, int presetID, int statusOrDuration) {
        return onSession(lUserID);
    }

    @Implementation
    protected static int PTZPreset(long lUserID, int channelID, int mode, int presetID) {
        return onSession(lUserID);
    }

    @Implementation
    protected static int PTZSet3D(long lUserID, int channelID, int x, int y, int nX, int nY) {
        return onSession(lUserID);
    }

    @Implementation
    protected static int PTZTrack(long lUserID, int channelID, int mode, int cruiseNo) {
        return onSession(lUserID);
    }

    @Implementation
    protected static int GetPTZCruise(long lUserID, int channelID, int cruiseNo, byte[] ptzCruiseCfg) {
        return onSession(lUserID);
    }

    @Implementation
    protected static int MakeKeyFrame(long userID, int channelNo, int subtype) {
        return onSession(userID);
    }

    // ---- streams, talk, records, downloads, snapshots ----

    /**
     * The camera of a login, asked one request; null (error recorded) when it refuses.
     */
    private static String ask(long userId, JsonObject request) {
        StandInSdk.Session session = StandInSdk.session(userId);
        if (session == null) {
            StandInSdk.fail(StandInSdk.ERROR_INVALID_HANDLE, 0);
            return null;
        }
        return StandInSdk.ask(new InetSocketAddress(session.host, session.port), request);
    }

    /**
     * Whether the login's camera still answers, leaving the last error as it is (streams ask it
     * from their own threads).
     */
    private static boolean cameraThere(long userId) {
        StandInSdk.Session session = StandInSdk.session(userId);
        JsonObject request = new JsonObject();
        request.addProperty("op", "channel");
        request.addProperty("channel", 1);
        try {
            return session != null && StandInSdk.request(new InetSocketAddress(session.host, session.port), request).get("ok").getAsBoolean();
        } catch (IOException e) {
            return false;
        }
    }

    private static boolean hasChannel(long userId, int channel) {
        JsonObject request = new JsonObject();
        request.addProperty("op", "channel");
        request.addProperty("channel", channel);
        return ask(userId, request) != null;
    }

    /**
     * The camera's recorded periods ([start, stop] epoch seconds) within [from, to].
     */
    private static com.google.gson.JsonArray records(long userId, long from, long to) {
        JsonObject request = new JsonObject();
        request.addProperty("op", "records");
        request.addProperty("from", from);
        request.addProperty("to", to);
        String periods = ask(userId, request);
        return periods == null ? null : com.google.gson.JsonParser.parseString(periods).getAsJsonArray();
    }

    /**
     * Local time {Year, Month, Day, Hour, Minute, Second} (as JSON text or object) in epoch seconds;
     * with a zone, the time read in that zone.
     */
    private static long epoch(com.google.gson.JsonElement time) {
        return epoch(time, java.time.ZoneId.systemDefault());
    }

    private static long epoch(com.google.gson.JsonElement time, java.time.ZoneId zone) {
        JsonObject t = time.isJsonObject() ? time.getAsJsonObject() : com.google.gson.JsonParser.parseString(time.getAsString()).getAsJsonObject();
        com.google.gson.JsonArray fields = new com.google.gson.JsonArray();
        for (String name : new String[]{"Year", "Month", "Day", "Hour", "Minute", "Second"}) {
            fields.add(t.has(name) ? t.get(name).getAsInt() : 0);
        }
        return StandInCamera.epoch(fields, zone);
    }

    private static String text(long epochSecond) {
        com.google.gson.JsonArray t = StandInCamera.time(epochSecond);
        return String.format(java.util.Locale.ROOT, "%04d-%02d-%02d %02d:%02d:%02d", t.get(0).getAsInt(), t.get(1).getAsInt(),
                t.get(2).getAsInt(), t.get(3).getAsInt(), t.get(4).getAsInt(), t.get(5).getAsInt());
    }

    private static Object streamData() {
        try {
            return Class.forName("com.i8h.ipconnection.util.StreamData").getMethod("getInstance").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * Live view of the channel named in the stream JSON; a recorder's stream carries all its
     * channels, each frame tagged with its channel in the upper 16 bits of the data type.
     */
    @Implementation
    protected static long RealPlay(long lUserID, String sDeviceID, String playbackInfo, String root, Object cb) {
        // the app's caller hands user name, password, then the stream's JSON ({"Channel": n, ...})
        int channel = com.google.gson.JsonParser.parseString(root).getAsJsonObject().get("Channel").getAsInt();
        if (!hasChannel(lUserID, channel)) {
            return 0;
        }
        int count = CHANNELS.getOrDefault(lUserID, 1);
        int[] channels = new int[count];
        for (int i = 0; i < count; i++) {
            channels[i] = i + 1;
        }
        final long handle = StandInSdk.newHandle();
        final Object target = cb != null ? cb : streamData();
        StandInStream stream = new StandInStream((packet, ch) -> StandInSdk.callBack(target, "StreamDataCB", STREAM_CB,
                handle, (ch << 16) | 2, packet.length, packet, StandInStream.WIDTH, null, ""),
                () -> cameraThere(lUserID), channels, System.currentTimeMillis() / 1000, Long.MAX_VALUE);
        STREAMS.put(handle, stream);
        stream.start("stand-in-live");
        StandInSdk.succeed(1);
        return handle;
    }

    @Implementation
    protected static long PlayBackByTime(long userID, int iChannelID, String beginTime, String endTime, Object cb) {
        return onSession(userID, StandInSdk.ERROR_NO_STREAM);
    }

    /**
     * Plays the channel's record from the asked start (or the record's first moment after it)
     * to the asked stop; frames go to cb's StreamDataCB(handle, channel, 2, data, length, ...).
     */
    @Implementation
    protected static long PlayBackByTimev2(long lUserID, String playbackInfo, Object cb) {
        JsonObject info = com.google.gson.JsonParser.parseString(playbackInfo).getAsJsonObject();
        final int channel = info.get("Channel").getAsInt();
        if (!hasChannel(lUserID, channel)) {
            return 0;
        }
        long stop = epoch(info.get("StopTime"));
        com.google.gson.JsonArray periods = records(lUserID, epoch(info.get("StartTime")), stop);
        if (periods == null) {
            return 0;
        }
        if (periods.size() == 0) {
            return StandInSdk.fail(StandInSdk.ERROR_NO_RECORD, 0);
        }
        final long handle = StandInSdk.newHandle();
        StandInStream stream = new StandInStream((packet, ch) -> StandInSdk.callBack(cb, "StreamDataCB", STREAM_CB,
                handle, ch, 2, packet, packet.length, null, ""),
                () -> cameraThere(lUserID), new int[]{channel}, periods.get(0).getAsJsonArray().get(0).getAsLong(), stop);
        STREAMS.put(handle, stream);
        stream.start("stand-in-playback");
        StandInSdk.succeed(1);
        return handle;
    }

    @Implementation
    protected static long StartVoiceCom(long lUserID, int enc, int dec, Object VoiceStreamRecv) {
        if (onSession(lUserID) != 1) {
            return 0;
        }
        long handle = StandInSdk.newHandle();
        VOICES.put(handle, lUserID);
        return handle;
    }

    @Implementation
    protected static long DownloadFileByTime(long userID, int channelNo, String beginTime, String endTime, final String fileName) {
        if (!hasChannel(userID, channelNo)) {
            return 0;
        }
        // the download page sends its span in UTC
        com.google.gson.JsonArray periods = records(userID, epoch(new com.google.gson.JsonPrimitive(beginTime), java.time.ZoneOffset.UTC),
                epoch(new com.google.gson.JsonPrimitive(endTime), java.time.ZoneOffset.UTC));
        if (periods == null) {
            return 0;
        }
        if (periods.size() == 0) {
            return StandInSdk.fail(StandInSdk.ERROR_NO_RECORD, 0);
        }
        final long from = periods.get(0).getAsJsonArray().get(0).getAsLong();
        final long to = periods.get(0).getAsJsonArray().get(1).getAsLong();
        final long handle = StandInSdk.newHandle();
        final int[] progress = new int[1];
        DOWNLOADS.put(handle, progress);
        StandInSdk.runInBackground("stand-in-download", () -> {
            try {
                StandInStream.download(fileName, from, to, progress);
            } catch (IOException e) {
                progress[0] = -1;
            }
        });
        StandInSdk.succeed(1);
        return handle;
    }

    @Implementation
    protected static long SetupAlarmByRTSP(long lUserID, Object cb) {
        return onSession(lUserID, StandInSdk.ERROR_NO_STREAM);
    }

    @Implementation
    protected static int CaptureJPEGPicture(long userID, int channelID, byte[] image, int[] size) {
        if (size != null && size.length > 0) {
            size[0] = 0;
        }
        if (!hasChannel(userID, channelID == -1 ? 1 : channelID)) {
            return 0;
        }
        try {
            byte[] jpeg = StandInStream.jpeg();
            if (image == null || jpeg.length > image.length) {
                return StandInSdk.fail(StandInSdk.ERROR_BUFFER_TOO_SMALL, 0);
            }
            System.arraycopy(jpeg, 0, image, 0, jpeg.length);
            size[0] = jpeg.length;
            return StandInSdk.succeed(1);
        } catch (IOException e) {
            return StandInSdk.fail(StandInSdk.ERROR_FILE, 0);
        }
    }

    @Implementation
    protected static int FindFile(long lUserID, String condition, byte[] fileinfolist) {
        return FindFilev2(lUserID, condition, fileinfolist);
    }

    /**
     * The recorded periods within the condition's StartTime..StopTime, as a JSON array of
     * {"StartTime", "StopTime"} local times; none is "no record".
     */
    @Implementation
    protected static int FindFilev2(long lUserID, String condition, byte[] szFileinfolist) {
        JsonObject query = com.google.gson.JsonParser.parseString(condition).getAsJsonObject();
        com.google.gson.JsonArray periods = records(lUserID, epoch(query.get("StartTime")), epoch(query.get("StopTime")));
        if (periods == null) {
            return 0;
        }
        if (periods.size() == 0) {
            return StandInSdk.fail(StandInSdk.ERROR_NO_RECORD, 0);
        }
        com.google.gson.JsonArray files = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement period : periods) {
            JsonObject file = new JsonObject();
            file.addProperty("StartTime", text(period.getAsJsonArray().get(0).getAsLong()));
            file.addProperty("StopTime", text(period.getAsJsonArray().get(1).getAsLong()));
            files.add(file);
        }
        return StandInSdk.copyText(files.toString(), szFileinfolist) ? StandInSdk.succeed(1) : StandInSdk.fail(StandInSdk.ERROR_BUFFER_TOO_SMALL, 0);
    }

    /**
     * Bit (day - 1) of struFileInfoList[0] is set for each day of the month with a record.
     */
    @Implementation
    protected static int FindFile4Monthly(long lUserID, int channelNo, int Year, int Mon, int type, int[] struFileInfoList) {
        struFileInfoList[0] = 0;
        int days = java.time.YearMonth.of(Year, Mon).lengthOfMonth();
        for (int day = 1; day <= days; day++) {
            JsonObject start = new JsonObject();
            start.addProperty("Year", Year);
            start.addProperty("Month", Mon);
            start.addProperty("Day", day);
            long from = epoch(start);
            com.google.gson.JsonArray periods = records(lUserID, from, from + 86399);
            if (periods == null) {
                return 0;
            }
            if (periods.size() > 0) {
                struFileInfoList[0] |= 1 << (day - 1);
            }
        }
        return StandInSdk.succeed(1);
    }

    /**
     * Success for a running stream; invalid handle otherwise.
     */
    private static int onStream(long handle) {
        return STREAMS.containsKey(handle) ? StandInSdk.succeed(1) : StandInSdk.fail(StandInSdk.ERROR_INVALID_HANDLE, 0);
    }

    private static int stopStream(long handle) {
        StandInStream stream = STREAMS.remove(handle);
        if (stream == null) {
            return StandInSdk.fail(StandInSdk.ERROR_INVALID_HANDLE, 0);
        }
        stream.stop();
        return StandInSdk.succeed(1);
    }

    @Implementation
    protected static int ControlRealPlay(long lRealHandle, int lCommand, String sInbuffer) {
        return onStream(lRealHandle);
    }

    @Implementation
    protected static int StopRealPlay(long lRealHandle) {
        return stopStream(lRealHandle);
    }

    @Implementation
    protected static int PlayBackControl(long hRealHandle, int command, String sinBuffer) {
        return onStream(hRealHandle);
    }

    @Implementation
    protected static int StopPlayBack(long hRealHandle) {
        return stopStream(hRealHandle);
    }

    @Implementation
    protected static int StopVoiceCom(long lVoiceCom) {
        return VOICES.remove(lVoiceCom) != null ? StandInSdk.succeed(1) : StandInSdk.fail(StandInSdk.ERROR_INVALID_HANDLE, 0);
    }

    @Implementation
    protected static int VoiceComSendData(long lVoiceCom, int type, byte[] pSendBuf, int dwBufSize) {
        return VOICES.containsKey(lVoiceCom) ? StandInSdk.succeed(1) : StandInSdk.fail(StandInSdk.ERROR_INVALID_HANDLE, 0);
    }

    @Implementation
    protected static int StopDownloadFile(long hRealHandle) {
        return DOWNLOADS.remove(hRealHandle) != null ? StandInSdk.succeed(1) : StandInSdk.fail(StandInSdk.ERROR_INVALID_HANDLE, 0);
    }

    /**
     * Percent written (100 when done), -1 for a failed download.
     */
    @Implementation
    protected static int GetDownloadPos(long lFileHandle) {
        int[] progress = DOWNLOADS.get(lFileHandle);
        return progress == null ? StandInSdk.fail(StandInSdk.ERROR_INVALID_HANDLE, -1) : StandInSdk.succeed(progress[0]);
    }

    @Implementation
    protected static int CloseAlarmByRTSP(long handle) {
        return StandInSdk.fail(StandInSdk.ERROR_INVALID_HANDLE, 0);
    }

    @Implementation
    protected static int SetStandardCB4Playback(long lPlayHandle, Object cb) {
        return onStream(lPlayHandle);
    }

    @Implementation
    protected static int SetStandardCB4Realplay(long lRealHandle, Object cb) {
        return onStream(lRealHandle);
    }

    @Implementation
    protected static int TransPTZ(long lRealHandle, int nPTZCommand, byte[] pPTZCodeBuf, int dwBufSize) {
        return onStream(lRealHandle);
    }

    // ---- G.711 (type 1: mu-law, 2: A-law) ----

    @Implementation
    protected static int G711Encode(int type, short[] srcdata, int srclen, byte[] dstData, int[] dstlen) {
        if (!G711.isLaw(type) || srcdata == null || dstData == null || srclen < 0 || srclen > srcdata.length) {
            return StandInSdk.fail(StandInSdk.ERROR_INVALID_PARAM, 0);
        }
        if (dstData.length < srclen) {
            return StandInSdk.fail(StandInSdk.ERROR_BUFFER_TOO_SMALL, 0);
        }
        for (int i = 0; i < srclen; i++) {
            dstData[i] = G711.encode(type, srcdata[i]);
        }
        dstlen[0] = srclen;
        return StandInSdk.succeed(1);
    }

    /**
     * The rows are taken one after the other; datalen samples in all.
     */
    @Implementation
    protected static int G711Encode(int type, short[][] srcdata2d, int datalen, byte[] dstData, int[] dstlen) {
        if (srcdata2d == null) {
            return StandInSdk.fail(StandInSdk.ERROR_INVALID_PARAM, 0);
        }
        short[] flat = new short[Math.max(0, datalen)];
        int n = 0;
        for (short[] row : srcdata2d) {
            for (int i = 0; row != null && i < row.length && n < flat.length; i++) {
                flat[n++] = row[i];
            }
        }
        if (n < flat.length) {
            return StandInSdk.fail(StandInSdk.ERROR_INVALID_PARAM, 0);
        }
        return G711Encode(type, flat, n, dstData, dstlen);
    }

    @Implementation
    protected static int G711Decode(int type, byte[] srcData, int srclen, short[] dstData, int[] dstlen) {
        if (!G711.isLaw(type) || srcData == null || dstData == null || srclen < 0 || srclen > srcData.length) {
            return StandInSdk.fail(StandInSdk.ERROR_INVALID_PARAM, 0);
        }
        if (dstData.length < srclen) {
            return StandInSdk.fail(StandInSdk.ERROR_BUFFER_TOO_SMALL, 0);
        }
        for (int i = 0; i < srclen; i++) {
            dstData[i] = G711.decode(type, srcData[i]);
        }
        dstlen[0] = srclen;
        return StandInSdk.succeed(1);
    }

    /**
     * The samples fill the rows one after the other.
     */
    @Implementation
    protected static int G711Decode(int type, byte[] srcdata, int datalen, short[][] dstData, int[] dstlen) {
        if (dstData == null) {
            return StandInSdk.fail(StandInSdk.ERROR_INVALID_PARAM, 0);
        }
        int capacity = 0;
        for (short[] row : dstData) {
            capacity += row == null ? 0 : row.length;
        }
        short[] flat = new short[capacity];
        int result = G711Decode(type, srcdata, datalen, flat, dstlen);
        if (result != 1) {
            return result;
        }
        int n = 0;
        for (short[] row : dstData) {
            for (int i = 0; row != null && i < row.length && n < dstlen[0]; i++) {
                row[i] = flat[n++];
            }
        }
        return result;
    }

    // ---- 3DES ----

    /**
     * Encrypts datalen bytes (zero padded to a multiple of 8) into dataout; returns the number of
     * bytes written, or -1.
     */
    @Implementation
    protected static int Enc_3des(byte[] key, int keylen, byte[] data, int datalen, byte[] dataout) {
        if (key == null || data == null || dataout == null || datalen < 0 || datalen > data.length) {
            return StandInSdk.fail(StandInSdk.ERROR_INVALID_PARAM, -1);
        }
        try {
            byte[] out = TripleDes.encrypt(key, keylen, data, datalen);
            if (out.length > dataout.length) {
                return StandInSdk.fail(StandInSdk.ERROR_BUFFER_TOO_SMALL, -1);
            }
            System.arraycopy(out, 0, dataout, 0, out.length);
            return StandInSdk.succeed(out.length);
        } catch (GeneralSecurityException e) {
            return StandInSdk.fail(StandInSdk.ERROR_INVALID_PARAM, -1);
        }
    }

    /**
     * Decrypts datalen bytes (a multiple of 8) with the key's first 24 bytes; returns the number
     * of bytes written, or -1.
     */
    @Implementation
    protected static int Dec_3des(byte[] key, byte[] data, int datalen, byte[] dataout) {
        if (key == null || data == null || dataout == null || datalen < 0 || datalen > data.length) {
            return StandInSdk.fail(StandInSdk.ERROR_INVALID_PARAM, -1);
        }
        try {
            byte[] out = TripleDes.decrypt(key, key.length, data, datalen);
            if (out.length > dataout.length) {
                return StandInSdk.fail(StandInSdk.ERROR_BUFFER_TOO_SMALL, -1);
            }
            System.arraycopy(out, 0, dataout, 0, out.length);
            return StandInSdk.succeed(out.length);
        } catch (GeneralSecurityException e) {
            return StandInSdk.fail(StandInSdk.ERROR_INVALID_PARAM, -1);
        }
    }

    // ---- H.264 / H.265 parameter sets and picture size ----

    @Implementation
    protected static int ParseSPS(byte[] buf, int buflen, byte[] sps, int[] spslen) {
        return parameterSet(H26x.withStartCodes(H26x.findAvc(buf, buflen, H26x.AVC_SPS)), sps, spslen);
    }

    @Implementation
    protected static int ParsePPS(byte[] buf, int buflen, byte[] pps, int[] ppslen) {
        return parameterSet(H26x.withStartCodes(H26x.findAvc(buf, buflen, H26x.AVC_PPS)), pps, ppslen);
    }

    /**
     * The VPS (when present) and the SPS, each behind a start code: what a decoder's first
     * configuration buffer wants.
     */
    @Implementation
    protected static int ParseSPS4HEVC(byte[] buf, int buflen, byte[] sps, int[] spslen) {
        byte[] found = H26x.findHevc(buf, buflen, H26x.HEVC_SPS);
        if (found == null) {
            return parameterSet(new byte[0], sps, spslen);
        }
        return parameterSet(H26x.withStartCodes(H26x.findHevc(buf, buflen, H26x.HEVC_VPS), found), sps, spslen);
    }

    @Implementation
    protected static int ParsePPS4HEVC(byte[] buf, int buflen, byte[] pps, int[] ppslen) {
        return parameterSet(H26x.withStartCodes(H26x.findHevc(buf, buflen, H26x.HEVC_PPS)), pps, ppslen);
    }

    /**
     * Copies the found parameter set into out; length[0] becomes its length (0 if none).
     */
    private static int parameterSet(byte[] found, byte[] out, int[] length) {
        if (buffersMissing(out, length)) {
            return StandInSdk.fail(StandInSdk.ERROR_INVALID_PARAM, 0);
        }
        if (found.length == 0) {
            length[0] = 0;
            return StandInSdk.fail(StandInSdk.ERROR_INVALID_PARAM, 0);
        }
        if (found.length > out.length) {
            length[0] = 0;
            return StandInSdk.fail(StandInSdk.ERROR_BUFFER_TOO_SMALL, 0);
        }
        System.arraycopy(found, 0, out, 0, found.length);
        length[0] = found.length;
        return StandInSdk.succeed(1);
    }

    private static boolean buffersMissing(byte[] out, int[] length) {
        return out == null || length == null || length.length == 0;
    }

    @Implementation
    protected static int GetResolution4AVC(byte[] data, int datalen, int[] width, int[] height) {
        if (data == null) {
            return StandInSdk.fail(StandInSdk.ERROR_INVALID_PARAM, 0);
        }
        byte[] sps = H26x.findAvc(data, datalen, H26x.AVC_SPS);
        if (sps == null) {
            return StandInSdk.fail(StandInSdk.ERROR_INVALID_PARAM, 0);
        }
        try {
            H26x.SpsInfo info = H26x.parseAvcSps(sps);
            width[0] = info.width;
            height[0] = info.height;
            return StandInSdk.succeed(1);
        } catch (IllegalArgumentException e) {
            return StandInSdk.fail(StandInSdk.ERROR_INVALID_PARAM, 0);
        }
    }

    @Implementation
    protected static int GetResolution4HEVC(byte[] data, int datalen, int[] width, int[] height) {
        if (data == null) {
            return StandInSdk.fail(StandInSdk.ERROR_INVALID_PARAM, 0);
        }
        byte[] sps = H26x.findHevc(data, datalen, H26x.HEVC_SPS);
        if (sps == null) {
            return StandInSdk.fail(StandInSdk.ERROR_INVALID_PARAM, 0);
        }
        try {
            H26x.SpsInfo info = H26x.parseHevcSps(sps);
            width[0] = info.width;
            height[0] = info.height;
            return StandInSdk.succeed(1);
        } catch (IllegalArgumentException e) {
            return StandInSdk.fail(StandInSdk.ERROR_INVALID_PARAM, 0);
        }
    }

    // ---- MP4 recording of stream packets ----

    @Implementation
    protected static long CreateMP4File(String path) {
        if (path == null || path.isEmpty()) {
            return StandInSdk.fail(StandInSdk.ERROR_INVALID_PARAM, 0);
        }
        try {
            long handle = StandInSdk.newHandle();
            MP4_FILES.put(handle, new Mp4Writer(path));
            StandInSdk.succeed(0);
            return handle;
        } catch (IOException e) {
            return StandInSdk.fail(StandInSdk.ERROR_FILE, 0);
        }
    }

    /**
     * Records one stream packet; 0 for a packet without video (audio is not recorded).
     */
    @Implementation
    protected static int WriteMP4File(long fd, byte[] buf, int buflen) {
        Mp4Writer writer = MP4_FILES.get(fd);
        if (writer == null) {
            return StandInSdk.fail(StandInSdk.ERROR_INVALID_HANDLE, 0);
        }
        if (buf == null) {
            return StandInSdk.fail(StandInSdk.ERROR_INVALID_PARAM, 0);
        }
        try {
            return writer.write(buf, buflen) ? StandInSdk.succeed(1) : StandInSdk.fail(StandInSdk.ERROR_UNSUPPORTED, 0);
        } catch (IOException e) {
            return StandInSdk.fail(StandInSdk.ERROR_FILE, 0);
        }
    }

    @Implementation
    protected static int DestroyMP4File(long handle) {
        Mp4Writer writer = MP4_FILES.remove(handle);
        if (writer == null) {
            return StandInSdk.fail(StandInSdk.ERROR_INVALID_HANDLE, 0);
        }
        try {
            return writer.finish() ? StandInSdk.succeed(1) : StandInSdk.fail(StandInSdk.ERROR_NO_STREAM, 0);
        } catch (IOException e) {
            return StandInSdk.fail(StandInSdk.ERROR_FILE, 0);
        }
    }

    // ---- YUV conversions (planes as separate arrays) ----

    /**
     * BT.601 limited-range I420 to 32-bit pixels stored B, G, R, A in memory (ARGB words in little
     * endian).
     */
    @Implementation
    protected static void i420ToArgb(byte[] i420y, byte[] i420u, byte[] i420v, byte[] argb, int w, int h) {
        Yuv.i420ToArgb(i420y, i420u, i420v, argb, w, h);
    }

    @Implementation
    protected static void nv12ToI420(byte[] nv12y, byte[] nv12uv, int h, int w, byte[] i420y, byte[] i420u, byte[] i420v) {
        Yuv.semiPlanarToI420(nv12y, nv12uv, false, w, h, w, h, i420y, i420u, i420v);
    }

    @Implementation
    protected static void nv21ToI420(byte[] nv21y, byte[] nv21vu, int h, int w, byte[] i420y, byte[] i420u, byte[] i420v) {
        Yuv.semiPlanarToI420(nv21y, nv21vu, true, w, h, w, h, i420y, i420u, i420v);
    }

    /**
     * Crops the middle w_out x h_out of the picture.
     */
    @Implementation
    protected static void nv21CutterToI420(byte[] nv21y, byte[] nv21vu, int w, int h, int w_out, int h_out, byte[] i420y, byte[] i420u, byte[] i420v) {
        Yuv.semiPlanarToI420(nv21y, nv21vu, true, w, h, w_out, h_out, i420y, i420u, i420v);
    }

    @Implementation
    protected static void nv21ToNv12(byte[] nv21y, byte[] nv21vu, int h, int w, byte[] nv12y, byte[] nv12uv, byte[] nv12) {
        Yuv.nv21ToNv12(nv21y, nv21vu, w, h, w, h, nv12y, nv12uv, nv12);
    }

    /**
     * Crops the middle w_out x h_out; nv12 (when given) gets the Y plane followed by the UV plane.
     */
    @Implementation
    protected static void nv21CutterToNv12(byte[] nv21y, byte[] nv21vu, int w, int h, int w_out, int h_out, byte[] nv12y, byte[] nv12uv, byte[] nv12) {
        Yuv.nv21ToNv12(nv21y, nv21vu, w, h, w_out, h_out, nv12y, nv12uv, nv12);
    }
}
