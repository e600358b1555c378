/*
 * Bundles a VersionBean and a ServerNotifyBean into one Parcelable so both can be passed together.
 * Either may be null, since writeParcelable and readParcelable carry a null through as null.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ComprehensiveBean implements Parcelable {


    /**
     * Both fields are public and also have setters, so callers may change them either way.
     */
    public VersionBean versionInfo;
    public ServerNotifyBean notifyInfo;

    public ComprehensiveBean() {
    }


    protected ComprehensiveBean(Parcel in) {
        versionInfo = in.readParcelable(VersionBean.class.getClassLoader());
        notifyInfo = in.readParcelable(ServerNotifyBean.class.getClassLoader());

    }

    public static final Creator<ComprehensiveBean> CREATOR = new Creator<ComprehensiveBean>() {
        @Override
        public ComprehensiveBean createFromParcel(Parcel in) {
            return new ComprehensiveBean(in);
        }

        @Override
        public ComprehensiveBean[] newArray(int size) {
            return new ComprehensiveBean[size];
        }
    };

    public ServerNotifyBean getNotifyInfo() {
        return notifyInfo;
    }

    public VersionBean getVersionInfo() {
        return versionInfo;
    }

    public void setNotifyInfo(ServerNotifyBean notifyInfo) {
        this.notifyInfo = notifyInfo;
    }

    public void setVersionInfo(VersionBean versionInfo) {
        this.versionInfo = versionInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * versionInfo is written before notifyInfo, and the Parcel constructor reads them in the same
     * order. Swapping only one side would assign each field the other class's object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(versionInfo,flags);
        dest.writeParcelable(notifyInfo,flags);
    }
}
