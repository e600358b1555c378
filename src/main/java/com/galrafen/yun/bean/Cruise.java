/*
 * Models a reply made of a Header with an int Code, a Data part with a string StatusCode, and a
 * nullable Integer Result, and passes it between components as a Parcelable. The outer
 * writeToParcel hands Header and Data to writeParcelable, which calls their own writeToParcel.
 * Each nested class must therefore keep its own read order in step with its write order.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Cruise implements Parcelable {

  /**
   * Header : {"Code":1}
   * Data : {"StatusCode":"1"}
   * Result : 0
   */

  private HeaderBean Header;
  private DataBean Data;
  private Integer Result;

  public Cruise() {
  }

  /**
   * The order is Header, Data, then Result. Result is read as a boxed value, so it may be
   * null.
   */
  protected Cruise(Parcel in) {
    Header = in.readParcelable(HeaderBean.class.getClassLoader());
    Data = in.readParcelable(DataBean.class.getClassLoader());
    Result = (Integer) in.readValue(Integer.class.getClassLoader());
  }

  public static final Creator<Cruise> CREATOR = new Creator<Cruise>() {
    @Override
    public Cruise createFromParcel(Parcel in) {
      return new Cruise(in);
    }

    @Override
    public Cruise[] newArray(int size) {
      return new Cruise[size];
    }
  };

  public DataBean getData() {
    return Data;
  }

  public HeaderBean getHeader() {
    return Header;
  }

  /**
   * Returns the boxed value. Unboxing it without a null check throws when no Result was set.
   */
  public Integer getResult() {
    return Result;
  }

  public void setData(DataBean data) {
    Data = data;
  }

  public void setHeader(HeaderBean header) {
    Header = header;
  }

  public void setResult(Integer result) {
    Result = result;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * writeValue tags the value with its type, so readValue in the constructor gets back an Integer
   * or null. writeInt would throw on a null Result.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(Header,flags);
    dest.writeParcelable(Data,flags);
    dest.writeValue(Result);
  }


  public static class HeaderBean implements  Parcelable{


    /**
     * Code : 1
     */

    private int Code;

    public HeaderBean() {
    }

    /**
     * Code is a primitive, so a header whose Code was never set holds 0 and can't record that it
     * was missing.
     */
    protected HeaderBean(Parcel in) {
      Code = in.readInt();
    }

    public static final Creator<HeaderBean> CREATOR = new Creator<HeaderBean>() {
      @Override
      public HeaderBean createFromParcel(Parcel in) {
        return new HeaderBean(in);
      }

      @Override
      public HeaderBean[] newArray(int size) {
        return new HeaderBean[size];
      }
    };

    public int getCode() {
      return Code;
    }

    public void setCode(int Code) {
      this.Code = Code;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(Code);
    }
  }

  public static class DataBean implements Parcelable {


    /**
     * StatusCode : 1
     */

    private String StatusCode;

    public DataBean() {
    }

    /**
     * StatusCode is a string ("1" in the sample above) and is read with readString, so a null
     * value comes back as null after a round trip.
     */
    protected DataBean(Parcel in) {
      StatusCode = in.readString();
    }

    public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
      @Override
      public DataBean createFromParcel(Parcel in) {
        return new DataBean(in);
      }

      @Override
      public DataBean[] newArray(int size) {
        return new DataBean[size];
      }
    };

    public String getStatusCode() {
      return StatusCode;
    }

    public void setStatusCode(String StatusCode) {
      this.StatusCode = StatusCode;
    }


    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(StatusCode);
    }
  }
}
