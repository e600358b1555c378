/*
 * Records which live-view features a device offers, and for each one an integer read/write mode.
 * Fields start as false and 0 and are filled either through the setters or by
 * aliyunLiveViewAbilityBeanToLiveViewAbilityBean. That method maps numeric ability codes from an
 * AliyunLiveViewAbilityBean onto the matching flag and mode. The object can go through an Android
 * Parcel: writeToParcel and the Parcel constructor move the eight flags and then the eight modes
 * in one fixed order.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LiveViewAbilityBean implements Parcelable {
    /**
     * Each flag stays false until its code is seen. The matching mode stays 0 until then, so a
     * mode of 0 means nothing unless its flag is also checked.
     */
    private boolean hasPTZControl;
    private boolean hasVideoEffect;
    private boolean hasVideoQuality;
    private boolean hasSounds;
    private boolean hasTalk;
    private boolean hasReplay;
    private boolean hasChannelConfig;
    private boolean hasLightConfig;
    private int PTZControlRWMode;
    private int VideoEffectRWMode;
    private int VideoQualityRWMode;
    private int SoundsRWMode;
    private int TalkRWMode;
    private int ReplayRWMode;
    private int ChannelConfigRWMode;
    private int LightConfigRWMode;

    public LiveViewAbilityBean() {
    }

    /**
     * The read order must match writeToParcel exactly: eight flag bytes, then eight ints, in the
     * same field order. A new field must be added at the same position in both methods.
     */
    protected LiveViewAbilityBean(Parcel in) {
        hasPTZControl = in.readByte() != 0;
        hasVideoEffect = in.readByte() != 0;
        hasVideoQuality = in.readByte() != 0;
        hasSounds = in.readByte() != 0;
        hasTalk = in.readByte() != 0;
        hasReplay = in.readByte() != 0;
        hasChannelConfig = in.readByte() != 0;
        hasLightConfig = in.readByte() != 0;
        PTZControlRWMode = in.readInt();
        VideoEffectRWMode = in.readInt();
        VideoQualityRWMode = in.readInt();
        SoundsRWMode = in.readInt();
        TalkRWMode = in.readInt();
        ReplayRWMode = in.readInt();
        ChannelConfigRWMode = in.readInt();
        LightConfigRWMode = in.readInt();
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<LiveViewAbilityBean> CREATOR = new Creator<LiveViewAbilityBean>() {
        @Override
        public LiveViewAbilityBean createFromParcel(Parcel in) {
            return new LiveViewAbilityBean(in);
        }

        @Override
        public LiveViewAbilityBean[] newArray(int size) {
            return new LiveViewAbilityBean[size];
        }
    };

    public int getChannelConfigRWMode() {
        return ChannelConfigRWMode;
    }

    public int getLightConfigRWMode() {
        return LightConfigRWMode;
    }

    public int getPTZControlRWMode() {
        return PTZControlRWMode;
    }

    public int getReplayRWMode() {
        return ReplayRWMode;
    }

    public int getSoundsRWMode() {
        return SoundsRWMode;
    }

    public int getTalkRWMode() {
        return TalkRWMode;
    }

    public int getVideoEffectRWMode() {
        return VideoEffectRWMode;
    }

    public int getVideoQualityRWMode() {
        return VideoQualityRWMode;
    }

    public boolean isHasChannelConfig() {
        return hasChannelConfig;
    }

    public boolean isHasLightConfig() {
        return hasLightConfig;
    }

    public boolean isHasPTZControl() {
        return hasPTZControl;
    }

    public boolean isHasReplay() {
        return hasReplay;
    }

    public boolean isHasSounds() {
        return hasSounds;
    }

    public boolean isHasTalk() {
        return hasTalk;
    }

    public boolean isHasVideoEffect() {
        return hasVideoEffect;
    }

    public boolean isHasVideoQuality() {
        return hasVideoQuality;
    }

    public void setChannelConfigRWMode(int channelConfigRWMode) {
        ChannelConfigRWMode = channelConfigRWMode;
    }

    public void setHasChannelConfig(boolean hasChannelConfig) {
        this.hasChannelConfig = hasChannelConfig;
    }

    public void setHasLightConfig(boolean hasLightConfig) {
        this.hasLightConfig = hasLightConfig;
    }

    public void setHasPTZControl(boolean hasPTZControl) {
        this.hasPTZControl = hasPTZControl;
    }

    public void setHasReplay(boolean hasReplay) {
        this.hasReplay = hasReplay;
    }

    public void setHasSounds(boolean hasSounds) {
        this.hasSounds = hasSounds;
    }

    public void setHasTalk(boolean hasTalk) {
        this.hasTalk = hasTalk;
    }

    public void setHasVideoEffect(boolean hasVideoEffect) {
        this.hasVideoEffect = hasVideoEffect;
    }

    public void setHasVideoQuality(boolean hasVideoQuality) {
        this.hasVideoQuality = hasVideoQuality;
    }

    public void setLightConfigRWMode(int lightConfigRWMode) {
        LightConfigRWMode = lightConfigRWMode;
    }

    public void setPTZControlRWMode(int PTZControlRWMode) {
        this.PTZControlRWMode = PTZControlRWMode;
    }

    public void setReplayRWMode(int replayRWMode) {
        ReplayRWMode = replayRWMode;
    }

    public void setSoundsRWMode(int soundsRWMode) {
        SoundsRWMode = soundsRWMode;
    }

    public void setTalkRWMode(int talkRWMode) {
        TalkRWMode = talkRWMode;
    }

    public void setVideoEffectRWMode(int videoEffectRWMode) {
        VideoEffectRWMode = videoEffectRWMode;
    }

    public void setVideoQualityRWMode(int videoQualityRWMode) {
        VideoQualityRWMode = videoQualityRWMode;
    }

    /**
     * The object holds no file descriptors, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is written as one byte, 1 or 0, and the constructor reads it back as true when
        // the byte is non-zero.
        dest.writeByte((byte) (hasPTZControl ? 1 : 0));
        dest.writeByte((byte) (hasVideoEffect ? 1 : 0));
        dest.writeByte((byte) (hasVideoQuality ? 1 : 0));
        dest.writeByte((byte) (hasSounds ? 1 : 0));
        dest.writeByte((byte) (hasTalk ? 1 : 0));
        dest.writeByte((byte) (hasReplay ? 1 : 0));
        dest.writeByte((byte) (hasChannelConfig ? 1 : 0));
        dest.writeByte((byte) (hasLightConfig ? 1 : 0));
        dest.writeInt(PTZControlRWMode);
        dest.writeInt(VideoEffectRWMode);
        dest.writeInt(VideoQualityRWMode);
        dest.writeInt(SoundsRWMode);
        dest.writeInt(TalkRWMode);
        dest.writeInt(ReplayRWMode);
        dest.writeInt(ChannelConfigRWMode);
        dest.writeInt(LightConfigRWMode);
    }

    /**
     * Merges into the current state rather than resetting it: flags are only ever set to true, and
     * fields whose codes are absent keep their values. getAbility must return a non-null list. If
     * a code repeats, the last entry's mode wins. For example, entries {101, mode 2} and {105,
     * mode 1} set hasPTZControl with mode 2 and hasTalk with mode 1, and leave the other six pairs
     * untouched.
     */
    public void aliyunLiveViewAbilityBeanToLiveViewAbilityBean(AliyunLiveViewAbilityBean liveViewAbilityBean) {
        List<AliyunLiveViewAbilityBean.AbilityBean> abilityBeans = liveViewAbilityBean.getAbility();
        for (AliyunLiveViewAbilityBean.AbilityBean abilityBean : abilityBeans) {
            switch (abilityBean.getValue()) {
                case 101:
                    hasPTZControl = true;
                    PTZControlRWMode = abilityBean.getRWMode();
                    break;
                case 102:
                    hasVideoEffect = true;
                    VideoEffectRWMode = abilityBean.getRWMode();
                    break;
                case 103:
                    hasVideoQuality = true;
                    VideoQualityRWMode = abilityBean.getRWMode();
                    break;
                case 104:
                    hasSounds = true;
                    SoundsRWMode = abilityBean.getRWMode();
                    break;
                case 105:
                    hasTalk = true;
                    TalkRWMode = abilityBean.getRWMode();
                    break;
                case 106:
                    hasReplay = true;
                    ReplayRWMode = abilityBean.getRWMode();
                    break;
                case 107:
                    hasChannelConfig = true;
                    ChannelConfigRWMode = abilityBean.getRWMode();
                    break;
                case 108:
                    hasLightConfig = true;
                    LightConfigRWMode = abilityBean.getRWMode();
                    break;
                // Codes outside 101 to 108 are ignored.
                default:
                    break;
            }
        }
    }

}
