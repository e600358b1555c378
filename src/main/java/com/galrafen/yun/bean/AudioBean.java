/*
 * Parcelable model of an audio settings message with two parts: a header holding one code and a
 * data part holding six integer audio settings. Each part writes its own fields. The outer class
 * nests the two parts with writeParcelable and readParcelable, passing each part's class loader so
 * that part's CREATOR can be found when reading.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AudioBean implements Parcelable {

    private DataBean Data;
    private HeaderBean Header;

    /**
     * Reads Header before Data, the order writeToParcel uses; the two methods must stay in the
     * same order or each slot receives the wrong type.
     */
    protected AudioBean(Parcel in) {
        // The class loader lets readParcelable find HeaderBean's CREATOR, and a header written as
        // null reads back as null.
        Header = in.readParcelable(HeaderBean.class.getClassLoader());
        Data = in.readParcelable(DataBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name ahead of the object's fields, which readParcelable
        // needs to pick the CREATOR; a null part is written as a null marker.
        dest.writeParcelable(Header, flags);
        dest.writeParcelable(Data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AudioBean> CREATOR = new Creator<AudioBean>() {
        @Override
        public AudioBean createFromParcel(Parcel in) {
            return new AudioBean(in);
        }

        @Override
        public AudioBean[] newArray(int size) {
            return new AudioBean[size];
        }
    };

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public HeaderBean getHeader() {
        return Header;
    }

    public void setHeader(HeaderBean Header) {
        this.Header = Header;
    }

    /**
     * Declared static so it can be built and parcelled without an enclosing AudioBean instance.
     */
    public static class DataBean implements Parcelable {

        private int AudioEnable;
        private int AudioOutVol;
        private int FrameLen;
        private int AudioEncFormat;
        private int AudioSource;
        private int AudioInVol;

        /**
         * Reads the ints in the order AudioSource, AudioInVol, AudioOutVol, AudioEncFormat,
         * AudioEnable, FrameLen. This differs from the field declaration order but matches
         * writeToParcel.
         */
        protected DataBean(Parcel in) {
            AudioSource = in.readInt();
            AudioInVol = in.readInt();
            AudioOutVol = in.readInt();
            AudioEncFormat = in.readInt();
            AudioEnable = in.readInt();
            FrameLen = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay aligned with the parcel constructor above, so a new field has to be added
            // at the same position in both methods.
            dest.writeInt(AudioSource);
            dest.writeInt(AudioInVol);
            dest.writeInt(AudioOutVol);
            dest.writeInt(AudioEncFormat);
            dest.writeInt(AudioEnable);
            dest.writeInt(FrameLen);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public int getAudioEnable() {
            return AudioEnable;
        }

        public void setAudioEnable(int AudioEnable) {
            this.AudioEnable = AudioEnable;
        }

        public int getAudioOutVol() {
            return AudioOutVol;
        }

        public void setAudioOutVol(int AudioOutVol) {
            this.AudioOutVol = AudioOutVol;
        }

        public int getFrameLen() {
            return FrameLen;
        }

        public void setFrameLen(int FrameLen) {
            this.FrameLen = FrameLen;
        }

        public int getAudioEncFormat() {
            return AudioEncFormat;
        }

        public void setAudioEncFormat(int AudioEncFormat) {
            this.AudioEncFormat = AudioEncFormat;
        }

        public int getAudioSource() {
            return AudioSource;
        }

        public void setAudioSource(int AudioSource) {
            this.AudioSource = AudioSource;
        }

        public int getAudioInVol() {
            return AudioInVol;
        }

        public void setAudioInVol(int AudioInVol) {
            this.AudioInVol = AudioInVol;
        }
    }

    /**
     * Static nested Parcelable holding a single int; AudioBean nests it through writeParcelable.
     */
    public static class HeaderBean implements Parcelable {

        private int Code;

        protected HeaderBean(Parcel in) {
            // Reads back the one Code value that writeToParcel wrote.
            Code = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(Code);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<HeaderBean> CREATOR = new Creator<HeaderBean>() {
            @Override
            public HeaderBean createFromParcel(Parcel in) {
                return new HeaderBean(in);
            }

            @Override
            public HeaderBean[] newArray(int size) {
                return new HeaderBean[size];
            }
        };

        public int getCode() {
            return Code;
        }

        public void setCode(int Code) {
            this.Code = Code;
        }
    }
}
