/*
 * Holds one directly connected device's login details, capability counts, login state and
 * permissions, and carries them between Android components as a Parcelable and to data-binding
 * views as an observable. The device kind is derived from DVRType, which typeToDVRType fills from
 * type, so type must be set before that call. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, and only those nineteen fields travel, so the rest come back at
 * their initial values. compareTo orders devices for display, logged-in ones first, then by name.
 */
package com.i8h.ipconnection.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class I8HDeviceInfo extends BaseObservable implements Parcelable, Comparable<I8HDeviceInfo> {

    /**
     * Values held in isLogin. A new object starts at 0, which matches none of these three until
     * setIsLogin is called.
     */
    public final static int I8HDEVICE_LOGINED = 1;
    public final static int I8HDEVICE_LOGINING = 2;
    public final static int I8HDEVICE_UNLOGIN = 3;

    public enum I8HDeviceType {
        IPC, NVR
    }

    /**
     * RTSP port, 554 unless set. It is not written to the Parcel, so a copy rebuilt from one
     * reverts to 554.
     */
    private int rtspPort = 554;

    public int getRtspPort() {
        return rtspPort;
    }

    public void setRtspPort(int rtspPort) {
        this.rtspPort = rtspPort;
    }

    public enum I8HPermissionType {
        NONE_PERMISSION, GETING_PERMISSION, OK_PERMISSION
    }

    /**
     * Starts at NONE_PERMISSION. Like permissionBean it is not parcelled, so an unparcelled copy
     * has NONE_PERMISSION and a null bean.
     */
    private I8HPermissionType permissionType = I8HPermissionType.NONE_PERMISSION;
    private I8HDevicePermissionBean permissionBean;
    private String SerialNo;
    private boolean isXhr;

    /**
     * 报警输入数量
     */
    private int AlarmInNum;
    /**
     * 报警输出数量
     */
    private int AlarmOutNum;
    /**
     * 硬盘个数
     */
    private int DiskNum;
    /**
     * 设备类型 3 代表IPC
     */
    private int DVRType;

    /**
     * 通道个数
     */
    private int ChanNum;
    /**
     * 起始通道号
     */
    private int StartChan;
    /**
     * 音频通道个数
     */
    private int AudioChanNum;
    /**
     * 零通道个数
     */
    private int ZeroChanNum;

    private int Support;
    /**
     * 版本信息
     */
    private int Version;

    /**
     * 操作者ID/设备句柄
     */
    private long Operator;
    /**
     * 设备名称
     */
    @Bindable
    @JSONField(name = "nickName")
    private String deviceName;
    /**
     * 登录状态
     */
    private int isLogin;
    /**
     * 端口号
     */
    private int port;
    /**
     * 设备IP地址
     */
    private String ip;
    /**
     * 设备用户名
     */
    private String userName;
    /**
     * 设备密码
     */
    private String passWord;
    /**
     * DVR设备类型:3:代表IPC; 其他:代表NVR
     */
    private int type;
    private String deviceTypeStr;
    private List<Integer> channelList;

    /**
     * -1 means no channel is selected, and I8HDriveSetViewModel then sends its command to the
     * device itself instead of forwarding it to a channel. This field is not parcelled either.
     */
    private int channelNO = -1;

    public I8HDeviceInfo() {
    }

    public String getSerialNo() {
        return SerialNo;
    }

    public void setSerialNo(String serialNo) {
        SerialNo = serialNo;
    }

    public int getAlarmInNum() {
        return AlarmInNum;
    }

    public void setAlarmInNum(int alarmInNum) {
        AlarmInNum = alarmInNum;
    }

    public int getAlarmOutNum() {
        return AlarmOutNum;
    }

    public void setAlarmOutNum(int alarmOutNum) {
        AlarmOutNum = alarmOutNum;
    }

    public int getDiskNum() {
        return DiskNum;
    }

    public void setDiskNum(int diskNum) {
        DiskNum = diskNum;
    }

    public int getDVRType() {
        return DVRType;
    }

    public void setDVRType(int DVRType) {
        this.DVRType = DVRType;
    }


    public int getChanNum() {
        return ChanNum;
    }

    public void setChanNum(int chanNum) {
        ChanNum = chanNum;
    }

    public int getStartChan() {
        return StartChan;
    }

    public void setStartChan(int startChan) {
        StartChan = startChan;
    }

    public int getAudioChanNum() {
        return AudioChanNum;
    }

    public void setAudioChanNum(int audioChanNum) {
        AudioChanNum = audioChanNum;
    }

    public int getZeroChanNum() {
        return ZeroChanNum;
    }

    public void setZeroChanNum(int zeroChanNum) {
        ZeroChanNum = zeroChanNum;
    }

    public int getSupport() {
        return Support;
    }

    public void setSupport(int support) {
        Support = support;
    }

    public int getVersion() {
        return Version;
    }

    public void setVersion(int version) {
        Version = version;
    }

    public long getOperator() {
        return Operator;
    }

    public void setOperator(long operator) {
        Operator = operator;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<Integer> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<Integer> channelList) {
        this.channelList = channelList;
    }

    /**
     * Only DVRType 3 maps to IPC, and every other value, including the default 0, gives NVR. It
     * reads DVRType, not type, so call typeToDVRType after setType when the kind arrived through
     * type.
     */
    public I8HDeviceType getDeviceType() {
        return getDVRType() != 3 ? I8HDeviceType.NVR : I8HDeviceType.IPC;
    }

    public String getDeviceTypeStr() {
        return deviceTypeStr;
    }

    public void setDeviceTypeStr(String deviceTypeStr) {
        this.deviceTypeStr = deviceTypeStr;
    }

    public int getChannelNO() {
        return channelNO;
    }

    public void setChannelNO(int channelNO) {
        this.channelNO = channelNO;
    }

    /**
     * Copies type into DVRType so that getDeviceType and the parcelled DVRType follow a value that
     * was set through setType.
     */
    public void typeToDVRType() {
        this.DVRType = this.type;
    }

    public boolean isXhr() {
        return isXhr;
    }

    public void setXhr(boolean xhr) {
        isXhr = xhr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reads in the Parcel constructor one for one. A new field has
        // to be added at the same position in both, or every later value is read into the wrong
        // field.
        dest.writeString(this.SerialNo);
        dest.writeInt(this.AlarmInNum);
        dest.writeInt(this.AlarmOutNum);
        dest.writeInt(this.DiskNum);
        dest.writeInt(this.DVRType);
        dest.writeInt(this.ChanNum);
        dest.writeInt(this.StartChan);
        dest.writeInt(this.AudioChanNum);
        dest.writeInt(this.ZeroChanNum);
        dest.writeInt(this.Support);
        dest.writeInt(this.Version);
        dest.writeLong(this.Operator);
        dest.writeString(this.deviceName);
        dest.writeInt(this.isLogin);
        dest.writeInt(this.port);
        dest.writeString(this.ip);
        dest.writeString(this.userName);
        dest.writeString(this.passWord);
        dest.writeInt(this.type);
    }

    /**
     * Reads each value in the order writeToParcel wrote it. channelList, deviceTypeStr, channelNO,
     * isXhr, rtspPort and both permission fields keep their initial values.
     */
    protected I8HDeviceInfo(Parcel in) {
        this.SerialNo = in.readString();
        this.AlarmInNum = in.readInt();
        this.AlarmOutNum = in.readInt();
        this.DiskNum = in.readInt();
        this.DVRType = in.readInt();
        this.ChanNum = in.readInt();
        this.StartChan = in.readInt();
        this.AudioChanNum = in.readInt();
        this.ZeroChanNum = in.readInt();
        this.Support = in.readInt();
        this.Version = in.readInt();
        this.Operator = in.readLong();
        this.deviceName = in.readString();
        this.isLogin = in.readInt();
        this.port = in.readInt();
        this.ip = in.readString();
        this.userName = in.readString();
        this.passWord = in.readString();
        this.type = in.readInt();
    }

    /**
     * Lets the framework rebuild instances from a Parcel through the protected constructor and
     * create arrays of them.
     */
    public static final Creator<I8HDeviceInfo> CREATOR = new Creator<I8HDeviceInfo>() {
        @Override
        public I8HDeviceInfo createFromParcel(Parcel source) {
            return new I8HDeviceInfo(source);
        }

        @Override
        public I8HDeviceInfo[] newArray(int size) {
            return new I8HDeviceInfo[size];
        }
    };

    public I8HDevicePermissionBean getPermissionBean() {
        return permissionBean;
    }

    public void setPermissionBean(I8HDevicePermissionBean permissionBean) {
        this.permissionBean = permissionBean;
    }

    public I8HPermissionType getPermissionType() {
        return permissionType;
    }

    public void setPermissionType(I8HPermissionType permissionType) {
        this.permissionType = permissionType;
    }

    /**
     * Sorts for display. A null argument puts this device first, equal serial numbers compare as
     * 0, a logged-in device comes before one that is not, and otherwise the names are compared as
     * text. Example: this has isLogin 1 and the other has 3, so the result is -1. If both have 3
     * and are named Gate and Yard, Gate sorts first.
     */
    @Override
    public int compareTo(I8HDeviceInfo entity) {
        if (entity == null) {
            return -1;
        }
        // A matching serial number counts as the same device whatever its login state or name.
        // This object's serial number must be non-null here, since equals is called on it.
        if (getSerialNo().equals(entity.getSerialNo())) {
            return 0;
        }
        // Only state 1 counts as logged in. LOGINING and UNLOGIN rank together after it.
        if (isLogin == I8HDEVICE_LOGINED && entity.getIsLogin() != I8HDEVICE_LOGINED) {
            return -1;
        }
        if (isLogin != I8HDEVICE_LOGINED && entity.getIsLogin() == I8HDEVICE_LOGINED) {
            return 1;
        }
        // Falls back to the serial number when the name is null or empty, so unnamed devices sort
        // by serial.
        String stringA = TextUtils.isEmpty(getDeviceName()) ? getSerialNo() : getDeviceName();
        String stringB = TextUtils.isEmpty(entity.getDeviceName()) ? entity.getSerialNo() : entity.getDeviceName();
        // If either display string is still empty, -1 is returned whichever side it is on.
        if (TextUtils.isEmpty(stringA)) {
            return -1;
        }
        if (TextUtils.isEmpty(stringB)) {
            return -1;
        }
        // Plain String comparison, so it is case-sensitive and uppercase letters sort before
        // lowercase ones.
        return stringA.compareTo(stringB);
    }
}
