/*
 * Carries an audio setting: input and output volumes plus a result code, which Gson maps to
 * AudioInVol, AudioOutVol and ResultCode. It can be passed between Android components as a
 * Parcelable, with a flag byte marking each null.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SoundConfigBallBean implements Parcelable {
    /**
     * 结果返回的状态
     */
    @SerializedName("ResultCode")
    private Integer resultCode;
    @SerializedName("AudioInVol")
    private Integer audioInVol;
    @SerializedName("AudioOutVol")
    private Integer audioOutVol;

    public SoundConfigBallBean() {

    }

    /**
     * Each nullable Integer is preceded by a flag byte: 0 means null, 1 means an int follows. The
     * reads must stay in the same order as the writes in writeToParcel.
     */
    protected SoundConfigBallBean(Parcel in) {
        if (in.readByte() == 0) {
            resultCode = null;
        } else {
            resultCode = in.readInt();
        }
        if (in.readByte() == 0) {
            audioInVol = null;
        } else {
            audioInVol = in.readInt();
        }
        if (in.readByte() == 0) {
            audioOutVol = null;
        } else {
            audioOutVol = in.readInt();
        }
    }

    public static final Creator<SoundConfigBallBean> CREATOR = new Creator<SoundConfigBallBean>() {
        @Override
        public SoundConfigBallBean createFromParcel(Parcel in) {
            return new SoundConfigBallBean(in);
        }

        @Override
        public SoundConfigBallBean[] newArray(int size) {
            return new SoundConfigBallBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getAudioInVol() {
        return audioInVol;
    }

    public Integer getAudioOutVol() {
        return audioOutVol;
    }

    /**
     * 结果返回的状态
     */
    public Integer getResultCode() {
        return resultCode;
    }

    public void setAudioInVol(Integer audioInVol) {
        this.audioInVol = audioInVol;
    }

    public void setAudioOutVol(Integer audioOutVol) {
        this.audioOutVol = audioOutVol;
    }

    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }


    /**
     * Example: resultCode 0, audioInVol null and audioOutVol 80 are written as byte 1, int 0, byte
     * 0, byte 1, int 80. Adding a field means adding it at the same position here and in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (resultCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(resultCode);
        }
        if (audioInVol == null) {
            dest.writeByte((byte) 0);
        }
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(audioInVol);
        }
        if (audioOutVol == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(audioOutVol);
        }
    }
}
