/*
 * Carries a device's do-not-disturb reply in its raw form (ClientList, NotDisturbTime) and in the
 * editable form the page binds to (clientBoolean, mRecordSchedMap). parse must run after Gson
 * fills the raw fields and before the page reads the editable ones. After editing,
 * toClientListArray and parseData turn the editable form back into the JSON arrays the device
 * takes. Both forms travel in the Parcel, so an edited copy survives being passed to another
 * screen.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Do-not-disturb settings of a device (reply 20836 of the RtmpPushSetting service, read with Gson):
 * which clients get alarm pushes and the periods without pushes. The page observes it as a whole.
 */
public class NotDisturbBean extends BaseObservable implements Parcelable {
    /**
     * The page has four client switches and eight periods a day.
     */
    private static final int CLIENT_COUNT = 4;
    private static final int PERIOD_COUNT = 8;
    /**
     * 0 when the device answered the query.
     */
    private Integer ResultCode = 0;
    /**
     * Switch of each client kind, 1 on, 0 off.
     */
    private List<Integer> ClientList;
    /**
     * Week schedule as JSON text, see RecordPlanTime.
     */
    private String NotDisturbTime;
    /**
     * ClientList as the switches of the page.
     */
    private transient List<Boolean> clientBoolean;
    /**
     * NotDisturbTime by day, 0 to 6 (the order of R.array.week_array).
     */
    private transient Map<Integer, List<RecordPlanTime>> mRecordSchedMap;

    public NotDisturbBean() {
    }

    /**
     * Reads in the order writeToParcel writes: ResultCode, ClientList, NotDisturbTime,
     * clientBoolean, then the schedule map through RecordPlanTime.readWeek.
     */
    protected NotDisturbBean(Parcel in) {
        ResultCode = (Integer) in.readValue(Integer.class.getClassLoader());
        ClientList = new ArrayList<>();
        in.readList(ClientList, Integer.class.getClassLoader());
        NotDisturbTime = in.readString();
        clientBoolean = new ArrayList<>();
        in.readList(clientBoolean, Boolean.class.getClassLoader());
        mRecordSchedMap = RecordPlanTime.readWeek(in);
    }

    public static final Creator<NotDisturbBean> CREATOR = new Creator<NotDisturbBean>() {
        @Override
        public NotDisturbBean createFromParcel(Parcel in) {
            return new NotDisturbBean(in);
        }

        @Override
        public NotDisturbBean[] newArray(int size) {
            return new NotDisturbBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ResultCode);
        dest.writeList(ClientList);
        dest.writeString(NotDisturbTime);
        dest.writeList(clientBoolean);
        RecordPlanTime.writeWeek(dest, mRecordSchedMap);
    }

    public int getResultCode() {
        return ResultCode == null ? 0 : ResultCode;
    }

    public List<Boolean> getClientBoolean() {
        return clientBoolean;
    }

    public Map<Integer, List<RecordPlanTime>> getmRecordSchedMap() {
        return mRecordSchedMap;
    }

    /**
     * Reads ClientList and NotDisturbTime into the lists the page edits. A missing or unreadable
     * schedule gives every day 8 empty periods.
     */
    public void parse() {
        clientBoolean = new ArrayList<>();
        for (int i = 0; i < CLIENT_COUNT; i++) {
            // A switch is on only when its entry exists, is not null and equals 1. For example,
            // ClientList [1, 0] gives [true, false, false, false], so the page always has four
            // switches.
            clientBoolean.add(ClientList != null && i < ClientList.size() && ClientList.get(i) != null && ClientList.get(i) == 1);
        }
        // Cleared first so that a failed parse never leaves the map from an earlier call.
        mRecordSchedMap = null;
        if (!TextUtils.isEmpty(NotDisturbTime)) {
            try {
                mRecordSchedMap = RecordPlanTime.parseWeek(NotDisturbTime);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (mRecordSchedMap == null) {
            mRecordSchedMap = new HashMap<>();
        }
        // Pads rather than trims. A day with 3 periods gets 5 empty ones added, a day that already
        // holds 8 or more keeps them all, and days absent from the JSON get 8 empty periods.
        for (int day = 0; day < 7; day++) {
            List<RecordPlanTime> times = mRecordSchedMap.get(day);
            if (times == null) {
                times = new ArrayList<>();
                mRecordSchedMap.put(day, times);
            }
            while (times.size() < PERIOD_COUNT) {
                times.add(new RecordPlanTime());
            }
        }
    }

    /**
     * The edited schedule as the device takes it, or null when there is none.
     */
    public JSONArray parseData() {
        // Null only when parse has not run, for example on a copy read from a Parcel that held no
        // map; after parse the map always exists.
        if (mRecordSchedMap == null) {
            return null;
        }
        return RecordPlanTime.toWeekArray(mRecordSchedMap);
    }

    /**
     * The client switches as the device takes them: 1 on, 0 off.
     */
    public JSONArray toClientListArray() {
        JSONArray array = new JSONArray();
        if (clientBoolean != null) {
            for (Boolean on : clientBoolean) {
                // A null switch counts as off, so [true, null, false, true] becomes [1, 0, 0, 1].
                array.put(on != null && on ? 1 : 0);
            }
        }
        return array;
    }
}
