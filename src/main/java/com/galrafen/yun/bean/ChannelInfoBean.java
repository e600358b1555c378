/*
 * Parcelable record of a channel's name, integer status and main and child code-rate strings;
 * writeToParcel flattens the four public fields, and the Parcel constructor, reached through
 * CREATOR, restores them.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelInfoBean implements Parcelable {
  public String channelName;
  public int status;
  public String mainCodeRate;
  public String childCodeRate;

  /**
   * Reads must follow writeToParcel's order exactly (string, int, string, string), because a
   * Parcel carries no field names and reordering either side would hand one field's bytes to
   * another.
   */
  protected ChannelInfoBean(Parcel in) {
    channelName = in.readString();
    status = in.readInt();
    mainCodeRate = in.readString();
    childCodeRate = in.readString();
  }

  public ChannelInfoBean() {

  }

  public static final Creator<ChannelInfoBean> CREATOR = new Creator<ChannelInfoBean>() {
    @Override
    public ChannelInfoBean createFromParcel(Parcel in) {
      return new ChannelInfoBean(in);
    }

    @Override
    public ChannelInfoBean[] newArray(int size) {
      return new ChannelInfoBean[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(channelName);
    dest.writeInt(status);
    dest.writeString(mainCodeRate);
    dest.writeString(childCodeRate);
  }
}
