/*
 * Gson fills this reply from JSON: status codes, error details and a nested TrafficInfoDTO with
 * traffic figures. Parcelable lets the result travel between Android components in a Parcel, with
 * the child written inside the parent. writeToParcel and the Parcel constructor must handle fields
 * in the same order, and each boxed number is preceded by a presence byte. toCard4GInfoBean2 turns
 * a filled instance into the Card4GInfoBean2 model, choosing an operator code from opType and
 * turning missing traffic figures into zero.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Card4GInfoBean implements Parcelable {

    /**
     * trafficInfo : {"expiration":0,"total":0,"used":0}
     * status : 0
     * realNameStatus : 0
     * simType : 0
     * opType : 0
     * deadline : 0
     * isPool : 0
     * errorCode : 1
     * errorString : 成功
     */

    @SerializedName("trafficInfo")
    private TrafficInfoDTO trafficInfo;
    /**
     * The numeric fields are boxed Integers, so a key absent from the JSON leaves the field null;
     * the Parcel code keeps that null apart from zero with a flag byte.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("realNameStatus")
    private Integer realNameStatus;
    @SerializedName("simType")
    private Integer simType;
    @SerializedName("opType")
    private Integer opType;
    @SerializedName("deadline")
    private Integer deadline;
    @SerializedName("isPool")
    private Integer isPool;
    @SerializedName("errorCode")
    private Integer errorCode;
    @SerializedName("errorString")
    private String errorString;

    /**
     * Gson uses a no-arg constructor when one is present; every field starts null until the JSON
     * or a setter fills it.
     */
    public Card4GInfoBean() {
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them: the traffic child, seven
     * flagged Integers, then errorString. A flag byte of 0 restores null; any other value is
     * followed by the int. Moving or adding a field on only one side shifts every later read.
     */
    protected Card4GInfoBean(Parcel in) {
        // readParcelable needs a class loader that can find TrafficInfoDTO, and it returns null
        // when writeParcelable was given null.
        trafficInfo = in.readParcelable(TrafficInfoDTO.class.getClassLoader());
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        if (in.readByte() == 0) {
            realNameStatus = null;
        } else {
            realNameStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            simType = null;
        } else {
            simType = in.readInt();
        }
        if (in.readByte() == 0) {
            opType = null;
        } else {
            opType = in.readInt();
        }
        if (in.readByte() == 0) {
            deadline = null;
        } else {
            deadline = in.readInt();
        }
        if (in.readByte() == 0) {
            isPool = null;
        } else {
            isPool = in.readInt();
        }
        if (in.readByte() == 0) {
            errorCode = null;
        } else {
            errorCode = in.readInt();
        }
        errorString = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances; newArray only allocates,
     * leaving every slot null.
     */
    public static final Creator<Card4GInfoBean> CREATOR = new Creator<Card4GInfoBean>() {
        @Override
        public Card4GInfoBean createFromParcel(Parcel in) {
            return new Card4GInfoBean(in);
        }

        @Override
        public Card4GInfoBean[] newArray(int size) {
            return new Card4GInfoBean[size];
        }
    };

    public Integer getDeadline() {
        return deadline;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getErrorString() {
        return errorString;
    }

    public Integer getIsPool() {
        return isPool;
    }

    public Integer getOpType() {
        return opType;
    }

    public Integer getRealNameStatus() {
        return realNameStatus;
    }

    public Integer getSimType() {
        return simType;
    }

    public Integer getStatus() {
        return status;
    }

    public TrafficInfoDTO getTrafficInfo() {
        return trafficInfo;
    }

    public void setDeadline(Integer deadline) {
        this.deadline = deadline;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorString(String errorString) {
        this.errorString = errorString;
    }

    public void setIsPool(Integer isPool) {
        this.isPool = isPool;
    }

    public void setOpType(Integer opType) {
        this.opType = opType;
    }

    public void setRealNameStatus(Integer realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public void setSimType(Integer simType) {
        this.simType = simType;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTrafficInfo(TrafficInfoDTO trafficInfo) {
        this.trafficInfo = trafficInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order the Parcel constructor reads. flags is handed on so the child is written
     * under the same flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(trafficInfo, flags);
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        if (realNameStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(realNameStatus);
        }
        if (simType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(simType);
        }
        if (opType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(opType);
        }
        if (deadline == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(deadline);
        }
        if (isPool == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isPool);
        }
        if (errorCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(errorCode);
        }
        dest.writeString(errorString);
    }

    /**
     * Copies status, deadline, realNameStatus, the traffic totals and an operator code into a new
     * Card4GInfoBean2; simType, isPool, errorCode, errorString and expiration are not carried
     * over. trafficInfo must be non-null, and status, deadline, realNameStatus and opType must be
     * set, because they are unboxed into int setters or comparisons.
     */
    public Card4GInfoBean2 toCard4GInfoBean2() {
        Card4GInfoBean2 bean = new Card4GInfoBean2();
        bean.setCard_status(this.status);
        bean.setEnd_time(this.deadline);
        bean.setReal_name_auth(this.realNameStatus);
        // A missing total becomes 0 rather than null, since the target field is a primitive int.
        bean.setFlow_total(this.trafficInfo.getTotal() == null ? 0 : this.trafficInfo.getTotal());
        // Both branches are promoted to double, and the cast truncates toward zero: used 12.7
        // gives 12, and a missing value gives 0.
        bean.setUsed_flow_size((int) (this.trafficInfo.getUsed() == null ? 0 : this.trafficInfo.getUsed()));
        // opType 1 gives "CTCC", 2 gives "CUCC", and every other value, including 0, falls through
        // to "CMCC".
        bean.setOperator_code(this.opType == 1 ? "CTCC" : (this.opType == 2 ? "CUCC" : "CMCC"));
        return bean;
    }

    /**
     * Holds the figures nested under "trafficInfo"; its only constructor reads from a Parcel.
     */
    public static class TrafficInfoDTO implements Parcelable {
        /**
         * expiration : 0
         * total : 0
         * used : 0
         */

        @SerializedName("expiration")
        private Integer expiration;
        @SerializedName("total")
        private Integer total;
        /**
         * used is a Double, unlike its Integer siblings, so fractional amounts from the JSON are
         * kept here and truncated only in toCard4GInfoBean2.
         */
        @SerializedName("used")
        private Double used;

        /**
         * Uses the same flag-then-value layout as the outer class, in the order expiration, total,
         * used; used is read with readDouble to match writeDouble.
         */
        protected TrafficInfoDTO(Parcel in) {
            if (in.readByte() == 0) {
                expiration = null;
            } else {
                expiration = in.readInt();
            }
            if (in.readByte() == 0) {
                total = null;
            } else {
                total = in.readInt();
            }
            if (in.readByte() == 0) {
                used = null;
            } else {
                used = in.readDouble();
            }
        }

        public static final Creator<TrafficInfoDTO> CREATOR = new Creator<TrafficInfoDTO>() {
            @Override
            public TrafficInfoDTO createFromParcel(Parcel in) {
                return new TrafficInfoDTO(in);
            }

            @Override
            public TrafficInfoDTO[] newArray(int size) {
                return new TrafficInfoDTO[size];
            }
        };

        public Integer getExpiration() {
            return expiration;
        }

        public Integer getTotal() {
            return total;
        }

        public Double getUsed() {
            return used;
        }

        public void setExpiration(Integer expiration) {
            this.expiration = expiration;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public void setUsed(Double used) {
            this.used = used;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (expiration == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(expiration);
            }
            if (total == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(total);
            }
            if (used == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(used);
            }
        }
    }
}
