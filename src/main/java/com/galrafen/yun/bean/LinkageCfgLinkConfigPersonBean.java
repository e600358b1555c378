/*
 * Holds a person-linkage configuration with a preset pair and a list of alarm outputs, kept both
 * as the JSON string AlarmOut and as alarmOutList. parseArray first runs parseRecordSched and then
 * appends the parsed integers to the list. assembleArray rebuilds the parent's data and then
 * AlarmOut. toJSONObject adds the preset pair and the outputs to the parent's JSON. creat gives an
 * instance whose list and record-schedule map are empty rather than null.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LinkageCfgLinkConfigPersonBean extends LinkBasePersonConfigBean {
    public int Preset = -1;
    public int PresetNo = -1;
    public String AlarmOut;
    @Expose(serialize = false, deserialize = false)
    public List<Integer> alarmOutList;

    public LinkageCfgLinkConfigPersonBean() {
        super();
    }

    /**
     * Only the base class reads from the Parcel, so the preset fields come back as -1 and AlarmOut
     * and alarmOutList come back as null.
     */
    protected LinkageCfgLinkConfigPersonBean(Parcel in) {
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
     * Appends to any existing list without clearing it. A malformed AlarmOut is caught and
     * printed, and the list keeps any values parsed before the error.
     */
    public void parseArray() {
        parseRecordSched();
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

    @Override
    public void assembleArray() {
        try {
            // This call shares the try with the next line, so if it throws, AlarmOut is not
            // rebuilt.
            super.assembleArray();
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
            // alarmOutList must not be null here, because only JSONException is caught. Instances
            // from creat or parseArray meet this.
            if (alarmOutList.size() > 0) {
                json.put("AlarmOut", AlarmOut);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * A fresh empty list and map let assembleArray and toJSONObject run before any parse.
     */
    public static LinkageCfgLinkConfigPersonBean creat() {
        LinkageCfgLinkConfigPersonBean linkConfigPersonBean = new LinkageCfgLinkConfigPersonBean();
        linkConfigPersonBean.alarmOutList = new ArrayList<>();
        linkConfigPersonBean.setRecordSchedMap(new HashMap<>());
        return linkConfigPersonBean;
    }
}
