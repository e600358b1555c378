/*
 * Puts a single Enable switch on top of the AlarmTime schedule, and toJSONObject adds it to the
 * base object. Enable is not written to the Parcel, so it is 0 again after a round trip.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds the light link switch (the LightCfg object) to the person-detection link configuration.
 */
public class LightCfgLinkConfigPersonBean extends LinkBasePersonConfigBean {
    public Integer Enable = 0;

    public LightCfgLinkConfigPersonBean() {
        super();
    }

    protected LightCfgLinkConfigPersonBean(Parcel in) {
        super(in);
    }

    /**
     * A switched-off light link with an empty week schedule, for a device that has none yet.
     */
    public static LightCfgLinkConfigPersonBean creat() {
        // With AlarmTime still null, parseRecordSched fills all 7 days with 8 empty periods, so
        // the schedule page has slots to edit.
        LightCfgLinkConfigPersonBean bean = new LightCfgLinkConfigPersonBean();
        bean.parseRecordSched();
        return bean;
    }

    public Integer getEnable() {
        return Enable;
    }

    public void setEnable(Integer enable) {
        Enable = enable;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject object = super.toJSONObject();
        try {
            object.put("Enable", Enable);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
