/*
 * Holds an 18 by 22 grid of integer cells for motion detection, with every cell starting at 0.
 * praseArray copies values from a Gson JsonArray into the grid, toJSONObject returns the grid as a
 * JSON array-of-arrays string, and clear resets it to zeros.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

public class SmartLinkAreaForMotionDetectBean implements Parcelable {
    List<List<Integer>> list;


    public static final Creator<SmartLinkAreaForMotionDetectBean> CREATOR = new Creator<SmartLinkAreaForMotionDetectBean>() {
        @Override
        public SmartLinkAreaForMotionDetectBean createFromParcel(Parcel in) {
            return new SmartLinkAreaForMotionDetectBean(in);
        }

        @Override
        public SmartLinkAreaForMotionDetectBean[] newArray(int size) {
            return new SmartLinkAreaForMotionDetectBean[size];
        }
    };

    public SmartLinkAreaForMotionDetectBean() {
        list = new ArrayList<>();
        for (int i = 0; i < 18; i++) {
            List<Integer> tmp = new ArrayList<>();
            for (int j = 0; j < 22; j++)
                tmp.add(0);
            list.add(tmp);
        }
    }

    protected SmartLinkAreaForMotionDetectBean(Parcel in) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public String toJSONObject() {
        // The list is copied into a fixed int[18][22], so a grid with fewer rows or columns, such
        // as one passed to setList, throws IndexOutOfBoundsException here.
        int[][] tmp = new int[18][22];
        for (int i = 0; i < 18; i++) {
            for (int j = 0; j < 22; j++) {
                tmp[i][j] = list.get(i).get(j);
            }
        }
        Gson gson = new Gson();
        String str = gson.toJson(tmp);

        return str;
    }

    public void praseArray(JsonArray jsonArray) {
        if (jsonArray != null) {
            // Cells are overwritten in place. A shorter input leaves the remaining cells
            // unchanged, and more than 18 rows or 22 columns throws.
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonArray jsonElements = jsonArray.get(i).getAsJsonArray();
                for (int j = 0; j < jsonElements.size(); j++) {
                    int a = jsonElements.get(j).getAsInt();
                    list.get(i).set(j, a);
                }

            }
        }
    }

    public void clear() {
        // Builds a new list rather than zeroing the old one, so a list obtained earlier from
        // getList keeps its values.
        list = new ArrayList<>();
        for (int i = 0; i < 18; i++) {
            List<Integer> tmp = new ArrayList<>();
            for (int j = 0; j < 22; j++)
                tmp.add(0);
            list.add(tmp);
        }
    }

    public List<List<Integer>> getList() {
        return list;
    }

    public void setList(List<List<Integer>> list) {
        this.list = list;
    }
}
