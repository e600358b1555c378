/*
 * Gson fills the Ability list straight from the reply by the capitalised field names, so a renamed
 * field would read as null or 0; the bean has no setters and is only read after parsing.
 */
package com.galrafen.yun.bean;

import java.util.List;

/**
 * Information abilities of a device (reply 65583), read with Gson; BaseInfoAbilityBean keeps them.
 */
public class AliyunBaseInfoAbilityBean {
    /**
     * Null, not empty, when the reply has no Ability key, so a caller must check it before
     * looping.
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
         * Code of the ability (401 to 404).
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
