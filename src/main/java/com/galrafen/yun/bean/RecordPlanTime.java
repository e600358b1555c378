/*
 * Represents one schedule period with observable hour and minute fields. It also provides the
 * static helpers other beans use for whole weeks: parseWeek and toWeekArray convert between the
 * device's nested JSON arrays and a map keyed by day, and writeWeek and readWeek carry such a map
 * through a Parcel. The setters notify data binding, while parseWeek sets the fields directly on
 * newly made objects.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.galrafen.yun.BR;
import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One period of a week schedule (recording plan, alarm times, do-not-disturb times), kept by the
 * device as [startHour, startMinute, endHour, endMinute]. 00:00-00:00 is an empty period. The time
 * pickers of the schedule pages observe the four values.
 */
public class RecordPlanTime extends BaseObservable implements Parcelable {
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;

    public RecordPlanTime() {
    }

    protected RecordPlanTime(Parcel in) {
        startHour = in.readInt();
        startMinute = in.readInt();
        endHour = in.readInt();
        endMinute = in.readInt();
    }

    public static final Creator<RecordPlanTime> CREATOR = new Creator<RecordPlanTime>() {
        @Override
        public RecordPlanTime createFromParcel(Parcel in) {
            return new RecordPlanTime(in);
        }

        @Override
        public RecordPlanTime[] newArray(int size) {
            return new RecordPlanTime[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(startHour);
        dest.writeInt(startMinute);
        dest.writeInt(endHour);
        dest.writeInt(endMinute);
    }

    @Bindable
    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
        // notifyPropertyChanged with the generated BR id tells bound views to redraw; without it
        // the picker would keep showing the old value.
        notifyPropertyChanged(BR.startHour);
    }

    @Bindable
    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
        notifyPropertyChanged(BR.startMinute);
    }

    @Bindable
    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
        notifyPropertyChanged(BR.endHour);
    }

    @Bindable
    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
        notifyPropertyChanged(BR.endMinute);
    }

    /**
     * Reads a week schedule given as JSON text: 7 days (in the order of R.array.week_array) of periods
     * [startHour, startMinute, endHour, endMinute]. The map is keyed by the day, 0 to 6.
     */
    static HashMap<Integer, List<RecordPlanTime>> parseWeek(String sched) throws JSONException {
        HashMap<Integer, List<RecordPlanTime>> map = new HashMap<>();
        // Throws JSONException when the text is not an array of arrays of arrays, or when a period
        // has fewer than four numbers. For example, [[[8,0,12,30]],[]] gives day 0 one period,
        // 08:00 to 12:30, and gives day 1 none.
        JSONArray days = new JSONArray(sched);
        for (int i = 0; i < days.length(); i++) {
            JSONArray day = days.getJSONArray(i);
            List<RecordPlanTime> times = new ArrayList<>();
            for (int j = 0; j < day.length(); j++) {
                JSONArray period = day.getJSONArray(j);
                RecordPlanTime time = new RecordPlanTime();
                time.startHour = period.getInt(0);
                time.startMinute = period.getInt(1);
                time.endHour = period.getInt(2);
                time.endMinute = period.getInt(3);
                times.add(time);
            }
            // Days are keyed by their position and are not limited to seven; JSON with fewer days
            // leaves the later keys absent.
            map.put(i, times);
        }
        return map;
    }

    /**
     * The opposite of parseWeek: days 0 to 6, a day missing from the map as an empty list.
     */
    static JSONArray toWeekArray(Map<Integer, List<RecordPlanTime>> map) {
        JSONArray days = new JSONArray();
        for (int i = 0; i < 7; i++) {
            JSONArray day = new JSONArray();
            // Keys outside 0 to 6 are left out, so the result always has exactly seven days.
            List<RecordPlanTime> times = map.get(i);
            if (times != null) {
                for (RecordPlanTime time : times) {
                    JSONArray period = new JSONArray();
                    period.put(time.startHour);
                    period.put(time.startMinute);
                    period.put(time.endHour);
                    period.put(time.endMinute);
                    day.put(period);
                }
            }
            days.put(day);
        }
        return days;
    }

    static void writeWeek(Parcel dest, Map<Integer, List<RecordPlanTime>> map) {
        if (map == null) {
            // -1 stands for a null map, so readWeek can return null rather than an empty map; an
            // empty map writes 0.
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(map.size());
        for (Map.Entry<Integer, List<RecordPlanTime>> entry : map.entrySet()) {
            // Each entry is written as the day key followed by its list of periods, each period
            // written by its own writeToParcel.
            dest.writeInt(entry.getKey());
            dest.writeTypedList(entry.getValue());
        }
    }

    static HashMap<Integer, List<RecordPlanTime>> readWeek(Parcel in) {
        int size = in.readInt();
        if (size < 0) {
            return null;
        }
        HashMap<Integer, List<RecordPlanTime>> map = new HashMap<>();
        for (int i = 0; i < size; i++) {
            int key = in.readInt();
            // Reads back the key and list pairs in the order they were written; the count read
            // first bounds the loop.
            map.put(key, in.createTypedArrayList(CREATOR));
        }
        return map;
    }
}
