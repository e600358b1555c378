/*
 * Gives the cloud NVR OSD reply a type of its own while keeping all the fields and the Parcel
 * handling of I8HNvrOSDBean.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;

import com.i8h.ipconnection.bean.I8HNvrOSDBean;

/**
 * OSD of an NVR channel as the cloud gives it (NVR OSD replies, read with Gson). The NVR answers
 * with the same fields and positions as on the direct connection, so this is I8HNvrOSDBean.
 */
public class NvrOSDBean extends I8HNvrOSDBean {

    public NvrOSDBean() {
    }

    protected NvrOSDBean(Parcel in) {
        super(in);
    }

    /**
     * Its own CREATOR makes unparcelling build a NvrOSDBean rather than the parent type; the
     * parent constructor still reads the fields.
     */
    public static final Creator<NvrOSDBean> CREATOR = new Creator<NvrOSDBean>() {
        @Override
        public NvrOSDBean createFromParcel(Parcel in) {
            return new NvrOSDBean(in);
        }

        @Override
        public NvrOSDBean[] newArray(int size) {
            return new NvrOSDBean[size];
        }
    };
}
