/*
 * Holds a channel and link mode and turns them into JSON with Gson. Since no SerializedName is
 * used, the keys are the field names Channel and LinkMode.
 */
package com.i8h.ipconnection.bean;

import com.google.gson.Gson;

public class I8hClientParam {
    private int Channel;
    private int LinkMode;
    public I8hClientParam(int channel,int linkMode){
        Channel=channel;
        LinkMode=linkMode;
    }

    public String toJson(){
        return new Gson().toJson(this);
    }
}
