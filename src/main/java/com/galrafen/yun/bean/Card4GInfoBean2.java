/*
 * A plain card-information model with no Gson annotations, filled through setters, for example by
 * Card4GInfoBean.toCard4GInfoBean2. It is Parcelable, but writeToParcel and the Parcel constructor
 * cover only the scalar fields and threshold. mCardType and orderList stay in memory only, so a
 * copy rebuilt from a Parcel has both null.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Card4GInfoBean2 implements Parcelable {
    /**
     * errorCode is declared first but sits after flow_total in the Parcel layout; what counts is
     * its position in writeToParcel and the constructor, not the declaration order.
     */
    private int errorCode;
    private String iccid;
    private String operator_code;
    private int real_name_auth;
    private int used_message_minute;
    private int card_status;
    private int first_active_time;
    private int end_time;
    private String month;
    private int used_flow_size;
    private int flow_total;
    /**
     * threshold is the only boxed number here, so it alone needs a presence byte in the Parcel;
     * null means no value was set.
     */
    private Integer threshold;
    /**
     * Starts null and changes only through setCardType.
     */
    private CardType mCardType;
    /**
     * Starts null and is set only by setOrderInfo.
     */
    private List<Card4gOrderInfoBean2> orderList;

    public enum CardType {
        EastCard,//东旭卡
        TianjiOnlineCard,//天际online卡
        GuoFeng,//国蜂卡
    }

    public Card4GInfoBean2() {
    }

    /**
     * Each read must mirror writeToParcel step for step, strings and ints alike. A mismatch shifts
     * every value read after it.
     */
    protected Card4GInfoBean2(Parcel in) {
        iccid = in.readString();
        operator_code = in.readString();
        real_name_auth = in.readInt();
        used_message_minute = in.readInt();
        card_status = in.readInt();
        first_active_time = in.readInt();
        end_time = in.readInt();
        month = in.readString();
        used_flow_size = in.readInt();
        flow_total = in.readInt();
        errorCode = in.readInt();
        // A 0 flag means threshold was null when written; otherwise the int follows.
        if (in.readByte() == 0) {
            threshold = null;
        } else {
            threshold = in.readInt();
        }
    }

    public static final Creator<Card4GInfoBean2> CREATOR = new Creator<Card4GInfoBean2>() {
        @Override
        public Card4GInfoBean2 createFromParcel(Parcel in) {
            return new Card4GInfoBean2(in);
        }

        @Override
        public Card4GInfoBean2[] newArray(int size) {
            return new Card4GInfoBean2[size];
        }
    };

    public CardType getCardType() {
        return mCardType;
    }

    public int getCard_status() {
        return card_status;
    }

    public int getEnd_time() {
        return end_time;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getFirst_active_time() {
        return first_active_time;
    }

    public int getFlow_total() {
        return flow_total;
    }

    public String getIccid() {
        return iccid;
    }

    public String getMonth() {
        return month;
    }

    public String getOperator_code() {
        return operator_code;
    }

    public List<Card4gOrderInfoBean2> getOrderList() {
        return orderList;
    }

    public int getReal_name_auth() {
        return real_name_auth;
    }

    public Integer getThreshold() {
        return threshold;
    }

    public int getUsed_flow_size() {
        return used_flow_size;
    }

    public int getUsed_message_minute() {
        return used_message_minute;
    }

    public void setCardType(CardType mCardType) {
        this.mCardType = mCardType;
    }

    public void setCard_status(int card_status) {
        this.card_status = card_status;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setFirst_active_time(int first_active_time) {
        this.first_active_time = first_active_time;
    }

    public void setFlow_total(int flow_total) {
        this.flow_total = flow_total;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setOperator_code(String operator_code) {
        this.operator_code = operator_code;
    }

    /**
     * Holds the caller's list by reference, so changes the caller makes to it later show through
     * getOrderList.
     */
    public void setOrderInfo(List<Card4gOrderInfoBean2> orderList) {
        this.orderList = orderList;
    }

    public void setReal_name_auth(int real_name_auth) {
        this.real_name_auth = real_name_auth;
    }

    public void setThreshold(Integer threshold) {
        this.threshold = threshold;
    }

    public void setUsed_flow_size(int used_flow_size) {
        this.used_flow_size = used_flow_size;
    }

    public void setUsed_message_minute(int used_message_minute) {
        this.used_message_minute = used_message_minute;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must stay identical to the Parcel constructor's reads, ending with threshold's
     * flag byte and optional int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iccid);
        dest.writeString(operator_code);
        dest.writeInt(real_name_auth);
        dest.writeInt(used_message_minute);
        dest.writeInt(card_status);
        dest.writeInt(first_active_time);
        dest.writeInt(end_time);
        dest.writeString(month);
        dest.writeInt(used_flow_size);
        dest.writeInt(flow_total);
        dest.writeInt(errorCode);
        if (threshold == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(threshold);
        }
    }
}
