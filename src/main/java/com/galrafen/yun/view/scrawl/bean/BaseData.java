/*
 * Abstract Parcelable base with no content flags, whose subclasses restore their own fields
 * through readFromParcel.
 */
package com.galrafen.yun.view.scrawl.bean;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseData implements Parcelable {
	public BaseData() {

	}

	@Override
	public int describeContents() {
		return 0;
	}

	public abstract void readFromParcel(Parcel data);
}
