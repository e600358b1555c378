/*
 * Per-person audio link configuration built on LinkBasePersonConfigBean. AudioList holds JSON
 * text, and parseArray calls the parent's parseRecordSched, then decodes that text with Gson into
 * audioList. creat builds an instance with an empty list and an empty schedule map. toJSONObject
 * adds only Enable and AudioNo to the parent's JSON.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioCfgLinkConfigPersonBean extends LinkBasePersonConfigBean {
    public int Enable;
    public int AudioNo;

    /**
     * AudioList is the raw JSON text and audioList is its decoded form; only parseArray brings
     * them in step, and setAudioList does not.
     */
    public String AudioList;

    public List<Audio> audioList;

    public int getAudioNo() {
        return AudioNo;
    }

    public int getEnable() {
        return Enable;
    }

    public String getAudioList() {
        return AudioList;
    }
    public void parseArray(){
        parseRecordSched();
        // This empty list is replaced by Gson's result below, unless parsing throws, in which case
        // the list stays as it was.
        if(audioList==null){
            audioList= new ArrayList<>();
        }
        try {
            Gson gson = new Gson();
            // Gson returns null for a null string, so audioList can be null after this call when
            // AudioList was never set.
            audioList = gson.fromJson(AudioList, new TypeToken<List<Audio>>(){}.getType());
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Fills audioList and the schedule map with empty containers so callers can add entries at
     * once; the plain constructor does not set audioList.
     */
    public static AudioCfgLinkConfigPersonBean creat(){
        AudioCfgLinkConfigPersonBean audioCfgLinkConfigPersonBean = new AudioCfgLinkConfigPersonBean();
        audioCfgLinkConfigPersonBean.audioList = new ArrayList<>();
        audioCfgLinkConfigPersonBean.setRecordSchedMap(new HashMap<>());
        return audioCfgLinkConfigPersonBean;
    }

    public void setAudioList(String audioList) {
        AudioList = audioList;
    }

    public void setAudioNo(int audioNo) {
        AudioNo = audioNo;
    }

    public void setEnable(int enable) {
        Enable = enable;
    }

    public AudioCfgLinkConfigPersonBean() {
        super();
    }

    protected AudioCfgLinkConfigPersonBean(Parcel in) {
        super(in);
    }

    @Override
    public JSONObject toJSONObject() {
        // Only Enable and AudioNo are added, so neither AudioList nor audioList appears in this
        // JSON.
        JSONObject object = super.toJSONObject();
        try {
            object.put("Enable",Enable);
            object.put("AudioNo",AudioNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Inner class whose SerializedName annotations map the JSON keys Id, Name and Times to its
     * fields when parseArray decodes AudioList.
     */
    public class Audio{
        @SerializedName("Id")
        private int id;
        @SerializedName("Name")
        private String name;
        @SerializedName("Times")
        private int times;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getTimes() {
            return times;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTimes(int times) {
            this.times = times;
        }
    }
}
