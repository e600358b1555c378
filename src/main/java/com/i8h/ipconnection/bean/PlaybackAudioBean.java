/*
 * Holds one block of playback audio: the raw bytes, a count of bytes, and a flag word from which
 * init() takes the audio type. The constructor sets only the flag, the content and byteSize.
 * audioType stays 0 until init() runs, and sample rate, sound track and bit rate stay 0 until
 * their setters run.
 */
package com.i8h.ipconnection.bean;

public class PlaybackAudioBean {
    int audioFlag;

    int audioType;

    int sampleRateInHz;

    int soundTrack;

    int bitRate;

    byte[] audioContent;

    int byteSize;


    /**
     * Keeps the array reference without copying it. byteSize is stored separately and is not
     * checked against audioContent.length.
     */
    public PlaybackAudioBean(int audioFlag, byte[] audioContent, int byteSize) {
        this.audioFlag = audioFlag;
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

    /**
     * For a flag of 0x1234, audioType becomes 0x34. Calling init again after setAudioFlag
     * recomputes it, while setAudioType overwrites it directly.
     */
    public void init() {
        // the audio type is the lowest byte of the flag
        audioType = audioFlag & 0xff;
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
