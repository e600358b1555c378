/*
 * Keeps AlarmTime both as text for the device and as a day-indexed map for editing, with
 * RecordPlanTime converting the week to and from JSON and parcels. parseRecordSched must run
 * before getRecordSchedMap is used, and assembleArray before toJSONObject, or the received text
 * goes back unchanged. The map is transient, so Gson ignores it, but it is written to the Parcel
 * after AlarmTime.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Arming time of an alarm link of the person detection (AlarmLinkCfg service, AlarmType 9, read
 * with Gson): AlarmTime is a week schedule as JSON text, 7 days of up to 8 periods (see
 * RecordPlanTime). parseRecordSched reads it into the map the schedule page edits, assembleArray
 * writes it back.
 */
public class LinkBasePersonConfigBean implements Parcelable {
    private static final int DAYS = 7;
    private static final int PERIODS = 8;

    public String AlarmTime;

    private transient Map<Integer, List<RecordPlanTime>> recordSchedMap;

    public LinkBasePersonConfigBean() {
    }

    protected LinkBasePersonConfigBean(Parcel in) {
        AlarmTime = in.readString();
        recordSchedMap = RecordPlanTime.readWeek(in);
    }

    public static final Creator<LinkBasePersonConfigBean> CREATOR = new Creator<LinkBasePersonConfigBean>() {
        @Override
        public LinkBasePersonConfigBean createFromParcel(Parcel in) {
            return new LinkBasePersonConfigBean(in);
        }

        @Override
        public LinkBasePersonConfigBean[] newArray(int size) {
            return new LinkBasePersonConfigBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(AlarmTime);
        RecordPlanTime.writeWeek(dest, recordSchedMap);
    }

    /**
     * Reads AlarmTime into a full week of 8 periods a day; missing days and periods are empty.
     */
    public void parseRecordSched() {
        // Stays null when AlarmTime is empty or parseWeek throws, so the steps below start from an
        // empty map; a partly parsed week is not kept.
        Map<Integer, List<RecordPlanTime>> map = null;
        if (!TextUtils.isEmpty(AlarmTime)) {
            try {
                map = RecordPlanTime.parseWeek(AlarmTime);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (map == null) {
            map = new HashMap<>();
        }
        // Example: if parseWeek returns only key 0 with 2 periods, day 0 ends with those 2 plus 6
        // empty ones, and days 1 to 6 get 8 empty ones each. Keys outside 0 to 6 and lists longer
        // than 8 are left as they are.
        for (int day = 0; day < DAYS; day++) {
            List<RecordPlanTime> times = map.get(day);
            if (times == null) {
                times = new ArrayList<>();
                map.put(day, times);
            }
            while (times.size() < PERIODS) {
                times.add(new RecordPlanTime());
            }
        }
        recordSchedMap = map;
    }

    /**
     * Writes the edited schedule back into AlarmTime.
     */
    public void assembleArray() {
        if (recordSchedMap != null) {
            // Runs only on a parsed or set map, so calling it before parseRecordSched leaves
            // AlarmTime untouched.
            AlarmTime = RecordPlanTime.toWeekArray(recordSchedMap).toString();
        }
    }

    /**
     * The arming time as the AlarmLinkCfg service takes it; the link kinds add their own keys.
     */
    public JSONObject toJSONObject() {
        JSONObject object = new JSONObject();
        try {
            if (AlarmTime != null) {
                object.put("AlarmTime", AlarmTime);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public Map<Integer, List<RecordPlanTime>> getRecordSchedMap() {
        return recordSchedMap;
    }

    public void setRecordSchedMap(Map<Integer, List<RecordPlanTime>> recordSchedMap) {
        this.recordSchedMap = recordSchedMap;
    }
}
