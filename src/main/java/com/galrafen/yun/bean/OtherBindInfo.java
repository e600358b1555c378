/*
 * Holds six nullable integer values, one for each JSON key from "wechat" to "QQ", which Gson fills
 * by the @SerializedName keys. The values can also be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must agree field by field. Each value is
 * sent as a presence byte, followed by an int only when that byte is 1, in the fixed order wechat,
 * apple, microBlog, twitter, facebook, qq.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OtherBindInfo implements Parcelable {

    @SerializedName(value = "wechat")
    private Integer wechat;

    @SerializedName(value = "apple")
    private Integer apple;

    @SerializedName(value = "microBlog")
    private Integer microBlog;

    @SerializedName(value = "twitter")
    private Integer twitter;

    @SerializedName(value = "facebook")
    private Integer facebook;

    /**
     * The JSON key is upper-case "QQ" while the field is lower-case qq, so incoming JSON must use
     * "QQ". The Java field name plays no part in the Gson mapping because the annotation overrides
     * it.
     */
    @SerializedName(value = "QQ")
    private Integer qq;

    /**
     * No-argument constructor for Gson or for callers that fill values through the setters; every
     * field starts as null.
     */
    public OtherBindInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A 0 byte means the value was
     * null and no int follows, so reading an int at that point would shift every later field.
     */
    protected OtherBindInfo(Parcel in) {
        if (in.readByte() == 0) {
            wechat = null;
        } else {
            wechat = in.readInt();
        }
        if (in.readByte() == 0) {
            apple = null;
        } else {
            apple = in.readInt();
        }
        if (in.readByte() == 0) {
            microBlog = null;
        } else {
            microBlog = in.readInt();
        }
        if (in.readByte() == 0) {
            twitter = null;
        } else {
            twitter = in.readInt();
        }
        if (in.readByte() == 0) {
            facebook = null;
        } else {
            facebook = in.readInt();
        }
        if (in.readByte() == 0) {
            qq = null;
        } else {
            qq = in.readInt();
        }
    }

    public Integer getApple() {
        return apple;
    }

    public Integer getFacebook() {
        return facebook;
    }

    public Integer getMicroBlog() {
        return microBlog;
    }

    public Integer getQq() {
        return qq;
    }

    public Integer getTwitter() {
        return twitter;
    }

    public Integer getWechat() {
        return wechat;
    }

    public void setApple(Integer apple) {
        this.apple = apple;
    }

    public void setFacebook(Integer facebook) {
        this.facebook = facebook;
    }

    public void setMicroBlog(Integer microBlog) {
        this.microBlog = microBlog;
    }

    public void setQq(Integer qq) {
        this.qq = qq;
    }

    public void setTwitter(Integer twitter) {
        this.twitter = twitter;
    }

    public void setWechat(Integer wechat) {
        this.wechat = wechat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Worked example: with wechat=2 and all others null, this writes byte 1 and int 2, then five 0
     * bytes. The constructor reads byte 1 and int 2, then sets the other five fields to null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (wechat == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(wechat);
        }
        if (apple == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(apple);
        }
        if (microBlog == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(microBlog);
        }
        if (twitter == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(twitter);
        }
        if (facebook == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(facebook);
        }
        if (qq == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(qq);
        }
    }

    /**
     * Parcelable requires this static field. Android finds it by name to rebuild single instances
     * and typed arrays when unparcelling.
     */
    public static final Creator<OtherBindInfo> CREATOR = new Creator<OtherBindInfo>() {
        @Override
        public OtherBindInfo createFromParcel(Parcel in) {
            return new OtherBindInfo(in);
        }

        @Override
        public OtherBindInfo[] newArray(int size) {
            return new OtherBindInfo[size];
        }
    };
}
