/*
 * Models a video recording settings reply as Gson-mapped fields: a Result code plus a nested
 * DataDTO with the record mode, a schedule list and SD card figures. DataDTO extends
 * BaseObservable, so each setter stores its value and then calls notifyPropertyChanged with the
 * matching generated BR id, which lets bound views refresh. getRequestInfo and setRequestInfo both
 * turn the current DataDTO into a JSON request body through Gson and org.json, and differ only in
 * the Method value. In both classes the write order in writeToParcel must mirror the read order in
 * the Parcel constructor.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.galrafen.yun.BR;

public class VideoManageBean implements Parcelable {

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel; createFromParcel hands
     * off to the Parcel constructor.
     */
    public static final Creator<VideoManageBean> CREATOR = new Creator<VideoManageBean>() {
        @Override
        public VideoManageBean createFromParcel(Parcel in) {
            return new VideoManageBean(in);
        }

        @Override
        public VideoManageBean[] newArray(int size) {
            return new VideoManageBean[size];
        }
    };
    @SerializedName("Result")
    private Integer Result;
    @SerializedName("Data")
    private DataDTO Data;

    public VideoManageBean() {
    }

    /**
     * A leading byte of 0 means Result was null; any other byte means the next int is its value.
     */
    protected VideoManageBean(Parcel in) {
        this.Result = in.readByte() == 0 ? null : in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DataDTO getData() {
        return Data;
    }

    public void setData(DataDTO Data) {
        this.Data = Data;
    }

    public Integer getResult() {
        return Result;
    }

    public void setResult(Integer Result) {
        this.Result = Result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null is written as the lone byte 0, and any value, 0 included, as byte 1 then the int,
        // so null and 0 stay distinct.
        if (Result == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(Result);
        }
    }

    /**
     * Its numeric fields are primitive ints, so a JSON key that is absent leaves the field at 0
     * rather than null.
     */
    public static class DataDTO extends BaseObservable implements Parcelable {

        public static final Creator<DataDTO> CREATOR = new Creator<DataDTO>() {
            @Override
            public DataDTO createFromParcel(Parcel in) {
                return new DataDTO(in);
            }

            @Override
            public DataDTO[] newArray(int size) {
                return new DataDTO[size];
            }
        };


        @SerializedName("RecordMode")

        @Bindable
        private int recordMode;
        @SerializedName("RecordSched")
        @Bindable
        private List<Integer> recordSched;


        public DataDTO() {
        }

        public DataDTO(int recordMode, List<Integer> recordSched) {
            this.recordMode = recordMode;
            this.recordSched = recordSched;
        }

        /**
         * Reads fields in the order writeToParcel emits them: record mode, SD status, recordable
         * days, total space, free space. A byte of 0 restores 0, because writeToParcel writes no
         * int for 0.
         */
        public DataDTO(Parcel in) {
            if (in.readByte() == 0) {
                recordMode = 0;
            } else {
                recordMode = in.readInt();
            }
            if (in.readByte() == 0) {
                sDStatus = 0;
            } else {
                sDStatus = in.readInt();
            }
            sDRecordableDays = in.readString();
            if (in.readByte() == 0) {
                sDTotalSpace = 0;
            } else {
                sDTotalSpace = in.readInt();
            }
            if (in.readByte() == 0) {
                sDFreeSpace = 0;
            } else {
                sDFreeSpace = in.readInt();
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public Integer getRecordMode() {
            return recordMode;
        }

        /**
         * The Integer argument is unboxed, so passing null throws NullPointerException before any
         * notification is sent.
         */
        public void setRecordMode(Integer RecordMode) {
            this.recordMode = RecordMode;
            notifyPropertyChanged(BR.recordMode);
        }

        public List<Integer> getRecordSched() {
            return recordSched;
        }

        public void setRecordSched(List<Integer> recordSched) {
            this.recordSched = recordSched;
            notifyPropertyChanged(BR.recordSched);
        }

        // Request body for reading the record settings (Method 1), without the read-only SD card fields
        public JSONObject getRequestInfo() {
            // Gson writes each field under its @SerializedName value, so total space appears as
            // SDInfo. Null fields such as an unset sDRecordableDays are omitted, and removing an
            // absent key does nothing. Example: recordMode 2, recordSched [1,2], sDStatus 1 and
            // sDTotalSpace 64 leave only RecordMode 2, RecordSched [1,2] and Method 1.
            Gson gson = new Gson();
            String getJsonData = gson.toJson(this);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(getJsonData);
                jsonObject.put("Method", 1);
                jsonObject.remove("SDStatus");
                jsonObject.remove("SDRecordableDays");
                jsonObject.remove("SDInfo");
                jsonObject.remove("SDFreeSpace");
            } catch (JSONException e) {
                // The stack trace is printed and whatever was built so far is returned, which is
                // null if parsing failed.
                e.printStackTrace();
            }
            return jsonObject;
        }

        // Request body for writing the record settings (Method 2), without the read-only SD card fields
        public JSONObject setRequestInfo() {
            // This is the same conversion as getRequestInfo; recordMode 1 with recordSched [0,1]
            // leaves RecordMode 1, RecordSched [0,1] and Method 2.
            Gson gson = new Gson();
            String getJsonData = gson.toJson(this);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(getJsonData);
                jsonObject.put("Method", 2);
                jsonObject.remove("SDStatus");
                jsonObject.remove("SDRecordableDays");
                jsonObject.remove("SDInfo");
                jsonObject.remove("SDFreeSpace");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject;
        }

        @SerializedName("SDStatus")

        @Bindable
        private int sDStatus;
        @SerializedName("SDRecordableDays")

        @Bindable
        private String sDRecordableDays;
        /**
         * Gson accepts either SDInfo or SDTotalSpace when reading, but writes only SDInfo.
         */
        @SerializedName(value = "SDInfo", alternate = {"SDTotalSpace"})

        @Bindable
        private int sDTotalSpace;
        @SerializedName("SDFreeSpace")

        @Bindable
        private int sDFreeSpace;

        public Integer getSDStatus() {
            return sDStatus;
        }

        public void setSDStatus(Integer sDStatus) {
            this.sDStatus = sDStatus;
            notifyPropertyChanged(BR.sDStatus);
        }

        public String getSDRecordableDays() {
            return sDRecordableDays;
        }

        public void setSDRecordableDays(String sDRecordableDays) {
            this.sDRecordableDays = sDRecordableDays;
            notifyPropertyChanged(BR.sDRecordableDays);
        }

        public Integer getSDTotalSpace() {
            return sDTotalSpace;
        }

        public void setSDTotalSpace(Integer sDTotalSpace) {
            this.sDTotalSpace = sDTotalSpace;
            notifyPropertyChanged(BR.sDTotalSpace);
        }

        public Integer getSDFreeSpace() {
            return sDFreeSpace;
        }

        public void setSDFreeSpace(Integer sDFreeSpace) {
            this.sDFreeSpace = sDFreeSpace;
            notifyPropertyChanged(BR.sDFreeSpace);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Zero writes only the marker byte 0, and the Parcel constructor restores 0; any other
            // value writes byte 1 and then the int.
            if (recordMode == 0) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeInt(recordMode);
            }
            if (sDStatus == 0) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeInt(sDStatus);
            }
            // writeString accepts null, and readString then returns null, so an unset recordable
            // days value survives the round trip.
            dest.writeString(sDRecordableDays);
            if (sDTotalSpace == 0) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeInt(sDTotalSpace);
            }
            if (sDFreeSpace == 0) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeInt(sDFreeSpace);
            }
        }
    }
}
