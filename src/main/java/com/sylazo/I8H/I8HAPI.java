/*
 * Calls into native libraries through JNI. The libraries are loaded once, the first time the class
 * is used, and nearly every operation is a static native method: login and logout, live and
 * recorded playback, downloads, PTZ control, voice intercom, device discovery, MP4 writing, G.711
 * coding, SPS/PPS parsing and YUV format conversion. Most calls return long handles that later
 * calls take back as arguments (user IDs, playback handles, file handles). The four public
 * instance methods named with a CB suffix have empty bodies here; the class is not final, so a
 * subclass can override them.
 */
package com.sylazo.I8H;

public class I8HAPI {
    static {

        System.loadLibrary("utility");
        System.loadLibrary("i8h_sdk");
        System.loadLibrary("yuv");
        System.loadLibrary("I8HAPI");
    }

    /**
     * Java passes array references, so the native side can write its results into image and size;
     * a plain int argument could not carry a value back to the caller.
     */
    public static native int CaptureJPEGPicture(long userID, int channelID, byte[] image, int[] size);

    public static native int Cleanup();

    public static native int CloseAlarmByRTSP(long handle);

    public static native int ControlRealPlay(long lRealHandle, int lCommand, String sInbuffer);

    /**
     * The returned long has the type that WriteMP4File takes as fd and DestroyMP4File takes as
     * handle.
     */
    public static native long CreateMP4File(String path);

    public static native int Dec_3des(byte[] key, byte[] data, int datalen, byte[] dataout);

    public static native int DestroyMP4File(long handle);

    public static native long DownloadFileByTime(long userID, int channelNo, String beginTime, String endTime, String fileName);

    public static native int Enc_3des(byte[] key, int keylen, byte[] data, int datalen, byte[] dataout);

    public static native int FindFile(long lUserID, String condition, byte[] fileinfolist);

    public static native int FindFile4Monthly(long lUserID, int channelNo, int Year, int Mon, int type, int[] struFileInfoList);

    public static native int FindFilev2(long lUserID, String condition, byte[] szFileinfolist);

    /**
     * Each of G711Decode and G711Encode has two overloads, one for flat short buffers and one for
     * two-dimensional short arrays; dstlen is an array so that the output length can be written
     * back.
     */
    public static native int G711Decode(int type, byte[] srcData, int srclen, short[] dstData, int[] dstlen);

    public static native int G711Decode(int type, byte[] srcdata, int datalen, short[][] dstData, int[] dstlen);

    public static native int G711Encode(int type, short[] srcdata, int srclen, byte[] dstData, int[] dstlen);

    public static native int G711Encode(int type, short[][] srcdata2d, int datalen, byte[] dstData, int[] dstlen);

    public static native int GetDownloadPos(long lFileHandle);

    public static native int GetLastError();

    public static native int GetPTZCruise(long lUserID, int channelID, int cruiseNo, byte[] ptzCruiseCfg);

    public static native int GetResolution4AVC(byte[] data, int datalen, int[] width, int[] height);

    public static native int GetResolution4HEVC(byte[] data, int datalen, int[] width, int[] height);

    public static native int GetSDKBuildVersion();

    public static native int GetSDKVersion();

    public static native int Init(int timeOut);

    public static native int Initv2(String sLocalCfg);

    /**
     * Both login calls return a long, the same type as the lUserID and userID parameters taken by
     * the per-device calls below; lpLoginResult is a buffer for the native side to fill.
     */
    public static native long Login(String sDVRIP, int wDVRPort, String sUserName, String sPassword, byte[] lpLoginResult);

    public static native long Loginv2(String sDVRIP, int wDVRPort, int wDVRPortType, String sUserName, String sPassword, byte[] lpLoginResult);

    public static native int Logout(long lUserID);

    public static native int MakeKeyFrame(long userID, int channelNo, int subtype);

    public static native int ModifyIpAddr(String uuid, String ipaddr, String netmask, String gateway, int webPort);

    public static native int ModifyIpAddress(String localip, int port, String strSeriaNum, String ipaddr, String gateway, String netmask, String strPwd, Object dev_info);

    public static native int ModifyMAC(String ipaddr, String mac, int port);

    public static native int PTZControl(long lUserID, int channel, int command, int param1, int param2);

    public static native int PTZCruise(long lUserID, int channelID, int mode, int cruiseNo, int presetID, int statusOrDuration);

    public static native int PTZPreset(long lUserID, int channelID, int mode, int presetID);

    public static native int PTZSet3D(long lUserID, int channelID, int x, int y, int nX, int nY);

    public static native int PTZTrack(long lUserID, int channelID, int mode, int cruiseNo);

    public static native int ParsePPS(byte[] buf, int buflen, byte[] pps, int[] ppslen);

    public static native int ParsePPS4HEVC(byte[] buf, int buflen, byte[] pps, int[] ppslen);

    public static native int ParseSPS(byte[] buf, int buflen, byte[] sps, int[] spslen);

    public static native int ParseSPS4HEVC(byte[] buf, int buflen, byte[] sps, int[] spslen);

    /**
     * The callback is passed as a plain Object, so the compiler does not check its type; the
     * native side decides what it must provide.
     */
    public static native long PlayBackByTime(long userID, int iChannelID, String beginTime, String endTime, Object cb);

    public static native long PlayBackByTimev2(long lUserID, String playbackInfo, Object cb);

    public static native int PlayBackControl(long hRealHandle, int command, String sinBuffer);

    public static native long RealPlay(long lUserID, String sDeviceID, String playbackInfo, String root, Object cb);

    public static native int Reboot(String ipaddr, int port);

    public static native int RebootDVR(long lUserID);

    public static native int Restore(String sDVRIP, int port, String sUsername, String sPassword, byte skipgateway, byte config, byte device, byte wifi, int port2);

    public static native int RestoreConfig(long lUserID);

    public static native int SetExceptionCB(Object cb);

    public static native int SetStandardCB4Playback(long lPlayHandle, Object cb);

    public static native int SetStandardCB4Realplay(long lRealHandle, Object cb);

    public static native long SetupAlarmByRTSP(long lUserID, Object cb);

    public static native int ShutDownDVR(long lUserID);

    public static native int StartDiscovery(String sLocalIP, Object dev_info);

    public static native int StartDiscoveryv2(Object callback);

    public static native long StartVoiceCom(long lUserID, int enc, int dec, Object VoiceStreamRecv);

    public static native int StopDiscovery();

    public static native int StopDiscoveryv2();

    public static native int StopDownloadFile(long hRealHandle);

    public static native int StopPlayBack(long hRealHandle);

    public static native int StopRealPlay(long lRealHandle);

    public static native int StopVoiceCom(long lVoiceCom);

    public static native int TranData(long lUserID, String sinBuffer, byte[] sRecvBuffer, byte[] sRecvBuffer2, int[] recvlen);

    public static native int TranDatav3(long lUserID, String sInbuffer, byte[] sOutBuffer, byte[] bytesRead, int[] bytesReturned);

    public static native int TransPTZ(long lRealHandle, int nPTZCommand, byte[] pPTZCodeBuf, int dwBufSize);

    public static native int VoiceComSendData(long lVoiceCom, int type, byte[] pSendBuf, int dwBufSize);

    public static native int WriteMP4File(long fd, byte[] buf, int buflen);

    /**
     * Sizes are passed as w then h here and in the two Cutter methods, but as h then w in
     * nv12ToI420, nv21ToI420 and nv21ToNv12, so arguments must follow each signature.
     */
    public static native void i420ToArgb(byte[] i420y, byte[] i420u, byte[] i420v, byte[] argb, int w, int h);

    public static native void nv12ToI420(byte[] nv12y, byte[] nv12uv, int h, int w, byte[] i420y, byte[] i420u, byte[] i420v);

    public static native void nv21CutterToI420(byte[] nv21y, byte[] nv21vu, int w, int h, int w_out, int h_out, byte[] i420y, byte[] i420u, byte[] i420v);

    public static native void nv21CutterToNv12(byte[] nv21y, byte[] nv21vu, int w, int h, int w_out, int h_out, byte[] nv12y, byte[] nv12uv, byte[] nv12);

    public static native void nv21ToI420(byte[] nv21y, byte[] nv21vu, int h, int w, byte[] i420y, byte[] i420u, byte[] i420v);

    public static native void nv21ToNv12(byte[] nv21y, byte[] nv21vu, int h, int w, byte[] nv12y, byte[] nv12uv, byte[] nv12);


    /**
     * Empty in this class; a subclass must override the methods with a CB suffix for them to do
     * anything.
     */
    public void DiscoveryCB(String sinBuffer, Object ip_info) {

    }

    public void StreamDataCB(long handle, int type, int len, byte[] data, int subframe, Object param, String err) {

    }

    public void TransAlarmCB(long lHandle, byte[] sAlarmType, int iAlarmTypeLen, Object pUser) {

    }

    public void VoiceDataCB(long lUserID, byte[] puBuf, int dwBufSize, int dwEncType, Object pUser, String err) {

    }


}
