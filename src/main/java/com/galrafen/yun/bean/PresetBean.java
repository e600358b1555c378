/*
 * Maps a JSON response with a Header carrying an integer Code and a Data object carrying a list of
 * integers named PresetList. Gson uses key names that match the field names. Each of the three
 * classes implements Parcelable with its own CREATOR, and HeaderDTO stores its nullable Code
 * behind a presence byte.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PresetBean implements Parcelable {
  /**
   * Gson fills Data and Header from the keys named in the annotations, so the JSON must use these
   * exact capitalized keys.
   */
  @SerializedName("Data")
  private DataDTO Data;
  @SerializedName("Header")
  private HeaderDTO Header;

  protected PresetBean(Parcel in) {
  }

  public PresetBean() {
  }

  public static final Creator<PresetBean> CREATOR = new Creator<PresetBean>() {
    @Override
    public PresetBean createFromParcel(Parcel in) {
      return new PresetBean(in);
    }

    @Override
    public PresetBean[] newArray(int size) {
      return new PresetBean[size];
    }
  };

  public DataDTO getData() {
    return Data;
  }

  public void setData(DataDTO Data) {
    this.Data = Data;
  }

  public HeaderDTO getHeader() {
    return Header;
  }

  public void setHeader(HeaderDTO Header) {
    this.Header = Header;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
  }

  public static class DataDTO implements Parcelable {
    /**
     * A list of Integer as Gson builds it; a missing key leaves the field null.
     */
    @SerializedName("PresetList")
    private List<Integer> PresetList;

    protected DataDTO(Parcel in) {
    }

    public static final Creator<DataDTO> CREATOR = new Creator<DataDTO>() {
      @Override
      public DataDTO createFromParcel(Parcel in) {
        return new DataDTO(in);
      }

      @Override
      public DataDTO[] newArray(int size) {
        return new DataDTO[size];
      }
    };

    public List<Integer> getPresetList() {
      return PresetList;
    }

    public void setPresetList(List<Integer> PresetList) {
      this.PresetList = PresetList;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }
  }

  public static class HeaderDTO implements Parcelable {
    @SerializedName("Code")
    private Integer Code;

    /**
     * Reads a presence byte first: 0 means Code was null, and any other value means an int
     * follows, mirroring writeToParcel.
     */
    protected HeaderDTO(Parcel in) {
      if (in.readByte() == 0) {
        Code = null;
      } else {
        Code = in.readInt();
      }
    }

    public static final Creator<HeaderDTO> CREATOR = new Creator<HeaderDTO>() {
      @Override
      public HeaderDTO createFromParcel(Parcel in) {
        return new HeaderDTO(in);
      }

      @Override
      public HeaderDTO[] newArray(int size) {
        return new HeaderDTO[size];
      }
    };

    public Integer getCode() {
      return Code;
    }

    public void setCode(Integer Code) {
      this.Code = Code;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
      // For example, Code 7 is written as byte 1 followed by int 7, while null writes only byte 0.
      if (Code == null) {
        parcel.writeByte((byte) 0);
      } else {
        parcel.writeByte((byte) 1);
        parcel.writeInt(Code);
      }
    }
  }
}
