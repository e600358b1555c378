/*
 * Integer codes for codecs, kinds of transferred data, audio formats and frame types, kept
 * together as plain constants. Values repeat across groups, so a number has meaning only next to
 * the field it was read from.
 */
package com.sylazo.I8H;

public class CloudEyeAPI {
    /**
     * The codec ids are not consecutive: 5 to 7 and 10 to 15 are left unassigned.
     */
    public static final int UNKNOWN_CODEC = 0;
    public static final int HISI_H264 = 1;
    public static final int HISI_MJPEG = 2;
    public static final int HISI_H264_ADVANCE = 3;
    public static final int HISI_H264_HIGHT = 4;
    public static final int HISI_H264_RTP = 8;
    public static final int HISI_H264_RTP_PACK = 9;
    public static final int HISI_H265_RTP = 16;

    public static final int CLOUDEYE_TRANREALVIDEODATA = 1;
    public static final int CLOUDEYE_TRANREALAUDIODATA = 2;
    public static final int CLOUDEYE_TRANTALKDATA = 3;
    public static final int CLOUDEYE_TRANHISTORYVIDEODATA = 4;
    public static final int CLOUDEYE_TRANHISTROYAUDIODATA = 5;

    /**
     * BITWIDTH_16 and STEREO are both 2, and BITWIDTH_8, MONO and G711_U are all 1.
     */
    public static final int CLOUDEYE_AUDIO_BITWIDTH_8 = 1;
    public static final int CLOUDEYE_AUDIO_BITWIDTH_16 = 2;
    public static final int CLOUDEYE_AUDIO_STEREO = 2;
    public static final int CLOUDEYE_AUDIO_MONO = 1;
    public static final int CLOUDEYE_AUDIO_G711_U = 1;
    public static final int CLOUDEYE_AUDIO_G711_A = 2;
    public static final int CLOUDEYE_AUDIO_G726 = 3;

    public static final int CLOUDEYE_MAIN_IFRAME = 1;
    public static final int CLOUDEYE_MAIN_PFRAME = 2;
    public static final int CLOUDEYE_SUB_IFRAME = 3;
    public static final int CLOUDEYE_SUB_PFRAME = 4;
    public static final int CLOUDEYE_MAIN_AUDIOFRAME = 5;
    public static final int CLOUDEYE_SUB_AUDIOFRAME = 6;
    public static final int CLOUDEYE_MAIN_VIFRAME = 17;
    public static final int CLOUDEYE_SUB_VIFRAME = 19;

    /**
     * The smart and zero frame codes fill 7 to 14, between the basic frame codes (1 to 6) and the
     * VI frames (17 and 19).
     */
    public static final int CLOUDEYE_MAIN_SMART_IFRAME = 7;
    public static final int CLOUDEYE_MAIN_SMART_PFRAME = 8;
    public static final int CLOUDEYE_MAIN_SMART_LPRFRAME = 9;
    public static final int CLOUDEYE_SUB_SMART_IFRAME = 10;
    public static final int CLOUDEYE_SUB_SMART_PFRAME = 11;
    public static final int CLOUDEYE_SUB_SMART_LPRFRAME = 12;
    public static final int CLOUDEYE_ZERO_IFRAME = 13;
    public static final int CLOUDEYE_ZERO_PFRAME = 14;

    /**
     * These two values are swapped compared with CLOUDEYE_AUDIO_G711_U and CLOUDEYE_AUDIO_G711_A,
     * so the two pairs cannot be used in place of each other.
     */
    public static final int AntsG711U = 2;
    public static final int AntsG711A = 1;

}
