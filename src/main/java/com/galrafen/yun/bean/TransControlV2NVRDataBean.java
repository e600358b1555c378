/*
 * Holds one control message (type, channel, command and a JSON data object) under the Gson keys
 * "Type", "Ch", "Command" and "Data", and carries it between Android components as a Parcelable.
 * The parcel constructor and writeToParcel must stay in step: type, then channel, then command.
 * Each nullable Integer goes into the parcel as a presence byte, followed by the int only when the
 * byte is 1.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class TransControlV2NVRDataBean implements Parcelable {
    @SerializedName("Type")
    private Integer type;
    @SerializedName("Ch")
    private Integer ch;
    @SerializedName("Command")
    private String command;
    @SerializedName("Data")
    private JsonObject data;

    public TransControlV2NVRDataBean() {
    }

    /**
     * Reads the parcel in the same order writeToParcel wrote it. A 0 flag byte restores null, and
     * a 1 flag byte means an int follows. For example, type=null and ch=3 arrive as byte 0, byte
     * 1, int 3.
     */
    protected TransControlV2NVRDataBean(Parcel in) {
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readInt();
        }
        if (in.readByte() == 0) {
            ch = null;
        } else {
            ch = in.readInt();
        }
        command = in.readString();
    }

    /**
     * Android calls this to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<TransControlV2NVRDataBean> CREATOR = new Creator<TransControlV2NVRDataBean>() {
        @Override
        public TransControlV2NVRDataBean createFromParcel(Parcel in) {
            return new TransControlV2NVRDataBean(in);
        }

        @Override
        public TransControlV2NVRDataBean[] newArray(int size) {
            return new TransControlV2NVRDataBean[size];
        }
    };

    public Integer getCh() {
        return ch;
    }

    public String getCommand() {
        return command;
    }

    public JsonObject getData() {
        return data;
    }

    public Integer getType() {
        return type;
    }

    public void setCh(Integer ch) {
        this.ch = ch;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setData(JsonObject data) {
        this.data = data;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt cannot hold null, so a flag byte comes first. Dropping the flag here without
        // dropping it in the constructor would shift every later read.
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(type);
        }
        if (ch == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(ch);
        }
        // Command goes last, after both integer blocks, which matches where the constructor reads
        // it.
        dest.writeString(command);
    }

}
