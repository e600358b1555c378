/*
 * Selectable named item with an int value, passed between components as a Parcelable. The Parcel
 * constructor restores the name, the selection and the value in the order writeToParcel writes
 * them.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareDeviceContextBean implements Parcelable {
    private String itemName;

    private boolean isSelect;
    private int contextInt;

    public int getContextInt() {
        return contextInt;
    }

    public void setContextInt(int contextInt) {
        this.contextInt = contextInt;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * The no-arg constructor leaves itemName null, isSelect false and contextInt 0 until the
     * setters run.
     */
    public ShareDeviceContextBean() {
    }

    /**
     * Must read in writeToParcel's order: a string, then the selection byte (nonzero means true),
     * then the int.
     */
    protected ShareDeviceContextBean(Parcel in) {
        itemName = in.readString();
        isSelect = in.readByte() != 0;
        contextInt = in.readInt();
    }

    public static final Creator<ShareDeviceContextBean> CREATOR = new Creator<ShareDeviceContextBean>() {
        @Override
        public ShareDeviceContextBean createFromParcel(Parcel in) {
            return new ShareDeviceContextBean(in);
        }

        @Override
        public ShareDeviceContextBean[] newArray(int size) {
            return new ShareDeviceContextBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemName);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeInt(contextInt);
    }
}
