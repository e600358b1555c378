/*
 * Link configuration that adds three public int settings to LinkBaseConfigBean. toJSONObject adds
 * them to the parent's JSON under keys spelled like the field names.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioCfgLinkConfigBean extends LinkBaseConfigBean {
    public int Enable;
    public int AudioSelected;
    public int PlayCount;

    public int getAudioSelected() {
        return AudioSelected;
    }

    public int getEnable() {
        return Enable;
    }

    public int getPlayCount() {
        return PlayCount;
    }

    public void setAudioSelected(int audioSelected) {
        AudioSelected = audioSelected;
    }

    public void setEnable(int enable) {
        Enable = enable;
    }

    public void setPlayCount(int playCount) {
        PlayCount = playCount;
    }
    public AudioCfgLinkConfigBean() {
        super();
    }

    /**
     * Parcel reading is handed entirely to the parent's constructor; this class reads no fields of
     * its own here.
     */
    protected AudioCfgLinkConfigBean(Parcel in) {
        super(in);
    }

    @Override
    public JSONObject toJSONObject() {
        // Starts from the parent's JSON and adds three keys to it; put on a key the parent already
        // set would overwrite the parent's value.
        JSONObject object = super.toJSONObject();
        try {
            object.put("Enable",Enable);
            object.put("PlayCount",PlayCount);
            object.put("AudioSelected",AudioSelected);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
