/*
 * Holds a response shaped like the sample below: a header with a status code, and a data block of
 * detection settings with a list of per-region entries, each carrying a list of coordinate pairs.
 * All four classes are plain holders whose setters store what they are given without checks. Each
 * implements Parcelable so the tree can be passed between Android components. Each writeToParcel
 * has a matching protected Parcel constructor reached through its CREATOR, and the two must handle
 * the same fields in the same order. Parcelling nests: the outer object writes its header and data
 * as Parcelables, and the data block writes its entries as a list whose elements parcel
 * themselves.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Field names are spelled exactly as the keys in the sample below, Header and Data, with a capital
 * first letter unlike usual Java fields.
 */
public class EbikeParam implements Parcelable {

    /**
     * Header : {"Code":200}
     * Data : {"SupportRegionNum":1,"SupportPointNum":4,"Enable":1,"DetectIntervalMSec":0,"Similarity":8000,"DetectParam":[{"ObjectType":0,"Scale":1,"IntervalTime":0,"CounterPoint":[[1,2],[2,3],[3,4],[4,5]]},{"ObjectType":0,"Scale":1,"IntervalTime":0,"CounterPoint":[[1,2],[2,3],[3,4],[4,5]]},{"ObjectType":0,"Scale":1,"IntervalTime":0,"CounterPoint":[[1,2],[2,3],[3,4],[4,5]]},{"ObjectType":0,"Scale":1,"IntervalTime":0,"CounterPoint":[[1,2],[2,3],[3,4],[4,5]]}]}
     */


    private HeaderBean Header;
    private DataBean Data;

    public EbikeParam(){}

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public HeaderBean getHeader() {
        return Header;
    }

    public void setHeader(HeaderBean Header) {
        this.Header = Header;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the contents so readParcelable can build
        // the right type; a null Header or Data is written as a null marker and comes back as
        // null.
        dest.writeParcelable(this.Header,flags);
        dest.writeParcelable(this.Data,flags);
    }

    protected EbikeParam (Parcel in){
        // Reads in the order writeToParcel wrote, header first then data; swapping these two lines
        // would read the data's bytes as a header. The class loader lets the class name written
        // with each part be resolved.
        Header = in.readParcelable(HeaderBean.class.getClassLoader());
        Data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Used by the framework to rebuild an EbikeParam from a parcel and to size typed arrays; it
     * must be public, static and named CREATOR for reads of this type to find it.
     */
    public static final Creator<EbikeParam> CREATOR = new Creator<EbikeParam>() {
        @Override
        public EbikeParam createFromParcel(Parcel source) { return new EbikeParam(source);
        }

        @Override
        public EbikeParam[] newArray(int size) {
            return new EbikeParam[size];
        }
    };

    /**
     * Carries only the status code, a primitive int, so it parcels as a single writeInt and has no
     * null state: an unset code is 0 and reads back as 0.
     */
    public static class HeaderBean implements Parcelable{
        /**
         * Code : 200
         */

        private int Code;

        public HeaderBean(){}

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
            dest.writeInt(this.Code);
        }

        protected HeaderBean (Parcel in){
            Code = in.readInt();
        }

        public static final Creator<HeaderBean> CREATOR = new Creator<HeaderBean>() {
            @Override
            public HeaderBean createFromParcel(Parcel source) { return new HeaderBean(source);
            }

            @Override
            public HeaderBean[] newArray(int size) {
                return new HeaderBean[size];
            }
        };
    }

    /**
     * The numeric fields are boxed Integers so they can be left unset; writeToParcel writes each
     * one as a value, so a null field parcels as null.
     */
    public static class DataBean implements Parcelable {
        /**
         * SupportRegionNum : 1
         * SupportPointNum : 4
         * Enable : 1
         * DetectIntervalMSec : 0
         * Similarity : 8000
         * DetectParam : [{"ObjectType":0,"Scale":1,"IntervalTime":0,"CounterPoint":[[1,2],[2,3],[3,4],[4,5]]},{"ObjectType":0,"Scale":1,"IntervalTime":0,"CounterPoint":[[1,2],[2,3],[3,4],[4,5]]},{"ObjectType":0,"Scale":1,"IntervalTime":0,"CounterPoint":[[1,2],[2,3],[3,4],[4,5]]},{"ObjectType":0,"Scale":1,"IntervalTime":0,"CounterPoint":[[1,2],[2,3],[3,4],[4,5]]}]
         */

        private Integer SupportRegionNum;
        private Integer SupportPointNum;
        private Integer Enable;
        private Integer DetectIntervalMSec;
        private Integer Similarity;
        /**
         * One entry per region; the setter stores the caller's list itself, not a copy, so later
         * changes to that list show through the getter.
         */
        private List<DetectParamBean> DetectParam;

        public DataBean(){}

        public Integer getSupportRegionNum() {
            return SupportRegionNum;
        }

        public void setSupportRegionNum(Integer SupportRegionNum) {
            this.SupportRegionNum = SupportRegionNum;
        }

        public Integer getSupportPointNum() {
            return SupportPointNum;
        }

        public void setSupportPointNum(Integer SupportPointNum) {
            this.SupportPointNum = SupportPointNum;
        }

        public Integer getEnable() {
            return Enable;
        }

        public void setEnable(Integer Enable) {
            this.Enable = Enable;
        }

        public Integer getDetectIntervalMSec() {
            return DetectIntervalMSec;
        }

        public void setDetectIntervalMSec(Integer DetectIntervalMSec) {
            this.DetectIntervalMSec = DetectIntervalMSec;
        }

        public Integer getSimilarity() {
            return Similarity;
        }

        public void setSimilarity(Integer Similarity) {
            this.Similarity = Similarity;
        }

        public List<DetectParamBean> getDetectParam() {
            return DetectParam;
        }

        public void setDetectParam(List<DetectParamBean> DetectParam) {
            this.DetectParam = DetectParam;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each boxed value is written with a type tag before the int, and the five must be
            // read back by readValue in this same order.
            dest.writeValue(this.SupportRegionNum);
            dest.writeValue(this.SupportPointNum);
            dest.writeValue(this.Enable);
            dest.writeValue(this.DetectIntervalMSec);
            dest.writeValue(this.Similarity);
            // writeList writes the size and then each DetectParamBean through writeValue, which
            // includes its class name, so reading needs a loader that can find that class.
            dest.writeList(this.DetectParam);
        }

        protected DataBean (Parcel in){
            // readValue returns whatever type its tag names; the cast to Integer holds because
            // writeToParcel put only Integers or null into these five slots.
            SupportRegionNum = (Integer) in.readValue(Integer.class.getClassLoader());
            SupportPointNum = (Integer) in.readValue(Integer.class.getClassLoader());
            Enable = (Integer) in.readValue(Integer.class.getClassLoader());
            DetectIntervalMSec = (Integer) in.readValue(Integer.class.getClassLoader());
            Similarity = (Integer) in.readValue(Integer.class.getClassLoader());
            // A fresh ArrayList is created before readList fills it, so after unparcelling
            // DetectParam is always a list, never null.
            DetectParam =  new ArrayList<>();
            in.readList(DetectParam,DetectParamBean.class.getClassLoader());
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) { return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * One region entry: an object type, a scale, an interval and CounterPoint, a list of
         * integer pairs, for example [[1,2],[2,3],[3,4],[4,5]] for four points as in the sample.
         */
        public static class DetectParamBean implements Parcelable {
            /**
             * ObjectType : 0
             * Scale : 1
             * IntervalTime : 0
             * CounterPoint : [[1,2],[2,3],[3,4],[4,5]]
             */


            private Integer ObjectType;
            private Integer Scale;
            private Integer IntervalTime;
            private List<List<Integer>> CounterPoint;

            public DetectParamBean(){}

            public Integer getObjectType() {
                return ObjectType;
            }

            public void setObjectType(Integer ObjectType) {
                this.ObjectType = ObjectType;
            }

            public Integer getScale() {
                return Scale;
            }

            public void setScale(Integer Scale) {
                this.Scale = Scale;
            }

            public Integer getIntervalTime() {
                return IntervalTime;
            }

            public void setIntervalTime(Integer IntervalTime) {
                this.IntervalTime = IntervalTime;
            }

            public List<List<Integer>> getCounterPoint() {
                return CounterPoint;
            }

            public void setCounterPoint(List<List<Integer>> CounterPoint) {
                this.CounterPoint = CounterPoint;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // ObjectType, Scale and IntervalTime are written as values, so each may be null
                // when parcelling.
                dest.writeValue(this.ObjectType);
                dest.writeValue(this.Scale);
                dest.writeValue(this.IntervalTime);
                // Each inner list is written through writeValue as a nested list of Integers, so
                // every pair keeps its order and length.
                dest.writeList(this.CounterPoint);
            }

            protected DetectParamBean (Parcel in){
                ObjectType = (Integer) in.readValue(Integer.class.getClassLoader());
                Scale = (Integer) in.readValue(Integer.class.getClassLoader());
                IntervalTime = (Integer) in.readValue(Integer.class.getClassLoader());
                // As with DetectParam, the outer list is created here so CounterPoint is never
                // null after unparcelling; the parcel itself rebuilds each inner pair as a list of
                // Integers.
                CounterPoint = new ArrayList<>();
                in.readList(CounterPoint,List.class.getClassLoader());
            }

            public static final Creator<DetectParamBean> CREATOR = new Creator<DetectParamBean>() {
                @Override
                public DetectParamBean createFromParcel(Parcel source) { return new DetectParamBean(source);
                }

                @Override
                public DetectParamBean[] newArray(int size) {
                    return new DetectParamBean[size];
                }
            };
        }
    }


}
