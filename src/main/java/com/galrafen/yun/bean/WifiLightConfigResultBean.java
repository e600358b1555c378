/*
 * A light schedule and brightness configuration from a JSON reply is held here, together with the
 * list of modes the device supports. Gson maps each field from the key in its annotation, and the
 * object can also cross Android component boundaries as a Parcelable. writeToParcel and the Parcel
 * constructor move the six fields in the same fixed order.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WifiLightConfigResultBean implements Parcelable {

    /**
     * The numeric fields are primitives, so a key missing from the JSON leaves them at 0, and 0
     * cannot be told apart from a sent 0.
     */
    @SerializedName("LightOnTime")
    private int lightOnTime;
    @SerializedName("LightOffTime")
    private int lightOffTime;
    @SerializedName("Brightness")
    private int brightness;
    @SerializedName("Mode")
    private String mode;
    @SerializedName("Control")
    private int control;
    @SerializedName("ModeSupportList")
    private List<String> modeSupportList;

    /**
     * No-argument constructor, used when the app builds the object itself and fills it through the
     * setters.
     */
    public WifiLightConfigResultBean() {
    }

    /**
     * Reads the three ints, the mode string, control, and then the string list, the same order
     * writeToParcel uses; a null list written by writeStringList comes back as null from
     * createStringArrayList.
     */
    protected WifiLightConfigResultBean(Parcel in) {
        lightOnTime = in.readInt();
        lightOffTime = in.readInt();
        brightness = in.readInt();
        mode = in.readString();
        control = in.readInt();
        modeSupportList = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(lightOnTime);
        dest.writeInt(lightOffTime);
        dest.writeInt(brightness);
        dest.writeString(mode);
        dest.writeInt(control);
        dest.writeStringList(modeSupportList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WifiLightConfigResultBean> CREATOR = new Creator<WifiLightConfigResultBean>() {
        @Override
        public WifiLightConfigResultBean createFromParcel(Parcel in) {
            return new WifiLightConfigResultBean(in);
        }

        @Override
        public WifiLightConfigResultBean[] newArray(int size) {
            return new WifiLightConfigResultBean[size];
        }
    };

    public int getLightOnTime() {
        return lightOnTime;
    }

    public void setLightOnTime(int lightOnTime) {
        this.lightOnTime = lightOnTime;
    }

    public int getLightOffTime() {
        return lightOffTime;
    }

    public void setLightOffTime(int lightOffTime) {
        this.lightOffTime = lightOffTime;
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public List<String> getModeSupportList() {
        return modeSupportList;
    }

    public void setModeSupportList(List<String> modeSupportList) {
        this.modeSupportList = modeSupportList;
    }

    public int getControl() {
        return control;
    }

    public void setControl(int control) {
        this.control = control;
    }
}
