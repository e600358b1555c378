/*
 * Holds a flat set of integer and string settings plus two nested MainDTO blocks, and moves them
 * in two ways. Gson reads the @SerializedName keys to build request(), a JSON object with an extra
 * Method entry of 1. writeToParcel and the Parcel constructor carry the same fields across Android
 * Parcels, with every scalar field first and main and sub last. The no-argument constructor fills
 * main and sub, so a freshly built bean already has both nested objects.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class GunBallOSDBean implements Parcelable {

    @SerializedName("Enable")
    private int          enable;
    @SerializedName("PosX")
    private int          posX;
    @SerializedName("PosY")
    private int          posY;
    @SerializedName("ChanNameLocation")
    private int          chanNameLocation;
    /**
     * fontName and text start as empty strings, so request() always emits FontName and Text. Gson
     * skips null fields by default, so setting either to null drops its key from the request.
     */
    @SerializedName("FontName")
    private String       fontName   = "";
    @SerializedName("Text")
    private String       text       = "";
    @SerializedName("TextLength")
    private int          textLength;
    @SerializedName("Main")
    private MainDTO      main;
    @SerializedName("Sub")
    private MainDTO      sub;
    /**
     * bitColor has no initializer and stays null until set. Because Gson omits nulls by default, a
     * fresh bean's request() carries no BitColor key at all.
     */
    @SerializedName("BitColor")
    private String       bitColor;
    @SerializedName("MainStreamFontSize")
    private int          mainStreamFontSize;
    @SerializedName("SubStreamFontSize")
    private int          subStreamFontSize;
    @SerializedName("EnableDateOSD")
    private int          enableDateOSD;
    @SerializedName("DateOSDPosX")
    private int          dateOSDPosX;
    @SerializedName("DateOSDPosY")
    private int          dateOSDPosY;
    @SerializedName("TimeLocation")
    private int          timeLocation;
    @SerializedName("DateOSDType")
    private int          dateOSDType;
    @SerializedName("DateOSDHourType")
    private int          dateOSDHourType;

    /**
     * Creating main and sub here gives a fresh bean's JSON Main and Sub objects, each with an
     * empty BytesArray and zero BytesLength, Width and Height. The Parcel constructor does not do
     * this; it takes both from the parcel.
     */
    public GunBallOSDBean() {
        this.main = new MainDTO();
        this.sub = new MainDTO();
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them; the ints and strings come
     * before main and sub in both. Adding or moving a field on one side only shifts every later
     * read. bitColor is parcelled as a string, so a null value comes back null.
     */
    protected GunBallOSDBean(Parcel in) {
        enable = in.readInt();
        posX = in.readInt();
        posY = in.readInt();
        chanNameLocation = in.readInt();
        fontName = in.readString();
        text = in.readString();
        textLength = in.readInt();
        bitColor = in.readString();
        mainStreamFontSize = in.readInt();
        subStreamFontSize = in.readInt();
        enableDateOSD = in.readInt();
        dateOSDPosX = in.readInt();
        dateOSDPosY = in.readInt();
        timeLocation = in.readInt();
        dateOSDType = in.readInt();
        dateOSDHourType = in.readInt();
        main = in.readParcelable(MainDTO.class.getClassLoader());
        sub = in.readParcelable(MainDTO.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of writes must match the Parcel constructor read for read. writeParcelable stores
     * the MainDTO class name before its fields, which is why the reader passes MainDTO's class
     * loader. A main or sub set to null is written as a null marker and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(enable);
        dest.writeInt(posX);
        dest.writeInt(posY);
        dest.writeInt(chanNameLocation);
        dest.writeString(fontName);
        dest.writeString(text);
        dest.writeInt(textLength);
        dest.writeString(bitColor);
        dest.writeInt(mainStreamFontSize);
        dest.writeInt(subStreamFontSize);
        dest.writeInt(enableDateOSD);
        dest.writeInt(dateOSDPosX);
        dest.writeInt(dateOSDPosY);
        dest.writeInt(timeLocation);
        dest.writeInt(dateOSDType);
        dest.writeInt(dateOSDHourType);
        dest.writeParcelable(main, flags);
        dest.writeParcelable(sub, flags);
    }

    /**
     * CREATOR is static, and Gson excludes static fields by default, so it never appears in
     * request()'s JSON.
     */
    public static final Creator<GunBallOSDBean> CREATOR = new Creator<GunBallOSDBean>() {
        @Override
        public GunBallOSDBean createFromParcel(Parcel in) {
            return new GunBallOSDBean(in);
        }

        @Override
        public GunBallOSDBean[] newArray(int size) {
            return new GunBallOSDBean[size];
        }
    };

    /**
     * Gson first turns the bean into a JSON string using the annotated keys. That string is
     * reparsed into an org.json JSONObject so a Method entry of 1 can be added beside the fields.
     * A fresh bean, for example, yields Enable 0, PosX 0, FontName "", Text "", Main and Sub
     * objects, and Method 1. If the reparse throws, the stack trace is printed and null is
     * returned, so callers must check for null.
     */
    public JSONObject request() {
        String s = new Gson().toJson(this);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(s);
            jsonObject.put("Method", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getPosX() {
        return posX;
    }

    public void setPosX(int posX) {
        this.posX = posX;
    }

    public int getPosY() {
        return posY;
    }

    public void setPosY(int posY) {
        this.posY = posY;
    }

    public int getChanNameLocation() {
        return chanNameLocation;
    }

    public void setChanNameLocation(int chanNameLocation) {
        this.chanNameLocation = chanNameLocation;
    }


    public MainDTO getMain() {
        return main;
    }

    /**
     * Stores the caller's object itself, not a copy. A null here removes the Main key from
     * request() and parcels as null.
     */
    public void setMain(MainDTO main) {
        this.main = main;
    }

    /**
     * Holds a byte string with its length and a width and height. Its fields are parcelled in
     * declaration order: bytesArray, bytesLength, width, height. The setters do not keep
     * bytesLength in step with bytesArray, so callers set both.
     */
    public static class MainDTO implements Parcelable {

        @SerializedName("BytesArray")
        private String bytesArray = "";
        @SerializedName("BytesLength")
        private int    bytesLength;
        @SerializedName("Width")
        private int    width;
        @SerializedName("Height")
        private int    height;

        public MainDTO() {

        }

        /**
         * Reads in exactly the order writeToParcel below writes. Three of the four values are
         * ints, so a mismatch would not fail; it would silently swap values.
         */
        protected MainDTO(Parcel in) {
            bytesArray = in.readString();
            bytesLength = in.readInt();
            width = in.readInt();
            height = in.readInt();
        }

        public static final Creator<MainDTO> CREATOR = new Creator<MainDTO>() {
            @Override
            public MainDTO createFromParcel(Parcel in) {
                return new MainDTO(in);
            }

            @Override
            public MainDTO[] newArray(int size) {
                return new MainDTO[size];
            }
        };

        public String getBytesArray() {
            return bytesArray;
        }

        public void setBytesArray(String bytesArray) {
            this.bytesArray = bytesArray;
        }

        public int getBytesLength() {
            return bytesLength;
        }

        public void setBytesLength(int bytesLength) {
            this.bytesLength = bytesLength;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bytesArray);
            dest.writeInt(bytesLength);
            dest.writeInt(width);
            dest.writeInt(height);
        }
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextLength() {
        return textLength;
    }

    public void setTextLength(int textLength) {
        this.textLength = textLength;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public MainDTO getSub() {
        return sub;
    }

    public void setSub(MainDTO sub) {
        this.sub = sub;
    }

    public String getBitColor() {
        return bitColor;
    }

    public void setBitColor(String bitColor) {
        this.bitColor = bitColor;
    }

    public int getMainStreamFontSize() {
        return mainStreamFontSize;
    }

    public void setMainStreamFontSize(int mainStreamFontSize) {
        this.mainStreamFontSize = mainStreamFontSize;
    }

    public int getSubStreamFontSize() {
        return subStreamFontSize;
    }

    public void setSubStreamFontSize(int subStreamFontSize) {
        this.subStreamFontSize = subStreamFontSize;
    }

    public int getEnableDateOSD() {
        return enableDateOSD;
    }

    public void setEnableDateOSD(int enableDateOSD) {
        this.enableDateOSD = enableDateOSD;
    }

    public int getDateOSDPosX() {
        return dateOSDPosX;
    }

    public void setDateOSDPosX(int dateOSDPosX) {
        this.dateOSDPosX = dateOSDPosX;
    }

    public int getDateOSDPosY() {
        return dateOSDPosY;
    }

    public void setDateOSDPosY(int dateOSDPosY) {
        this.dateOSDPosY = dateOSDPosY;
    }

    public int getTimeLocation() {
        return timeLocation;
    }

    public void setTimeLocation(int timeLocation) {
        this.timeLocation = timeLocation;
    }

    public int getDateOSDType() {
        return dateOSDType;
    }

    public void setDateOSDType(int dateOSDType) {
        this.dateOSDType = dateOSDType;
    }

    public int getDateOSDHourType() {
        return dateOSDHourType;
    }

    public void setDateOSDHourType(int dateOSDHourType) {
        this.dateOSDHourType = dateOSDHourType;
    }
}
