/*
 * Carries one chunk of audio bytes with a flag and byte count, plus format fields (type, bit rate,
 * track, sample rate) that callers set afterwards. The constructor fills only the flag, content
 * and size, so audioType stays zero until init() or setAudioType runs.
 */
package com.galrafen.yun.bean;

public class PlaybackAudioBean {
    int audioFlag;
    byte[] audioContent;
    int byteSize;
    int audioType;
    int bitRate;
    int soundTrack;
    int sampleRateInHz;

    public PlaybackAudioBean(int audioFlag, byte[] audioContent, int byteSize) {
        this.audioFlag = audioFlag;
        // The array reference is stored as given, not copied, so later changes by the caller show
        // through getAudioContent.
        this.audioContent = audioContent;
        this.byteSize = byteSize;
    }

    public byte[] getAudioContent() {
        return audioContent;
    }

    public int getAudioFlag() {
        return audioFlag;
    }

    public int getAudioType() {
        return audioType;
    }

    public int getBitRate() {
        return bitRate;
    }

    public int getByteSize() {
        return byteSize;
    }

    public int getSampleRateInHz() {
        return sampleRateInHz;
    }

    public int getSoundTrack() {
        return soundTrack;
    }

    public void init() {
        // Keeps only the lowest eight bits of the flag; for example, a flag of 0x1205 gives
        // audioType 0x05 (5), and the higher bits are dropped.
        audioType = audioFlag & 0xFF;
    }

    public void setAudioContent(byte[] audioContent) {
        this.audioContent = audioContent;
    }

    public void setAudioFlag(int audioFlag) {
        this.audioFlag = audioFlag;
    }

    public void setAudioType(int audioType) {
        this.audioType = audioType;
    }

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    public void setByteSize(int byteSize) {
        this.byteSize = byteSize;
    }

    public void setSampleRateInHz(int sampleRateInHz) {
        this.sampleRateInHz = sampleRateInHz;
    }

    public void setSoundTrack(int soundTrack) {
        this.soundTrack = soundTrack;
    }
}
