/*
 * Holds a two-part message. One part is a header with an integer code. The other is a data part
 * with five nullable Integer settings and a list of entries, each holding three nullable Integers
 * and a list of integer lists. Every level implements Parcelable, so the whole tree can pass
 * through an Android Parcel. Each writeToParcel writes its fields in a fixed order, and the
 * matching Parcel constructor, reached through that class's CREATOR, reads them back in that same
 * order. Changing the order on one side without the other shifts every later field.
 */
package com.i8h.ipconnection.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Either part may be null, since writeParcelable and readParcelable carry a null through as null.
 */
public class EbikeParam implements Parcelable {

    private DataBean Data;
    private HeaderBean Header;

    /**
     * Leaves both Header and Data null until the setters fill them.
     */
    public EbikeParam(){

    }

    /**
     * Reads Header before Data to mirror writeToParcel. Each readParcelable gets the nested
     * class's loader so that class's CREATOR can be found.
     */
    protected EbikeParam(Parcel in) {
        Header = in.readParcelable(HeaderBean.class.getClassLoader());
        Data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Used when unparceling an EbikeParam. newArray only allocates, leaving every slot null.
     */
    public static final Creator<EbikeParam> CREATOR = new Creator<EbikeParam>() {
        @Override
        public EbikeParam createFromParcel(Parcel in) {
            return new EbikeParam(in);
        }

        @Override
        public EbikeParam[] newArray(int size) {
            return new EbikeParam[size];
        }
    };

    public DataBean getData() {
        return Data;
    }

    public HeaderBean getHeader() {
        return Header;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public void setHeader(HeaderBean Header) {
        this.Header = Header;
    }

    @Override
    public int describeContents() {
        // Nothing here writes file descriptors, so the content flags are 0; the same holds for the
        // nested classes.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Header must go first because the Parcel constructor reads it first. Each call records
        // the object's class so the reader can rebuild it, and the flags are passed on to the
        // nested writers.
        dest.writeParcelable(Header, flags);
        dest.writeParcelable(Data, flags);
    }

    /**
     * Data part of the message: five nullable Integer settings plus a list of DetectParamBean
     * entries.
     */
    public static class DataBean implements Parcelable {

        private Integer DetectIntervalMSec;
        private Integer Enable;
        private Integer Similarity;
        private Integer SupportPointNum;
        private Integer SupportRegionNum;
        private List<DetectParamBean> DetectParam;

        /**
         * Every field, the list included, starts null.
         */
        public DataBean(){}

        /**
         * Reads in parcel order, which differs from declaration order: SupportRegionNum,
         * SupportPointNum, Enable, DetectIntervalMSec, Similarity, then the list. readValue gives
         * back null for a value written as null, so each field keeps whatever nullability it had
         * on the sending side.
         */
        protected DataBean(Parcel in) {
            SupportRegionNum = (Integer) in.readValue(Integer.class.getClassLoader());
            SupportPointNum = (Integer) in.readValue(Integer.class.getClassLoader());
            Enable = (Integer) in.readValue(Integer.class.getClassLoader());
            DetectIntervalMSec = (Integer) in.readValue(Integer.class.getClassLoader());
            Similarity = (Integer) in.readValue(Integer.class.getClassLoader());
            // The list is created here before readList appends into it, so after unparceling
            // DetectParam is a new ArrayList rather than the sender's instance.
            DetectParam = new ArrayList<>();
            in.readList(DetectParam, DetectParamBean.class.getClassLoader());
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public Integer getDetectIntervalMSec() {
            return DetectIntervalMSec;
        }

        public List<DetectParamBean> getDetectParam() {
            return DetectParam;
        }

        public Integer getEnable() {
            return Enable;
        }

        public Integer getSimilarity() {
            return Similarity;
        }

        public Integer getSupportPointNum() {
            return SupportPointNum;
        }

        public Integer getSupportRegionNum() {
            return SupportRegionNum;
        }

        public void setDetectIntervalMSec(Integer DetectIntervalMSec) {
            this.DetectIntervalMSec = DetectIntervalMSec;
        }

        public void setDetectParam(List<DetectParamBean> DetectParam) {
            this.DetectParam = DetectParam;
        }

        public void setEnable(Integer Enable) {
            this.Enable = Enable;
        }

        public void setSimilarity(Integer Similarity) {
            this.Similarity = Similarity;
        }

        public void setSupportPointNum(Integer SupportPointNum) {
            this.SupportPointNum = SupportPointNum;
        }

        public void setSupportRegionNum(Integer SupportRegionNum) {
            this.SupportRegionNum = SupportRegionNum;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Each Integer is written as a value, so any of these five fields may be null when
         * parceling.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay in step with the order read in the Parcel constructor. All five fields are
            // Integers, so swapping two lines would silently swap those settings on the receiving
            // side instead of failing.
            dest.writeValue(SupportRegionNum);
            dest.writeValue(SupportPointNum);
            dest.writeValue(Enable);
            dest.writeValue(DetectIntervalMSec);
            dest.writeValue(Similarity);
            // writeList stores each DetectParamBean as a Parcelable value, which is why the reader
            // passes DetectParamBean's class loader.
            dest.writeList(DetectParam);
        }

        /**
         * One entry of the data part: ObjectType, Scale and IntervalTime as nullable Integers, and
         * CounterPoint as a list of integer lists, for example [[10, 20], [30, 40]].
         */
        public static class DetectParamBean implements Parcelable {

            private Integer IntervalTime;
            private Integer ObjectType;
            private Integer Scale;
            private List<List<Integer>> CounterPoint;

            public DetectParamBean(){

            }

            /**
             * Reads ObjectType, Scale, IntervalTime, then CounterPoint, matching writeToParcel
             * rather than the field declaration order.
             */
            protected DetectParamBean(Parcel in) {
                ObjectType = (Integer) in.readValue(Integer.class.getClassLoader());
                Scale = (Integer) in.readValue(Integer.class.getClassLoader());
                IntervalTime = (Integer) in.readValue(Integer.class.getClassLoader());
                CounterPoint = new ArrayList<>();
                // Each element of CounterPoint is itself read back as a list value, and the loader
                // passed here is used while reading those values.
                in.readList(CounterPoint, Integer.class.getClassLoader());
            }

            public static final Creator<DetectParamBean> CREATOR = new Creator<DetectParamBean>() {
                @Override
                public DetectParamBean createFromParcel(Parcel in) {
                    return new DetectParamBean(in);
                }

                @Override
                public DetectParamBean[] newArray(int size) {
                    return new DetectParamBean[size];
                }
            };

            public List<List<Integer>> getCounterPoint() {
                return CounterPoint;
            }

            public Integer getIntervalTime() {
                return IntervalTime;
            }

            public Integer getObjectType() {
                return ObjectType;
            }

            public Integer getScale() {
                return Scale;
            }

            public void setCounterPoint(List<List<Integer>> CounterPoint) {
                this.CounterPoint = CounterPoint;
            }

            public void setIntervalTime(Integer IntervalTime) {
                this.IntervalTime = IntervalTime;
            }

            public void setObjectType(Integer ObjectType) {
                this.ObjectType = ObjectType;
            }

            public void setScale(Integer Scale) {
                this.Scale = Scale;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Written as values too: a null ObjectType, Scale or IntervalTime parcels as null.
                dest.writeValue(ObjectType);
                dest.writeValue(Scale);
                dest.writeValue(IntervalTime);
                // Each inner list goes out as a list value, so [[10, 20], [30, 40]] is written as
                // a two-element list of two-element lists and reads back with the same shape.
                dest.writeList(CounterPoint);
            }
        }
    }

    /**
     * Header part of the message, holding a single primitive code.
     */
    public static class HeaderBean implements Parcelable {

        /**
         * Primitive, so it defaults to 0 and can never be null, unlike the Integer fields in
         * DataBean.
         */
        private int Code;

        public HeaderBean() {

        }

        protected HeaderBean(Parcel in) {
            // Read with readInt to match writeInt in writeToParcel; a plain int carries no null
            // marker.
            Code = in.readInt();
        }

        public static final Creator<HeaderBean> CREATOR = new Creator<HeaderBean>() {
            @Override
            public HeaderBean createFromParcel(Parcel in) {
                return new HeaderBean(in);
            }

            @Override
            public HeaderBean[] newArray(int size) {
                return new HeaderBean[size];
            }
        };

        public int getCode() {
            return Code;
        }

        public void setCode(int Code) {
            this.Code = Code;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(Code);
        }
    }
}
