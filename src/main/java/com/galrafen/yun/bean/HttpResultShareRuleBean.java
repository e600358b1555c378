/*
 * Holds one share record: string identifiers, a device name and a rule string, plus a
 * ShareRuleHasPowerBean parsed from that rule. ruleToShareRuleHasPowerBean runs fastjson over rule
 * to fill the parsed object, and HttpResultShareRuleListBean.fromatRule calls it for every record
 * in its list. Parcelling writes the parsed object first, then rule, mainId, iotId, userId,
 * shareId and deviceName as strings, and the Parcel constructor reads that same sequence.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

public class HttpResultShareRuleBean implements Parcelable {
    private String rule;
    private String mainId;
    private String iotId;
    private String userId;
    private String shareId;
    private String shareIdentity;
    private String userIdentity;
    private String deviceName;

    private ShareRuleHasPowerBean mShareRuleHasPowerBean;

    public HttpResultShareRuleBean() {

    }

    /**
     * Reads the parsed rule object first, matching writeToParcel. Because both the object and the
     * rule string are parcelled, a record rebuilt from a Parcel already holds its parsed object
     * without another parse.
     */
    protected HttpResultShareRuleBean(Parcel in) {
        mShareRuleHasPowerBean = in.readParcelable(ShareRuleHasPowerBean.class.getClassLoader());
        rule = in.readString();
        mainId = in.readString();
        iotId = in.readString();
        userId = in.readString();
        shareId = in.readString();
        deviceName = in.readString();
    }

    public static final Creator<HttpResultShareRuleBean> CREATOR = new Creator<HttpResultShareRuleBean>() {
        @Override
        public HttpResultShareRuleBean createFromParcel(Parcel in) {
            return new HttpResultShareRuleBean(in);
        }

        @Override
        public HttpResultShareRuleBean[] newArray(int size) {
            return new HttpResultShareRuleBean[size];
        }
    };

    public String getDeviceName() {
        return deviceName;
    }

    public String getIotId() {
        return iotId;
    }

    public String getMainId() {
        return mainId;
    }

    public String getRule() {
        return rule;
    }

    public String getShareId() {
        return shareId;
    }

    public String getShareIdentity() {
        return shareIdentity;
    }

    public ShareRuleHasPowerBean getShareRuleHasPowerBean() {
        return mShareRuleHasPowerBean;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserIdentity() {
        return userIdentity;
    }

    /**
     * Replaces mShareRuleHasPowerBean with a new object parsed by fastjson from rule, overwriting
     * anything setShareRuleHasPowerBean stored earlier. Set rule before calling this; a rule
     * string that isn't valid JSON makes parseObject throw.
     */
    public void ruleToShareRuleHasPowerBean() {
        this.mShareRuleHasPowerBean = JSON.parseObject(rule, ShareRuleHasPowerBean.class);
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setShareIdentity(String shareIdentity) {
        this.shareIdentity = shareIdentity;
    }

    public void setShareRuleHasPowerBean(ShareRuleHasPowerBean shareRuleHasPowerBean) {
        this.mShareRuleHasPowerBean = shareRuleHasPowerBean;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parsed object is written before the strings. writeParcelable stores its class name so
     * readParcelable, given ShareRuleHasPowerBean's loader, can rebuild it, and a null object
     * reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mShareRuleHasPowerBean, flags);
        dest.writeString(rule);
        dest.writeString(mainId);
        dest.writeString(iotId);
        dest.writeString(userId);
        dest.writeString(shareId);
        dest.writeString(deviceName);
    }
}
