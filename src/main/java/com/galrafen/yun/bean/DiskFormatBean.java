/*
 * Holds a Type, Dev and Ch triple plus a DataBean whose FormatList is a list of Integer values.
 * Unlike DiskFormat4NVRBean, it adds Dev and names its targets by bare integers with no count
 * field.
 */
package com.galrafen.yun.bean;

import java.util.List;

public class DiskFormatBean {


    /**
     * Type : 1077
     * Dev : 0
     * Ch : 0
     * Data : {"FormatList":[0]}
     */

    private int Type;
    private int Dev;
    private int Ch;
    private DataBean Data;

    public int getCh() {
        return Ch;
    }

    public DataBean getData() {
        return Data;
    }

    public int getDev() {
        return Dev;
    }

    public int getType() {
        return Type;
    }

    public void setCh(int Ch) {
        this.Ch = Ch;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public void setDev(int Dev) {
        this.Dev = Dev;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public static class DataBean {
        private List<Integer> FormatList;

        /**
         * Returns the stored list itself, so edits made through it change this bean.
         */
        public List<Integer> getFormatList() {
            return FormatList;
        }

        public void setFormatList(List<Integer> FormatList) {
            this.FormatList = FormatList;
        }
    }
}
