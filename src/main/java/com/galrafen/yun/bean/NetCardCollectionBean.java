/*
 * Carries a result code and a list of network-card entries, each a pair of strings (Describe and
 * IfName), and makes both levels Parcelable. writeToParcel writes ResultCode and then the list,
 * and the protected constructor reads them back in that same order. writeList and readList hand
 * each NetCardsBean to its own writeToParcel and CREATOR.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class NetCardCollectionBean implements Parcelable {

    private int ResultCode;
    private List<NetCardsBean> NetCards;

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    public List<NetCardsBean> getNetCards() {
        return NetCards;
    }

    public void setNetCards(List<NetCardsBean> NetCards) {
        this.NetCards = NetCards;
    }

    public static class NetCardsBean implements Parcelable {

        private String Describe;
        private String IfName;

        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String Describe) {
            this.Describe = Describe;
        }

        public String getIfName() {
            return IfName;
        }

        public void setIfName(String IfName) {
            this.IfName = IfName;
        }

        public NetCardsBean() {
        }


        /**
         * Describe is read before IfName to match writeToParcel; since both are strings, changing
         * the order on one side only would not fail but would silently swap the two values.
         */
        protected NetCardsBean(Parcel in) {
            this.Describe = in.readString();
            this.IfName = in.readString();
        }

        public static final Creator<NetCardsBean> CREATOR = new Creator<NetCardsBean>() {
            @Override
            public NetCardsBean createFromParcel(Parcel source) {
                return new NetCardsBean(source);
            }

            @Override
            public NetCardsBean[] newArray(int size) {
                return new NetCardsBean[size];
            }
        };


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Describe);
            dest.writeString(this.IfName);
        }
    }

    public NetCardCollectionBean() {
    }

    protected NetCardCollectionBean(Parcel in) {
        this.ResultCode = in.readInt();
        // A fresh list is needed because readList appends into an existing list; if NetCards was
        // null when written, the reader gets an empty list, not null.
        this.NetCards = new ArrayList<NetCardsBean>();
        // NetCardsBean's class loader lets readList find the nested CREATOR for each element.
        in.readList(this.NetCards, NetCardsBean.class.getClassLoader());
    }

    public static final Creator<NetCardCollectionBean> CREATOR = new Creator<NetCardCollectionBean>() {
        @Override
        public NetCardCollectionBean createFromParcel(Parcel source) {
            return new NetCardCollectionBean(source);
        }

        @Override
        public NetCardCollectionBean[] newArray(int size) {
            return new NetCardCollectionBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One int, then the list; this must stay in step with the reading constructor.
        dest.writeInt(this.ResultCode);
        dest.writeList(this.NetCards);
    }


}
