/*
 * Carries a device record (iotId, an owned value, user fields and a rule) together with a list of
 * ShareInfoBean entries, and moves it between Android components as a Parcelable. The outer
 * writeToParcel writes iotId, owned, userId, userIdentity, the share list and then rule, and the
 * Parcel constructor reads them back in that same order. The list is written with writeList, so
 * each ShareInfoBean is written through its own writeToParcel along with a class marker. On
 * reading, each entry is rebuilt through its CREATOR, using the class loader that is passed in.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OurDeviceInfoBean implements Parcelable {

    private String iotId;
    private String rule;
    /**
     * Kept as a plain int, so an unset value arrives as 0 rather than null.
     */
    private int owned;
    private String userId;
    private String userIdentity;
    private List<ShareInfoBean> shareInfo;

    public OurDeviceInfoBean() {
    }

    /**
     * The list is created before readList because readList appends into an existing list. The
     * ShareInfoBean class loader lets the framework find that nested class's CREATOR.
     */
    protected OurDeviceInfoBean(Parcel in) {
        iotId = in.readString();
        owned = in.readInt();
        userId = in.readString();
        userIdentity = in.readString();
        shareInfo = new ArrayList<ShareInfoBean>();
        in.readList(shareInfo, ShareInfoBean.class.getClassLoader());
        rule = in.readString();
    }

    public String getIotId() {
        return iotId;
    }

    public int getOwned() {
        return owned;
    }

    public String getRule() {
        return rule;
    }

    public List<ShareInfoBean> getShareInfo() {
        return shareInfo;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserIdentity() {
        return userIdentity;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public void setOwned(int owned) {
        this.owned = owned;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setShareInfo(List<ShareInfoBean> shareInfo) {
        this.shareInfo = shareInfo;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iotId);
        dest.writeInt(owned);
        dest.writeString(userId);
        dest.writeString(userIdentity);
        // A null shareInfo is written by writeList as a null marker. The reading side still starts
        // from a new empty list, so it comes back empty rather than null.
        dest.writeList(shareInfo);
        dest.writeString(rule);
    }

    /**
     * One share entry for the device. Its parcel form is shareId, nickName, picture and rule in
     * that order, and the constructor below mirrors that order.
     */
    public static class ShareInfoBean implements Parcelable {

        private String shareId;
        private String nickName;
        private String rule;
        private String picture;
        private String shareIdentity;

        public ShareInfoBean() {
        }

        /**
         * The read order must match writeToParcel below: picture is read before rule, which
         * differs from the order in which the fields are declared.
         */
        protected ShareInfoBean(Parcel in) {
            shareId = in.readString();
            nickName = in.readString();
            picture = in.readString();
            rule = in.readString();
        }

        public String getNickName() {
            return nickName;
        }

        public String getPicture() {
            return picture;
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

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPicture(String picture) {
            this.picture = picture;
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(shareId);
            dest.writeString(nickName);
            dest.writeString(picture);
            dest.writeString(rule);
        }

        public static final Creator<ShareInfoBean> CREATOR = new Creator<ShareInfoBean>() {
            @Override
            public ShareInfoBean createFromParcel(Parcel in) {
                return new ShareInfoBean(in);
            }

            @Override
            public ShareInfoBean[] newArray(int size) {
                return new ShareInfoBean[size];
            }
        };
    }

    public static final Creator<OurDeviceInfoBean> CREATOR = new Creator<OurDeviceInfoBean>() {
        @Override
        public OurDeviceInfoBean createFromParcel(Parcel in) {
            return new OurDeviceInfoBean(in);
        }

        @Override
        public OurDeviceInfoBean[] newArray(int size) {
            return new OurDeviceInfoBean[size];
        }
    };
}
