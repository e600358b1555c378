/*
 * Gson maps each reply key onto the field of the same capitalised name, so the names must match
 * the device's keys exactly; nothing here can be changed after parsing.
 */
package com.galrafen.yun.bean;

import java.util.List;

/**
 * Abilities of a channel (replies 65574, 65650, 65655), read with Gson; ChannelAbilityBean keeps
 * them.
 */
public class AliyunChannelAbilityBean {
    /**
     * Null, not empty, when the reply carries no Ability key.
     */
    private List<AbilityBean> Ability;

    public List<AbilityBean> getAbility() {
        return Ability;
    }

    /**
     * One ability the device reports.
     */
    public static class AbilityBean {
        /**
         * Code of the ability.
         */
        private int Value;
        /**
         * What the app may do with it: read, write or both.
         */
        private int RWMode;

        public int getValue() {
            return Value;
        }

        public int getRWMode() {
            return RWMode;
        }
    }
}
