/*
 * Holds a list of BodyBean entries, each a share id, nickname and picture URL, and moves the list
 * through Android Parcels. writeToParcel hands the list to writeList, and the Parcel constructor
 * refills a fresh ArrayList with readList.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared user list. BodyBean is Serializable, so writeList writes each element as a Serializable.
 */
public class HttpResultShareUserListBean implements Parcelable {
    // 查询共享用户列表
    private List<BodyBean> body;

    public HttpResultShareUserListBean() {

    }

    /**
     * body is created before readList runs, so after unparcelling it is always a non-null
     * ArrayList. readList adds entries to that list rather than replacing it.
     */
    protected HttpResultShareUserListBean(Parcel in) {
        body = new ArrayList<>();
        in.readList(body, BodyBean.class.getClassLoader());
    }

    public static final Creator<HttpResultShareUserListBean> CREATOR = new Creator<HttpResultShareUserListBean>() {
        @Override
        public HttpResultShareUserListBean createFromParcel(Parcel in) {
            return new HttpResultShareUserListBean(in);
        }

        @Override
        public HttpResultShareUserListBean[] newArray(int size) {
            return new HttpResultShareUserListBean[size];
        }
    };

    public List<BodyBean> getBody() {
        return body;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getBody.
     */
    public void setBody(List<BodyBean> body) {

        this.body = body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(body);
    }

    /**
     * Has no constructor or parcel code of its own. Its three string fields form its serialized
     * form, which is what readList restores for each entry.
     */
    public static class BodyBean implements Serializable {

        private String shareId;
        private String nickName;
        private String pictureUrl;



        public String getNickName() {
            return nickName;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getShareId() {
            return shareId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setShareId(String shareId) {
            this.shareId = shareId;
        }
    }
}
