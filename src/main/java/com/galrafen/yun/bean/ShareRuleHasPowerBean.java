/*
 * Pairs a sharing rule with a power value and a list of shared channels, and keeps a set of child
 * ids gathered locally. Copies are shallow, and only power and rule travel through a Parcel.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareRuleHasPowerBean implements Parcelable {
    @JSONField(name = "rule")
    public ShareRuleBean rule;
    @JSONField(name = "power")
    public int power;
    /**
     * Used as a set: keys are ids and values are empty strings. It is transient so that Gson skips
     * it.
     */
    public transient Map<String,String> childIotid;

    public void addChildIotid(String iotid){
        if (childIotid==null){
            childIotid=new HashMap<>();
        }
        // Putting an id that is already present still leaves a single entry.
        childIotid.put(iotid,"");
    }
    /**
     * Annotated for both fastjson and Gson, so either library maps the list to the "shareCh" key.
     */
    @JSONField(name = "shareCh")
    @SerializedName("shareCh")
    public List<ShareChBean> sharelist;

    public ShareRuleHasPowerBean copyShareRuleHasPowerBean(){
        // The copy shares the same rule, map and list objects, so a change made to any of them
        // through one bean shows in the other.
        ShareRuleHasPowerBean shareRuleHasPowerBean=new ShareRuleHasPowerBean();
        shareRuleHasPowerBean.rule=this.rule;
        shareRuleHasPowerBean.power=this.power;
        shareRuleHasPowerBean.childIotid=this.childIotid;
        shareRuleHasPowerBean.sharelist=this.sharelist;
        return shareRuleHasPowerBean;
    }


    public List<ShareChBean> getSharelist() {
        return sharelist;
    }

    public void setSharelist(List<ShareChBean> sharelist) {
        this.sharelist = sharelist;
    }

    public static final Creator<ShareRuleHasPowerBean> CREATOR = new Creator<ShareRuleHasPowerBean>() {
        @Override
        public ShareRuleHasPowerBean createFromParcel(Parcel in) {
            return new ShareRuleHasPowerBean(in);
        }

        @Override
        public ShareRuleHasPowerBean[] newArray(int size) {
            return new ShareRuleHasPowerBean[size];
        }
    };

    public ShareRuleHasPowerBean() {
    }

    protected ShareRuleHasPowerBean(Parcel in) {
        // Reads power and then rule, matching writeToParcel; sharelist and childIotid are not
        // restored.
        power = in.readInt();
        rule = in.readParcelable(ShareRuleBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(power);
        dest.writeParcelable(rule, flags);
    }
}
