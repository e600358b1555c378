/*
 * Carries the encoding options a device offers for one stream: six raw JSON-array texts, plus six
 * ordered maps from option position to option name once initMap has run. Screens read the maps
 * through the getters. Before that, addCustomBitRate or addCustomBitRate2 may put a user-defined
 * entry under key -1 into the bit-rate map, and getMaxBitRate and getMinBitRate scan that map for
 * its bounds. The maps are transient, which Gson skips, but they do travel through a Parcel with
 * the texts. A map built before parcelling therefore keeps its custom entry and its order.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.galrafen.yun.R;
import com.galrafen.yun.other.SeeApplication;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Encoding abilities of one stream of a channel (EncodeConfigAbility replies, read with Gson; the
 * direct connection fills it from its own reply). Each list comes as the text of a JSON array of
 * option names, e.g. "[\"1920*1080\",\"1280*720\"]"; initMap turns them into maps from the
 * position of an option (the value the device takes) to its name.
 */
public class ChannelEcondeAbilityBean implements Parcelable {
    /**
     * Key of the entry for a bit rate of the user's own in the bit-rate map.
     */
    public static final int CUSTOM_BIT_RATE = -1;

    private int ResultCode;
    private String AVType;
    private String Resolution;
    private String FrameRate;
    private String BitType;
    private String BitRate;
    private String VideoEncType;

    private transient LinkedHashMap<Integer, String> avTypeMap;
    private transient LinkedHashMap<Integer, String> resolutionMap;
    private transient LinkedHashMap<Integer, String> frameRateMap;
    private transient LinkedHashMap<Integer, String> bitTypeMap;
    private transient LinkedHashMap<Integer, String> bitRateMap;
    private transient LinkedHashMap<Integer, String> videoEncTypeMap;

    public ChannelEcondeAbilityBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: the int, then six strings, then six maps. A
     * new field must go at the same place in both methods, or every later value is read from the
     * wrong slot.
     */
    protected ChannelEcondeAbilityBean(Parcel in) {
        ResultCode = in.readInt();
        AVType = in.readString();
        Resolution = in.readString();
        FrameRate = in.readString();
        BitType = in.readString();
        BitRate = in.readString();
        VideoEncType = in.readString();
        avTypeMap = readMap(in);
        resolutionMap = readMap(in);
        frameRateMap = readMap(in);
        bitTypeMap = readMap(in);
        bitRateMap = readMap(in);
        videoEncTypeMap = readMap(in);
    }

    public static final Creator<ChannelEcondeAbilityBean> CREATOR = new Creator<ChannelEcondeAbilityBean>() {
        @Override
        public ChannelEcondeAbilityBean createFromParcel(Parcel in) {
            return new ChannelEcondeAbilityBean(in);
        }

        @Override
        public ChannelEcondeAbilityBean[] newArray(int size) {
            return new ChannelEcondeAbilityBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ResultCode);
        dest.writeString(AVType);
        dest.writeString(Resolution);
        dest.writeString(FrameRate);
        dest.writeString(BitType);
        dest.writeString(BitRate);
        dest.writeString(VideoEncType);
        writeMap(dest, avTypeMap);
        writeMap(dest, resolutionMap);
        writeMap(dest, frameRateMap);
        writeMap(dest, bitTypeMap);
        writeMap(dest, bitRateMap);
        writeMap(dest, videoEncTypeMap);
    }

    /**
     * A null map is written as size -1 so readMap can give back null rather than an empty map,
     * which keeps "not built yet" apart from "built but empty". Each entry follows as a key int,
     * then a name string, in insertion order.
     */
    private static void writeMap(Parcel dest, LinkedHashMap<Integer, String> map) {
        if (map == null) {
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(map.size());
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            dest.writeInt(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    /**
     * Any negative size means null. Entries go back in the order they were written, so the
     * LinkedHashMap keeps the custom entry at the head or tail where it was.
     */
    private static LinkedHashMap<Integer, String> readMap(Parcel in) {
        int size = in.readInt();
        if (size < 0) {
            return null;
        }
        LinkedHashMap<Integer, String> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            map.put(in.readInt(), in.readString());
        }
        return map;
    }

    /**
     * Builds the six maps from the lists. A missing or unreadable list gives an empty map.
     */
    public void initMap() {
        // Each call builds fresh maps, so a custom bit-rate entry added earlier is dropped.
        avTypeMap = toMap(AVType);
        resolutionMap = toMap(Resolution);
        frameRateMap = toMap(FrameRate);
        bitTypeMap = toMap(BitType);
        bitRateMap = toMap(BitRate);
        videoEncTypeMap = toMap(VideoEncType);
    }

    /**
     * Keys are array positions counted from 0: "[\"1920*1080\",\"1280*720\"]" gives {0=1920*1080,
     * 1=1280*720}. Empty or null text returns an empty map before any parsing.
     */
    private static LinkedHashMap<Integer, String> toMap(String list) {
        LinkedHashMap<Integer, String> map = new LinkedHashMap<>();
        if (TextUtils.isEmpty(list)) {
            return map;
        }
        try {
            JSONArray array = new JSONArray(list);
            for (int i = 0; i < array.length(); i++) {
                map.put(i, array.optString(i));
            }
        } catch (JSONException e) {
            // Text that is not a JSON array fails in the JSONArray constructor, before any put, so
            // the map comes back empty instead of throwing.
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Adds the entry for a bit rate of the user's own at the end of the bit-rate list.
     */
    public void addCustomBitRate() {
        // If the bit-rate map has not been built yet, all six maps are built here, so this method
        // may be called before initMap.
        if (bitRateMap == null) {
            initMap();
        }
        // A plain put would keep an existing key at its first position, so removing it first moves
        // the entry to the end. Calling this twice still leaves only one custom entry.
        bitRateMap.remove(CUSTOM_BIT_RATE);
        bitRateMap.put(CUSTOM_BIT_RATE, customName());
    }

    /**
     * Adds the entry for a bit rate of the user's own at the head of the bit-rate list (the NVR
     * channel pages).
     */
    public void addCustomBitRate2() {
        if (bitRateMap == null) {
            initMap();
        }
        bitRateMap.remove(CUSTOM_BIT_RATE);
        // LinkedHashMap cannot insert at its head, so a new map is built with the custom entry
        // first and the other entries copied after it in order. getBitRateMap then returns this
        // new map, not the one handed out earlier.
        LinkedHashMap<Integer, String> map = new LinkedHashMap<>();
        map.put(CUSTOM_BIT_RATE, customName());
        map.putAll(bitRateMap);
        bitRateMap = map;
    }

    private static String customName() {
        return SeeApplication.getResourcesContext().getResources().getString(R.string.custom);
    }

    /**
     * Highest bit rate of the list, as the device names it, e.g. "8 Mbps"; "0Kbps" when the list
     * has none.
     */
    public String getMaxBitRate() {
        return bitRateBound(true);
    }

    /**
     * Lowest bit rate of the list, e.g. "64Kbps".
     */
    public String getMinBitRate() {
        return bitRateBound(false);
    }

    /**
     * Skips the custom entry and any name toKbps cannot read. It keeps the name whose Kbps value
     * is strictly greater, or strictly smaller, than the best so far, so on a tie the first entry
     * in list order wins. For the maximum of {0="512Kbps", 1="8 Mbps", 2="2 Mbps"}: 512 is taken
     * first, 8000 replaces it, 2000 does not, giving "8 Mbps".
     */
    private String bitRateBound(boolean max) {
        String bound = null;
        int boundKbps = 0;
        if (bitRateMap != null) {
            for (Map.Entry<Integer, String> entry : bitRateMap.entrySet()) {
                if (entry.getKey() == CUSTOM_BIT_RATE) {
                    continue;
                }
                int kbps = toKbps(entry.getValue());
                if (kbps < 0) {
                    continue;
                }
                if (bound == null || (max ? kbps > boundKbps : kbps < boundKbps)) {
                    bound = entry.getValue();
                    boundKbps = kbps;
                }
            }
        }
        // "0Kbps" is also returned when the map is null, holds only the custom entry, or has no
        // name that parses.
        return bound == null ? "0Kbps" : bound;
    }

    /**
     * "8 Mbps" gives 8000, "512Kbps" 512; -1 for a name that is not a whole number of Kbps or
     * Mbps.
     */
    private static int toKbps(String name) {
        if (name == null) {
            return -1;
        }
        // Spaces are dropped and case is folded, so "8 Mbps" and "8mbps" both end in "mbps". The
        // last four characters are cut off and the rest must parse as an int, so a name such as
        // "1.5Mbps" gives -1.
        String s = name.replace(" ", "").toLowerCase();
        try {
            if (s.endsWith("mbps")) {
                return Integer.parseInt(s.substring(0, s.length() - 4)) * 1000;
            }
            if (s.endsWith("kbps")) {
                return Integer.parseInt(s.substring(0, s.length() - 4));
            }
        } catch (NumberFormatException e) {
            return -1;
        }
        return -1;
    }

    public void setResultCode(int resultCode) {
        this.ResultCode = resultCode;
    }

    public void setAVType(String AVType) {
        this.AVType = AVType;
    }

    public void setResolution(String resolution) {
        this.Resolution = resolution;
    }

    public void setFrameRate(String frameRate) {
        this.FrameRate = frameRate;
    }

    public void setBitType(String bitType) {
        this.BitType = bitType;
    }

    public void setBitRate(String bitRate) {
        this.BitRate = bitRate;
    }

    public void setVideoEncType(String videoEncType) {
        this.VideoEncType = videoEncType;
    }

    /**
     * The getters return the live maps, which stay null until initMap, addCustomBitRate or a
     * Parcel sets them. Changes made through a returned map change this bean.
     */
    public Map<Integer, String> getAVTypeMap() {
        return avTypeMap;
    }

    public Map<Integer, String> getResolutionMap() {
        return resolutionMap;
    }

    public Map<Integer, String> getFrameRateMap() {
        return frameRateMap;
    }

    public Map<Integer, String> getBitTypeMap() {
        return bitTypeMap;
    }

    public Map<Integer, String> getBitRateMap() {
        return bitRateMap;
    }

    public Map<Integer, String> getVideoEncTypeMap() {
        return videoEncTypeMap;
    }
}
