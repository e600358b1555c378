/*
 * Holds the on-screen display settings for a camera channel: whether the channel name is shown,
 * its position, font sizes and colour, and the date/time overlay. Gson fills the fields from JSON
 * under either of two key sets, so a document using "Enable"/"PosX"/"DateOSDType" keys and one
 * using "IsShowChanName"/"ChanNameTopLeftX"/"OSDType" keys land in the same fields. The object can
 * also cross Android process or component boundaries as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order. All numeric fields are primitive
 * ints, so any key missing from the JSON leaves 0.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IpcOSDBean implements Parcelable {

    /**
     * Gson matches either the primary name or the alternate, so {"Enable":1} and
     * {"IsShowChanName":1} both set this field to 1; if both keys appear in one document, the one
     * read last wins.
     */
    @SerializedName(value = "IsShowChanName", alternate = "Enable")
    private int isShowChanName;
    @SerializedName(value = "ChanNameTopLeftX", alternate = "PosX")
    private int chanNameTopLeftX;
    @SerializedName(value = "ChanNameTopLeftY", alternate = "PosY")
    private int chanNameTopLeftY;
    /**
     * This key, FontName, BitColor and TimeLocation have no alternate, so both JSON key sets must
     * use exactly these names for the values to be read.
     */
    @SerializedName("ChanNameLocation")
    private int chanNameLocation;
    @SerializedName("FontName")
    private String fontName;
    /**
     * The first two stream sizes accept either key set, but the third has only its primary name,
     * so a document using the MainStreamFontSize/SubStreamFontSize keys leaves thirdStreamOsdSize
     * at 0.
     */
    @SerializedName(value = "FirstStreamOsdSize", alternate = "MainStreamFontSize")
    private int firstStreamOsdSize;
    @SerializedName(value = "ChanName", alternate = "Text")
    private String chanName;
    @SerializedName("BitColor")
    private String bitColor;
    @SerializedName(value = "SecondStreamOsdSize", alternate = "SubStreamFontSize")
    private int secondStreamOsdSize;
    @SerializedName("ThirdStreamOsdSize")
    private int thirdStreamOsdSize;
    /**
     * This and the fields below configure the date/time overlay; the channel-name settings above
     * are kept apart from it.
     */
    @SerializedName(value = "IsShowOSD", alternate = "EnableDateOSD")
    private int isShowOSD;
    @SerializedName("IsDisplayWeek")
    private int isDisplayWeek;
    @SerializedName(value = "OSDTopLeftX", alternate = "DateOSDPosX")
    private int oSDTopLeftX;
    @SerializedName(value = "OSDTopLeftY", alternate = "DateOSDPosY")
    private int oSDTopLeftY;
    @SerializedName("TimeLocation")
    private int timeLocation;
    @SerializedName(value = "OSDType", alternate = "DateOSDType")
    private int oSDType;
    @SerializedName(value = "OSDHourType", alternate = "DateOSDHourType")
    private int oSDHourType;

    /**
     * Accessors pass values through unchanged, with no range or null checks, so whatever the JSON
     * or caller supplies is what gets parcelled.
     */
    public int getIsShowChanName() {
        return isShowChanName;
    }

    public void setIsShowChanName(int isShowChanName) {
        this.isShowChanName = isShowChanName;
    }

    public int getChanNameTopLeftX() {
        return chanNameTopLeftX;
    }

    public void setChanNameTopLeftX(int chanNameTopLeftX) {
        this.chanNameTopLeftX = chanNameTopLeftX;
    }

    public int getChanNameTopLeftY() {
        return chanNameTopLeftY;
    }

    public void setChanNameTopLeftY(int chanNameTopLeftY) {
        this.chanNameTopLeftY = chanNameTopLeftY;
    }

    public int getChanNameLocation() {
        return chanNameLocation;
    }

    public void setChanNameLocation(int chanNameLocation) {
        this.chanNameLocation = chanNameLocation;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public int getFirstStreamOsdSize() {
        return firstStreamOsdSize;
    }

    public void setFirstStreamOsdSize(int firstStreamOsdSize) {
        this.firstStreamOsdSize = firstStreamOsdSize;
    }

    public String getChanName() {
        return chanName;
    }

    public void setChanName(String chanName) {
        this.chanName = chanName;
    }

    public String getBitColor() {
        return bitColor;
    }

    public void setBitColor(String bitColor) {
        this.bitColor = bitColor;
    }

    public int getSecondStreamOsdSize() {
        return secondStreamOsdSize;
    }

    public void setSecondStreamOsdSize(int secondStreamOsdSize) {
        this.secondStreamOsdSize = secondStreamOsdSize;
    }

    public int getThirdStreamOsdSize() {
        return thirdStreamOsdSize;
    }

    public void setThirdStreamOsdSize(int thirdStreamOsdSize) {
        this.thirdStreamOsdSize = thirdStreamOsdSize;
    }

    public int getIsShowOSD() {
        return isShowOSD;
    }

    public void setIsShowOSD(int isShowOSD) {
        this.isShowOSD = isShowOSD;
    }

    public int getIsDisplayWeek() {
        return isDisplayWeek;
    }

    public void setIsDisplayWeek(int isDisplayWeek) {
        this.isDisplayWeek = isDisplayWeek;
    }

    public int getoSDTopLeftX() {
        return oSDTopLeftX;
    }

    public void setoSDTopLeftX(int oSDTopLeftX) {
        this.oSDTopLeftX = oSDTopLeftX;
    }

    public int getoSDTopLeftY() {
        return oSDTopLeftY;
    }

    public void setoSDTopLeftY(int oSDTopLeftY) {
        this.oSDTopLeftY = oSDTopLeftY;
    }

    public int getTimeLocation() {
        return timeLocation;
    }

    public void setTimeLocation(int timeLocation) {
        this.timeLocation = timeLocation;
    }

    public int getoSDType() {
        return oSDType;
    }

    public void setoSDType(int oSDType) {
        this.oSDType = oSDType;
    }

    public int getoSDHourType() {
        return oSDHourType;
    }

    public void setoSDHourType(int oSDHourType) {
        this.oSDHourType = oSDHourType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format: the Parcel constructor reads the fields back
        // positionally, so adding, removing or reordering a field on one side only shifts every
        // later value into the wrong field.
        dest.writeInt(this.isShowChanName);
        dest.writeInt(this.chanNameTopLeftX);
        dest.writeInt(this.chanNameTopLeftY);
        dest.writeInt(this.chanNameLocation);
        // writeString accepts null and readString returns it as null, so the three String fields
        // survive a round trip even when the JSON omitted them.
        dest.writeString(this.fontName);
        dest.writeInt(this.firstStreamOsdSize);
        dest.writeString(this.chanName);
        dest.writeString(this.bitColor);
        dest.writeInt(this.secondStreamOsdSize);
        dest.writeInt(this.thirdStreamOsdSize);
        dest.writeInt(this.isShowOSD);
        dest.writeInt(this.isDisplayWeek);
        dest.writeInt(this.oSDTopLeftX);
        dest.writeInt(this.oSDTopLeftY);
        dest.writeInt(this.timeLocation);
        dest.writeInt(this.oSDType);
        dest.writeInt(this.oSDHourType);
    }

    /**
     * Used only through CREATOR; it reads the ints and strings in the exact sequence writeToParcel
     * wrote them.
     */
    protected IpcOSDBean(Parcel in) {
        this.isShowChanName = in.readInt();
        this.chanNameTopLeftX = in.readInt();
        this.chanNameTopLeftY = in.readInt();
        this.chanNameLocation = in.readInt();
        this.fontName = in.readString();
        this.firstStreamOsdSize = in.readInt();
        this.chanName = in.readString();
        this.bitColor = in.readString();
        this.secondStreamOsdSize = in.readInt();
        this.thirdStreamOsdSize = in.readInt();
        this.isShowOSD = in.readInt();
        this.isDisplayWeek = in.readInt();
        this.oSDTopLeftX = in.readInt();
        this.oSDTopLeftY = in.readInt();
        this.timeLocation = in.readInt();
        this.oSDType = in.readInt();
        this.oSDHourType = in.readInt();
    }

    /**
     * Android locates this public static field named CREATOR by reflection when unparcelling, so
     * its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<IpcOSDBean> CREATOR = new Parcelable.Creator<IpcOSDBean>() {
        @Override
        public IpcOSDBean createFromParcel(Parcel source) {
            return new IpcOSDBean(source);
        }

        @Override
        public IpcOSDBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the framework fills
            // them afterwards.
            return new IpcOSDBean[size];
        }
    };
}
