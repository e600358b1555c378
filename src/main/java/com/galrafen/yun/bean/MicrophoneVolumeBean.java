/*
 * Carries audio settings as six nullable Integers that Gson maps to capitalized JSON keys, and
 * moves them through a Parcel. Each field is written as a presence byte, followed by the int only
 * when the value is non-null, so null survives the round trip instead of becoming zero. The Parcel
 * constructor reads the fields in the same order writeToParcel writes them. Adding, removing or
 * reordering a field needs both sides changed together.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MicrophoneVolumeBean implements Parcelable {
    @SerializedName("AudioSource")
    private Integer audioSource;
    @SerializedName("AudioInVol")
    private Integer audioInVol;
    @SerializedName("AudioOutVol")
    private Integer audioOutVol;
    @SerializedName("AudioEncFormat")
    private Integer audioEncFormat;
    @SerializedName("AudioEnable")
    private Integer audioEnable;
    @SerializedName("FrameLen")
    private Integer frameLen;

    public MicrophoneVolumeBean() {
    }

    /**
     * For each field, a flag byte is read first: 0 means null and no int follows, otherwise the
     * next int is the value. Example: a stream of 1, 5, 0, … gives audioSource 5 and audioInVol
     * null.
     */
    protected MicrophoneVolumeBean(Parcel in) {
        if (in.readByte() == 0) {
            audioSource = null;
        } else {
            audioSource = in.readInt();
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
        if (in.readByte() == 0) {
            audioEncFormat = null;
        } else {
            audioEncFormat = in.readInt();
        }
        if (in.readByte() == 0) {
            audioEnable = null;
        } else {
            audioEnable = in.readInt();
        }
        if (in.readByte() == 0) {
            frameLen = null;
        } else {
            frameLen = in.readInt();
        }
    }

    public static final Creator<MicrophoneVolumeBean> CREATOR = new Creator<MicrophoneVolumeBean>() {
        @Override
        public MicrophoneVolumeBean createFromParcel(Parcel in) {
            return new MicrophoneVolumeBean(in);
        }

        @Override
        public MicrophoneVolumeBean[] newArray(int size) {
            return new MicrophoneVolumeBean[size];
        }
    };

    public Integer getAudioSource() {
        return audioSource;
    }

    public void setAudioSource(Integer audioSource) {
        this.audioSource = audioSource;
    }

    public Integer getAudioInVol() {
        return audioInVol;
    }

    public void setAudioInVol(Integer audioInVol) {
        this.audioInVol = audioInVol;
    }

    public Integer getAudioOutVol() {
        return audioOutVol;
    }

    public void setAudioOutVol(Integer audioOutVol) {
        this.audioOutVol = audioOutVol;
    }

    public Integer getAudioEncFormat() {
        return audioEncFormat;
    }

    public void setAudioEncFormat(Integer audioEncFormat) {
        this.audioEncFormat = audioEncFormat;
    }

    public Integer getAudioEnable() {
        return audioEnable;
    }

    public void setAudioEnable(Integer audioEnable) {
        this.audioEnable = audioEnable;
    }

    public Integer getFrameLen() {
        return frameLen;
    }

    public void setFrameLen(Integer frameLen) {
        this.frameLen = frameLen;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * For each field, writes 0 when it is null with nothing after it, or 1 followed by the int.
     * The null check comes before writeInt unboxes the value, so a null never reaches writeInt.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (audioSource == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(audioSource);
        }
        if (audioInVol == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(audioInVol);
        }
        if (audioOutVol == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(audioOutVol);
        }
        if (audioEncFormat == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(audioEncFormat);
        }
        if (audioEnable == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(audioEnable);
        }
        // frameLen is last on both the write and read sides. A new field appended here must also
        // be read last.
        if (frameLen == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(frameLen);
        }
    }
}
