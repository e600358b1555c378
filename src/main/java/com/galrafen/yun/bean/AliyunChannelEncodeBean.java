/*
 * Holds one stream's encoding both ways: Gson reads a reply into the fields, callers show them
 * through the xxxToString methods and turn chosen texts back with xxxToInt and the setters, and
 * Gson writes the bean out as the set request. The conversions look up the caller's
 * ChannelEcondeAbilityBean maps through the shared text and position helpers, so a null ability or
 * unknown text gives "" or the current value. Stream type and picture quality take their texts
 * from app resources, so SeeApplication's resources context must be ready. As a Parcelable, the
 * whole bean can be passed on unchanged.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.galrafen.yun.R;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.other.IntegerConstantResource;

import java.util.Map;

/**
 * Encoding of one stream of a channel, as the EncodeConfig service gives and takes it (replies
 * 65575, 65578, 65651, 65653, read with Gson; the set request is this bean turned into JSON with
 * Gson). The other values are positions in the lists of the device's ChannelEcondeAbilityBean; the
 * xxxToString and xxxToInt methods turn them into the texts shown and back.
 */
public class AliyunChannelEncodeBean implements Parcelable {
    /**
     * 0 main stream, 1 sub stream.
     */
    private int StreamType;
    /**
     * Video only or video and audio (ability list AVType).
     */
    private int AVType;
    /**
     * Key into the ability's resolution map; resolutionToString gives "" when the map has no entry
     * for it.
     */
    private int Resolution;
    /**
     * VBR or CBR (ability list BitType).
     */
    private int BitType;
    /**
     * Position in the ability list BitRate; below 0 (0 on some NVRs) for a bit rate of the
     * user's own, then given in InBit.
     */
    private int Bitrate;
    /**
     * Key into the ability's frame-rate map, turned into text by frameRateToString.
     */
    private int FrameRate;
    /**
     * 0 to 5, best first.
     */
    private int PicQuality;
    /**
     * Key into the ability's video-encoding map.
     */
    private int VideoEncType;
    /**
     * Shown as its plain number by iFrameIntervalToString, with no ability lookup.
     */
    private int IFrameInterval;
    /**
     * Has no text conversion here; it is only carried through Gson, the Parcel and its getter and
     * setter.
     */
    private int H264Profile;
    /**
     * Bit rate of the user's own, Kbps.
     */
    private int InBit;

    /**
     * Gson builds beans from replies through this constructor, so every field missing from the
     * reply stays 0.
     */
    public AliyunChannelEncodeBean() {
    }

    /**
     * Reads the eleven ints in exactly the order writeToParcel writes them; a field added to one
     * must go at the same place in the other, or every later value shifts.
     */
    protected AliyunChannelEncodeBean(Parcel in) {
        StreamType = in.readInt();
        AVType = in.readInt();
        Resolution = in.readInt();
        BitType = in.readInt();
        Bitrate = in.readInt();
        FrameRate = in.readInt();
        PicQuality = in.readInt();
        VideoEncType = in.readInt();
        IFrameInterval = in.readInt();
        H264Profile = in.readInt();
        InBit = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field to rebuild the bean from a Parcel.
     */
    public static final Creator<AliyunChannelEncodeBean> CREATOR = new Creator<AliyunChannelEncodeBean>() {
        @Override
        public AliyunChannelEncodeBean createFromParcel(Parcel in) {
            return new AliyunChannelEncodeBean(in);
        }

        @Override
        public AliyunChannelEncodeBean[] newArray(int size) {
            return new AliyunChannelEncodeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(StreamType);
        dest.writeInt(AVType);
        dest.writeInt(Resolution);
        dest.writeInt(BitType);
        dest.writeInt(Bitrate);
        dest.writeInt(FrameRate);
        dest.writeInt(PicQuality);
        dest.writeInt(VideoEncType);
        dest.writeInt(IFrameInterval);
        dest.writeInt(H264Profile);
        dest.writeInt(InBit);
    }

    /**
     * Any StreamType other than STREAMTYPE_CHILD, including an unexpected code, shows as the main
     * stream.
     */
    public String streamTypeToString() {
        return SeeApplication.getResourcesContext().getResources().getString(StreamType == IntegerConstantResource.STREAMTYPE_CHILD ? R.string.stream_type_child : R.string.stream_type_main);
    }

    /**
     * Delegates to Utils and neither reads nor changes StreamType; the caller stores the result
     * with setStreamType.
     */
    public int streamTypeToInt(String type) {
        return Utils.streamTypeToInt(type);
    }

    /**
     * Looks the current AVType up in the ability's AVType map; with no ability, or no entry, the
     * text is "".
     */
    public String avTypeToString(ChannelEcondeAbilityBean ability) {
        return text(ability == null ? null : ability.getAVTypeMap(), AVType);
    }

    /**
     * Returns the map key whose text equals the given one; if none matches, or ability is null,
     * the current AVType comes back, so storing the result leaves the bean unchanged.
     */
    public int avTypeToInt(String text, ChannelEcondeAbilityBean ability) {
        return position(ability == null ? null : ability.getAVTypeMap(), text, AVType);
    }

    /**
     * A two-lens camera takes the kind of stream by its fixed code rather than by its position in
     * the list it reports: 0 "Main Stream" (video only), 1 "Aux Stream" (video and audio).
     */
    public int avTypeToIntDouble(String text, ChannelEcondeAbilityBean ability) {
        // The two fixed texts are tested before any list lookup, so they win even when the
        // camera's own list puts them at other positions; any other text falls through to
        // avTypeToInt.
        if ("Main Stream".equals(text)) {
            return 0;
        }
        if ("Aux Stream".equals(text)) {
            return 1;
        }
        return avTypeToInt(text, ability);
    }

    public String resolutionToString(ChannelEcondeAbilityBean ability) {
        return text(ability == null ? null : ability.getResolutionMap(), Resolution);
    }

    public int resolutionToInt(String text, ChannelEcondeAbilityBean ability) {
        return position(ability == null ? null : ability.getResolutionMap(), text, Resolution);
    }

    public String bitTypeToString(ChannelEcondeAbilityBean ability) {
        return text(ability == null ? null : ability.getBitTypeMap(), BitType);
    }

    public int bitTypeToInt(String text, ChannelEcondeAbilityBean ability) {
        return position(ability == null ? null : ability.getBitTypeMap(), text, BitType);
    }

    /**
     * A two-lens camera takes the bit-rate kind by its fixed code: 0 "CBR", 1 "VBR".
     */
    public int bitTypeToIntDouble(String text, ChannelEcondeAbilityBean ability) {
        // Same order as for AVType: fixed texts first, then bitTypeToInt for anything else, which
        // keeps the current BitType when nothing matches.
        if ("CBR".equals(text)) {
            return 0;
        }
        if ("VBR".equals(text)) {
            return 1;
        }
        return bitTypeToInt(text, ability);
    }

    /**
     * A bit rate of the user's own shows as its value, e.g. "1500 Kbps".
     */
    public String bitRateToString(ChannelEcondeAbilityBean ability) {
        // Null when no ability is given; the check below treats that like a list without the
        // entry.
        Map<Integer, String> map = ability == null ? null : ability.getBitRateMap();
        // Two cases show InBit. Bitrate below 0: -1 with InBit 1500 gives "1500 Kbps". InBit above
        // 0 while the list lacks Bitrate: an NVR giving Bitrate 0 and InBit 2048, with no key 0,
        // gives "2048 Kbps". Otherwise the list text is used, "" when missing.
        if (Bitrate < 0 || (InBit > 0 && (map == null || !map.containsKey(Bitrate)))) {
            return InBit + " Kbps";
        }
        return text(map, Bitrate);
    }

    /**
     * -1 when text is the entry for a bit rate of the user's own (see
     * ChannelEcondeAbilityBean.addCustomBitRate).
     */
    public int bitRateToInt(String text, ChannelEcondeAbilityBean ability) {
        // Unknown text or a null ability returns the current Bitrate.
        return position(ability == null ? null : ability.getBitRateMap(), text, Bitrate);
    }

    /**
     * The Kbps of a bit rate of the user's own that the device gave as a negative Bitrate.
     */
    public int bitRateToInbit() {
        // A Bitrate of -1500 gives 1500; a Bitrate of 0 or above comes back unchanged, as a list
        // position rather than Kbps.
        return Math.abs(Bitrate);
    }

    public String frameRateToString(ChannelEcondeAbilityBean ability) {
        return text(ability == null ? null : ability.getFrameRateMap(), FrameRate);
    }

    public int frameRateToInt(String text, ChannelEcondeAbilityBean ability) {
        return position(ability == null ? null : ability.getFrameRateMap(), text, FrameRate);
    }

    public String picQualityToString() {
        // Indexes the six resource texts by PicQuality; a value outside 0 to 5 shows as "".
        String[] names = picQualityNames();
        return PicQuality >= 0 && PicQuality < names.length ? names[PicQuality] : "";
    }

    public int picQualityToInt(String text) {
        // Matches exactly, case included: the first equal name gives its index, so the text of
        // pic_quality_2 gives 2, and no match keeps the current PicQuality.
        String[] names = picQualityNames();
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(text)) {
                return i;
            }
        }
        return PicQuality;
    }

    public String videoEncTypeToString(ChannelEcondeAbilityBean ability) {
        return text(ability == null ? null : ability.getVideoEncTypeMap(), VideoEncType);
    }

    public int videoEncTypeToInt(String text, ChannelEcondeAbilityBean ability) {
        return position(ability == null ? null : ability.getVideoEncTypeMap(), text, VideoEncType);
    }

    public String iFrameIntervalToString() {
        // Printed as it is: 50 gives "50".
        return String.valueOf(IFrameInterval);
    }

    private static String[] picQualityNames() {
        // Builds a fresh array from the app resources on every call; index i always holds
        // pic_quality_i, which the PicQuality codes rely on.
        android.content.res.Resources resources = SeeApplication.getResourcesContext().getResources();
        return new String[]{resources.getString(R.string.pic_quality_0), resources.getString(R.string.pic_quality_1),
                resources.getString(R.string.pic_quality_2), resources.getString(R.string.pic_quality_3),
                resources.getString(R.string.pic_quality_4), resources.getString(R.string.pic_quality_5)};
    }

    /**
     * The text of value in an ability list, "" when the list lacks it.
     */
    private static String text(Map<Integer, String> map, int value) {
        // A key mapped to null counts as a missing key, so the result is never null.
        if (map == null || map.get(value) == null) {
            return "";
        }
        return map.get(value);
    }

    /**
     * The value of text in an ability list, def when the list lacks it.
     */
    private static int position(Map<Integer, String> map, String text, int def) {
        // Scans in the map's iteration order and returns the first key whose text equals text; if
        // two keys share a text, the map's order decides which one wins.
        if (map != null && text != null) {
            for (Map.Entry<Integer, String> entry : map.entrySet()) {
                if (text.equals(entry.getValue())) {
                    return entry.getKey();
                }
            }
        }
        return def;
    }

    public int getStreamType() {
        return StreamType;
    }

    public void setStreamType(int streamType) {
        this.StreamType = streamType;
    }

    public int getAVType() {
        return AVType;
    }

    public void setAVType(int AVType) {
        this.AVType = AVType;
    }

    public int getResolution() {
        return Resolution;
    }

    public void setResolution(int resolution) {
        this.Resolution = resolution;
    }

    public int getBitType() {
        return BitType;
    }

    public void setBitType(int bitType) {
        this.BitType = bitType;
    }

    public int getBitrate() {
        return Bitrate;
    }

    /**
     * A value below 0 makes bitRateToString show InBit in place of a list text, so InBit must be
     * set alongside it.
     */
    public void setBitrate(int bitrate) {
        this.Bitrate = bitrate;
    }

    public int getFrameRate() {
        return FrameRate;
    }

    public void setFrameRate(int frameRate) {
        this.FrameRate = frameRate;
    }

    public int getPicQuality() {
        return PicQuality;
    }

    public void setPicQuality(int picQuality) {
        this.PicQuality = picQuality;
    }

    public int getVideoEncType() {
        return VideoEncType;
    }

    public void setVideoEncType(int videoEncType) {
        this.VideoEncType = videoEncType;
    }

    public int getIFrameInterval() {
        return IFrameInterval;
    }

    public void setIFrameInterval(int IFrameInterval) {
        this.IFrameInterval = IFrameInterval;
    }

    public int getH264Profile() {
        return H264Profile;
    }

    public void setH264Profile(int h264Profile) {
        this.H264Profile = h264Profile;
    }

    public int getInBit() {
        return InBit;
    }

    /**
     * Any InBit above 0 is shown by bitRateToString whenever the ability list lacks the current
     * Bitrate.
     */
    public void setInBit(int inBit) {
        this.InBit = inBit;
    }
}
