/*
 * Adds the light settings to the base arming time: toJSONObject takes the base object and puts
 * Enable and Duration into it. The Parcel constructor restores only the base fields, so Enable and
 * Duration return to 0 after a parcel round trip.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds the light link settings (the LightCfg object) to the base link configuration.
 */
public class LightCfgLinkConfigBean extends LinkBaseConfigBean {
    /**
     * Starts at 0, so a bean built without Gson data sends Enable 0.
     */
    public Integer Enable = 0;
    /**
     * How long the light flashes, as a position in the duration list from 1.
     */
    public int Duration;

    public LightCfgLinkConfigBean() {
        super();
    }

    protected LightCfgLinkConfigBean(Parcel in) {
        super(in);
    }

    public Integer getEnable() {
        return Enable;
    }

    public void setEnable(Integer enable) {
        Enable = enable;
    }

    public int getDuration() {
        return Duration;
    }

    public void setDuration(int duration) {
        Duration = duration;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject object = super.toJSONObject();
        try {
            object.put("Enable", Enable);
            object.put("Duration", Duration);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
