/*
 * Holds motion-detection settings exchanged as JSON through Gson, plus two derived forms built
 * from the raw arrays. parseAlarmTime turns alarmTime, a list of groups of four-int entries, into
 * mRecordSchedMap keyed by group index. parseMotionScope flattens the 0/1 motionScope grid into
 * cell indices row*22+column, and reductionMotionScope rebuilds the grid from a map keyed by such
 * indices. Only the nine scalar Integers go through a Parcel, each as a presence byte and an
 * optional int, so the lists and derived fields are null after unparceling.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class MotionDetectionBean implements Parcelable {
    @Expose(serialize = true, deserialize = true)
    @SerializedName("Enable")
    private Integer enable;
    @Expose(serialize = true, deserialize = true)
    @SerializedName("Sensitive")
    private Integer sensitive;
    @Expose(serialize = true, deserialize = true)
    @SerializedName("EnableHandle")
    private Integer enableHandle;
    @Expose(serialize = true, deserialize = true)
    @SerializedName("HandleType")
    private Integer handleType;
    @Expose(serialize = true, deserialize = true)
    @SerializedName("SnapCount")
    private Integer snapCount;
    @Expose(serialize = true, deserialize = true)
    @SerializedName("SnapInterval")
    private Integer snapInterval;
    @Expose(serialize = true, deserialize = true)
    @SerializedName("EnableAudio")
    private Integer enableAudio;
    @Expose(serialize = true, deserialize = true)
    @SerializedName("AudioNo")
    private Integer audioNo;
    @Expose(serialize = true, deserialize = true)
    @SerializedName("AlarmOut")
    private Integer alarmOut;
    /**
     * Three levels: outer groups, then entries, then four ints that parseAlarmTime reads as start
     * hour, start minute, end hour and end minute.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("AlarmTime")
    private List<List<List<Integer>>> alarmTime;
    /**
     * Rows of 0/1 cells. parseMotionScope numbers the cells with a stride of 22 per row.
     */
    @Expose(serialize = true, deserialize = true)
    @SerializedName("MotionScope")
    private List<List<Integer>> motionScope;

    @Expose(serialize = false, deserialize = false)
    private Map<Integer, List<RecordPlanTime>> mRecordSchedMap;
    /**
     * parseMotionScope appends to this list and never clears it, so a second call adds every index
     * again.
     */
    @Expose(serialize = false, deserialize = false)
    private ArrayList<Integer> mMotionScopeList;

    public MotionDetectionBean() {
    }

    /**
     * Reads the nine scalars in writeToParcel's order, each as a flag byte (0 for null) followed
     * by the int when present. alarmTime, motionScope and both derived fields stay null.
     */
    protected MotionDetectionBean(Parcel in) {
        if (in.readByte() == 0) {
            enable = null;
        } else {
            enable = in.readInt();
        }
        if (in.readByte() == 0) {
            sensitive = null;
        } else {
            sensitive = in.readInt();
        }
        if (in.readByte() == 0) {
            enableHandle = null;
        } else {
            enableHandle = in.readInt();
        }
        if (in.readByte() == 0) {
            handleType = null;
        } else {
            handleType = in.readInt();
        }
        if (in.readByte() == 0) {
            snapCount = null;
        } else {
            snapCount = in.readInt();
        }
        if (in.readByte() == 0) {
            snapInterval = null;
        } else {
            snapInterval = in.readInt();
        }
        if (in.readByte() == 0) {
            enableAudio = null;
        } else {
            enableAudio = in.readInt();
        }
        if (in.readByte() == 0) {
            audioNo = null;
        } else {
            audioNo = in.readInt();
        }
        if (in.readByte() == 0) {
            alarmOut = null;
        } else {
            alarmOut = in.readInt();
        }
    }

    public static final Creator<MotionDetectionBean> CREATOR = new Creator<MotionDetectionBean>() {
        @Override
        public MotionDetectionBean createFromParcel(Parcel in) {
            return new MotionDetectionBean(in);
        }

        @Override
        public MotionDetectionBean[] newArray(int size) {
            return new MotionDetectionBean[size];
        }
    };

    public Integer getEnable() {
        return enable;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public Integer getSensitive() {
        return sensitive;
    }

    public void setSensitive(Integer sensitive) {
        this.sensitive = sensitive;
    }

    public Integer getEnableHandle() {
        return enableHandle;
    }

    public void setEnableHandle(Integer enableHandle) {
        this.enableHandle = enableHandle;
    }

    public Integer getHandleType() {
        return handleType;
    }

    public void setHandleType(Integer handleType) {
        this.handleType = handleType;
    }

    public Integer getSnapCount() {
        return snapCount;
    }

    public void setSnapCount(Integer snapCount) {
        this.snapCount = snapCount;
    }

    public Integer getSnapInterval() {
        return snapInterval;
    }

    public void setSnapInterval(Integer snapInterval) {
        this.snapInterval = snapInterval;
    }

    public Integer getEnableAudio() {
        return enableAudio;
    }

    public void setEnableAudio(Integer enableAudio) {
        this.enableAudio = enableAudio;
    }

    public Integer getAudioNo() {
        return audioNo;
    }

    public void setAudioNo(Integer audioNo) {
        this.audioNo = audioNo;
    }

    public Integer getAlarmOut() {
        return alarmOut;
    }

    public void setAlarmOut(Integer alarmOut) {
        this.alarmOut = alarmOut;
    }

    public List<List<List<Integer>>> getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(List<List<List<Integer>>> alarmTime) {
        this.alarmTime = alarmTime;
    }

    public List<List<Integer>> getMotionScope() {
        return motionScope;
    }

    public void setMotionScope(List<List<Integer>> motionScope) {
        this.motionScope = motionScope;
    }

    public Map<Integer, List<RecordPlanTime>> getmRecordSchedMap() {
        return mRecordSchedMap;
    }

    public void setmRecordSchedMap(Map<Integer, List<RecordPlanTime>> mRecordSchedMap) {
        this.mRecordSchedMap = mRecordSchedMap;
    }


    /**
     * Creates the map on first use, then puts group i at key i, replacing any earlier list at that
     * key. Example: alarmTime [[[8,0,12,30]]] maps key 0 to one RecordPlanTime running from 8:00
     * to 12:30. A JSONException stops the loop and is only printed, so groups parsed before it
     * stay in the map.
     */
    public void parseAlarmTime() {
        try {
            if (mRecordSchedMap == null) {
                mRecordSchedMap = new HashMap<>();
            }
            // Wrapping the nested Lists in a JSONArray lets getJSONArray and getInt walk them. An
            // entry with fewer than four numbers throws JSONException.
            JSONArray dayJsonArray = new JSONArray(alarmTime);
            for (int i = 0; i < dayJsonArray.length(); i++) {
                JSONArray itemDayJsonArray = dayJsonArray.getJSONArray(i);
                ArrayList<RecordPlanTime> records = new ArrayList<>();
                for (int j = 0; j < itemDayJsonArray.length(); j++) {
                    JSONArray recordJsonArray = itemDayJsonArray.getJSONArray(j);
                    RecordPlanTime recordPlanTime = new RecordPlanTime();
                    recordPlanTime.setStartHour(recordJsonArray.getInt(0));
                    recordPlanTime.setStartMinute(recordJsonArray.getInt(1));
                    recordPlanTime.setEndHour(recordJsonArray.getInt(2));
                    recordPlanTime.setEndMinute(recordJsonArray.getInt(3));
                    records.add(recordPlanTime);
                }
                mRecordSchedMap.put(i, records);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public ArrayList<Integer> getmMotionScopeList() {
        return mMotionScopeList;
    }

    public void setmMotionScopeList(ArrayList<Integer> mMotionScopeList) {
        this.mMotionScopeList = mMotionScopeList;
    }

    /**
     * Adds i*22+j for every cell equal to 1, where i is the row and j the column. Example: a 1 at
     * row 2, column 3 gives 47. A null motionScope or a null cell throws inside the try, and the
     * exception is only printed.
     */
    public void parseMotionScope() {
        try {
            if (mMotionScopeList == null) {
                mMotionScopeList = new ArrayList<>();
            }
            for (int i = 0; i < motionScope.size(); i++) {

                List<Integer> item = motionScope.get(i);
                for (int j = 0; j < item.size(); j++) {
                    if (item.get(j) == 1) {
                        // The stride 22 matches the 22 columns that reductionMotionScope rebuilds,
                        // so each index maps back to the same cell.
                        mMotionScopeList.add(i * 22 + j);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds motionScope with the same number of rows and exactly 22 columns each. A cell is 1
     * when remark holds a non-null value at key row*22+column and 0 otherwise, so only the keys
     * matter. Example: keys {0, 23} give row 0 starting 1,0,… and row 1 starting 0,1,…. If
     * parseMotionScope has never created mMotionScopeList, the method returns without change, and
     * it never updates mMotionScopeList itself. A null remark throws, and the exception is only
     * printed.
     */
    public void reductionMotionScope(Map<Integer, Integer> remark) {
        try {
            if (mMotionScopeList == null) {
                return;
            }
            List<List<Integer>> scopes = new ArrayList<>();
            for (int i = 0; i < motionScope.size(); i++) {
                List<Integer> item = new ArrayList<>();
                for (int j = 0; j < 22; j++) {
                    int lap = remark.get(i * 22 + j) == null ? 0 : 1;
                    item.add(lap);
                }
                scopes.add(item);
            }
            // motionScope is replaced only after every row is built, so an exception midway leaves
            // the old grid in place.
            motionScope = scopes;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nine flag-and-value pairs in the order the constructor reads them. The list fields
     * and derived fields are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (enable == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(enable);
        }
        if (sensitive == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sensitive);
        }
        if (enableHandle == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(enableHandle);
        }
        if (handleType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(handleType);
        }
        if (snapCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(snapCount);
        }
        if (snapInterval == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(snapInterval);
        }
        if (enableAudio == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(enableAudio);
        }
        if (audioNo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(audioNo);
        }
        if (alarmOut == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(alarmOut);
        }
    }
}
