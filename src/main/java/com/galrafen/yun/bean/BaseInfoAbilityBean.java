/*
 * Records which base-info abilities a device reports, and the RWMode value for each one, by
 * scanning an AliyunBaseInfoAbilityBean ability list. The result is read through getters and can
 * be passed through a Parcel. Abilities that are not reported keep false and 0.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BaseInfoAbilityBean implements Parcelable {
    /**
     * Flags start false and the RW values start at 0 until the conversion method finds a matching
     * ability value.
     */
    private boolean hasDevInfo;
    private boolean hasChannelStatus;
    private boolean hasNetInfo;
    private int RWDevInfo;
    private int RWNetInfo;
    private int RWChannelStatus;
    private boolean hasDiskManage;
    private int RWDiskManage;

    public BaseInfoAbilityBean() {
    }

    /**
     * Net is read before channel status here, which differs from the field declaration order. This
     * must match writeToParcel's order.
     */
    protected BaseInfoAbilityBean(Parcel in) {
        hasDevInfo = in.readByte() != 0;
        hasNetInfo = in.readByte() != 0;
        hasChannelStatus = in.readByte() != 0;
        RWDevInfo = in.readInt();
        RWNetInfo = in.readInt();
        RWChannelStatus = in.readInt();
        hasDiskManage = in.readByte() != 0;
        RWDiskManage = in.readInt();
    }

    /**
     * Maps ability values 401, 402, 403 and 404 to the device, net, channel and disk fields, and
     * ignores any other value. A null list changes nothing. Flags are only ever set, so calling it
     * again with a second bean adds to the earlier results, and for a repeated value the later
     * RWMode wins. Example: entries (401, RWMode 1) and (403, RWMode 2) set hasDevInfo with
     * RWDevInfo 1 and hasChannelStatus with RWChannelStatus 2, while net and disk stay false.
     */
    public void AliyunBaseInfoAbilityBeanToBaseInfoAbilityBean(AliyunBaseInfoAbilityBean bean) {
        List<AliyunBaseInfoAbilityBean.AbilityBean> abilityBeans = bean.getAbility();
        if (abilityBeans != null) {
            for (AliyunBaseInfoAbilityBean.AbilityBean aBean : abilityBeans) {
                switch (aBean.getValue()) {
                    case 401:
                        hasDevInfo = true;
                        RWDevInfo = aBean.getRWMode();
                        break;
                    case 402:
                        hasNetInfo = true;
                        RWNetInfo = aBean.getRWMode();
                        break;
                    case 403:
                        hasChannelStatus = true;
                        RWChannelStatus = aBean.getRWMode();
                        break;
                    case 404:
                        hasDiskManage = true;
                        RWDiskManage = aBean.getRWMode();
                        break;
                }
            }
        }
    }

    public boolean isHasDevInfo() {
        return hasDevInfo;
    }

    public void setHasDevInfo(boolean hasDevInfo) {
        this.hasDevInfo = hasDevInfo;
    }

    public boolean isHasChannelStatus() {
        return hasChannelStatus;
    }

    public void setHasChannelStatus(boolean hasChannelStatus) {
        this.hasChannelStatus = hasChannelStatus;
    }

    public boolean isHasNetInfo() {
        return hasNetInfo;
    }

    public void setHasNetInfo(boolean hasNetInfo) {
        this.hasNetInfo = hasNetInfo;
    }

    public int getRWDevInfo() {
        return RWDevInfo;
    }

    public void setRWDevInfo(int RWDevInfo) {
        this.RWDevInfo = RWDevInfo;
    }

    public int getRWNetInfo() {
        return RWNetInfo;
    }

    public void setRWNetInfo(int RWNetInfo) {
        this.RWNetInfo = RWNetInfo;
    }

    public int getRWChannelStatus() {
        return RWChannelStatus;
    }

    public void setRWChannelStatus(int RWChannelStatus) {
        this.RWChannelStatus = RWChannelStatus;
    }

    public boolean isHasDiskManage() {
        return hasDiskManage;
    }

    public void setHasDiskManage(boolean hasDiskManage) {
        this.hasDiskManage = hasDiskManage;
    }

    public int getRWDiskManage() {
        return RWDiskManage;
    }

    public void setRWDiskManage(int RWDiskManage) {
        this.RWDiskManage = RWDiskManage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same order as the Parcel constructor: three flags as bytes, three ints, then the disk flag
     * and the disk int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (hasDevInfo ? 1 : 0));
        dest.writeByte((byte) (hasNetInfo ? 1 : 0));
        dest.writeByte((byte) (hasChannelStatus ? 1 : 0));
        dest.writeInt(RWDevInfo);
        dest.writeInt(RWNetInfo);
        dest.writeInt(RWChannelStatus);
        dest.writeByte((byte) (hasDiskManage ? 1 : 0));
        dest.writeInt(RWDiskManage);
    }

    /**
     * Rebuilds instances through the Parcel constructor.
     */
    public static final Creator<BaseInfoAbilityBean> CREATOR = new Creator<BaseInfoAbilityBean>() {
        @Override
        public BaseInfoAbilityBean createFromParcel(Parcel in) {
            return new BaseInfoAbilityBean(in);
        }

        @Override
        public BaseInfoAbilityBean[] newArray(int size) {
            return new BaseInfoAbilityBean[size];
        }
    };
}
