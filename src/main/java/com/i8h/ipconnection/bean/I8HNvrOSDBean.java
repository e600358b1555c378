/*
 * Holds one channel's on-screen-display settings: the channel-name text and box, the time OSD box
 * and its style values, and per-stream OSD sizes. Gson maps these to and from JSON through the
 * SerializedName keys. The same object crosses Android component boundaries as a Parcelable, so
 * writeToParcel and the Parcel constructor must keep the same field order. The four location
 * methods translate between the stored X/Y of the channel-name box or the time box and a position
 * code from 1 to 4, each code tied to one fixed X/Y pair.
 */
package com.i8h.ipconnection.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class I8HNvrOSDBean implements Parcelable {
    /**
     * Repeats the field initializers: width 100, height 25, and -1 for both stream OSD sizes. Gson
     * builds objects through this no-argument constructor, so these values remain for any key
     * missing from the JSON, while every other Integer stays null.
     */
    public I8HNvrOSDBean() {
        this.chanNameTopLeftW = 100;
        this.chanNameTopLeftH = 25;
        this.oSDTopLeftW = 100;
        this.oSDTopLeftH = 25;
        this.firstStreamOsdSize = -1;
        this.secondStreamOsdSize = -1;
    }

    /**
     * Rebuilds a bean from a parcel written by writeToParcel, reading fields in exactly that
     * method's order; reading one field early or late shifts every later value.
     */
    protected I8HNvrOSDBean(Parcel in) {
        // These defaults never survive, because every field below is assigned from the parcel,
        // either with its int or with null.
        this.chanNameTopLeftW = 100;
        this.chanNameTopLeftH = 25;
        this.oSDTopLeftW = 100;
        this.oSDTopLeftH = 25;
        this.firstStreamOsdSize = -1;
        this.secondStreamOsdSize = -1;
        chanName = in.readString();
        // Each Integer is stored as a presence byte, 0 for null, followed by its int only when the
        // byte is non-zero. A null written for chanNameTopLeftW, for example, comes back as null,
        // not 100.
        if (in.readByte() == 0) {
            isShowChanName = null;
        } else {
            isShowChanName = in.readInt();
        }
        if (in.readByte() == 0) {
            chanNameTopLeftX = null;
        } else {
            chanNameTopLeftX = in.readInt();
        }
        if (in.readByte() == 0) {
            chanNameTopLeftY = null;
        } else {
            chanNameTopLeftY = in.readInt();
        }
        if (in.readByte() == 0) {
            chanNameTopLeftW = null;
        } else {
            chanNameTopLeftW = in.readInt();
        }
        if (in.readByte() == 0) {
            chanNameTopLeftH = null;
        } else {
            chanNameTopLeftH = in.readInt();
        }
        if (in.readByte() == 0) {
            oSDTopLeftX = null;
        } else {
            oSDTopLeftX = in.readInt();
        }
        if (in.readByte() == 0) {
            oSDTopLeftY = null;
        } else {
            oSDTopLeftY = in.readInt();
        }
        if (in.readByte() == 0) {
            oSDTopLeftW = null;
        } else {
            oSDTopLeftW = in.readInt();
        }
        if (in.readByte() == 0) {
            oSDTopLeftH = null;
        } else {
            oSDTopLeftH = in.readInt();
        }
        if (in.readByte() == 0) {
            oSDType = null;
        } else {
            oSDType = in.readInt();
        }
         if (in.readByte() == 0) {
             isDisplayWeek = null;
         } else {
            isDisplayWeek = in.readInt();
        }
         if (in.readByte() == 0) {
             oSDAttribute = null;
         } else {
            oSDAttribute = in.readInt();
        }
         if (in.readByte() == 0) {
             oSDHourType = null;
         } else {
            oSDHourType = in.readInt();
        }
         if (in.readByte() == 0) {
             timeLocation = null;
         } else {
            timeLocation = in.readInt();
        }
         if (in.readByte() == 0) {
             chanNameLocation = null;
         } else {
            chanNameLocation = in.readInt();
        }
        if (in.readByte() == 0) {
            firstStreamOsdSize = null;
        } else {
            firstStreamOsdSize = in.readInt();
        }
        if (in.readByte() == 0) {
            secondStreamOsdSize = null;
        } else {
            secondStreamOsdSize = in.readInt();
        }

    }

    /**
     * Android looks up this static field named CREATOR to unparcel the class. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls of the given
     * size.
     */
    public static final Creator<I8HNvrOSDBean> CREATOR = new Creator<I8HNvrOSDBean>() {
        @Override
        public I8HNvrOSDBean createFromParcel(Parcel in) {
            return new I8HNvrOSDBean(in);
        }

        @Override
        public I8HNvrOSDBean[] newArray(int size) {
            return new I8HNvrOSDBean[size];
        }
    };

    public String getChanName() {
        return chanName;
    }

    /**
     * Every Integer getter can return null, when the JSON lacked the key or the parcel carried a 0
     * presence byte; callers that unbox the value must check it first.
     */
    public Integer getChanNameLocation() {
        return chanNameLocation;
    }

    public Integer getChanNameTopLeftH() {
        return chanNameTopLeftH;
    }

    public Integer getChanNameTopLeftW() {
        return chanNameTopLeftW;
    }

    public Integer getChanNameTopLeftX() {
        return chanNameTopLeftX;
    }

    public Integer getChanNameTopLeftY() {
        return chanNameTopLeftY;
    }

    public Integer getFirstStreamOsdSize() {
        return firstStreamOsdSize;
    }

    public Integer getIsDisplayWeek() {
        return isDisplayWeek;
    }

    public Integer getIsShowChanName() {
        return isShowChanName;
    }

    public Integer getSecondStreamOsdSize() {
        return secondStreamOsdSize;
    }

    public Integer getTimeLocation() {
        return timeLocation;
    }

    public Integer getoSDAttribute() {
        return oSDAttribute;
    }

    public Integer getoSDHourType() {
        return oSDHourType;
    }

    public Integer getoSDTopLeftH() {
        return oSDTopLeftH;
    }

    public Integer getoSDTopLeftW() {
        return oSDTopLeftW;
    }

    public Integer getoSDTopLeftX() {
        return oSDTopLeftX;
    }

    public Integer getoSDTopLeftY() {
        return oSDTopLeftY;
    }

    public Integer getoSDType() {
        return oSDType;
    }

    /**
     * Setters accept null, which writeToParcel then encodes as a lone 0 byte.
     */
    public void setChanName(String chanName) {
        this.chanName = chanName;
    }

    public void setChanNameLocation(Integer chanNameLocation) {
        this.chanNameLocation = chanNameLocation;
    }

    public void setChanNameTopLeftH(Integer chanNameTopLeftH) {
        this.chanNameTopLeftH = chanNameTopLeftH;
    }

    public void setChanNameTopLeftW(Integer chanNameTopLeftW) {
        this.chanNameTopLeftW = chanNameTopLeftW;
    }

    public void setChanNameTopLeftX(Integer chanNameTopLeftX) {
        this.chanNameTopLeftX = chanNameTopLeftX;
    }

    public void setChanNameTopLeftY(Integer chanNameTopLeftY) {
        this.chanNameTopLeftY = chanNameTopLeftY;
    }

    public void setFirstStreamOsdSize(Integer firstStreamOsdSize) {
        this.firstStreamOsdSize = firstStreamOsdSize;
    }

    public void setIsDisplayWeek(Integer isDisplayWeek) {
        this.isDisplayWeek = isDisplayWeek;
    }

    public void setIsShowChanName(Integer isShowChanName) {
        this.isShowChanName = isShowChanName;
    }

    public void setSecondStreamOsdSize(Integer secondStreamOsdSize) {
        this.secondStreamOsdSize = secondStreamOsdSize;
    }

    public void setTimeLocation(Integer timeLocation) {
        this.timeLocation = timeLocation;
    }

    public void setoSDAttribute(Integer oSDAttribute) {
        this.oSDAttribute = oSDAttribute;
    }

    public void setoSDHourType(Integer oSDHourType) {
        this.oSDHourType = oSDHourType;
    }

    public void setoSDTopLeftH(Integer oSDTopLeftH) {
        this.oSDTopLeftH = oSDTopLeftH;
    }

    public void setoSDTopLeftW(Integer oSDTopLeftW) {
        this.oSDTopLeftW = oSDTopLeftW;
    }

    public void setoSDTopLeftX(Integer oSDTopLeftX) {
        this.oSDTopLeftX = oSDTopLeftX;
    }

    public void setoSDTopLeftY(Integer oSDTopLeftY) {
        this.oSDTopLeftY = oSDTopLeftY;
    }

    public void setoSDType(Integer oSDType) {
        this.oSDType = oSDType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // firstStreamOsdSize and secondStreamOsdSize are written last, after chanNameLocation.
        dest.writeString(chanName);
        // A non-null Integer is written as byte 1 followed by its int, and a null as byte 0 alone.
        // For example, isShowChanName = 1 becomes byte 1 then int 1, while null becomes just byte
        // 0.
        if (null == isShowChanName) {
            dest.writeByte((byte) 0x0);
        } else {
            dest.writeByte((byte) 0x1);
            dest.writeInt(isShowChanName);
        }
        if (null == chanNameTopLeftX) {
            dest.writeByte((byte) 0x0);
        } else {
            dest.writeByte((byte) 0x1);
            dest.writeInt(chanNameTopLeftX);
        }
        if (null == chanNameTopLeftY) {
            dest.writeByte((byte) 0x0);
        } else {
            dest.writeByte((byte) 0x1);
            dest.writeInt(chanNameTopLeftY);
        }
        if (null == chanNameTopLeftW) {
            dest.writeByte((byte) 0x0);
        } else {
            dest.writeByte((byte) 0x1);
            dest.writeInt(chanNameTopLeftW);
        }
        if (null == chanNameTopLeftH) {
            dest.writeByte((byte) 0x0);
        } else {
            dest.writeByte((byte) 0x1);
            dest.writeInt(chanNameTopLeftH);
        }
        if (null == oSDTopLeftX) {
            dest.writeByte((byte) 0x0);
        } else {
            dest.writeByte((byte) 0x1);
            dest.writeInt(oSDTopLeftX);
        }
        if (null == oSDTopLeftY) {
            dest.writeByte((byte) 0x0);
        } else {
            dest.writeByte((byte) 0x1);
            dest.writeInt(oSDTopLeftY);
        }
        if (null == oSDTopLeftW) {
            dest.writeByte((byte) 0x0);
        } else {
            dest.writeByte((byte) 0x1);
            dest.writeInt(oSDTopLeftW);
        }
        if (null == oSDTopLeftH) {
            dest.writeByte((byte) 0x0);
        } else {
            dest.writeByte((byte) 0x1);
            dest.writeInt(oSDTopLeftH);
        }
        if (null == oSDType) {
            dest.writeByte((byte) 0x0);
        } else {
            dest.writeByte((byte) 0x1);
            dest.writeInt(oSDType);
        }
        if (null == isDisplayWeek) {
            dest.writeByte((byte) 0x0);
        } else {
            dest.writeByte((byte) 0x1);
            dest.writeInt(isDisplayWeek);
        }
        if (null == oSDAttribute) {
            dest.writeByte((byte) 0x0);
        } else {
            dest.writeByte((byte) 0x1);
            dest.writeInt(oSDAttribute);
        }
        if (null == oSDHourType) {
            dest.writeByte((byte) 0x0);
        } else {
            dest.writeByte((byte) 0x1);
            dest.writeInt(oSDHourType);
        }
        if (null == timeLocation) {
            dest.writeByte((byte) 0x0);
        } else {
            dest.writeByte((byte) 0x1);
            dest.writeInt(timeLocation);
        }
        if (null == chanNameLocation) {
            dest.writeByte((byte) 0x0);
        } else {
            dest.writeByte((byte) 0x1);
            dest.writeInt(chanNameLocation);
        }
        if (null == firstStreamOsdSize) {
            dest.writeByte((byte) 0x0);
        } else {
            dest.writeByte((byte) 0x1);
            dest.writeInt(firstStreamOsdSize);
        }
        if (null == secondStreamOsdSize) {
            dest.writeByte((byte) 0x0);
        } else {
            dest.writeByte((byte) 0x1);
            dest.writeInt(secondStreamOsdSize);
        }
    }

    /**
     * The JSON keys are the capitalised names in SerializedName. Renaming a Java field keeps JSON
     * matching intact, but changing a key breaks it.
     */
    @SerializedName("ChanName")
    private String chanName;

    @SerializedName("ChanNameLocation")
    private Integer chanNameLocation;

    /**
     * The width and height defaults of 100 and 25 are kept when the JSON omits these keys. The
     * time OSD box uses the same pair.
     */
    @SerializedName("ChanNameTopLeftH")
    private Integer chanNameTopLeftH=25;

    @SerializedName("ChanNameTopLeftW")
    private Integer chanNameTopLeftW=100;

    //x坐标
    @SerializedName("ChanNameTopLeftX")
    private Integer chanNameTopLeftX;

    //y坐标
    @SerializedName("ChanNameTopLeftY")
    private Integer chanNameTopLeftY;

    /**
     * Both stream sizes start at -1, so a size the JSON never supplied can be told apart from 0.
     */
    @SerializedName("FirstStreamOsdSize")
    private Integer firstStreamOsdSize=-1;

    @SerializedName("IsDisplayWeek")
    private Integer isDisplayWeek;

    @SerializedName("IsShowChanName")
    private Integer isShowChanName;

    @SerializedName("OSDTopLeftH")
    private Integer oSDTopLeftH=25;

    @SerializedName("OSDTopLeftW")
    private Integer oSDTopLeftW=100;

    //x坐标
    @SerializedName("OSDTopLeftX")
    private Integer oSDTopLeftX;

    //y坐标
    @SerializedName("OSDTopLeftY")
    private Integer oSDTopLeftY;

    @SerializedName("OSDType")
    private Integer oSDType;

    @SerializedName("SecondStreamOsdSize")
    private Integer secondStreamOsdSize=-1;


    @SerializedName("OSDAttribute")
    private Integer oSDAttribute;

    @SerializedName("OSDHourType")
    private Integer oSDHourType;

    @SerializedName("TimeLocation")
    private Integer timeLocation;

    /**
     * Maps the channel-name box's X/Y to a position code. X in 0..20 with Y in 267..287 gives 3. X
     * in 331..351 gives 2 for Y in 0..20 and 4 for Y in 267..287. Every other position returns 1,
     * including X in 0..20 with Y in 0..20. Example: X=341, Y=277 gives 4. X and Y must be
     * non-null, because the comparisons unbox them.
     */
    public int osdContextLoction(){
        int location=0x01;
        if(chanNameTopLeftX>=0 && chanNameTopLeftX<=20) {
            // Passes only for Y from 267 to 287, since that range already lies outside 0 to 20.
            if ((chanNameTopLeftY < 0 || chanNameTopLeftY > 20) && chanNameTopLeftY <= 287 && chanNameTopLeftY >= 267) {
                location = 0x03;
            }
        }else if (chanNameTopLeftX<=351 && chanNameTopLeftX>=331){
            if (chanNameTopLeftY >= 0 && chanNameTopLeftY <= 20) {
                location = 0x02;
            } else if (chanNameTopLeftY <= 287 && chanNameTopLeftY >= 267) {
                location = 0x04;
            }
        }
        return location;
    }

    /**
     * Inverse of osdContextLoction: it writes the midpoint of each range (10, 341 or 277), so a
     * code set here reads back unchanged. For example, 3 sets X=10, Y=277, and osdContextLoction
     * then returns 3. Codes outside 1 to 4 leave X and Y untouched.
     */
    public void osdContextLoctionToXY(int loction){
        switch (loction){
            case 1:
                chanNameTopLeftX=10;
                chanNameTopLeftY=10;
                break;
            case 2:
                chanNameTopLeftY=10;
                chanNameTopLeftX=341;
                break;
            case 3:
                chanNameTopLeftY=277;
                chanNameTopLeftX=10;
                break;
            case 4:
                chanNameTopLeftY=277;
                chanNameTopLeftX=341;
                break;
        }
    }

    /**
     * Applies the same mapping as osdContextLoction to the time OSD box, oSDTopLeftX and
     * oSDTopLeftY, with the same non-null requirement on both.
     */
    public int osdTimeLoction(){
        int location=0x01;
        if(oSDTopLeftX>=0 && oSDTopLeftX<=20) {
            if ((oSDTopLeftY < 0 || oSDTopLeftY > 20) && oSDTopLeftY <= 287 && oSDTopLeftY >= 267) {
                location = 0x03;
            }
        }else if (oSDTopLeftX<=351 && oSDTopLeftX>=331){
             if(oSDTopLeftY>=0 && oSDTopLeftY<=20){
                location=0x02;
            }else if(oSDTopLeftY<=287 && oSDTopLeftY>=267){
                location=0x04;
            }
        }
        return location;
    }

    /**
     * Applies the same code-to-midpoint mapping as osdContextLoctionToXY to the time OSD box; for
     * example, 2 sets X=341 and Y=10.
     */
    public void osdTimeLoctionToXY(int loction){
       switch (loction){
           case 1:
               oSDTopLeftX=10;
               oSDTopLeftY=10;
               break;
           case 2:
               oSDTopLeftY=10;
               oSDTopLeftX=341;
               break;
           case 3:
               oSDTopLeftY=277;
               oSDTopLeftX=10;
               break;
           case 4:
               oSDTopLeftY=277;
               oSDTopLeftX=341;
               break;
       }
    }
}
