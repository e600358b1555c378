/*
 * Wraps a result code and a list of per-channel status entries (number, name, main and sub rate
 * strings, status) and makes the whole response Parcelable. writeToParcel writes the code and then
 * the list; the Parcel constructor reads them back in the same order, with each entry carried as a
 * Serializable value.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChannelListInfoBean implements Parcelable {

    private int ResultCode;
    private List<ChannelStatusBean> ChannelStatus;

    public ChannelListInfoBean() {
    }

    /**
     * A fresh ArrayList is needed because readList appends into the list it is given instead of
     * returning one; the class loader of ChannelStatusBean lets the entries be resolved while they
     * are read back.
     */
    protected ChannelListInfoBean(Parcel in) {
        ResultCode = in.readInt();
        ChannelStatus = new ArrayList<>();
        in.readList(ChannelStatus, ChannelStatusBean.class.getClassLoader());
    }

    public static final Creator<ChannelListInfoBean> CREATOR = new Creator<ChannelListInfoBean>() {
        @Override
        public ChannelListInfoBean createFromParcel(Parcel in) {
            return new ChannelListInfoBean(in);
        }

        @Override
        public ChannelListInfoBean[] newArray(int size) {
            return new ChannelListInfoBean[size];
        }
    };

    public List<ChannelStatusBean> getChannelStatus() {
        return ChannelStatus;
    }

    public int getResultCode() {
        return ResultCode;
    }

    public void setChannelStatus(List<ChannelStatusBean> channelStatus) {
        ChannelStatus = channelStatus;
    }

    public void setResultCode(int resultCode) {
        ResultCode = resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ResultCode goes first and the list second, the same order the Parcel constructor reads
        // them; swapping either side breaks every read.
        dest.writeInt(ResultCode);
        dest.writeList(ChannelStatus);
    }

    // Serializable so that writeList/readList can marshal the items
    public static class ChannelStatusBean implements Serializable {
        /**
         * Rates are kept as strings, while channel and status are ints; instances have only the
         * implicit no-argument constructor and are filled through setters.
         */
        private int Channel;
        private String ChannelName;
        private String MainRate;
        private int Status;
        private String SubRate;

        public int getChannel() {
            return Channel;
        }

        public String getChannelName() {
            return ChannelName;
        }

        public String getMainRate() {
            return MainRate;
        }

        public int getStatus() {
            return Status;
        }

        public String getSubRate() {
            return SubRate;
        }

        public void setChannel(int channel) {
            Channel = channel;
        }

        public void setChannelName(String channelName) {
            ChannelName = channelName;
        }

        public void setMainRate(String mainRate) {
            MainRate = mainRate;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public void setSubRate(String subRate) {
            SubRate = subRate;
        }
    }
}
