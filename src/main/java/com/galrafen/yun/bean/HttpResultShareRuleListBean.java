/*
 * Wraps the list of share records that fastjson maps from the JSON key body, and lets the list
 * cross Parcels as a typed list. After parsing, call fromatRule so each record fills its parsed
 * rule object from its rule string.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * 查询共享规则
 */
public class HttpResultShareRuleListBean implements Parcelable {

    @JSONField(name = "body")
    public ArrayList<HttpResultShareRuleBean> list;

    public HttpResultShareRuleListBean() {

    }


    /**
     * createTypedArrayList pairs with writeTypedList below and builds each element through
     * HttpResultShareRuleBean.CREATOR. A list written as null reads back as null.
     */
    protected HttpResultShareRuleListBean(Parcel in) {
        list = in.createTypedArrayList(HttpResultShareRuleBean.CREATOR);
    }

    public static final Creator<HttpResultShareRuleListBean> CREATOR = new Creator<HttpResultShareRuleListBean>() {
        @Override
        public HttpResultShareRuleListBean createFromParcel(Parcel in) {
            return new HttpResultShareRuleListBean(in);
        }

        @Override
        public HttpResultShareRuleListBean[] newArray(int size) {
            return new HttpResultShareRuleListBean[size];
        }
    };

    /**
     * A null list is left untouched. Otherwise each record re-parses its own rule string,
     * replacing any parsed object it already held.
     */
    public void fromatRule() {
        if (list != null) {
            for (HttpResultShareRuleBean shareRule : list)
                shareRule.ruleToShareRuleHasPowerBean();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
    }
}
