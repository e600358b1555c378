/*
 * Holds a scene string and a token string for a verification code under the Gson keys "scene" and
 * "token". Both can be changed through setters. The object is parcelled as two strings in the
 * order scene, then token.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VerificationCodeTokenInfoBean implements Parcelable {
    @SerializedName("scene")
    private String scene;
    @SerializedName("token")
    private String token;

    /**
     * This is the only constructor. It reads scene first and then token, mirroring writeToParcel.
     */
    protected VerificationCodeTokenInfoBean(Parcel in) {
        scene = in.readString();
        token = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to size typed arrays.
     */
    public static final Creator<VerificationCodeTokenInfoBean> CREATOR = new Creator<VerificationCodeTokenInfoBean>() {
        @Override
        public VerificationCodeTokenInfoBean createFromParcel(Parcel in) {
            return new VerificationCodeTokenInfoBean(in);
        }

        @Override
        public VerificationCodeTokenInfoBean[] newArray(int size) {
            return new VerificationCodeTokenInfoBean[size];
        }
    };

    public String getScene() {
        return scene;
    }

    public String getToken() {
        return token;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order has to match the constructor's read order, or the scene and token values
        // swap.
        dest.writeString(scene);
        dest.writeString(token);
    }

}
