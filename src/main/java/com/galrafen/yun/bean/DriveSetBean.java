/*
 * Holds duration, audio and light settings as data-binding observables that also map to Gson keys
 * and travel in Android Parcels. Each setter stores its value and calls notifyPropertyChanged with
 * the matching BR id, so bound views refresh. writeToParcel writes a flag byte for each field,
 * followed by the int only when the value is non-zero. The Parcel constructor rebuilds a zero
 * whenever the flag is 0.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.galrafen.yun.BR;

public class DriveSetBean extends BaseObservable implements Parcelable {

    /**
     * BR.duration, which setDuration notifies with, names this bindable property; the other two
     * fields follow the same pattern.
     */
    @SerializedName("Duration")
    @Bindable
    private int duration;
    @SerializedName("EnableAudio")
    @Bindable
    private int enableAudio;
    @SerializedName("EnableLight")
    @Bindable
    private int enableLight;

    public DriveSetBean() {
    }

    public int getDuration() {
        return duration;
    }

    public int getEnableAudio() {
        return enableAudio;
    }

    public int getEnableLight() {
        return enableLight;
    }

    public void setDuration(int duration) {
        this.duration = duration;
        notifyPropertyChanged(BR.duration);
    }

    public void setEnableAudio(int enableAudio) {
        this.enableAudio = enableAudio;
        notifyPropertyChanged(BR.enableAudio);
    }

    public void setEnableLight(int enableLight) {
        this.enableLight = enableLight;
        notifyPropertyChanged(BR.enableLight);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Zero is written as a lone byte 0: duration 0 writes one byte, duration 30 writes 1 then
        // 30, and either way the reader gets the original value back.
        if (this.duration == 0) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.duration);
        }
        if (this.enableAudio == 0) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.enableAudio);
        }
        if (this.enableLight == 0) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.enableLight);
        }
    }

    /**
     * Assigns fields directly, so no change notifications fire while unparceling.
     */
    protected DriveSetBean(Parcel in) {
        if (in.readByte() == 0) {
            this.duration = 0;
        } else {
            this.duration = in.readInt();
        }
        if (in.readByte() == 0) {
            this.enableAudio = 0;
        } else {
            this.enableAudio = in.readInt();
        }
        if (in.readByte() == 0) {
            this.enableLight = 0;
        } else {
            this.enableLight = in.readInt();
        }
    }

    public static final Creator<DriveSetBean> CREATOR = new Creator<DriveSetBean>() {
        @Override
        public DriveSetBean createFromParcel(Parcel source) {
            return new DriveSetBean(source);
        }

        @Override
        public DriveSetBean[] newArray(int size) {
            return new DriveSetBean[size];
        }
    };
}
