/*
 * Holds RTMP push settings that Gson maps from JSON keys such as "PushCfg" and "RTMPPort", and
 * passes them between Android components as a Parcelable. The outer bean carries support, enable
 * and result values, a port number, and a list of PushCfgDTO entries. Each entry has main and sub
 * stream URLs with enable and audio flags, and its setters fire data-binding change events so
 * bound views refresh. copy() yields a detached entry that can be edited without touching the
 * listed one. The protected Parcel constructor must read fields in exactly the order writeToParcel
 * writes them.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import com.galrafen.yun.BR;

public class RtmpConfigBean extends BaseObservable implements Parcelable {
    @SerializedName("IsSupport")
    private int isSupport = 0;
    @SerializedName("PushCfg")
    private List<PushCfgDTO> pushCfg = new ArrayList<>();
    @SerializedName("RTMPPort")
    private Integer rTMPPort= 1024;
    @SerializedName("Enable")
    private Integer enable=0;
    @SerializedName("ResultCode")
    private Integer resultCode=0;

    /**
     * Each Integer is preceded by a presence byte: 0 restores null, and any other value means an
     * int follows and is read next.
     */
    protected RtmpConfigBean(Parcel in) {
        isSupport = in.readInt();
        if (in.readByte() == 0) {
            rTMPPort = null;
        } else {
            rTMPPort = in.readInt();
        }
        if (in.readByte() == 0) {
            enable = null;
        } else {
            enable = in.readInt();
        }
        if (in.readByte() == 0) {
            resultCode = null;
        } else {
            resultCode = in.readInt();
        }
    }

    public static final Creator<RtmpConfigBean> CREATOR = new Creator<RtmpConfigBean>() {
        @Override
        public RtmpConfigBean createFromParcel(Parcel in) {
            return new RtmpConfigBean(in);
        }

        @Override
        public RtmpConfigBean[] newArray(int size) {
            return new RtmpConfigBean[size];
        }
    };

    public Integer getEnable() {
        return enable;
    }

    public int getIsSupport() {
        return isSupport;
    }

    public List<PushCfgDTO> getPushCfg() {
        return pushCfg;
    }

    public Integer getResultCode() {
        return resultCode;
    }

    public Integer getrTMPPort() {
        return rTMPPort;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    /**
     * The Integer argument is unboxed into the int field, so passing null throws
     * NullPointerException instead of storing anything.
     */
    public void setIsSupport(Integer isSupport) {
        this.isSupport = isSupport;
    }

    public void setPushCfg(List<PushCfgDTO> pushCfg) {
        this.pushCfg = pushCfg;
    }

    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }

    public void setrTMPPort(Integer rTMPPort) {
        this.rTMPPort = rTMPPort;
    }

    public class PushCfgDTO extends BaseObservable{
        @Bindable
        @SerializedName("MainEnableAudio")
        private Integer mainEnableAudio=0;
        @Bindable
        @SerializedName("MainEnable")
        private Integer mainEnable=0;
        @Bindable
        @SerializedName("MainUrl")
        private String mainUrl="";
        @Bindable
        @SerializedName("SubEnable")
        private Integer subEnable=0;
        @Bindable
        @SerializedName("SubEnableAudio")
        private Integer subEnableAudio=0;
        @Bindable
        @SerializedName("SubUrl")
        private String subUrl="";

        public PushCfgDTO() {

        }
        /**
         * Builds a new entry field by field through the setters, under the same enclosing bean.
         * The Strings are shared, but Strings are immutable, so later edits to either entry stay
         * independent. The setters also fire change events on the fresh copy, which has no
         * listeners yet.
         */
        public PushCfgDTO copy(){
            PushCfgDTO pushCfgDTO = new PushCfgDTO();
            pushCfgDTO.setMainEnableAudio(mainEnableAudio);
            pushCfgDTO.setMainEnable(mainEnable);
            pushCfgDTO.setMainUrl(mainUrl);
            pushCfgDTO.setSubEnable(subEnable);
            pushCfgDTO.setSubEnableAudio(subEnableAudio);
            pushCfgDTO.setSubUrl(subUrl);
            return pushCfgDTO;
        }

        public Integer getMainEnable() {
            return mainEnable;
        }

        public Integer getMainEnableAudio() {
            return mainEnableAudio;
        }

        public String getMainUrl() {
            return mainUrl;
        }

        public Integer getSubEnable() {
            return subEnable;
        }

        public Integer getSubEnableAudio() {
            return subEnableAudio;
        }

        public String getSubUrl() {
            return subUrl;
        }

        /**
         * Each setter stores the value first and then notifies the matching generated BR id, so
         * observers that read the property on notification already see the new value.
         */
        public void setMainEnable(Integer mainEnable) {
            this.mainEnable = mainEnable;
            notifyPropertyChanged(BR.mainEnable);
        }

        public void setMainEnableAudio(Integer mainEnableAudio) {
            this.mainEnableAudio = mainEnableAudio;
            notifyPropertyChanged(BR.mainEnableAudio);
        }

        public void setMainUrl(String mainUrl) {
            this.mainUrl = mainUrl;
            notifyPropertyChanged(BR.mainUrl);
        }

        public void setSubEnable(Integer subEnable) {
            this.subEnable = subEnable;
            notifyPropertyChanged(BR.subEnable);
        }

        public void setSubEnableAudio(Integer subEnableAudio) {
            this.subEnableAudio = subEnableAudio;
            notifyPropertyChanged(BR.subEnableAudio);
        }

        public void setSubUrl(String subUrl) {
            this.subUrl = subUrl;
            notifyPropertyChanged(BR.subUrl);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes isSupport as a plain int, then each nullable Integer as a flag byte plus its value.
     * For example, a port of 1024 becomes byte 1 followed by int 1024, while a null port becomes
     * byte 0 alone. Any change here needs the same change in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isSupport);
        if (rTMPPort == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rTMPPort);
        }
        if (enable == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(enable);
        }
        if (resultCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(resultCode);
        }
    }
}
