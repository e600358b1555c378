/*
 * Holds two integers, a total file count and a NeedSlice value, and makes them Parcelable by
 * writing FileTotalCount then NeedSlice and reading them back in that order.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PreQueryRecordListBean implements Parcelable {
  private int FileTotalCount;
  private int NeedSlice;

  /**
   * The read order must mirror writeToParcel; because Parcel keeps no field names, swapping the
   * two reads would silently exchange the values.
   */
  protected PreQueryRecordListBean(Parcel in) {
    FileTotalCount = in.readInt();
    NeedSlice = in.readInt();
  }

  public PreQueryRecordListBean() {
  }

  public static final Creator<PreQueryRecordListBean> CREATOR = new Creator<PreQueryRecordListBean>() {
    @Override
    public PreQueryRecordListBean createFromParcel(Parcel in) {
      return new PreQueryRecordListBean(in);
    }

    @Override
    public PreQueryRecordListBean[] newArray(int size) {
      return new PreQueryRecordListBean[size];
    }
  };

  public int getFileTotalCount() {
    return FileTotalCount;
  }

  public void setFileTotalCount(int FileTotalCount) {
    this.FileTotalCount = FileTotalCount;
  }

  public int getNeedSlice() {
    return NeedSlice;
  }

  public void setNeedSlice(int NeedSlice) {
    this.NeedSlice = NeedSlice;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeInt(FileTotalCount);
    parcel.writeInt(NeedSlice);
  }
}
