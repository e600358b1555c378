/*
 * Gson maps each reply key onto the field of the same capitalised name, so these names must match
 * the device's keys exactly; there are no setters, so the list and its items are only read after
 * parsing.
 */
package com.galrafen.yun.bean;

import java.util.List;

/**
 * Setting abilities of a device (reply 65582), read with Gson; DeviceAbilityBean keeps them.
 */
public class AliyunDeviceAbilityBean {
    /**
     * Null, not empty, when the reply has no Ability key.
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
         * Code of the ability (301 to 313).
         */
        private int Value;
        /**
         * What the app may do with it: read, write or both.
         */
        private int RWMode;
        /**
         * Name of the ability, for the abilities that have no code of their own.
         */
        private String Describe;

        public int getValue() {
            return Value;
        }

        public int getRWMode() {
            return RWMode;
        }

        public String getDescribe() {
            return Describe;
        }
    }
}
