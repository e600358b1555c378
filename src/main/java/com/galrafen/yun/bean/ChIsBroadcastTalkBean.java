/*
 * Mutable bean carrying an integer talk mode and a list of integer support values, read and
 * written through getters and setters, and marked Parcelable with a CREATOR so Android can rebuild
 * it from a Parcel.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChIsBroadcastTalkBean implements Parcelable {
  private int TalkMode;
  private List<Integer> support;
  protected ChIsBroadcastTalkBean(Parcel in){}

  public ChIsBroadcastTalkBean(){}

  /**
   * Android finds this static CREATOR field by reflection when unparcelling; newArray only
   * allocates an array of nulls of the requested size.
   */
  public static final Creator<ChIsBroadcastTalkBean> CREATOR = new Creator<ChIsBroadcastTalkBean>() {
    @Override
    public ChIsBroadcastTalkBean createFromParcel(Parcel in) {
      return new ChIsBroadcastTalkBean(in);
    }

    @Override
    public ChIsBroadcastTalkBean[] newArray(int size) {
      return new ChIsBroadcastTalkBean[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

  }

  public List<Integer> getSupport() {
    return support;
  }

  public int getTalkMode() {
    return TalkMode;
  }

  public void setSupport(List<Integer> support) {
    this.support = support;
  }

  public void setTalkMode(int talkMode) {
    TalkMode = talkMode;
  }
}
