/*
 * Parcelable wrapper around one list of strings. Gson maps the list to the JSON key "module", and
 * the parcel constructor and writeToParcel move that single list.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppFeaturesBean implements Parcelable {
    @SerializedName("module")
    private List<String> module;

    /**
     * This protected constructor is the only one, so code outside the package and its subclasses
     * cannot create an instance directly; createStringArrayList returns null when a null list was
     * written.
     */
    protected AppFeaturesBean(Parcel in) {
        module = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Pairs with createStringArrayList in the constructor, and a null list round-trips as
        // null.
        dest.writeStringList(module);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppFeaturesBean> CREATOR = new Creator<AppFeaturesBean>() {
        @Override
        public AppFeaturesBean createFromParcel(Parcel in) {
            return new AppFeaturesBean(in);
        }

        @Override
        public AppFeaturesBean[] newArray(int size) {
            return new AppFeaturesBean[size];
        }
    };

    public List<String> getModule() {
        return module;
    }

    public void setModule(List<String> module) {
        this.module = module;
    }
}
