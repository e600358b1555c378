/*
 * Response model filled by Gson, whose SerializedName keys map the JSON fields ChannelListData,
 * SearchData, IfAbility and ResultCode onto this object, with NetworkCardBean entries for the
 * IfAbility array. Parcelling carries only ResultCode, as a presence byte followed by the value
 * when present.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelListBean implements Parcelable {
  @SerializedName("ChannelListData")
  private List<ChannelManageBean> ChannelListData;
  @SerializedName("ResultCode")
  private Integer ResultCode;
  @SerializedName("SearchData")
  private List<ChannelManageBean> SearchData;
  /**
   * The JSON key is capitalised while the field is not; Gson matches on the annotation, so
   * renaming the field leaves parsing unchanged.
   */
  @SerializedName("IfAbility")
  private List<NetworkCardBean> ifAbility;
  protected ChannelListBean(Parcel in) {
    // A zero byte marks null, because the boxed Integer cannot go to writeInt directly, so a flag
    // byte comes before the optional value.
    if (in.readByte() == 0) {
      ResultCode = null;
    } else {
      ResultCode = in.readInt();
    }
  }

  public ChannelListBean() {

  }

  public static final Creator<ChannelListBean> CREATOR = new Creator<ChannelListBean>() {
    @Override
    public ChannelListBean createFromParcel(Parcel in) {
      return new ChannelListBean(in);
    }

    @Override
    public ChannelListBean[] newArray(int size) {
      return new ChannelListBean[size];
    }
  };

  public List<ChannelManageBean> getChannelListData() {
    return ChannelListData;
  }

  public List<NetworkCardBean> getIfAbility() {
    return ifAbility;
  }

  public List<ChannelManageBean> getSearchData() {
    return SearchData;
  }

  public void setChannelListData(List<ChannelManageBean> channelListData) {
    ChannelListData = channelListData;
  }

  public void setIfAbility(List<NetworkCardBean> ifAbility) {
    this.ifAbility = ifAbility;
  }

  public void setSearchData(List<ChannelManageBean> searchData) {
    SearchData = searchData;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Example: ResultCode 5 writes byte 1 then int 5, while null writes byte 0 alone, which the
    // Parcel constructor turns back into null.
    if (ResultCode == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(ResultCode);
    }
  }

  public class NetworkCardBean {
    @SerializedName("IfDesription")
    private String ifDesription;
    @SerializedName("IfName")
    private String ifName;
    @SerializedName("PhyIdx")
    private int phyIdx;

    public String getIfDesription() {
      return ifDesription;
    }

    public String getIfName() {
      return ifName;
    }

    /**
     * Returns the value parsed from the PhyIdx key; the accessor names drop the trailing x that
     * the field and the JSON key carry.
     */
    public int getPhyId() {
      return phyIdx;
    }

    public void setIfDesription(String ifDesription) {
      this.ifDesription = ifDesription;
    }

    public void setIfName(String ifName) {
      this.ifName = ifName;
    }

    public void setPhyId(int phyIdx) {
      this.phyIdx = phyIdx;
    }
  }
}
