/*
 * Models a face lookup result: a result code, a face count, a total count, an optional message
 * sequence number and async-event flag, and a list of face entries. Each entry describes one
 * stored face with its names, ids, data URL, similarity, group and timestamps. Both classes are
 * plain holders whose setters store what they are given without checks, and both implement
 * Parcelable with a writeToParcel and a matching protected Parcel constructor. The outer object
 * parcels its face list as a typed list, so each entry is written by its own writeToParcel and
 * rebuilt through FaceResultsBean.CREATOR.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FacePicBean implements Parcelable {
    public FacePicBean(){}

    /**
     * The three counts are primitive ints, so an unset value is 0 and, once parcelled, cannot be
     * told apart from a real zero.
     */
    private int ResultCode;
    private int FaceCount;
    private int TotalCount;
    /**
     * Boxed like IsAsyncEvent; writeToParcel writes both as values, so either may be null when
     * parcelling.
     */
    private Integer MessageSeqNo;
    private Integer IsAsyncEvent;
    /**
     * The setter stores the caller's list itself, not a copy, so later changes to that list show
     * in getFaceResults.
     */
    private List<FaceResultsBean> FaceResults;

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int resultCode) {
        ResultCode = resultCode;
    }

    public int getFaceCount() {
        return FaceCount;
    }

    public void setFaceCount(int FaceCount) {
        this.FaceCount = FaceCount;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public Integer getMessageSeqNo() {
        return MessageSeqNo;
    }

    public void setMessageSeqNo(Integer messageSeqNo) {
        MessageSeqNo = messageSeqNo;
    }

    public Integer getIsAsyncEvent() {
        return IsAsyncEvent;
    }

    public void setIsAsyncEvent(Integer isAsyncEvent) {
        IsAsyncEvent = isAsyncEvent;
    }

    public List<FaceResultsBean> getFaceResults() {
        return FaceResults;
    }

    public void setFaceResults(List<FaceResultsBean> FaceResults) {
        this.FaceResults = FaceResults;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: three ints, two boxed Integers, then the
        // typed list.
        dest.writeInt(this.ResultCode);
        dest.writeInt(this.FaceCount);
        dest.writeInt(this.TotalCount);
        dest.writeValue(this.MessageSeqNo);
        dest.writeValue(this.IsAsyncEvent);
        // writeTypedList writes the size and then each entry without its class name, which is why
        // the reader must supply FaceResultsBean.CREATOR rather than a class loader; a null list
        // is written as a size of -1.
        dest.writeTypedList(this.FaceResults);
    }

    protected FacePicBean (Parcel in){
        ResultCode = in.readInt();
        FaceCount = in.readInt();
        TotalCount = in.readInt();
        // The casts hold because only Integer or null values were written into these two slots.
        MessageSeqNo = (Integer) in.readValue(Integer.class.getClassLoader());
        IsAsyncEvent = (Integer) in.readValue(Integer.class.getClassLoader());
        // Uses the same CREATOR the writer relied on; a size of -1 gives back null, so FaceResults
        // can still be null after unparcelling, while an empty list comes back empty.
        FaceResults = in.createTypedArrayList(FaceResultsBean.CREATOR);
    }

    public static final Creator<FacePicBean> CREATOR = new Creator<FacePicBean>() {
        @Override
        public FacePicBean createFromParcel(Parcel source) { return new FacePicBean(source);
        }

        @Override
        public FacePicBean[] newArray(int size) {
            return new FacePicBean[size];
        }
    };

    /**
     * One stored face: strings for the names, description, face id, data URL, model version and
     * two timestamps, and ints for similarity, group id, group type, WiegandId, version and data
     * type.
     */
    public static class FaceResultsBean implements Parcelable {

        private String TargetName;
        private String Name;
        private String Describe;
        private String FaceId;
        private String FaceDataUrl;
        private int Similarity;
        private int GroupId;
        private int GroupType;
        private int WiegandId;
        private int Version;
        private String ModelVersion;
        private String CreateTime;
        private String UpdateTime;
        private int DataType;

        public String getTargetName() {
            return TargetName;
        }

        public void setTargetName(String TargetName) {
            this.TargetName = TargetName;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String Describe) {
            this.Describe = Describe;
        }

        public String getFaceId() {
            return FaceId;
        }

        public void setFaceId(String FaceId) {
            this.FaceId = FaceId;
        }

        public String getFaceDataUrl() {
            return FaceDataUrl;
        }

        public void setFaceDataUrl(String FaceDataUrl) {
            this.FaceDataUrl = FaceDataUrl;
        }

        public int getSimilarity() {
            return Similarity;
        }

        public void setSimilarity(int Similarity) {
            this.Similarity = Similarity;
        }

        public int getGroupId() {
            return GroupId;
        }

        public void setGroupId(int GroupId) {
            this.GroupId = GroupId;
        }

        public int getGroupType() {
            return GroupType;
        }

        public void setGroupType(int GroupType) {
            this.GroupType = GroupType;
        }

        public int getWiegandId() {
            return WiegandId;
        }

        public void setWiegandId(int WiegandId) {
            this.WiegandId = WiegandId;
        }

        public int getVersion() {
            return Version;
        }

        public void setVersion(int Version) {
            this.Version = Version;
        }

        public String getModelVersion() {
            return ModelVersion;
        }

        public void setModelVersion(String ModelVersion) {
            this.ModelVersion = ModelVersion;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public int getDataType() {
            return DataType;
        }

        public void setDataType(int DataType) {
            this.DataType = DataType;
        }

        public FaceResultsBean(){}

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fourteen fields in declaration order, strings with writeString so null
         * survives and ints with writeInt; the Parcel constructor must read them in exactly this
         * sequence, since one misplaced read would misread every later field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.TargetName);
            dest.writeString(this.Name);
            dest.writeString(this.Describe);
            dest.writeString(this.FaceId);
            dest.writeString(this.FaceDataUrl);
            dest.writeInt(this.Similarity);
            dest.writeInt(this.GroupId);
            dest.writeInt(this.GroupType);
            dest.writeInt(this.WiegandId);
            dest.writeInt(this.Version);
            dest.writeString(this.ModelVersion);
            dest.writeString(this.CreateTime);
            dest.writeString(this.UpdateTime);
            dest.writeInt(this.DataType);
        }

        protected FaceResultsBean (Parcel in){
            TargetName = in.readString();
            Name = in.readString();
            Describe = in.readString();
            FaceId = in.readString();
            FaceDataUrl = in.readString();
            // Similarity sits after the five strings as the first of five ints, matching its
            // position in writeToParcel.
            Similarity = in.readInt();
            GroupId = in.readInt();
            GroupType = in.readInt();
            WiegandId = in.readInt();
            Version = in.readInt();
            ModelVersion = in.readString();
            CreateTime = in.readString();
            UpdateTime = in.readString();
            DataType = in.readInt();
        }

        /**
         * Used by FacePicBean's createTypedArrayList to build each entry, and by the framework
         * when a FaceResultsBean is read on its own.
         */
        public static final Creator<FaceResultsBean> CREATOR = new Creator<FaceResultsBean>() {
            @Override
            public FaceResultsBean createFromParcel(Parcel source) { return new FaceResultsBean(source);
            }

            @Override
            public FaceResultsBean[] newArray(int size) {
                return new FaceResultsBean[size];
            }
        };
    }
}
