/*
 * Holds a nested result: an outer integer result code plus a DataBeanX that pairs a HeaderBean
 * integer code with a DataBean status string. Every level implements Parcelable, so the whole tree
 * can travel in an Android Parcel. Each writeToParcel writes its fields in a fixed order, and the
 * matching Parcel constructor reads them back in that same order. It recurses into children
 * through readParcelable and each child's CREATOR. Setters and no-argument constructors let
 * callers build instances directly.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonResultBean implements Parcelable {
  private DataBeanX Data;
  private int ResultCode;

  /**
   * Reads Data before ResultCode because writeToParcel writes them in that order; Parcel stores no
   * field names, so swapping either side would shift every later read.
   */
  protected PersonResultBean(Parcel in) {
    // The nested class's loader lets readParcelable find DataBeanX.CREATOR from the class name
    // that writeParcelable stored ahead of the child's contents.
    Data = in.readParcelable(DataBeanX.class.getClassLoader());
    ResultCode = in.readInt();
  }

  /**
   * The framework uses this to rebuild instances and typed arrays, and it must be a public static
   * field named CREATOR for Parcel to find it.
   */
  public static final Creator<PersonResultBean> CREATOR = new Creator<PersonResultBean>() {
    @Override
    public PersonResultBean createFromParcel(Parcel in) {
      return new PersonResultBean(in);
    }

    @Override
    public PersonResultBean[] newArray(int size) {
      return new PersonResultBean[size];
    }
  };

  public DataBeanX getData() {
    return Data;
  }

  public void setData(DataBeanX Data) {
    this.Data = Data;
  }

  public int getResultCode() {
    return ResultCode;
  }

  public void setResultCode(int ResultCode) {
    this.ResultCode = ResultCode;
  }

  @Override
  public int describeContents() {
    // Zero means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // The write flags are passed on so the child applies the same write mode.
    parcel.writeParcelable(Data, i);
    parcel.writeInt(ResultCode);
  }

  public PersonResultBean() {
  }

  /**
   * Middle level of the tree; its Header and Data are themselves Parcelable and are written and
   * read as two nested parcelables, Header first.
   */
  public static class DataBeanX implements Parcelable {
                    private HeaderBean Header;
    private DataBean Data;

    protected DataBeanX(Parcel in) {
      Header = in.readParcelable(HeaderBean.class.getClassLoader());
      Data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public static final Creator<DataBeanX> CREATOR = new Creator<DataBeanX>() {
      @Override
      public DataBeanX createFromParcel(Parcel in) {
        return new DataBeanX(in);
      }

      @Override
      public DataBeanX[] newArray(int size) {
        return new DataBeanX[size];
      }
    };

    public DataBeanX() {

    }

    public HeaderBean getHeader() {
      return Header;
    }

    public void setHeader(HeaderBean Header) {
      this.Header = Header;
    }

    public DataBean getData() {
      return Data;
    }

    public void setData(DataBean Data) {
      this.Data = Data;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
      parcel.writeParcelable(Header, i);
      parcel.writeParcelable(Data, i);
    }

    public static class HeaderBean implements Parcelable {
      private int Code;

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

      public HeaderBean() {

      }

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
      public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(Code);
      }
    }

    public static class DataBean implements Parcelable {

      private String StatusCode;

      /**
       * StatusCode is a string, so a null value survives the round trip through writeString and
       * readString.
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
      public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(StatusCode);
      }

      public DataBean() {

      }
    }
  }
}
