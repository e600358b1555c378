/*
 * Keeps a map from ability code to read/write mode. The map is filled from an
 * AliyunChannelAbilityBean reply and carried between components as a Parcelable. writeToParcel and
 * the Parcel constructor move the whole map in one call, so the two sides have no field order to
 * keep in step.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * Abilities of a channel: the RW mode of each ability code the channel reported.
 */
public class ChannelAbilityBean implements Parcelable {
    /**
     * RW mode by ability code.
     */
    private HashMap<Integer, Integer> rwModes = new HashMap<>();

    public ChannelAbilityBean() {
    }

    protected ChannelAbilityBean(Parcel in) {
        rwModes = new HashMap<>();
        in.readMap(rwModes, Integer.class.getClassLoader());
    }

    public static final Creator<ChannelAbilityBean> CREATOR = new Creator<ChannelAbilityBean>() {
        @Override
        public ChannelAbilityBean createFromParcel(Parcel in) {
            return new ChannelAbilityBean(in);
        }

        @Override
        public ChannelAbilityBean[] newArray(int size) {
            return new ChannelAbilityBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(rwModes);
    }

    /**
     * Keeps the RW mode of each ability code of the reply. A null reply or list changes nothing.
     */
    public void aliyunChannelAbilityBeanToChannelAbilityBean(AliyunChannelAbilityBean bean) {
        if (bean == null || bean.getAbility() == null) {
            return;
        }
        for (AliyunChannelAbilityBean.AbilityBean ability : bean.getAbility()) {
            // When a code appears twice, the last mode wins. Codes from earlier calls stay,
            // because the map is never cleared here, so repeated calls merge their replies.
            rwModes.put(ability.getValue(), ability.getRWMode());
        }
    }
}
