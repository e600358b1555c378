/*
 * Models a response with a HeaderBean integer code and a DataBean holding a Language number and a
 * list of ResListBean entries, each with an Id, a Times count and two names. All four classes
 * implement Parcelable. Each writeToParcel emits its fields in one fixed order, and the protected
 * Parcel constructor reads them back in that order. The top level nests Header then Data, and
 * DataBean writes its list element by element. Setters and empty constructors let callers fill
 * instances directly.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PersonSoundBean implements Parcelable {

  private HeaderBean Header;
  private DataBean Data;

  /**
   * Header is read before Data to match writeToParcel, and each readParcelable uses the nested
   * class's loader to locate its CREATOR.
   */
  protected PersonSoundBean(Parcel in) {
    Header = in.readParcelable(HeaderBean.class.getClassLoader());
    Data = in.readParcelable(DataBean.class.getClassLoader());
  }

  public static final Creator<PersonSoundBean> CREATOR = new Creator<PersonSoundBean>() {
    @Override
    public PersonSoundBean createFromParcel(Parcel in) {
      return new PersonSoundBean(in);
    }

    @Override
    public PersonSoundBean[] newArray(int size) {
      return new PersonSoundBean[size];
    }
  };

  public DataBean getData() {
    return Data;
  }

  public void setData(DataBean Data) {
    this.Data = Data;
  }

  public HeaderBean getHeader() {
    return Header;
  }

  public void setHeader(HeaderBean Header) {
    this.Header = Header;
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

  public PersonSoundBean() {
  }

  public static class DataBean implements Parcelable {
    private int Language;
    private List<ResListBean> ResList;

    /**
     * Language comes first, then the list, the same order writeToParcel uses.
     */
    protected DataBean(Parcel in) {
      Language = in.readInt();
      // A fresh list is created before readList fills it, so a DataBean built from a parcel always
      // holds a non-null ResList, even when zero entries were written.
      ResList = new ArrayList<ResListBean>();
      in.readList(ResList, ResListBean.class.getClassLoader());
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

    public int getLanguage() {
      return Language;
    }

    public void setLanguage(int Language) {
      this.Language = Language;
    }

    public List<ResListBean> getResList() {
      return ResList;
    }

    public void setResList(List<ResListBean> ResList) {
      this.ResList = ResList;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
      parcel.writeInt(Language);
      // writeList stores each ResListBean as a Parcelable value, and readList in the constructor
      // uses ResListBean's loader to rebuild them.
      parcel.writeList(ResList);
    }

    public DataBean() {
    }

    /**
     * One list entry; its fields are written as NameEn, Times, Id, Name, mixing strings and ints,
     * and the constructor must keep that exact sequence because Parcel stores no field names.
     */
    public static class ResListBean implements Parcelable {

      private String NameEn;
      private int Times;
      private int Id;
      private String Name;

      protected ResListBean(Parcel in) {
        NameEn = in.readString();
        Times = in.readInt();
        Id = in.readInt();
        Name = in.readString();
      }

      public static final Creator<ResListBean> CREATOR = new Creator<ResListBean>() {
        @Override
        public ResListBean createFromParcel(Parcel in) {
          return new ResListBean(in);
        }

        @Override
        public ResListBean[] newArray(int size) {
          return new ResListBean[size];
        }
      };

      public String getNameEn() {
        return NameEn;
      }

      public void setNameEn(String NameEn) {
        this.NameEn = NameEn;
      }

      public int getTimes() {
        return Times;
      }

      public void setTimes(int Times) {
        this.Times = Times;
      }

      public int getId() {
        return Id;
      }

      public void setId(int Id) {
        this.Id = Id;
      }

      public String getName() {
        return Name;
      }

      public void setName(String Name) {
        this.Name = Name;
      }

      @Override
      public int describeContents() {
        return 0;
      }

      @Override
      public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(NameEn);
        parcel.writeInt(Times);
        parcel.writeInt(Id);
        parcel.writeString(Name);
      }

      public ResListBean() {
      }
    }
  }

  /**
   * Top-level header holding a single int, written and read as one value.
   */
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

    public HeaderBean() {
    }
  }
}
