// Stand-in for the native side of the camera SDK binding com.sylazo.I8H.I8HAPI (its .so
// libraries can't be had): a Robolectric shadow implementing each native method. Init, cleanup,
// version and error calls answer; login, discovery and data transfer reach only the stand-in
// camera named by -Di8h.standin.camera=127.0.0.1:<port> (see StandInCamera), else no device is
// found; live view, playback, talk, download and snapshots report "no stream" (error 7); G.711,
// 3DES, SPS/PPS and resolution parsing, YUV conversion and MP4 recording are computed for real.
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
        if (!StandInSdk.isStandInCamera(ip, port)) {
            return StandInSdk.fail(StandInSdk.ERROR_NO_DEVICE, 0);
        }
        InetSocketAddress camera = StandInSdk.standInCamera();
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
        final InetSocketAddress camera = StandInSdk.standInCamera();
        if (camera != null) {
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

    // ---- device management by address: only the stand-in camera is there, and it refuses ----

    @Implementation
    protected static int ModifyIpAddr(String uuid, String ipaddr, String netmask, String gateway, int webPort) {
        return noDeviceControl();
    }

    @Implementation
    protected static int ModifyIpAddress(String localip, int port, String strSeriaNum, String ipaddr, String gateway, String netmask, String strPwd, Object dev_info) {
        return noDeviceControl();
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
        return StandInSdk.fail(StandInSdk.standInCamera() == null ? StandInSdk.ERROR_NO_DEVICE : StandInSdk.ERROR_UNSUPPORTED, 0);
    }

    // ---- calls on a logged-in device that the stand-in camera does not support ----

    /**
     * Failure for a call on a login handle: invalid handle, or else the given error.
     */
    private static int onSession(long userId, int error) {
        if (StandInSdk.session(userId) == null) {
            return StandInSdk.fail(StandInSdk.ERROR_INVALID_HANDLE, 0);
        }
        return StandInSdk.fail(error, 0);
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
        return onSession(lUserID, StandInSdk.ERROR_UNSUPPORTED);
    }

    @Implementation
    protected static int PTZCruise(long lUserID, int channelID, int mode, int cruiseNo, int presetID, int statusOrDuration) {
        return onSession(lUserID, StandInSdk.ERROR_UNSUPPORTED);
    }

    @Implementation
    protected static int PTZPreset(long lUserID, int channelID, int mode, int presetID) {
        return onSession(lUserID, StandInSdk.ERROR_UNSUPPORTED);
    }

    @Implementation
    protected static int PTZSet3D(long lUserID, int channelID, int x, int y, int nX, int nY) {
        return onSession(lUserID, StandInSdk.ERROR_UNSUPPORTED);
    }

    @Implementation
    protected static int PTZTrack(long lUserID, int channelID, int mode, int cruiseNo) {
        return onSession(lUserID, StandInSdk.ERROR_UNSUPPORTED);
    }

    @Implementation
    protected static int GetPTZCruise(long lUserID, int channelID, int cruiseNo, byte[] ptzCruiseCfg) {
        return onSession(lUserID, StandInSdk.ERROR_UNSUPPORTED);
    }

    @Implementation
    protected static int MakeKeyFrame(long userID, int channelNo, int subtype) {
        return onSession(userID, StandInSdk.ERROR_NO_STREAM);
    }

    // ---- streams: the stand-in camera has none ----

    @Implementation
    protected static long RealPlay(long lUserID, String sDeviceID, String playbackInfo, String root, Object cb) {
        return onSession(lUserID, StandInSdk.ERROR_NO_STREAM);
    }

    @Implementation
    protected static long PlayBackByTime(long userID, int iChannelID, String beginTime, String endTime, Object cb) {
        return onSession(userID, StandInSdk.ERROR_NO_STREAM);
    }

    @Implementation
    protected static long PlayBackByTimev2(long lUserID, String playbackInfo, Object cb) {
        return onSession(lUserID, StandInSdk.ERROR_NO_STREAM);
    }

    @Implementation
    protected static long StartVoiceCom(long lUserID, int enc, int dec, Object VoiceStreamRecv) {
        return onSession(lUserID, StandInSdk.ERROR_NO_STREAM);
    }

    @Implementation
    protected static long DownloadFileByTime(long userID, int channelNo, String beginTime, String endTime, String fileName) {
        return onSession(userID, StandInSdk.ERROR_NO_RECORD);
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
        return onSession(userID, StandInSdk.ERROR_NO_STREAM);
    }

    @Implementation
    protected static int FindFile(long lUserID, String condition, byte[] fileinfolist) {
        return onSession(lUserID, StandInSdk.ERROR_NO_RECORD);
    }

    @Implementation
    protected static int FindFilev2(long lUserID, String condition, byte[] szFileinfolist) {
        return onSession(lUserID, StandInSdk.ERROR_NO_RECORD);
    }

    @Implementation
    protected static int FindFile4Monthly(long lUserID, int channelNo, int Year, int Mon, int type, int[] struFileInfoList) {
        if (struFileInfoList != null && struFileInfoList.length > 0) {
            struFileInfoList[0] = 0;
        }
        return onSession(lUserID, StandInSdk.ERROR_NO_RECORD);
    }

    /**
     * No stream handle is ever handed out, so every call on one finds none.
     */
    private static int noSuchStream() {
        return StandInSdk.fail(StandInSdk.ERROR_INVALID_HANDLE, 0);
    }

    @Implementation
    protected static int ControlRealPlay(long lRealHandle, int lCommand, String sInbuffer) {
        return noSuchStream();
    }

    @Implementation
    protected static int StopRealPlay(long lRealHandle) {
        return noSuchStream();
    }

    @Implementation
    protected static int PlayBackControl(long hRealHandle, int command, String sinBuffer) {
        return noSuchStream();
    }

    @Implementation
    protected static int StopPlayBack(long hRealHandle) {
        return noSuchStream();
    }

    @Implementation
    protected static int StopVoiceCom(long lVoiceCom) {
        return noSuchStream();
    }

    @Implementation
    protected static int VoiceComSendData(long lVoiceCom, int type, byte[] pSendBuf, int dwBufSize) {
        return noSuchStream();
    }

    @Implementation
    protected static int StopDownloadFile(long hRealHandle) {
        return noSuchStream();
    }

    @Implementation
    protected static int GetDownloadPos(long lFileHandle) {
        return noSuchStream();
    }

    @Implementation
    protected static int CloseAlarmByRTSP(long handle) {
        return noSuchStream();
    }

    @Implementation
    protected static int SetStandardCB4Playback(long lPlayHandle, Object cb) {
        return noSuchStream();
    }

    @Implementation
    protected static int SetStandardCB4Realplay(long lRealHandle, Object cb) {
        return noSuchStream();
    }

    @Implementation
    protected static int TransPTZ(long lRealHandle, int nPTZCommand, byte[] pPTZCodeBuf, int dwBufSize) {
        return noSuchStream();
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
