/*
 * Holds one linkage configuration with a preset pair and a list of alarm outputs, adding these to
 * the base config's JSON. The outputs live in two forms: the JSON array string AlarmOut and the
 * integer list alarmOutList. parseArray fills the list from the string, and assembleArray rebuilds
 * the string from the list. toJSONObject writes Preset and PresetNo only when Preset is not -1,
 * and writes AlarmOut only when the list has entries.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LinkageCfgLinkConfigBean extends LinkBaseConfigBean {
    /**
     * -1 means no preset; while Preset is -1, toJSONObject omits PresetNo too, whatever PresetNo
     * holds.
     */
    public int Preset = -1;
    public int PresetNo = -1;
    public String AlarmOut;
    @Expose(serialize = false, deserialize = false)
    public List<Integer> alarmOutList;

    public LinkageCfgLinkConfigBean() {
        super();
    }

    /**
     * Only the base class reads from the Parcel, so Preset and PresetNo come back as -1 and
     * AlarmOut and alarmOutList come back as null.
     */
    protected LinkageCfgLinkConfigBean(Parcel in) {
        super(in);

    }

    public String getAlarmOut() {
        return AlarmOut;
    }

    public int getPreset() {
        return Preset;
    }

    public int getPresetNo() {
        return PresetNo;
    }

    /**
     * Parsed values are appended to any list already present, so a second call on the same string
     * adds them again. A parse failure is caught and printed, and the list keeps whatever was
     * added before it. For example, "[1,2]" adds 1 and 2.
     */
    @Override
    public void parseArray() {
        super.parseArray();
        if (alarmOutList == null) {
            alarmOutList = new ArrayList<>();
        }
        try {
            JSONArray jsonArray = new JSONArray(AlarmOut);
            for (int i = 0; i < jsonArray.length(); i++) {
                int tmp = jsonArray.getInt(i);
                alarmOutList.add(tmp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void assembleArray() {
        try {
            // For example, a list of 1 and 3 gives "[1,3]", and an empty list gives "". A null
            // list throws inside the try, so the error is printed and AlarmOut keeps its old
            // value.
            AlarmOut = alarmOutList.size() > 0 ? (new Gson()).toJson(alarmOutList) : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAlarmOut(String alarmOut) {
        AlarmOut = alarmOut;
    }

    public void setPreset(int preset) {
        Preset = preset;
    }

    public void setPresetNo(int presetNo) {
        PresetNo = presetNo;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        try {
            if (getPreset() != -1) {
                json.put("Preset", Preset);
                json.put("PresetNo", PresetNo);
            }
            // AlarmOut is sent only when the list is non-empty, so assembleArray must run first or
            // a stale string goes out. A null list is treated as empty and AlarmOut is not sent.
            if (alarmOutList != null && alarmOutList.size() > 0) {
                json.put("AlarmOut", AlarmOut);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

}
