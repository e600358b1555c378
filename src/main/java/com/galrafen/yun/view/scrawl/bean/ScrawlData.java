/*
 * Holds one scrawl item's shape property, position, proportions, type codes and path, and moves it
 * through a Parcel. writeToParcel and readFromParcel use the same field order, and CREATOR builds
 * an empty instance and then fills it through readFromParcel.
 */
package com.galrafen.yun.view.scrawl.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.galrafen.yun.view.scrawl.ShapeProperty;

public class ScrawlData extends BaseData {
	public ShapeProperty mShapeProperty;
	public float x;
	public float y;
	public float xProportion;
	public float yProportion;
	public float xyProportion;
	public int shapeType;
	public int content;
	public int from;
	public String path;

	public ScrawlData() {

	}

	// 参数未使用，仅把形状类型设为 -1024
	public ScrawlData(int view) {
		shapeType = -1024;
	}

	@Override
	public void readFromParcel(Parcel data) {
		// Reads in exactly the order writeToParcel writes; reordering either side, or adding a
		// field to only one side, shifts and corrupts every later value.
		mShapeProperty = data.readParcelable(ShapeProperty.class
				.getClassLoader());
		x = data.readFloat();
		y = data.readFloat();
		xProportion = data.readFloat();
		yProportion = data.readFloat();
		xyProportion = data.readFloat();
		shapeType = data.readInt();
		content = data.readInt();
		from = data.readInt();
		path = data.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null mShapeProperty is written as a null marker, so readParcelable restores it as
		// null.
		dest.writeParcelable(mShapeProperty, flags);
		dest.writeFloat(x);
		dest.writeFloat(y);
		dest.writeFloat(xProportion);
		dest.writeFloat(yProportion);
		dest.writeFloat(xyProportion);
		dest.writeInt(shapeType);
		dest.writeInt(content);
		dest.writeInt(from);
		dest.writeString(path);
	}

	public static final Creator<ScrawlData> CREATOR = new Creator<ScrawlData>() {
		@Override
		public ScrawlData createFromParcel(Parcel source) {
			ScrawlData scrawlData = new ScrawlData();
			scrawlData.readFromParcel(source);
			return scrawlData;
		}

		@Override
		public ScrawlData[] newArray(int size) {
			return new ScrawlData[size];
		}
	};

}
