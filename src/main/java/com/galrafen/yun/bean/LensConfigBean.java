/*
 * Adds lens switches and the values the camera supports for each to the mirror-mode bean, and
 * sends all of it through a Parcel. writeToParcel lets the superclass write its part first, then
 * the five boxed settings, then six lists. The Parcel constructor calls super(in) first and then
 * reads in exactly that order. The list from getSupportMinors is written after the five settings
 * and is restored through setSupportMinors, so both ends must keep it in that position.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Lens settings of a camera (reply 20817, read with Gson): the mirror mode of MinorModeBean plus
 * wide dynamic range, backlight correction and IR-cut switching, each with the values the camera
 * supports. The gun-ball page sends it back whole, turned into JSON with Gson.
 */
public class LensConfigBean extends MinorModeBean {
    /**
     * The settings are boxed Integer rather than int, so a setting the camera leaves out stays
     * null after Gson and after a parcel round trip.
     */
    @SerializedName("WDRMode")
    private Integer wdrMode;
    @SerializedName("WDRLevel")
    private Integer wdrLevel;
    @SerializedName("LightCorrectMode")
    private Integer lightCorrectMode;
    @SerializedName("LightCorrectLevel")
    private Integer lightCorrectLevel;
    @SerializedName("IrcutMode")
    private Integer ircutMode;
    /**
     * The Support lists carry no SerializedName, so Gson matches them by their field names as
     * written.
     */
    private List<Integer> SupportWDRModes;
    private List<Integer> SupportWDRLevels;
    private List<Integer> SupportLightCorrectModes;
    private List<Integer> SupportIrcuts;

    public LensConfigBean() {
    }

    protected LensConfigBean(Parcel in) {
        super(in);
        // readValue gives back what writeValue wrote, null included, so these five reads must
        // mirror the five writes one to one.
        wdrMode = (Integer) in.readValue(Integer.class.getClassLoader());
        wdrLevel = (Integer) in.readValue(Integer.class.getClassLoader());
        lightCorrectMode = (Integer) in.readValue(Integer.class.getClassLoader());
        lightCorrectLevel = (Integer) in.readValue(Integer.class.getClassLoader());
        ircutMode = (Integer) in.readValue(Integer.class.getClassLoader());
        // The read order must match writeToParcel: minor list, WDR modes, WDR levels,
        // light-correct modes, then IR-cut modes.
        setSupportMinors(readList(in));
        SupportWDRModes = readList(in);
        SupportWDRLevels = readList(in);
        SupportLightCorrectModes = readList(in);
        SupportIrcuts = readList(in);
    }

    public static final Creator<LensConfigBean> CREATOR = new Creator<LensConfigBean>() {
        @Override
        public LensConfigBean createFromParcel(Parcel in) {
            return new LensConfigBean(in);
        }

        @Override
        public LensConfigBean[] newArray(int size) {
            return new LensConfigBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(wdrMode);
        dest.writeValue(wdrLevel);
        dest.writeValue(lightCorrectMode);
        dest.writeValue(lightCorrectLevel);
        dest.writeValue(ircutMode);
        dest.writeList(getSupportMinors());
        dest.writeList(SupportWDRModes);
        dest.writeList(SupportWDRLevels);
        dest.writeList(SupportLightCorrectModes);
        dest.writeList(SupportIrcuts);
    }

    /**
     * Fills a new ArrayList from the parcel, so each list field is never null after unparceling,
     * even when a null list was written.
     */
    private static List<Integer> readList(Parcel in) {
        List<Integer> list = new ArrayList<>();
        in.readList(list, Integer.class.getClassLoader());
        return list;
    }

    public Integer getWdrMode() {
        return wdrMode;
    }

    public void setWdrMode(Integer wdrMode) {
        this.wdrMode = wdrMode;
    }

    public Integer getWdrLevel() {
        return wdrLevel;
    }

    public void setWdrLevel(Integer wdrLevel) {
        this.wdrLevel = wdrLevel;
    }

    public Integer getLightCorrectMode() {
        return lightCorrectMode;
    }

    public void setLightCorrectMode(Integer lightCorrectMode) {
        this.lightCorrectMode = lightCorrectMode;
    }

    public void setLightCorrectLevel(Integer lightCorrectLevel) {
        this.lightCorrectLevel = lightCorrectLevel;
    }

    public Integer getIrcutMode() {
        return ircutMode;
    }

    public void setIrcutMode(Integer ircutMode) {
        this.ircutMode = ircutMode;
    }

    /**
     * The getters return the stored lists themselves, so changes a caller makes to them show up in
     * the bean.
     */
    public List<Integer> getSupportWDRModes() {
        return SupportWDRModes;
    }

    public List<Integer> getSupportWDRLevels() {
        return SupportWDRLevels;
    }

    public List<Integer> getSupportLightCorrectModes() {
        return SupportLightCorrectModes;
    }

    public List<Integer> getSupportIrcuts() {
        return SupportIrcuts;
    }
}
