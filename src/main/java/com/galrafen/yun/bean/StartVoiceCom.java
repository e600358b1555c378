/*
 * Bundles the arguments of a voice talk request, namely user id, channel, audio type and a
 * callback object, together with a long result. Only the primitive fields take part in the
 * Parcelable round trip.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StartVoiceCom implements Parcelable {
    public StartVoiceCom() {
    }

    /**
     * result is not set here and stays 0 until setResult is called.
     */
    public StartVoiceCom(long userId, int channel, int audioType, Object callback) {
        this.userId = userId;
        this.channel = channel;
        this.audioType = audioType;
        this.callBack = callback;

    }

    /**
     * Reads the four primitives in the order writeToParcel writes them. callBack is not in the
     * parcel, so a copy made here has a null callBack.
     */
    protected StartVoiceCom(Parcel in) {
        userId = in.readLong();
        channel = in.readInt();
        audioType = in.readInt();
        result = in.readLong();
    }

    public static final Creator<StartVoiceCom> CREATOR = new Creator<StartVoiceCom>() {
        @Override
        public StartVoiceCom createFromParcel(Parcel in) {
            return new StartVoiceCom(in);
        }

        @Override
        public StartVoiceCom[] newArray(int size) {
            return new StartVoiceCom[size];
        }
    };

    public int getAudioType() {
        return audioType;
    }

    public Object getCallBack() {
        return callBack;
    }

    public int getChannel() {
        return channel;
    }

    public long getResult() {
        return result;
    }

    public long getUserId() {
        return userId;
    }

    public void setAudioType(int audioType) {
        this.audioType = audioType;
    }

    public void setCallBack(Object callBack) {
        this.callBack = callBack;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setResult(long result) {
        this.result = result;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    long  userId ;                  /**< user ID */
    int channel;                    /**< talk channel number */
    int     audioType ;             /**< audio data type */
    Object    callBack ; /**< 语音对讲数据回调函数  */
    long result;

    /**
     * The callback is left out, so a receiver must set it again with setCallBack if it needs one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeInt(channel);
        dest.writeInt(audioType);
        dest.writeLong(result);
    }
}
