/*
 * Keeps the device's JSON text fields next to an editable copy. parseArray builds weekList and
 * mRecordSchedMap from Week and Time, the page edits those lists, and assembleArray1 turns them
 * back into text; toJSONObject then sends AlarmMode with that text. Call parseArray before using
 * the list getters, and assembleArray1 before toJSONObject, or the text sent is the one received.
 * The lists are transient, so Gson skips them, but they travel through a Parcel after the three
 * plain fields.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Arming time of an alarm link (the AudioCfg, LightCfg and LinkageCfg objects of the AlarmLinkCfg
 * service, read with Gson). AlarmMode 3 arms the link on the days of Week during the periods of
 * Time; the device gives both as JSON text: Week as 7 flags (1 armed), Time as up to 4 periods
 * [startHour, startMinute, endHour, endMinute]. parseArray reads them into weekList and
 * mRecordSchedMap, assembleArray1 writes them back.
 */
public class LinkBaseConfigBean implements Parcelable {
    /**
     * Limits for parsing: extra days or periods in the text are dropped, and short ones are
     * padded.
     */
    private static final int DAYS = 7;
    private static final int PERIODS = 4;

    public int AlarmMode;
    public String Week;
    public String Time;

    private transient List<Integer> weekList;
    private transient List<RecordPlanTime> mRecordSchedMap;

    public LinkBaseConfigBean() {
    }

    protected LinkBaseConfigBean(Parcel in) {
        AlarmMode = in.readInt();
        Week = in.readString();
        Time = in.readString();
        // readArrayList and createTypedArrayList return null when a null list was written, so a
        // bean that was never parsed keeps null lists after a round trip.
        weekList = in.readArrayList(Integer.class.getClassLoader());
        mRecordSchedMap = in.createTypedArrayList(RecordPlanTime.CREATOR);
    }

    public static final Creator<LinkBaseConfigBean> CREATOR = new Creator<LinkBaseConfigBean>() {
        @Override
        public LinkBaseConfigBean createFromParcel(Parcel in) {
            return new LinkBaseConfigBean(in);
        }

        @Override
        public LinkBaseConfigBean[] newArray(int size) {
            return new LinkBaseConfigBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(AlarmMode);
        dest.writeString(Week);
        dest.writeString(Time);
        dest.writeList(weekList);
        dest.writeTypedList(mRecordSchedMap);
    }

    /**
     * Reads Week and Time. Missing or unreadable text gives no armed day and empty periods.
     */
    public void parseArray() {
        weekList = new ArrayList<>();
        if (!TextUtils.isEmpty(Week)) {
            try {
                JSONArray days = new JSONArray(Week);
                // Example: Week "[1,0,1]" gives [1,0,1] here, and the padding below makes it
                // [1,0,1,0,0,0,0].
                for (int i = 0; i < days.length() && i < DAYS; i++) {
                    weekList.add(days.getInt(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        while (weekList.size() < DAYS) {
            weekList.add(0);
        }
        mRecordSchedMap = new ArrayList<>();
        if (!TextUtils.isEmpty(Time)) {
            try {
                JSONArray periods = new JSONArray(Time);
                for (int i = 0; i < periods.length() && i < PERIODS; i++) {
                    // A period with fewer than 4 numbers throws here; the periods before it are
                    // kept, and the rest become empty RecordPlanTime objects.
                    JSONArray period = periods.getJSONArray(i);
                    RecordPlanTime time = new RecordPlanTime();
                    time.setStartHour(period.getInt(0));
                    time.setStartMinute(period.getInt(1));
                    time.setEndHour(period.getInt(2));
                    time.setEndMinute(period.getInt(3));
                    mRecordSchedMap.add(time);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The list always has 4 entries after this, so the page can use periods 0 to 3 without a
        // size check.
        while (mRecordSchedMap.size() < PERIODS) {
            mRecordSchedMap.add(new RecordPlanTime());
        }
    }

    /**
     * Writes weekList and mRecordSchedMap back into Week and Time; a list not read leaves its
     * text as it is.
     */
    public void assembleArray1() {
        if (weekList != null) {
            // Writes every entry, so a list set through setWeekList that is longer than 7 is sent
            // as it is.
            Week = new JSONArray(weekList).toString();
        }
        if (mRecordSchedMap != null) {
            JSONArray periods = new JSONArray();
            for (RecordPlanTime time : mRecordSchedMap) {
                // Each period becomes [startHour, startMinute, endHour, endMinute], the layout
                // parseArray reads.
                JSONArray period = new JSONArray();
                period.put(time.getStartHour());
                period.put(time.getStartMinute());
                period.put(time.getEndHour());
                period.put(time.getEndMinute());
                periods.put(period);
            }
            Time = periods.toString();
        }
    }

    /**
     * The arming time as the AlarmLinkCfg service takes it; the link kinds add their own keys.
     */
    public JSONObject toJSONObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("AlarmMode", AlarmMode);
            // Null text is left out of the object rather than sent as null.
            if (Week != null) {
                object.put("Week", Week);
            }
            if (Time != null) {
                object.put("Time", Time);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public int getAlarmMode() {
        return AlarmMode;
    }

    public void setAlarmMode(int alarmMode) {
        AlarmMode = alarmMode;
    }

    /**
     * Returns the live list, which is null until parseArray or setWeekList has run; edits made
     * through it reach Week only after assembleArray1.
     */
    public List<Integer> getWeekList() {
        return weekList;
    }

    public void setWeekList(List<Integer> weekList) {
        this.weekList = weekList;
    }

    public List<RecordPlanTime> getmRecordSchedMap() {
        return mRecordSchedMap;
    }

    public void setmRecordSchedMap(List<RecordPlanTime> mRecordSchedMap) {
        this.mRecordSchedMap = mRecordSchedMap;
    }
}
