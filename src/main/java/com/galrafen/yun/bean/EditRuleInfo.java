/*
 * Holds four strings for a rule edit, an iotId, a shareId, a mainId and the rule text, as public
 * fields, and parcels them as four strings in declaration order, which the Parcel constructor
 * reads back in that same order.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EditRuleInfo implements Parcelable {

    public EditRuleInfo(){}

    public String iotId;
    public String shareId;
    public String mainId;
    public String rule;

    /**
     * Sets all four fields in one call; any of them may be null, since writeString accepts null
     * and readString returns it.
     */
    public void setInfo(String iotId, String shareId, String mainId, String rule) {
        this.iotId = iotId;
        this.shareId = shareId;
        this.mainId = mainId;
        this.rule = rule;
    }

    public static final Parcelable.Creator<EditRuleInfo> CREATOR = new Parcelable.Creator<EditRuleInfo>() {
        @Override
        public EditRuleInfo createFromParcel(Parcel source) {
            return new EditRuleInfo(source);
        }

        @Override
        public EditRuleInfo[] newArray(int size) {
            return new EditRuleInfo[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iotId);
        dest.writeString(shareId);
        dest.writeString(mainId);
        dest.writeString(rule);
    }

    protected EditRuleInfo (Parcel in){
        iotId = in.readString();
        shareId = in.readString();
        mainId = in.readString();
        rule = in.readString();
    }
}
