/*
 * Pairs one stream's AliyunChannelEncodeBean with the device id and the channel name it belongs
 * to, so the encoding can be passed between screens as a Parcelable. writeToParcel and the Parcel
 * constructor use the same order: iotid, channelName, then the nested bean.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Encoding of one stream of a channel with the device it belongs to. The encoding page keeps a
 * copy made with Gson to see whether the user changed anything.
 */
public class ChannelEncodeBean implements Parcelable {
    /**
     * Device (or, on the direct connection, channel number) the encoding belongs to.
     */
    private String iotid;
    private String channelName;
    private AliyunChannelEncodeBean mAliyunChannelEncodeBean;

    public ChannelEncodeBean() {
    }

    protected ChannelEncodeBean(Parcel in) {
        iotid = in.readString();
        channelName = in.readString();
        // The nested bean is read with its own class loader. A null written by writeParcelable
        // comes back as null, so getAliyunChannelEncodeBean may return null after a round trip.
        mAliyunChannelEncodeBean = in.readParcelable(AliyunChannelEncodeBean.class.getClassLoader());
    }

    public static final Creator<ChannelEncodeBean> CREATOR = new Creator<ChannelEncodeBean>() {
        @Override
        public ChannelEncodeBean createFromParcel(Parcel in) {
            return new ChannelEncodeBean(in);
        }

        @Override
        public ChannelEncodeBean[] newArray(int size) {
            return new ChannelEncodeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iotid);
        dest.writeString(channelName);
        // The flags are passed on so the nested bean is written under the same rules as this one.
        // It must stay last, matching the read order in the constructor.
        dest.writeParcelable(mAliyunChannelEncodeBean, flags);
    }

    public String getIotid() {
        return iotid;
    }

    public void setIotid(String iotid) {
        this.iotid = iotid;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public AliyunChannelEncodeBean getAliyunChannelEncodeBean() {
        return mAliyunChannelEncodeBean;
    }

    public void setmAliyunChannelEncodeBean(AliyunChannelEncodeBean mAliyunChannelEncodeBean) {
        this.mAliyunChannelEncodeBean = mAliyunChannelEncodeBean;
    }
}
