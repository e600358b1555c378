/*
 * Describes one shared node: a description, a node type, an iotId, an identity id and an owned
 * value, passed between components as a Parcelable. Values come only from the setters or from a
 * parcel. The Parcel constructor reads the five fields in the same order writeToParcel writes
 * them.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareInfoBean implements Parcelable {

    public ShareInfoBean() {
    }

    private String description;
    private String nodeType;
    private String iotId;
    private String identityId;
    /**
     * A plain int with no decoding here; it stays 0 when never set.
     */
    private int owned;

    /**
     * Reads four strings, then the int, matching writeToParcel. Reordering one side without the
     * other would shift every later field.
     */
    protected ShareInfoBean(Parcel in) {
        description = in.readString();
        nodeType = in.readString();
        iotId = in.readString();
        identityId = in.readString();
        owned = in.readInt();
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

    public String getDescription() {
        return description;
    }

    public String getNodeType() {
        return nodeType;
    }

    public String getIotId() {
        return iotId;
    }

    public String getIdentityId() {
        return identityId;
    }

    public int getOwned() {
        return owned;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public void setOwned(int owned) {
        this.owned = owned;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(nodeType);
        dest.writeString(iotId);
        dest.writeString(identityId);
        dest.writeInt(owned);
    }
}
