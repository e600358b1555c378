/*
 * Holds a recording plan as the device sends it. The schedule is kept as JSON text (RecordSched)
 * and, after parseRecordSched, also as a map of RecordPlanTime periods by day. The ToString and
 * ToInt pairs translate between the stored seconds or mode number and the option names of
 * string-array resources. Those names are looked up through SeeApplication's resources on each
 * call, so they match the app's current language. Camera and NVR variants share the fields but use
 * different option lists. Everything, including the parsed map, is carried in the Parcel.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.galrafen.yun.R;
import com.galrafen.yun.other.SeeApplication;
import org.json.JSONException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Recording plan of a device or channel (device reply 65580, read with Gson; the direct
 * connection builds it from the same fields).
 */
public class RecordPlanBean implements Parcelable {
    /**
     * Seconds of the options of R.array.record_pre_time, nvr_record_pre_time, record_delay_time
     * and nvr_record_delay_time, in the order of the arrays.
     */
    private static final int[] PRE_RECORD_TIMES = {0, 5, 10};
    /**
     * If a string array gains an option with no matching entry here, toSeconds returns the old
     * value for that option and toText never shows it.
     */
    private static final int[] NVR_PRE_RECORD_TIMES = {0, 1, 2, 3, 4, 5};
    private static final int[] RECORD_TIMES = {5, 10, 30, 60};
    private static final int[] NVR_RECORD_TIMES = {5, 10, 30, 60, 120, 300};
    /**
     * Seconds recorded after an alarm ends.
     */
    private int RecordTime;
    /**
     * Seconds recorded before an alarm.
     */
    private int PreRecordTime;
    /**
     * 0 off, 1 by schedule, 2 on alarm, 3 always (the order of R.array.record_mode).
     */
    private int RecordMode;
    /**
     * Week schedule as JSON text, see RecordPlanTime.
     */
    private String RecordSched;
    /**
     * Device the plan belongs to; set by the app.
     */
    private String iotid;
    /**
     * RecordSched read by parseRecordSched, keyed by day 0 to 6 (the order of R.array.week_array).
     */
    private transient Map<Integer, List<RecordPlanTime>> recordSchedMap;

    public RecordPlanBean() {
    }

    /**
     * Reads in writeToParcel's order: the three ints, RecordSched, iotid, then the map through
     * RecordPlanTime.readWeek, so a plan parsed before parcelling arrives parsed.
     */
    protected RecordPlanBean(Parcel in) {
        RecordTime = in.readInt();
        PreRecordTime = in.readInt();
        RecordMode = in.readInt();
        RecordSched = in.readString();
        iotid = in.readString();
        recordSchedMap = RecordPlanTime.readWeek(in);
    }

    public static final Creator<RecordPlanBean> CREATOR = new Creator<RecordPlanBean>() {
        @Override
        public RecordPlanBean createFromParcel(Parcel in) {
            return new RecordPlanBean(in);
        }

        @Override
        public RecordPlanBean[] newArray(int size) {
            return new RecordPlanBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(RecordTime);
        dest.writeInt(PreRecordTime);
        dest.writeInt(RecordMode);
        dest.writeString(RecordSched);
        dest.writeString(iotid);
        RecordPlanTime.writeWeek(dest, recordSchedMap);
    }

    public int getRecordTime() {
        return RecordTime;
    }

    public void setRecordTime(int recordTime) {
        this.RecordTime = recordTime;
    }

    public int getPreRecordTime() {
        return PreRecordTime;
    }

    public void setPreRecordTime(int preRecordTime) {
        this.PreRecordTime = preRecordTime;
    }

    public int getRecordMode() {
        return RecordMode;
    }

    public void setRecordMode(int recordMode) {
        this.RecordMode = recordMode;
    }

    public String getRecordSched() {
        return RecordSched;
    }

    public void setRecordSched(String recordSched) {
        this.RecordSched = recordSched;
    }

    public void setIotid(String iotid) {
        this.iotid = iotid;
    }

    public Map<Integer, List<RecordPlanTime>> getRecordSchedMap() {
        return recordSchedMap;
    }

    /**
     * Fills the schedule map from RecordSched; a text that does not parse leaves it empty.
     */
    public void parseRecordSched() {
        try {
            // RecordPlanTime.parseWeek builds a new map on each call, replacing any edits made to
            // the old one.
            recordSchedMap = RecordPlanTime.parseWeek(RecordSched);
        } catch (JSONException e) {
            e.printStackTrace();
            // Falls back to an empty map rather than null so callers can still look days up; a day
            // absent from the map reads as null.
            recordSchedMap = new HashMap<>();
        }
    }

    /**
     * The record mode is the index of its name in R.array.record_mode.
     */
    public int recordModeToInt(String mode) {
        // The shown name must match exactly in the current language. For example, the third name
        // of R.array.record_mode gives 2, and a name not in the list keeps the current RecordMode.
        int index = Arrays.asList(array(R.array.record_mode)).indexOf(mode);
        return index < 0 ? RecordMode : index;
    }

    public String recordModeToString() {
        String[] modes = array(R.array.record_mode);
        // A mode outside the array, such as a negative value or one past its end, shows as an
        // empty string.
        return RecordMode >= 0 && RecordMode < modes.length ? modes[RecordMode] : "";
    }

    public int preRecordTimeToInt(String time) {
        // For example, the second name of R.array.record_pre_time gives 5 seconds; an unknown name
        // keeps PreRecordTime.
        return toSeconds(R.array.record_pre_time, PRE_RECORD_TIMES, time, PreRecordTime);
    }

    public String preRecordTimeToString() {
        return toText(R.array.record_pre_time, PRE_RECORD_TIMES, PreRecordTime);
    }

    public int preRecordTimeNvrToInt(String time) {
        return toSeconds(R.array.nvr_record_pre_time, NVR_PRE_RECORD_TIMES, time, PreRecordTime);
    }

    public String preRecordTimeNvrToString() {
        return toText(R.array.nvr_record_pre_time, NVR_PRE_RECORD_TIMES, PreRecordTime);
    }

    public int recordTimeToInt(String time) {
        return toSeconds(R.array.record_delay_time, RECORD_TIMES, time, RecordTime);
    }

    public String recordTimeToString() {
        return toText(R.array.record_delay_time, RECORD_TIMES, RecordTime);
    }

    public int recordTimeNvrToInt(String time) {
        // The NVR list has six options, so its sixth name gives 300 seconds, a value the camera
        // list cannot produce.
        return toSeconds(R.array.nvr_record_delay_time, NVR_RECORD_TIMES, time, RecordTime);
    }

    public String recordTimeNvrToString() {
        return toText(R.array.nvr_record_delay_time, NVR_RECORD_TIMES, RecordTime);
    }

    private static String[] array(int id) {
        return SeeApplication.getResourcesContext().getResources().getStringArray(id);
    }

    /**
     * The seconds of the option named text, or def when text is not one of the options.
     */
    private static int toSeconds(int arrayId, int[] seconds, String text, int def) {
        int index = Arrays.asList(array(arrayId)).indexOf(text);
        // The index check covers a string array that is longer than its seconds array. Either miss
        // returns def, so the caller's current value is kept.
        return index < 0 || index >= seconds.length ? def : seconds[index];
    }

    /**
     * The name of the option of value seconds, or "" when the device gave another value.
     */
    private static String toText(int arrayId, int[] seconds, int value) {
        String[] names = array(arrayId);
        // Stops at the shorter of the two arrays, and the first matching seconds value wins. For
        // example, value 10 in RECORD_TIMES gives names[1], and 7 gives "".
        for (int i = 0; i < seconds.length && i < names.length; i++) {
            if (seconds[i] == value) {
                return names[i];
            }
        }
        return "";
    }
}
