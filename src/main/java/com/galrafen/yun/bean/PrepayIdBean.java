/*
 * Holds payment prepay data that Gson deserializes from the JSON keys timeStamp, prepayid,
 * paymoney and otno. It is Parcelable so it can be passed between Android components. Writing and
 * reading follow the same field order, with the nullable amount guarded by a presence byte.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PrepayIdBean implements Parcelable {
  @SerializedName("timeStamp")
  private String timeStamp;
  @SerializedName("prepayid")
  private String prepayid;
  /**
   * A boxed Double, so a missing paymoney key in the JSON leaves null rather than 0.0.
   */
  @SerializedName("paymoney")
  private Double paymoney;
  @SerializedName("otno")
  private String otno;

  /**
   * Reads prepayid, then a presence byte, then the amount if present, then otno, then timeStamp; this mirrors
   * writeToParcel.
   */
  protected PrepayIdBean(Parcel in) {
    prepayid = in.readString();
    if (in.readByte() == 0) {
      paymoney = null;
    } else {
      paymoney = in.readDouble();
    }
    otno = in.readString();
    timeStamp = in.readString();
  }

  public PrepayIdBean() {
  }

  public static final Creator<PrepayIdBean> CREATOR = new Creator<PrepayIdBean>() {
    @Override
    public PrepayIdBean createFromParcel(Parcel in) {
      return new PrepayIdBean(in);
    }

    @Override
    public PrepayIdBean[] newArray(int size) {
      return new PrepayIdBean[size];
    }
  };

  public String getTimeStamp() {
    return timeStamp;
  }

  public void setTimeStamp(String timeStamp) {
    this.timeStamp = timeStamp;
  }

  public String getPrepayid() {
    return prepayid;
  }

  public void setPrepayid(String prepayid) {
    this.prepayid = prepayid;
  }

  public Double getPaymoney() {
    return paymoney;
  }

  public void setPaymoney(Double paymoney) {
    this.paymoney = paymoney;
  }

  public String getOtno() {
    return otno;
  }

  public void setOtno(String otno) {
    this.otno = otno;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(prepayid);
    // Parcel has no null marker for a double, so a 0 byte stands for null and a 1 byte precedes a
    // real value; for example, 12.5 is written as byte 1 followed by 12.5.
    if (paymoney == null) {
      parcel.writeByte((byte) 0);
    } else {
      parcel.writeByte((byte) 1);
      parcel.writeDouble(paymoney);
    }
    parcel.writeString(otno);
    parcel.writeString(timeStamp);
  }
}
