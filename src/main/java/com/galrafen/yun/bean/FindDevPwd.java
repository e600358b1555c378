/*
 * Carries the inputs for a device password request: five strings and an optional Integer named
 * model, with getters, setters and Parcelable support. The nullable Integer is parcelled with a
 * presence byte so that null can be told apart from any number.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FindDevPwd implements Parcelable {

    private String phone;
    private String email;
    private String temp_password;
    private String test_self;
    private Integer model;
    private String sn;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTemp_password() {
        return temp_password;
    }

    public void setTemp_password(String temp_password) {
        this.temp_password = temp_password;
    }

    public String getTest_self() {
        return test_self;
    }

    public void setTest_self(String test_self) {
        this.test_self = test_self;
    }

    public Integer getModel() {
        return model;
    }

    public void setModel(Integer model) {
        this.model = model;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.phone);
        dest.writeString(this.email);
        dest.writeString(this.temp_password);
        dest.writeString(this.test_self);
        // A 0 byte means null and nothing follows; a 1 byte is followed by the int. So model 5
        // writes byte 1 then int 5, while null writes only byte 0, and the reader always consumes
        // that byte first.
        if (this.model == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.model);
        }
        dest.writeString(this.sn);
    }

    protected FindDevPwd(Parcel in) {
        this.phone = in.readString();
        this.email = in.readString();
        this.temp_password = in.readString();
        this.test_self = in.readString();
        // Reads the presence byte before anything else for this field; for 0 no int is read,
        // matching the writer, and sn is read next either way.
        if (in.readByte() == 0) {
            this.model = null;
        } else {
            this.model = in.readInt();
        }
        this.sn = in.readString();
    }

    public static final Parcelable.Creator<FindDevPwd> CREATOR = new Parcelable.Creator<FindDevPwd>() {
        @Override
        public FindDevPwd createFromParcel(Parcel source) {
            return new FindDevPwd(source);
        }

        @Override
        public FindDevPwd[] newArray(int size) {
            return new FindDevPwd[size];
        }
    };
}
