/*
 * Holds a camera channel's OSD settings, together with lattice data for the main, sub and third
 * streams. Gson fills it from JSON using the "Enable"/"PosX"/"DateOSD…" key set, and the instance
 * can be passed between Android components as a Parcelable. Every numeric field is a boxed
 * Integer, so an absent key stays null. The Parcel format therefore writes a presence byte before
 * each Integer, and the Parcel constructor must read back the same sequence. Only the scalar
 * fields are parcelled; main, sub and third are not written, so after an unparcel they are null.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LatticeOsdBean implements Parcelable {

    /**
     * Boxed so the JSON can leave a setting unspecified (null) instead of forcing 0; callers
     * unboxing these must check for null first.
     */
    @SerializedName("Enable")
    private Integer enable;
    @SerializedName("PosX")
    private Integer posX;
    @SerializedName("PosY")
    private Integer posY;
    @SerializedName("ChanNameLocation")
    private Integer chanNameLocation;
    /**
     * fontName, text and bitColor are the only String settings; they are parcelled with
     * writeString, which needs no presence marker.
     */
    @SerializedName("FontName")
    private String fontName;
    @SerializedName("Text")
    private String text;
    @SerializedName("MainStreamFontSize")
    private Integer mainStreamFontSize;
    @SerializedName("BitColor")
    private String bitColor;
    @SerializedName("SubStreamFontSize")
    private Integer subStreamFontSize;
    @SerializedName("EnableDateOSD")
    private Integer enableDateOSD;
    @SerializedName("DateOSDPosX")
    private Integer dateOSDPosX;
    @SerializedName("DateOSDPosY")
    private Integer dateOSDPosY;
    @SerializedName("TimeLocation")
    private Integer timeLocation;
    @SerializedName("DateOSDType")
    private Integer dateOSDType;
    @SerializedName("DateOSDHourType")
    private Integer dateOSDHourType;
    /**
     * The field is capitalised, but Gson binds by the annotation, so the JSON key is "TextLength"
     * whatever the Java name.
     */
    @SerializedName("TextLength")
    private Integer TextLength;

    /**
     * The three stream sections share the MainDTO shape; they travel through Gson but not through
     * the Parcel methods below.
     */
    @SerializedName("Main")
    private MainDTO main;

    @SerializedName("Sub")
    private MainDTO sub;

    @SerializedName("Third")
    private MainDTO third;

    /**
     * Public no-arg constructor for callers building an instance by hand; every field starts null.
     */
    public LatticeOsdBean() {
    }

    public Integer getEnable() {
        return enable;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public Integer getPosX() {
        return posX;
    }

    public void setPosX(Integer posX) {
        this.posX = posX;
    }

    public Integer getPosY() {
        return posY;
    }

    public void setPosY(Integer posY) {
        this.posY = posY;
    }

    public Integer getChanNameLocation() {
        return chanNameLocation;
    }

    public void setChanNameLocation(Integer chanNameLocation) {
        this.chanNameLocation = chanNameLocation;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getMainStreamFontSize() {
        return mainStreamFontSize;
    }

    public void setMainStreamFontSize(Integer mainStreamFontSize) {
        this.mainStreamFontSize = mainStreamFontSize;
    }

    public String getBitColor() {
        return bitColor;
    }

    public void setBitColor(String bitColor) {
        this.bitColor = bitColor;
    }

    public Integer getSubStreamFontSize() {
        return subStreamFontSize;
    }

    public void setSubStreamFontSize(Integer subStreamFontSize) {
        this.subStreamFontSize = subStreamFontSize;
    }

    public Integer getEnableDateOSD() {
        return enableDateOSD;
    }

    public void setEnableDateOSD(Integer enableDateOSD) {
        this.enableDateOSD = enableDateOSD;
    }

    public Integer getDateOSDPosX() {
        return dateOSDPosX;
    }

    public void setDateOSDPosX(Integer dateOSDPosX) {
        this.dateOSDPosX = dateOSDPosX;
    }

    public Integer getDateOSDPosY() {
        return dateOSDPosY;
    }

    public void setDateOSDPosY(Integer dateOSDPosY) {
        this.dateOSDPosY = dateOSDPosY;
    }

    public Integer getTimeLocation() {
        return timeLocation;
    }

    public void setTimeLocation(Integer timeLocation) {
        this.timeLocation = timeLocation;
    }

    public Integer getDateOSDType() {
        return dateOSDType;
    }

    public void setDateOSDType(Integer dateOSDType) {
        this.dateOSDType = dateOSDType;
    }

    public Integer getDateOSDHourType() {
        return dateOSDHourType;
    }

    public void setDateOSDHourType(Integer dateOSDHourType) {
        this.dateOSDHourType = dateOSDHourType;
    }

    public Integer getTextLength() {
        return TextLength;
    }

    /**
     * The setter writes the capitalised field directly, and the parameter name differs by case so
     * no this. is needed.
     */
    public void setTextLength(Integer textLength) {
        TextLength = textLength;
    }

    public MainDTO getMain() {
        return main;
    }

    public void setMain(MainDTO main) {
        this.main = main;
    }

    public MainDTO getSub() {
        return sub;
    }

    public void setSub(MainDTO sub) {
        this.sub = sub;
    }

    public MainDTO getThird() {
        return third;
    }

    public void setThird(MainDTO third) {
        this.third = third;
    }

    /**
     * Per-stream lattice payload: a String under "BytesArray" with a separate "BytesLength" and
     * the pixel Height and Width. The class does not check that the length matches the string or
     * the dimensions.
     */
    public static class MainDTO {
        @SerializedName("BytesArray")
        private String bytesArray;
        @SerializedName("BytesLength")
        private Integer bytesLength;
        @SerializedName("Height")
        private Integer height;
        @SerializedName("Width")
        private Integer width;

        public String getBytesArray() {
            return bytesArray;
        }

        public Integer getBytesLength() {
            return bytesLength;
        }

        public Integer getHeight() {
            return height;
        }

        public Integer getWidth() {
            return width;
        }

        public void setBytesArray(String bytesArray) {
            this.bytesArray = bytesArray;
        }

        public void setBytesLength(Integer bytesLength) {
            this.bytesLength = bytesLength;
        }

        public void setHeight(Integer height) {
            this.height = height;
        }

        public void setWidth(Integer width) {
            this.width = width;
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no parcelled field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each Integer is written as a marker byte, 0 for null and 1 followed by the int
        // otherwise. For example, enable=null and posX=5 write 0, then 1 and 5, and the reader
        // consumes exactly those three values.
        if (this.enable == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(this.enable);
        }
        if (this.posX == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(this.posX);
        }
        if (this.posY == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(this.posY);
        }
        if (this.chanNameLocation == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(this.chanNameLocation);
        }
        // Strings go straight in because writeString stores null itself; inserting a marker byte
        // here would desynchronise the reader.
        dest.writeString(this.fontName);
        dest.writeString(this.text);
        if (this.mainStreamFontSize == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(this.mainStreamFontSize);
        }
        dest.writeString(this.bitColor);
        if (this.subStreamFontSize == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(this.subStreamFontSize);
        }
        if (this.enableDateOSD == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(this.enableDateOSD);
        }
        if (this.dateOSDPosX == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(this.dateOSDPosX);
        }
        if (this.dateOSDPosY == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(this.dateOSDPosY);
        }
        if (this.timeLocation == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(this.timeLocation);
        }
        if (this.dateOSDType == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(this.dateOSDType);
        }
        if (this.dateOSDHourType == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(this.dateOSDHourType);
        }

        // TextLength is the last value written; any new field must be appended to both this method
        // and the constructor in the same position.
        if (this.TextLength == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(this.TextLength);
        }
    }

    /**
     * Reads back in the same order as writeToParcel: a 0 marker yields null with no int consumed,
     * and any other marker reads the following int. If the sequence is misaligned, every later
     * field gets wrong values.
     */
    protected LatticeOsdBean(Parcel in) {
        if (in.readByte() == 0) {
            this.enable = null;
        } else {
            this.enable = in.readInt();
        }
        if (in.readByte() == 0) {
            this.posX = null;
        } else {
            this.posX = in.readInt();
        }
        if (in.readByte() == 0) {
            this.posY = null;
        } else {
            this.posY = in.readInt();
        }
        if (in.readByte() == 0) {
            this.chanNameLocation = null;
        } else {
            this.chanNameLocation = in.readInt();
        }
        this.fontName = in.readString();
        this.text = in.readString();
        if (in.readByte() == 0) {
            this.mainStreamFontSize = null;
        } else {
            this.mainStreamFontSize = in.readInt();
        }
        this.bitColor = in.readString();
        if (in.readByte() == 0) {
            this.subStreamFontSize = null;
        } else {
            this.subStreamFontSize = in.readInt();
        }
        if (in.readByte() == 0) {
            this.enableDateOSD = null;
        } else {
            this.enableDateOSD = in.readInt();
        }
        if (in.readByte() == 0) {
            this.dateOSDPosX = null;
        } else {
            this.dateOSDPosX = in.readInt();
        }
        if (in.readByte() == 0) {
            this.dateOSDPosY = null;
        } else {
            this.dateOSDPosY = in.readInt();
        }
        if (in.readByte() == 0) {
            this.timeLocation = null;
        } else {
            this.timeLocation = in.readInt();
        }
        if (in.readByte() == 0) {
            this.dateOSDType = null;
        } else {
            this.dateOSDType = in.readInt();
        }
        if (in.readByte() == 0) {
            this.dateOSDHourType = null;
        } else {
            this.dateOSDHourType = in.readInt();
        }
        if (in.readByte() == 0) {
            this.TextLength = null;
        } else {
            this.TextLength = in.readInt();
        }
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances; newArray
     * returns an array whose slots are null.
     */
    public static final Creator<LatticeOsdBean> CREATOR = new Creator<LatticeOsdBean>() {
        @Override
        public LatticeOsdBean createFromParcel(Parcel source) {
            return new LatticeOsdBean(source);
        }

        @Override
        public LatticeOsdBean[] newArray(int size) {
            return new LatticeOsdBean[size];
        }
    };
}
