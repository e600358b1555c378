/*
 * Describes a disk format message with a Type, a channel Ch and a DataBean. The DataBean pairs
 * FormatNum with a list of FormatListBean entries, and each entry names a disk by DiskType and
 * DiskId. These are plain data holders with getters and setters and do not implement Parcelable.
 */
package com.galrafen.yun.bean;

import java.util.List;

public class DiskFormat4NVRBean {


    /**
     * Type : 3078
     * Ch : 0
     * Data : {"FormatNum":2,"FormatList":[{"DiskType":3,"DiskId":0},{"DiskType":3,"DiskId":1}]}
     */

    private int Type;
    private int Ch;
    private DataBean Data;

    public int getCh() {
        return Ch;
    }

    public DataBean getData() {
        return Data;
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

    public void setType(int Type) {
        this.Type = Type;
    }

    public static class DataBean {
        /**
         * FormatNum : 2
         * FormatList : [{"DiskType":3,"DiskId":0},{"DiskType":3,"DiskId":1}]
         */

        private int FormatNum;
        /**
         * FormatNum is a separate int, and nothing here keeps it equal to the size of FormatList,
         * so the two agree only when the caller sets both.
         */
        private List<FormatListBean> FormatList;

        public List<FormatListBean> getFormatList() {
            return FormatList;
        }

        public int getFormatNum() {
            return FormatNum;
        }

        public void setFormatList(List<FormatListBean> FormatList) {
            this.FormatList = FormatList;
        }

        public void setFormatNum(int FormatNum) {
            this.FormatNum = FormatNum;
        }

        public static class FormatListBean {
            /**
             * DiskType : 3
             * DiskId : 0
             */

            private int DiskType;
            /**
             * A disk is identified by the pair DiskType and DiskId, the same two fields that
             * HDInfoListBean in Disk4NVRParam carries.
             */
            private int DiskId;

            public int getDiskId() {
                return DiskId;
            }

            public int getDiskType() {
                return DiskType;
            }

            public void setDiskId(int DiskId) {
                this.DiskId = DiskId;
            }

            public void setDiskType(int DiskType) {
                this.DiskType = DiskType;
            }
        }
    }
}
