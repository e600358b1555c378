/*
 * Holds six permission name strings as constants in a nested permission class. Code can then refer
 * to each one by field name instead of repeating the text.
 */
package com.galrafen.yun;

public final class Manifest {
    public static final class permission {
        public static final String ACCS="com.facsion.apptool.ACCS";
        public static final String AGOO="com.facsion.apptool.AGOO";
        public static final String MIPUSH_RECEIVE="com.facsion.apptool.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG="com.facsion.apptool.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER="com.facsion.apptool.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER="com.facsion.apptool.permission.PUSH_WRITE_PROVIDER";
    }
}
