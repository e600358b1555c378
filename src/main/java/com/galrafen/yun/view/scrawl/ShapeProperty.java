/*
 * Holds one shape's kind, stroke thickness and ARGB colour, defaulting to None, 2 and opaque red,
 * and carries them through a Parcel. writeToParcel and readFromParcel must keep the same field
 * order: kind code, then pix, alpha, red, green and blue. CREATOR builds a default instance and
 * fills it with readFromParcel.
 */
package com.galrafen.yun.view.scrawl;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

public class ShapeProperty implements Parcelable {
	private DrawType shapeType = DrawType.None ;// 形状

	public int pix = 2;// 粗细

	public int colorR = 255;

	public int colorG = 0;

	public int colorB = 0;

	public int colorA = 255;

	public ShapeProperty() {

	}

	/**
	 * Field-by-field copy, so later changes to the copy don't reach this instance.
	 */
	public ShapeProperty Copy() {
		ShapeProperty p = new ShapeProperty();
		p.shapeType = shapeType;
		p.colorR = colorR;
		p.colorG = colorG;
		p.colorB = colorB;
		p.colorA = colorA;
		p.pix = pix;
		return p;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public int getColor() {
		return Color.argb(colorA, colorR, colorG, colorB);
	}

	public DrawType getShapeType() {
		return shapeType;
	}


	public void readFromParcel(Parcel dest) {
		// An unknown kind code leaves shapeType null.
		shapeType = DrawType.valueOf(dest.readInt());
		pix = dest.readInt();
		colorA = dest.readInt();
		colorR = dest.readInt();
		colorG = dest.readInt();
		colorB = dest.readInt();
	}

	/**
	 * Splits a packed colour into channels: 0x8000FF00 gives alpha 128, red 0, green 255 and blue
	 * 0. getColor packs them back.
	 */
	public void setColor(int newColor) {
		colorA = Color.alpha(newColor);
		colorR = Color.red(newColor);
		colorG = Color.green(newColor);
		colorB = Color.blue(newColor);
	}

	public void setShapeType(DrawType t) {
		shapeType = t;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(DrawType.valueOf(this.shapeType));
		dest.writeInt(pix);
		dest.writeInt(colorA);
		dest.writeInt(colorR);
		dest.writeInt(colorG);
		dest.writeInt(colorB);
	}

	public static final Parcelable.Creator<ShapeProperty> CREATOR = new Parcelable.Creator<ShapeProperty>() {

		@Override
		public ShapeProperty createFromParcel(Parcel source) {
			ShapeProperty shape = new ShapeProperty();
			shape.readFromParcel(source);
			return shape;
		}

		@Override
		public ShapeProperty[] newArray(int size) {
			return new ShapeProperty[size];
		}
	};
}
