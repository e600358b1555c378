/*
 * Holds one parameter set whose JSON keys come from the @SerializedName annotations, exposes each
 * value to Android data binding, and can travel as a Parcel. Each setter of the outer class
 * assigns its field and then calls notifyPropertyChanged with the BR id generated for the
 * @Bindable field of the same name, so bound views refresh. Assigning the public fields directly
 * skips that notification. The Parcel constructor must read values in exactly the order
 * writeToParcel writes them, so adding, removing or reordering a field means changing both methods
 * together.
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

public class GB28181ParameterBean extends BaseObservable implements Parcelable {
    /**
     * These initial values apply only to a bean built with the no-argument constructor. A bean
     * rebuilt from a Parcel takes every value from the Parcel, including null for any Integer that
     * was written as absent.
     */
    @SerializedName("ResultCode")
    @Bindable
    public Integer resultCode = 0;
    @Bindable
    @SerializedName("SIP1Code")
    public String sIP1Code = "";
    @Bindable
    @SerializedName("SIP1Zone")
    public String sIP1Zone = "";
    @Bindable
    @SerializedName("SIP1Password")
    public String sIP1Password = "";
    @Bindable
    @SerializedName("SIP1IP")
    public String sip1ip = "";
    /**
     * sIP1Port and sIP2Port start at 1024, while every other Integer field of this class starts at
     * 0, so a fresh bean shows 1024 until the value is set or parsed.
     */
    @Bindable
    @SerializedName("SIP1Port")
    public Integer sIP1Port = 1024;
    @Bindable
    @SerializedName("SIP2Code")
    public String sIP2Code = "";
    @Bindable
    @SerializedName("SIP2Zone")
    public String sIP2Zone = "";
    @Bindable
    @SerializedName("SIP2Password")
    public String sIP2Password = "";
    @Bindable
    @SerializedName("SIP2IP")
    public String sip2ip = "";
    @Bindable
    @SerializedName("SIP2Port")
    public Integer sIP2Port = 1024;
    @Bindable
    @SerializedName("SIPDeviceID")
    public String sIPDeviceID = "";
    @Bindable
    @SerializedName("StreamType")
    public Integer streamType = 0;
    @Bindable()
    @SerializedName("LocalPort")
    public Integer localPort = 0;
    @Bindable
    @SerializedName("Expires")
    public Integer expires = 0;
    @Bindable
    @SerializedName("Keepalive")
    public Integer keepalive = 0;
    @Bindable
    @SerializedName("KeepaliveCnt")
    public Integer keepaliveCnt = 0;
    @Bindable
    @SerializedName("TalkOverTCP")
    public Integer talkOverTCP = 0;
    @Bindable
    @SerializedName("CmdTranType")
    public Integer cmdTranType = 0;
    @Bindable
    @SerializedName("OnlineStatus")
    public Integer onlineStatus = 0;
    /**
     * chanNum and alarmNum are stored independently of the sizes of chanInfo and alarmInfo;
     * nothing in this class keeps the counts in step with the lists.
     */
    @Bindable
    @SerializedName("ChanNum")
    public Integer chanNum = 0;
    @Bindable
    @SerializedName("AlarmNum")
    public Integer alarmNum = 0;
    /**
     * ChanInfo and AlarmInfo are written to the parcel after all other fields, each as a size
     * followed by its entries.
     */
    @Bindable
    @SerializedName("ChanInfo")
    public List<InfoDTO> chanInfo = new ArrayList<>();
    @Bindable
    @SerializedName("AlarmInfo")
    public List<InfoDTO> alarmInfo = new ArrayList<>();
    /**
     * The three multicast fields are declared after the two lists but are parceled before them,
     * right after multicastEnable's predecessor alarmNum. What both Parcel methods must agree on
     * is the parcel order, not the declaration order.
     */
    @Bindable
    @SerializedName("MulticastEnable")
    public Integer multicastEnable = 0;
    @Bindable
    @SerializedName("MulticastAddr")
    public String multicastAddr = "";
    @Bindable
    @SerializedName("MulticastPort")
    public Integer multicastPort = 0;

    /**
     * InfoDTO is a non-static inner class, so every instance needs an enclosing
     * GB28181ParameterBean. That is why readInfoList, which calls new InfoDTO(), is an instance
     * method while writeInfoList can be static. InfoDTO does not implement Parcelable, so its
     * three fields are parceled by hand inside the list helpers.
     */
    public class InfoDTO extends BaseObservable {
        @Bindable
        @SerializedName("Index")
        public Integer index = 0;
        @Bindable
        @SerializedName("ChanID")
        public String chanID = "";
        @Bindable
        @SerializedName("Level")
        public Integer level = 0;

        public Integer getIndex() {
            return index;
        }

        /**
         * This notifies observers of this InfoDTO only; the outer bean's chanInfo or alarmInfo
         * binding is not told. Adding or removing list entries notifies nothing unless setChanInfo
         * or setAlarmInfo is then called.
         */
        public void setIndex(Integer index) {
            this.index = index;
            notifyPropertyChanged(BR.index);
        }

        public String getChanID() {
            return chanID;
        }

        public void setChanID(String chanID) {
            this.chanID = chanID;
            notifyPropertyChanged(BR.chanID);
        }

        public Integer getLevel() {
            return level;
        }

        public void setLevel(Integer level) {
            this.level = level;
            notifyPropertyChanged(BR.level);
        }
    }

    public GB28181ParameterBean() {
    }

    /**
     * For each nullable Integer, a byte of 0 means null and any other byte means an int follows;
     * strings come straight from readString. Example: a resultCode of 5 was written as byte 1 then
     * int 5, so here the byte is nonzero and readInt returns 5. A single mismatch in order shifts
     * every later read, so fields would pick up each other's bytes.
     */
    protected GB28181ParameterBean(Parcel in) {
        if (in.readByte() == 0) {
            resultCode = null;
        } else {
            resultCode = in.readInt();
        }
        sIP1Code = in.readString();
        sIP1Zone = in.readString();
        sIP1Password = in.readString();
        sip1ip = in.readString();
        if (in.readByte() == 0) {
            sIP1Port = null;
        } else {
            sIP1Port = in.readInt();
        }
        sIP2Code = in.readString();
        sIP2Zone = in.readString();
        sIP2Password = in.readString();
        sip2ip = in.readString();
        if (in.readByte() == 0) {
            sIP2Port = null;
        } else {
            sIP2Port = in.readInt();
        }
        sIPDeviceID = in.readString();
        if (in.readByte() == 0) {
            streamType = null;
        } else {
            streamType = in.readInt();
        }
        if (in.readByte() == 0) {
            localPort = null;
        } else {
            localPort = in.readInt();
        }
        if (in.readByte() == 0) {
            expires = null;
        } else {
            expires = in.readInt();
        }
        if (in.readByte() == 0) {
            keepalive = null;
        } else {
            keepalive = in.readInt();
        }
        if (in.readByte() == 0) {
            keepaliveCnt = null;
        } else {
            keepaliveCnt = in.readInt();
        }
        if (in.readByte() == 0) {
            talkOverTCP = null;
        } else {
            talkOverTCP = in.readInt();
        }
        if (in.readByte() == 0) {
            cmdTranType = null;
        } else {
            cmdTranType = in.readInt();
        }
        if (in.readByte() == 0) {
            onlineStatus = null;
        } else {
            onlineStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            chanNum = null;
        } else {
            chanNum = in.readInt();
        }
        if (in.readByte() == 0) {
            alarmNum = null;
        } else {
            alarmNum = in.readInt();
        }
        if (in.readByte() == 0) {
            multicastEnable = null;
        } else {
            multicastEnable = in.readInt();
        }
        multicastAddr = in.readString();
        if (in.readByte() == 0) {
            multicastPort = null;
        } else {
            multicastPort = in.readInt();
        }
        // chanInfo is read before alarmInfo, matching the order of the two writeInfoList calls.
        // The empty lists from the field initializers are replaced, so a list written as null
        // comes back null.
        chanInfo = readInfoList(in);
        alarmInfo = readInfoList(in);
    }

    /**
     * The Parcelable contract looks up this static field to rebuild beans. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates a null-filled array of the
     * requested length.
     */
    public static final Creator<GB28181ParameterBean> CREATOR = new Creator<GB28181ParameterBean>() {
        @Override
        public GB28181ParameterBean createFromParcel(Parcel in) {
            return new GB28181ParameterBean(in);
        }

        @Override
        public GB28181ParameterBean[] newArray(int size) {
            return new GB28181ParameterBean[size];
        }
    };

    public Integer getResultCode() {
        return resultCode;
    }

    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
        notifyPropertyChanged(BR.resultCode);
    }

    public String getsIP1Code() {
        return sIP1Code;
    }

    public void setsIP1Code(String sIP1Code) {
        this.sIP1Code = sIP1Code;
        notifyPropertyChanged(BR.sIP1Code);
    }

    public String getsIP1Zone() {
        return sIP1Zone;
    }

    public void setsIP1Zone(String sIP1Zone) {
        this.sIP1Zone = sIP1Zone;
        notifyPropertyChanged(BR.sIP1Zone);
    }

    public String getsIP1Password() {
        return sIP1Password;
    }

    public void setsIP1Password(String sIP1Password) {
        this.sIP1Password = sIP1Password;
        notifyPropertyChanged(BR.sIP1Password);
    }

    public String getSip1ip() {
        return sip1ip;
    }

    public void setSip1ip(String sip1ip) {
        this.sip1ip = sip1ip;
        notifyPropertyChanged(BR.sip1ip);
    }

    public Integer getsIP1Port() {
        return sIP1Port;
    }

    public void setsIP1Port(Integer sIP1Port) {
        this.sIP1Port = sIP1Port;
        notifyPropertyChanged(BR.sIP1Port);
    }

    public String getsIP2Code() {
        return sIP2Code;
    }

    public void setsIP2Code(String sIP2Code) {
        this.sIP2Code = sIP2Code;
        notifyPropertyChanged(BR.sIP2Code);
    }

    public String getsIP2Zone() {
        return sIP2Zone;
    }

    public void setsIP2Zone(String sIP2Zone) {
        this.sIP2Zone = sIP2Zone;
        notifyPropertyChanged(BR.sIP2Zone);
    }

    public String getsIP2Password() {
        return sIP2Password;
    }

    public void setsIP2Password(String sIP2Password) {
        this.sIP2Password = sIP2Password;
        notifyPropertyChanged(BR.sIP2Password);
    }

    public String getSip2ip() {
        return sip2ip;
    }

    public void setSip2ip(String sip2ip) {
        this.sip2ip = sip2ip;
        notifyPropertyChanged(BR.sip2ip);

    }

    public Integer getsIP2Port() {
        return sIP2Port;
    }

    public void setsIP2Port(Integer sIP2Port) {
        this.sIP2Port = sIP2Port;
        notifyPropertyChanged(BR.sIP2Port);
    }

    public String getsIPDeviceID() {
        return sIPDeviceID;
    }

    public void setsIPDeviceID(String sIPDeviceID) {
        this.sIPDeviceID = sIPDeviceID;
        notifyPropertyChanged(BR.sIPDeviceID);
    }

    public Integer getStreamType() {
        return streamType;
    }

    public void setStreamType(Integer streamType) {
        this.streamType = streamType;
        notifyPropertyChanged(BR.streamType);
    }

    public Integer getLocalPort() {
        return localPort;
    }

    public void setLocalPort(Integer localPort) {
        this.localPort = localPort;
        notifyPropertyChanged(BR.localPort);
    }

    public Integer getExpires() {
        return expires;
    }

    public void setExpires(Integer expires) {
        this.expires = expires;
        notifyPropertyChanged(BR.expires);
    }

    public Integer getKeepalive() {
        return keepalive;
    }

    public void setKeepalive(Integer keepalive) {
        this.keepalive = keepalive;
        notifyPropertyChanged(BR.keepalive);
    }

    public Integer getKeepaliveCnt() {
        return keepaliveCnt;
    }

    public void setKeepaliveCnt(Integer keepaliveCnt) {
        this.keepaliveCnt = keepaliveCnt;
        notifyPropertyChanged(BR.keepaliveCnt);
    }

    public Integer getTalkOverTCP() {
        return talkOverTCP;
    }

    public void setTalkOverTCP(Integer talkOverTCP) {
        this.talkOverTCP = talkOverTCP;
        notifyPropertyChanged(BR.talkOverTCP);
    }

    public Integer getCmdTranType() {
        return cmdTranType;
    }

    public void setCmdTranType(Integer cmdTranType) {
        this.cmdTranType = cmdTranType;
        notifyPropertyChanged(BR.cmdTranType);
    }

    public Integer getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(Integer onlineStatus) {
        this.onlineStatus = onlineStatus;
        notifyPropertyChanged(BR.onlineStatus);
    }

    public Integer getChanNum() {
        return chanNum;
    }

    public void setChanNum(Integer chanNum) {
        this.chanNum = chanNum;
        notifyPropertyChanged(BR.chanNum);
    }

    public Integer getAlarmNum() {
        return alarmNum;
    }

    public void setAlarmNum(Integer alarmNum) {
        this.alarmNum = alarmNum;
        notifyPropertyChanged(BR.alarmNum);
    }

    public List<InfoDTO> getChanInfo() {
        return chanInfo;
    }

    /**
     * This stores the caller's list reference itself, so later edits to that list show up here
     * without any notification. A null list is accepted and parcels as size -1.
     */
    public void setChanInfo(List<InfoDTO> chanInfo) {
        this.chanInfo = chanInfo;
        notifyPropertyChanged(BR.chanInfo);
    }

    public List<InfoDTO> getAlarmInfo() {
        return alarmInfo;
    }

    public void setAlarmInfo(List<InfoDTO> alarmInfo) {
        this.alarmInfo = alarmInfo;
        notifyPropertyChanged(BR.alarmInfo);
    }

    public Integer getMulticastEnable() {
        return multicastEnable;
    }

    public void setMulticastEnable(Integer multicastEnable) {
        this.multicastEnable = multicastEnable;
        notifyPropertyChanged(BR.multicastEnable);
    }

    public String getMulticastAddr() {
        return multicastAddr;
    }

    public void setMulticastAddr(String multicastAddr) {
        this.multicastAddr = multicastAddr;
        notifyPropertyChanged(BR.multicastAddr);
    }

    public Integer getMulticastPort() {
        return multicastPort;
    }

    public void setMulticastPort(Integer multicastPort) {
        this.multicastPort = multicastPort;
        notifyPropertyChanged(BR.multicastPort);
    }


    /**
     * 0 signals that the parcel carries no file descriptors; none of these fields holds one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each nullable Integer is written as a presence byte (0 for null, 1 otherwise), followed by
     * the int only when present; strings go through writeString, which carries null itself.
     * Example: sIP1Port 1024 becomes byte 1 then int 1024, while a null sIP1Port becomes byte 0
     * alone.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (resultCode == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(resultCode);
        }
        dest.writeString(sIP1Code);
        dest.writeString(sIP1Zone);
        dest.writeString(sIP1Password);
        dest.writeString(sip1ip);
        if (sIP1Port == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(sIP1Port);
        }
        dest.writeString(sIP2Code);
        dest.writeString(sIP2Zone);
        dest.writeString(sIP2Password);
        dest.writeString(sip2ip);
        if (sIP2Port == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(sIP2Port);
        }
        dest.writeString(sIPDeviceID);
        if (streamType == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(streamType);
        }
        if (localPort == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(localPort);
        }
        if (expires == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(expires);
        }
        if (keepalive == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(keepalive);
        }
        if (keepaliveCnt == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(keepaliveCnt);
        }
        if (talkOverTCP == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(talkOverTCP);
        }
        if (cmdTranType == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(cmdTranType);
        }
        if (onlineStatus == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(onlineStatus);
        }
        if (chanNum == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(chanNum);
        }
        if (alarmNum == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(alarmNum);
        }
        if (multicastEnable == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(multicastEnable);
        }
        dest.writeString(multicastAddr);
        if (multicastPort == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(multicastPort);
        }
        writeInfoList(dest, chanInfo);
        writeInfoList(dest, alarmInfo);

    }

    /**
     * Writes the size, or -1 for a null list, then for each entry a presence byte and, if the
     * entry is present, its index, chanID and level. writeValue tags each Integer with its type
     * and also accepts null, so a null index or level survives the trip. Example: a list holding
     * one entry and one null writes int 2, byte 1, that entry's three values, then byte 0.
     */
    private static void writeInfoList(Parcel dest, List<InfoDTO> list) {
        dest.writeInt(list == null ? -1 : list.size());
        // The -1 marker has already been written, so returning here leaves readInfoList to see it
        // and produce null.
        if (list == null) {
            return;
        }
        for (InfoDTO info : list) {
            dest.writeByte((byte) (info == null ? 0 : 1));
            if (info == null) {
                continue;
            }
            dest.writeValue(info.index);
            dest.writeString(info.chanID);
            dest.writeValue(info.level);
        }
    }

    /**
     * Mirrors writeInfoList: a negative size yields null and 0 yields an empty list. For each
     * entry, the presence byte decides between adding null and building an InfoDTO from index,
     * chanID and level in write order.
     */
    private List<InfoDTO> readInfoList(Parcel in) {
        int size = in.readInt();
        // This is checked before the ArrayList is built, because new ArrayList with a negative
        // capacity throws IllegalArgumentException.
        if (size < 0) {
            return null;
        }
        List<InfoDTO> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            if (in.readByte() == 0) {
                list.add(null);
                continue;
            }
            InfoDTO info = new InfoDTO();
            // readValue returns either null or an Integer according to the type tag writeValue
            // stored, so the cast holds for data produced by writeInfoList.
            info.index = (Integer) in.readValue(Integer.class.getClassLoader());
            info.chanID = in.readString();
            info.level = (Integer) in.readValue(Integer.class.getClassLoader());
            list.add(info);
        }
        return list;
    }
}
