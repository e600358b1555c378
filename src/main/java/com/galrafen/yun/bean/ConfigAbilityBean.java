/*
 * Holds the setting names a device reports under the JSON key ConfigAbility and carries them
 * through a Parcel as a string list. formatBaseSet rebuilds that list in a fixed base-settings
 * order and drops names it doesn't know. getList returns whichever list is current, so
 * formatBaseSet must run first when the ordered form is needed. Only configAbility is parcelled;
 * the scratch list is not.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ConfigAbilityBean implements Parcelable {


    @SerializedName("ConfigAbility")
    private List<String> configAbility;


    public ConfigAbilityBean() {
    }

    protected ConfigAbilityBean(Parcel in) {
        configAbility = in.createStringArrayList();
    }

    public static final Creator<ConfigAbilityBean> CREATOR = new Creator<ConfigAbilityBean>() {
        @Override
        public ConfigAbilityBean createFromParcel(Parcel in) {
            return new ConfigAbilityBean(in);
        }

        @Override
        public ConfigAbilityBean[] newArray(int size) {
            return new ConfigAbilityBean[size];
        }
    };

    /**
     * Returns the field itself, not a copy. Before formatBaseSet it holds the order received;
     * after it, the reordered list.
     */
    public List<String> getList() {
        return configAbility;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(configAbility);
    }

    /**
     * Scratch buffer reused by every formatBaseSet call. It is cleared first and copied out at the
     * end, so configAbility never shares it.
     */
    private ArrayList<String> list = new ArrayList<>();

    /**
     * <p>
     *  对基础设置的 顺序进行排列
     */
    public void formatBaseSet(){
        list.clear();
        for (String configStr : configAbility) {
            if ("DeviceName".equals(configStr)){// 设备名
                list.add(0,configStr);
            } else if ("OsdConfig".equals(configStr) || "OsdConfigv2".equals(configStr)){//OSD设置
                // Every branch below follows the same rule. If the list is shorter than the slot,
                // the name is appended; otherwise it is inserted at the slot and later entries
                // shift right.
                if (list.size() <= 0){
                    list.add(configStr);
                }else {
                    list.add(1,configStr);
                }
            } else if ("ImageConfig".equals(configStr)){
                if (list.size() > 1){
                    list.add(2,configStr);
                }else {
                    list.add(configStr);
                }
            }else if ("LightConfig".equals(configStr) || "LightConfigv2".equals(configStr)){
                if (list.size() <= 2){
                    list.add(configStr);
                }else {
                    list.add(3,configStr);
                }
            } else if ("ExposureLightConfig".equals(configStr)){
                if (list.size() > 3){
                    list.add(4,configStr);
                }else {
                    list.add(configStr);
                }
            }else if ("SoundConfig".equals(configStr)){
                if (list.size() <= 4){
                    list.add(configStr);
                }else {
                    list.add(5,configStr);
                }
            } else if ("DriveOutConfig".equals(configStr)){
                if (list.size() > 5){
                    list.add(6,configStr);
                }else {
                    list.add(configStr);
                }
            } else if ("RecordConfig".equals(configStr) || "SDConfigv2".equals(configStr)){
                if (list.size() <= 6){
                    list.add(configStr);
                }else {
                    list.add(7,configStr);
                }
            } else if ("PushConfig".equals(configStr) || "AlarmSwitch".equals(configStr)){
                if (list.size() > 7){
                    list.add(8,configStr);
                }else {
                    list.add(configStr);
                }
            } else if ("SmartConfig".equals(configStr)){
                if (list.size() <= 8){
                    list.add(configStr);
                }else {
                    list.add(9,configStr);
                }
            } else if ("AdvancedConfig".equals(configStr)){
                if (list.size() > 9){
                    list.add(10,configStr);
                }else {
                    list.add(configStr);
                }
            } else if ("AboutDevice".equals(configStr) || "AboutDevice2".equals(configStr)
                    || "AboutDevice3".equals(configStr) || "AboutDevice4".equals(configStr)|| "AboutChannel".equals(configStr)){
                if (list.size() <= 10){
                    list.add(configStr);
                }else {
                    list.add(11,configStr);
                }
            }

        }
        // Replaces the field with a fresh copy, so a later call that clears the scratch list
        // leaves this result intact.
        configAbility = new ArrayList<>(list);
    }
}
