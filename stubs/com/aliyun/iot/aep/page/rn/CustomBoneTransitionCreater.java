// Stand-in for the unserved IoT React-Native page SDK: a loading look that an app passes in a
// Bundle (a Parcelable BoneTransitionCreater carrying a title and colors).
package com.aliyun.iot.aep.page.rn;

import android.os.Parcel;
import android.os.Parcelable;

import com.aliyun.alink.page.rn.loading.creater.BoneTransitionCreater;

public class CustomBoneTransitionCreater extends BoneTransitionCreater implements Parcelable {
    private String title;
    private int titleColor;
    private boolean immersed;

    public CustomBoneTransitionCreater(String title, int titleColor, boolean immersed) {
        this.title = title;
        this.titleColor = titleColor;
        this.immersed = immersed;
    }

    protected CustomBoneTransitionCreater(Parcel in) {
        title = in.readString();
        titleColor = in.readInt();
        immersed = in.readByte() != 0;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getTitleColor() {
        return titleColor;
    }

    @Override
    public boolean isImmersed() {
        return immersed;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(titleColor);
        dest.writeByte((byte) (immersed ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CustomBoneTransitionCreater> CREATOR = new Creator<CustomBoneTransitionCreater>() {
        @Override
        public CustomBoneTransitionCreater createFromParcel(Parcel in) {
            return new CustomBoneTransitionCreater(in);
        }

        @Override
        public CustomBoneTransitionCreater[] newArray(int size) {
            return new CustomBoneTransitionCreater[size];
        }
    };
}
