/*
 * Records which abilities a device reports and the read/write mode given for each, filled from an
 * AliyunDeviceAbilityBean's ability list and passed between Android components as a Parcelable.
 * AliyunDeviceAbilityBeanToDeviceAbilityBean walks that list once and sets a flag and a mode for
 * each entry it recognises. The thirteen abilities matched by numeric code use plain booleans; the
 * twelve matched by description use the three-state Type enum. writeToParcel and the Parcel
 * constructor must stay in lockstep, and CREATOR is the entry point the platform uses to rebuild
 * an instance; the rest are direct accessors over the same fields.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceAbilityBean implements Parcelable {

    /**
     * Flags for the abilities matched by codes 301–313. The conversion only ever sets them to true
     * and never clears them, so a false here means no matching entry has been seen.
     */
    private boolean hasBaseInfo;
    private boolean hasTimeConfig;
    private boolean hasNotificationConfig;
    private boolean hasPushConfig;
    private boolean hasResetDefault;
    private boolean hasReboot;
    private boolean hasUpdateFirmware;
    private boolean hasGetUpgradeProgress;
    private boolean hasSummerTimeConfig;
    private boolean hasRemoteDebugging;
    private boolean hasAlarmFrequencyLevel;
    private boolean hasAlarmSwitch;
    private boolean hasAudioAlarmConfig;
    /**
     * Modes are copied as-is from getRWMode() and never interpreted by this class. Because the
     * default is 0, a mode of 0 cannot tell "not reported" apart from "reported with mode 0";
     * check the matching flag first.
     */
    private int RWBaseInfo;
    private int RWTimeConfig;
    private int RWNotificationConfig;
    private int RWPushConfig;
    private int RWResetDefault;
    private int RWReboot;
    private int RWUpdateFirmware;
    private int RWGetUpgradeProgress;
    private int RWSummerTimeConfig;
    private int RWRemoteDebugging;
    private int RWAlarmFrequencyLevel;
    private int RWAlarmSwitch;
    private int RWAudioAlarmConfig;

    /**
     * Modes for the twelve description-matched abilities. Each is written whenever the description
     * matches, even when the matching Type ends up FALSA.
     */
    private int RWSoundConfig;
    private int RWDiskConfig;
    private int RWPersonDetect;
    private int RWEbikeDetect;
    private int RWMotionDetect;
    private int RWVideoHide;
    private int RWRegionalInvasion;
    private int RWDetectWire;
    private int RWPersonStaying;
    private int RWDetectAbsent;
    private int RWParkingViolation;
    private int RWRetrograde;

    /**
     * A new instance has every boolean false, every mode 0 and every Type UNINITIALIZED until the
     * conversion, an unparcel or a setter changes them.
     */
    public DeviceAbilityBean() {
    }

    public int getRWSoundConfig() {
        return RWSoundConfig;
    }

    public void setRWSoundConfig(int RWSoundConfig) {
        this.RWSoundConfig = RWSoundConfig;
    }

    public int getRWDiskConfig() {
        return RWDiskConfig;
    }

    public void setRWDiskConfig(int RWDiskConfig) {
        this.RWDiskConfig = RWDiskConfig;
    }

    /**
     * Reads the same field as getHasSoundConfig. It returns a Type, so callers compare it against
     * Type.TRUE; UNINITIALIZED means no SoundConfig entry has been processed.
     */
    public Type isHasSoundConfig() {
        return hasSoundConfig;
    }

    public Type isHasDiskConfig() {
        return hasDiskConfig;
    }

    /**
     * Updates only the fields of recognised entries. Entries that match no branch are skipped, and
     * an empty list leaves the bean unchanged. A null list would throw NullPointerException at the
     * for-each. Flags are raised but never lowered, so calling this twice merges both lists, and
     * when an ability repeats, the later entry's mode wins. Example: an entry with value 309 and
     * mode 2 sets hasSummerTimeConfig to true and RWSummerTimeConfig to 2.
     */
    public void AliyunDeviceAbilityBeanToDeviceAbilityBean(AliyunDeviceAbilityBean aliyunDeviceAbilityBean) {
        for (AliyunDeviceAbilityBean.AbilityBean bean : aliyunDeviceAbilityBean.getAbility()) {
            // Numeric codes are tested before any description. An entry whose value is 301–313 is
            // therefore taken by its code, even if its description names one of the later
            // abilities.
            if (bean.getValue() == 301) {
                hasBaseInfo = true;
                RWBaseInfo = bean.getRWMode();
            } else if (bean.getValue() == 302) {
                hasTimeConfig = true;
                RWTimeConfig = bean.getRWMode();
            } else if (bean.getValue() == 303) {
                hasNotificationConfig = true;
                RWNotificationConfig = bean.getRWMode();
            } else if (bean.getValue() == 304) {
                hasPushConfig = true;
                RWPushConfig = bean.getRWMode();
            } else if (bean.getValue() == 305) {
                hasResetDefault = true;
                RWResetDefault = bean.getRWMode();
            } else if (bean.getValue() == 306) {
                hasReboot = true;
                RWReboot = bean.getRWMode();
            } else if (bean.getValue() == 307) {
                hasUpdateFirmware = true;
                RWUpdateFirmware = bean.getRWMode();
            } else if (bean.getValue() == 308) {
                hasGetUpgradeProgress = true;
                RWGetUpgradeProgress = bean.getRWMode();
            } else if (bean.getValue() == 309) {
                hasSummerTimeConfig = true;
                RWSummerTimeConfig = bean.getRWMode();
            } else if (bean.getValue() == 310) {
                hasRemoteDebugging = true;
                RWRemoteDebugging = bean.getRWMode();
            } else if (bean.getValue() == 311) {
                hasAlarmFrequencyLevel = true;
                RWAlarmFrequencyLevel = bean.getRWMode();
            } else if (bean.getValue() == 312) {
                hasAlarmSwitch = true;
                RWAlarmSwitch = bean.getRWMode();
            } else if (bean.getValue() == 313) {
                hasAudioAlarmConfig = true;
                RWAudioAlarmConfig = bean.getRWMode();
            // abilities matched by description are supported only when their value carries the expected code
            } else if ("SoundConfig".equals(bean.getDescribe())) {
                // Example: describe "SoundConfig" with value 314 yields TRUE. The same description
                // with value 0 yields FALSA, and RWSoundConfig is copied in both cases.
                hasSoundConfig = bean.getValue() == 314 ? Type.TRUE : Type.FALSA;
                RWSoundConfig = bean.getRWMode();
            } else if ("DiskConfig".equals(bean.getDescribe())) {
                hasDiskConfig = bean.getValue() == 315 ? Type.TRUE : Type.FALSA;
                RWDiskConfig = bean.getRWMode();
            } else if ("PersonDetect".equals(bean.getDescribe())) {
                // "PersonDetect".equals(...) is case-sensitive and false for a null description.
                // An entry with a null or differently cased description falls through every branch
                // and is ignored.
                hasPersonDetect = bean.getValue() == 316 ? Type.TRUE : Type.FALSA;
                RWPersonDetect = bean.getRWMode();
            } else if ("EbikeDetect".equals(bean.getDescribe())) {
                hasEbikeDetect = bean.getValue() == 317 ? Type.TRUE : Type.FALSA;
                RWEbikeDetect = bean.getRWMode();
            } else if ("MotionDetect".equals(bean.getDescribe())) {
                hasMotionDetect = bean.getValue() == 318 ? Type.TRUE : Type.FALSA;
                RWMotionDetect = bean.getRWMode();
            } else if ("VideoHide".equals(bean.getDescribe())) {
                hasVideoHide = bean.getValue() == 319 ? Type.TRUE : Type.FALSA;
                RWVideoHide = bean.getRWMode();
            } else if ("RegionalInvasion".equals(bean.getDescribe())) {
                hasRegionalInvasion = bean.getValue() == 320 ? Type.TRUE : Type.FALSA;
                RWRegionalInvasion = bean.getRWMode();
            } else if ("DetectWire".equals(bean.getDescribe())) {
                hasDetectWire = bean.getValue() == 321 ? Type.TRUE : Type.FALSA;
                RWDetectWire = bean.getRWMode();
            } else if ("PersonStaying".equals(bean.getDescribe())) {
                hasPersonStaying = bean.getValue() == 322 ? Type.TRUE : Type.FALSA;
                RWPersonStaying = bean.getRWMode();
            } else if ("DetectAbsent".equals(bean.getDescribe())) {
                hasDetectAbsent = bean.getValue() == 323 ? Type.TRUE : Type.FALSA;
                RWDetectAbsent = bean.getRWMode();
            } else if ("ParkingViolation".equals(bean.getDescribe())) {
                hasParkingViolation = bean.getValue() == 324 ? Type.TRUE : Type.FALSA;
                RWParkingViolation = bean.getRWMode();
            } else if ("Retrograde".equals(bean.getDescribe())) {
                hasRetrograde = bean.getValue() == 325 ? Type.TRUE : Type.FALSA;
                RWRetrograde = bean.getRWMode();
            }
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or reordering a field on
     * one side only would shift every later read. hasRemoteDebugging, hasAlarmFrequencyLevel,
     * their RW modes, all Type fields (as ordinals) and RW fields from RWSoundConfig onward
     * follow after the first eleven ints.
     */
    protected DeviceAbilityBean(Parcel in) {
        // Each flag was written as a byte of 1 or 0. Any non-zero byte reads back as true.
        hasBaseInfo = in.readByte() != 0;
        hasTimeConfig = in.readByte() != 0;
        hasNotificationConfig = in.readByte() != 0;
        hasPushConfig = in.readByte() != 0;
        hasResetDefault = in.readByte() != 0;
        hasReboot = in.readByte() != 0;
        hasUpdateFirmware = in.readByte() != 0;
        hasGetUpgradeProgress = in.readByte() != 0;
        hasSummerTimeConfig = in.readByte() != 0;
        hasAlarmSwitch = in.readByte() != 0;
        hasAudioAlarmConfig = in.readByte() != 0;
        RWBaseInfo = in.readInt();
        RWTimeConfig = in.readInt();
        RWNotificationConfig = in.readInt();
        RWPushConfig = in.readInt();
        RWResetDefault = in.readInt();
        RWReboot = in.readInt();
        RWUpdateFirmware = in.readInt();
        RWGetUpgradeProgress = in.readInt();
        RWSummerTimeConfig = in.readInt();
        RWAlarmSwitch = in.readInt();
        RWAudioAlarmConfig = in.readInt();
        hasRemoteDebugging = in.readByte() != 0;
        hasAlarmFrequencyLevel = in.readByte() != 0;
        RWRemoteDebugging = in.readInt();
        RWAlarmFrequencyLevel = in.readInt();
        // Each Type is rebuilt from its ordinal, so an int outside 0–2 throws
        // ArrayIndexOutOfBoundsException. Reordering the enum constants would also turn old
        // parcels into different states.
        hasPersonDetect = Type.values()[in.readInt()];
        hasEbikeDetect = Type.values()[in.readInt()];
        hasMotionDetect = Type.values()[in.readInt()];
        hasVideoHide = Type.values()[in.readInt()];
        hasRegionalInvasion = Type.values()[in.readInt()];
        hasDetectWire = Type.values()[in.readInt()];
        hasPersonStaying = Type.values()[in.readInt()];
        hasDetectAbsent = Type.values()[in.readInt()];
        hasParkingViolation = Type.values()[in.readInt()];
        hasRetrograde = Type.values()[in.readInt()];
        hasSoundConfig = Type.values()[in.readInt()];
        hasDiskConfig = Type.values()[in.readInt()];
        // The mode block puts SoundConfig and DiskConfig first and then PersonDetect onward, while
        // the Type block above put them last. Each block follows the write side, not the other
        // block.
        RWSoundConfig = in.readInt();
        RWDiskConfig = in.readInt();
        RWPersonDetect = in.readInt();
        RWEbikeDetect = in.readInt();
        RWMotionDetect = in.readInt();
        RWVideoHide = in.readInt();
        RWRegionalInvasion = in.readInt();
        RWDetectWire = in.readInt();
        RWPersonStaying = in.readInt();
        RWDetectAbsent = in.readInt();
        RWParkingViolation = in.readInt();
        RWRetrograde = in.readInt();
    }

    /**
     * The platform rebuilds instances through this public static CREATOR field. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array whose slots are
     * null.
     */
    public static final Creator<DeviceAbilityBean> CREATOR = new Creator<DeviceAbilityBean>() {
        @Override
        public DeviceAbilityBean createFromParcel(Parcel in) {
            return new DeviceAbilityBean(in);
        }

        @Override
        public DeviceAbilityBean[] newArray(int size) {
            return new DeviceAbilityBean[size];
        }
    };

    /**
     * These accessors read and write a single field with no checks. A setter changes the flag only
     * and leaves the matching mode as it was.
     */
    public boolean isHasAlarmSwitch() {
        return hasAlarmSwitch;
    }

    public void setHasAlarmSwitch(boolean hasAlarmSwitch) {
        this.hasAlarmSwitch = hasAlarmSwitch;
    }

    public boolean isHasAudioAlarmConfig() {
        return hasAudioAlarmConfig;
    }

    public void setHasAudioAlarmConfig(boolean hasAudioAlarmConfig) {
        this.hasAudioAlarmConfig = hasAudioAlarmConfig;
    }

    public boolean isHasAlarmFrequencyLevel() {
        return hasAlarmFrequencyLevel;
    }

    public void setHasAlarmFrequencyLevel(boolean hasAlarmFrequencyLevel) {
        this.hasAlarmFrequencyLevel = hasAlarmFrequencyLevel;
    }

    public boolean isHasRemoteDebugging() {
        return hasRemoteDebugging;
    }

    public void setHasRemoteDebugging(boolean hasRemoteDebugging) {
        this.hasRemoteDebugging = hasRemoteDebugging;
    }

    public boolean isHasSummerTimeConfig() {
        return hasSummerTimeConfig;
    }

    public void setHasSummerTimeConfig(boolean hasSummerTimeConfig) {
        this.hasSummerTimeConfig = hasSummerTimeConfig;
    }

    public boolean isHasGetUpgradeProgress() {
        return hasGetUpgradeProgress;
    }

    public void setHasGetUpgradeProgress(boolean hasGetUpgradeProgress) {
        this.hasGetUpgradeProgress = hasGetUpgradeProgress;
    }

    public boolean isHasUpdateFirmware() {
        return hasUpdateFirmware;
    }

    public void setHasUpdateFirmware(boolean hasUpdateFirmware) {
        this.hasUpdateFirmware = hasUpdateFirmware;
    }

    public boolean isHasReboot() {
        return hasReboot;
    }

    public void setHasReboot(boolean hasReboot) {
        this.hasReboot = hasReboot;
    }

    public boolean isHasResetDefault() {
        return hasResetDefault;
    }

    public void setHasResetDefault(boolean hasResetDefault) {
        this.hasResetDefault = hasResetDefault;
    }

    public boolean isHasPushConfig() {
        return hasPushConfig;
    }

    public void setHasPushConfig(boolean hasPushConfig) {
        this.hasPushConfig = hasPushConfig;
    }

    public boolean isHasNotificationConfig() {
        return hasNotificationConfig;
    }

    public void setHasNotificationConfig(boolean hasNotificationConfig) {
        this.hasNotificationConfig = hasNotificationConfig;
    }

    public boolean isHasTimeConfig() {
        return hasTimeConfig;
    }

    public void setHasTimeConfig(boolean hasTimeConfig) {
        this.hasTimeConfig = hasTimeConfig;
    }

    public boolean isHasBaseInfo() {
        return hasBaseInfo;
    }

    public void setHasBaseInfo(boolean hasBaseInfo) {
        this.hasBaseInfo = hasBaseInfo;
    }

    public int getRWBaseInfo() {
        return RWBaseInfo;
    }

    public void setRWBaseInfo(int RWBaseInfo) {
        this.RWBaseInfo = RWBaseInfo;
    }

    public int getRWTimeConfig() {
        return RWTimeConfig;
    }

    public void setRWTimeConfig(int RWTimeConfig) {
        this.RWTimeConfig = RWTimeConfig;
    }

    public int getRWNotificationConfig() {
        return RWNotificationConfig;
    }

    public void setRWNotificationConfig(int RWNotificationConfig) {
        this.RWNotificationConfig = RWNotificationConfig;
    }

    public int getRWPushConfig() {
        return RWPushConfig;
    }

    public void setRWPushConfig(int RWPushConfig) {
        this.RWPushConfig = RWPushConfig;
    }

    public int getRWResetDefault() {
        return RWResetDefault;
    }

    public void setRWResetDefault(int RWResetDefault) {
        this.RWResetDefault = RWResetDefault;
    }

    public int getRWReboot() {
        return RWReboot;
    }

    public void setRWReboot(int RWReboot) {
        this.RWReboot = RWReboot;
    }

    public int getRWUpdateFirmware() {
        return RWUpdateFirmware;
    }

    public void setRWUpdateFirmware(int RWUpdateFirmware) {
        this.RWUpdateFirmware = RWUpdateFirmware;
    }

    public int getRWGetUpgradeProgress() {
        return RWGetUpgradeProgress;
    }

    public void setRWGetUpgradeProgress(int RWGetUpgradeProgress) {
        this.RWGetUpgradeProgress = RWGetUpgradeProgress;
    }

    public int getRWSummerTimeConfig() {
        return RWSummerTimeConfig;
    }

    public void setRWSummerTimeConfig(int RWSummerTimeConfig) {
        this.RWSummerTimeConfig = RWSummerTimeConfig;
    }

    public int getRWRemoteDebugging() {
        return RWRemoteDebugging;
    }

    public void setRWRemoteDebugging(int RWRemoteDebugging) {
        this.RWRemoteDebugging = RWRemoteDebugging;
    }

    public int getRWAlarmFrequencyLevel() {
        return RWAlarmFrequencyLevel;
    }

    public void setRWAlarmFrequencyLevel(int RWAlarmFrequencyLevel) {
        this.RWAlarmFrequencyLevel = RWAlarmFrequencyLevel;
    }

    public int getRWAlarmSwitch() {
        return RWAlarmSwitch;
    }

    public void setRWAlarmSwitch(int RWAlarmSwitch) {
        this.RWAlarmSwitch = RWAlarmSwitch;
    }

    public int getRWAudioAlarmConfig() {
        return RWAudioAlarmConfig;
    }

    public void setRWAudioAlarmConfig(int RWAudioAlarmConfig) {
        this.RWAudioAlarmConfig = RWAudioAlarmConfig;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor field for field. The layout starts with 11
     * bytes followed by 11 ints, and the later abilities follow.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 13 flag bytes and 37 ints in total. Each boolean goes out as 1 or 0, matching the
        // readByte() != 0 test on the read side.
        dest.writeByte((byte) (hasBaseInfo ? 1 : 0));
        dest.writeByte((byte) (hasTimeConfig ? 1 : 0));
        dest.writeByte((byte) (hasNotificationConfig ? 1 : 0));
        dest.writeByte((byte) (hasPushConfig ? 1 : 0));
        dest.writeByte((byte) (hasResetDefault ? 1 : 0));
        dest.writeByte((byte) (hasReboot ? 1 : 0));
        dest.writeByte((byte) (hasUpdateFirmware ? 1 : 0));
        dest.writeByte((byte) (hasGetUpgradeProgress ? 1 : 0));
        dest.writeByte((byte) (hasSummerTimeConfig ? 1 : 0));
        dest.writeByte((byte) (hasAlarmSwitch ? 1 : 0));
        dest.writeByte((byte) (hasAudioAlarmConfig ? 1 : 0));
        dest.writeInt(RWBaseInfo);
        dest.writeInt(RWTimeConfig);
        dest.writeInt(RWNotificationConfig);
        dest.writeInt(RWPushConfig);
        dest.writeInt(RWResetDefault);
        dest.writeInt(RWReboot);
        dest.writeInt(RWUpdateFirmware);
        dest.writeInt(RWGetUpgradeProgress);
        dest.writeInt(RWSummerTimeConfig);
        dest.writeInt(RWAlarmSwitch);
        dest.writeInt(RWAudioAlarmConfig);
        dest.writeByte((byte) (hasRemoteDebugging ? 1 : 0));
        dest.writeByte((byte) (hasAlarmFrequencyLevel ? 1 : 0));
        dest.writeInt(RWRemoteDebugging);
        dest.writeInt(RWAlarmFrequencyLevel);
        // Each Type is stored as its ordinal: UNINITIALIZED 0, TRUE 1, FALSA 2. A Type field set
        // to null through a setter would make .ordinal() throw NullPointerException here.
        dest.writeInt(hasPersonDetect.ordinal());
        dest.writeInt(hasEbikeDetect.ordinal());
        dest.writeInt(hasMotionDetect.ordinal());
        dest.writeInt(hasVideoHide.ordinal());
        dest.writeInt(hasRegionalInvasion.ordinal());
        dest.writeInt(hasDetectWire.ordinal());
        dest.writeInt(hasPersonStaying.ordinal());
        dest.writeInt(hasDetectAbsent.ordinal());
        dest.writeInt(hasParkingViolation.ordinal());
        dest.writeInt(hasRetrograde.ordinal());
        dest.writeInt(hasSoundConfig.ordinal());
        dest.writeInt(hasDiskConfig.ordinal());
        // This mode order starts with SoundConfig and DiskConfig and differs from the ordinal
        // order just above. Keep both orders exactly as the Parcel constructor reads them.
        dest.writeInt(RWSoundConfig);
        dest.writeInt(RWDiskConfig);
        dest.writeInt(RWPersonDetect);
        dest.writeInt(RWEbikeDetect);
        dest.writeInt(RWMotionDetect);
        dest.writeInt(RWVideoHide);
        dest.writeInt(RWRegionalInvasion);
        dest.writeInt(RWDetectWire);
        dest.writeInt(RWPersonStaying);
        dest.writeInt(RWDetectAbsent);
        dest.writeInt(RWParkingViolation);
        dest.writeInt(RWRetrograde);
    }

    public int getRWPersonDetect() {
        return RWPersonDetect;
    }

    public void setRWPersonDetect(int RWPersonDetect) {
        this.RWPersonDetect = RWPersonDetect;
    }

    public int getRWEbikeDetect() {
        return RWEbikeDetect;
    }

    public void setRWEbikeDetect(int RWEbikeDetect) {
        this.RWEbikeDetect = RWEbikeDetect;
    }

    /**
     * Returns the int mode despite the is- prefix. The other isRW accessors below do the same.
     */
    public int isRWMotionDetect() {
        return RWMotionDetect;
    }

    public void setRWMotionDetect(int RWMotionDetect) {
        this.RWMotionDetect = RWMotionDetect;
    }

    public int isRWVideoHide() {
        return RWVideoHide;
    }

    public void setRWVideoHide(int RWVideoHide) {
        this.RWVideoHide = RWVideoHide;
    }

    public int isRWRegionalInvasion() {
        return RWRegionalInvasion;
    }

    public void setRWRegionalInvasion(int RWRegionalInvasion) {
        this.RWRegionalInvasion = RWRegionalInvasion;
    }

    public int isRWDetectWire() {
        return RWDetectWire;
    }

    public void setRWDetectWire(int RWDetectWire) {
        this.RWDetectWire = RWDetectWire;
    }

    public int isRWPersonStaying() {
        return RWPersonStaying;
    }

    public void setRWPersonStaying(int RWPersonStaying) {
        this.RWPersonStaying = RWPersonStaying;
    }

    public int isRWDetectAbsent() {
        return RWDetectAbsent;
    }

    public void setRWDetectAbsent(int RWDetectAbsent) {
        this.RWDetectAbsent = RWDetectAbsent;
    }

    public int isRWParkingViolation() {
        return RWParkingViolation;
    }

    public void setRWParkingViolation(int RWParkingViolation) {
        this.RWParkingViolation = RWParkingViolation;
    }

    public int isRWRetrograde() {
        return RWRetrograde;
    }

    public void setRWRetrograde(int RWRetrograde) {
        this.RWRetrograde = RWRetrograde;
    }

    /**
     * isHasPersonDetect and getHasPersonDetect return the same field, so either one can be used.
     */
    public Type isHasPersonDetect() {
        return hasPersonDetect;
    }

    public Type getHasPersonDetect() {
        return hasPersonDetect;
    }

    public void setHasPersonDetect(Type hasPersonDetect) {
        this.hasPersonDetect = hasPersonDetect;
    }

    /**
     * getHasEbikeDetect and isHasEbikeDetect both read hasEbikeDetect.
     */
    public Type getHasEbikeDetect() {
        return hasEbikeDetect;
    }

    public Type isHasEbikeDetect() {
        return hasEbikeDetect;
    }

    public void setHasEbikeDetect(Type hasEbikeDetect) {
        this.hasEbikeDetect = hasEbikeDetect;
    }

    /**
     * Same field as isHasDiskConfig. TRUE only when a DiskConfig entry carried value 315.
     */
    public Type getHasDiskConfig() {
        return hasDiskConfig;
    }

    public void setHasDiskConfig(Type hasDiskConfig) {
        this.hasDiskConfig = hasDiskConfig;
    }

    public Type isHasRegionalInvasion() {
        return hasRegionalInvasion;
    }

    public void setHasRegionalInvasion(Type hasRegionalInvasion) {
        this.hasRegionalInvasion = hasRegionalInvasion;
    }

    public Type isHasDetectWire() {
        return hasDetectWire;
    }

    public void setHasDetectWire(Type hasDetectWire) {
        this.hasDetectWire = hasDetectWire;
    }

    public Type isHasPersonStaying() {
        return hasPersonStaying;
    }

    public void setHasPersonStaying(Type hasPersonStaying) {
        this.hasPersonStaying = hasPersonStaying;
    }

    public Type isHasDetectAbsent() {
        return hasDetectAbsent;
    }

    public Type isHasVideoHide() {
        return hasVideoHide;
    }

    public void setHasVideoHide(Type hasVideoHide) {
        this.hasVideoHide = hasVideoHide;
    }

    /**
     * Accepts any Type, including null, with no check. Null would break writeToParcel.
     */
    public void setHasDetectAbsent(Type hasDetectAbsent) {
        this.hasDetectAbsent = hasDetectAbsent;
    }

    public Type isHasParkingViolation() {
        return hasParkingViolation;
    }

    public void setHasParkingViolation(Type hasParkingViolation) {
        this.hasParkingViolation = hasParkingViolation;
    }

    public Type isHasRetrograde() {
        return hasRetrograde;
    }

    public void setHasRetrograde(Type hasRetrograde) {
        this.hasRetrograde = hasRetrograde;
    }

    public Type getHasSoundConfig() {
        return hasSoundConfig;
    }

    public void setHasSoundConfig(Type hasSoundConfig) {
        this.hasSoundConfig = hasSoundConfig;
    }

    public Type isHasMotionDetect() {
        return hasMotionDetect;
    }

    public void setHasMotionDetect(Type hasMotionDetect) {
        this.hasMotionDetect = hasMotionDetect;
    }

    /**
     * These start as UNINITIALIZED so that callers can tell "not yet reported" apart from FALSA.
     * The Parcel constructor replaces this default with the parcelled value.
     */
    private Type hasPersonDetect = Type.UNINITIALIZED;
    private Type hasEbikeDetect = Type.UNINITIALIZED;
    private Type hasMotionDetect = Type.UNINITIALIZED;
    private Type hasVideoHide = Type.UNINITIALIZED;//视频遮盖
    private Type hasRegionalInvasion = Type.UNINITIALIZED;//区域入侵
    private Type hasDetectWire = Type.UNINITIALIZED;//绊线
    private Type hasPersonStaying = Type.UNINITIALIZED;//人员停留
    private Type hasDetectAbsent = Type.UNINITIALIZED;//物品移除
    private Type hasParkingViolation = Type.UNINITIALIZED;//非法停车
    private Type hasRetrograde = Type.UNINITIALIZED;//人员逆行
    /**
     * SoundConfig and DiskConfig are declared last and are also parcelled as the final two
     * ordinals, after the ten detection states.
     */
    private Type hasSoundConfig = Type.UNINITIALIZED;
    private Type hasDiskConfig = Type.UNINITIALIZED;

    /**
     * Ordinals are part of the parcel format, so new constants can only be appended. The
     * conversion produces only TRUE or FALSA; UNINITIALIZED comes from field defaults, a parcel or
     * a setter.
     */
    public enum Type {
        UNINITIALIZED,
        TRUE,
        FALSA
    }
}
