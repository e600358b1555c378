/*
 * Plain holder for one audio entry with Id, Name, Times, Type and an AudioDataUrl string, exposed
 * through getters and setters only. It has no parcel support, unlike the other beans in this
 * package.
 */
package com.galrafen.yun.bean;

public class VoiceListBean {

    private int Id;
    private String Name;
    private int Times;
    private int Type;
    private String AudioDataUrl;

    public String getAudioDataUrl() {
        return AudioDataUrl;
    }

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public int getTimes() {
        return Times;
    }

    public int getType() {
        return Type;
    }

    public void setAudioDataUrl(String AudioDataUrl) {
        this.AudioDataUrl = AudioDataUrl;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setTimes(int Times) {
        this.Times = Times;
    }

    public void setType(int Type) {
        this.Type = Type;
    }
}
