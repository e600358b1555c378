/*
 * Observable item with a title, a type code and a selected flag, whose setters fire data-binding
 * change events so bound views update. Items pass between components as Parcelables that carry the
 * title, type and selection.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.galrafen.yun.BR;

public class ShareAdapterItemBean extends BaseObservable implements Parcelable {
    @Bindable
    private String title;
    @Bindable
   private int type;
    @Bindable
    private boolean isselect;
    /**
     * These are the values used for type: TYPE_WEEK is 1, TYPE_RULE is 2 and TYPE_CHANNEL is 3.
     * The constructor and setType accept any int.
     */
    public static final int  TYPE_WEEK=1;
    public static final int  TYPE_RULE=2;
    public static final int  TYPE_CHANNEL=3;
    public String  deviceId;

    /**
     * Reads the title, the type and the selection byte in writeToParcel's order; a nonzero byte
     * means selected.
     */
    public ShareAdapterItemBean(Parcel in) {
        title = in.readString();
        type = in.readInt();
        isselect = in.readByte() != 0;
    }

    public static final Creator<ShareAdapterItemBean> CREATOR = new Creator<ShareAdapterItemBean>() {
        @Override
        public ShareAdapterItemBean createFromParcel(Parcel in) {
            return new ShareAdapterItemBean(in);
        }

        @Override
        public ShareAdapterItemBean[] newArray(int size) {
            return new ShareAdapterItemBean[size];
        }
    };

    /**
     * The parameters come in the order title, selection, then type, which differs from the field
     * order.
     */
    public ShareAdapterItemBean(String title,boolean isselect,  int type) {
        this.title = title;
        this.type = type;
        this.isselect = isselect;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isIsselect() {
        return isselect;
    }

    /**
     * Stores the value, then notifies BR.isselect so bound views pick up the new state. setTitle
     * and setType follow the same pattern.
     */
    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
        notifyPropertyChanged(BR.isselect);
    }

    public String getTitle() {
        return title;
    }//主题

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public int getType() {
        return type;
    }


    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeByte((byte) (isselect ? 1 : 0));
    }
}
