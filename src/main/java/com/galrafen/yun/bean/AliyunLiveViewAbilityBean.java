/*
 * Gson maps each reply key onto the field of the same capitalised name, so the names must match
 * the device's keys exactly; there are no setters, and the list is only read after parsing.
 */
package com.galrafen.yun.bean;

import java.util.List;

/**
 * Live-view abilities of a device (reply 65570), read with Gson; LiveViewAbilityBean keeps them.
 */
public class AliyunLiveViewAbilityBean {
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
         * Code of the ability (101 to 108).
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
