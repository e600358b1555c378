/*
 * Holds one page of share records: a total count, a page number, a page size and a list of
 * DataBean entries, and passes the whole page between components as a Parcelable. The list is
 * written with writeTypedList and rebuilt with createTypedArrayList using DataBean.CREATOR, so
 * each entry is flattened by its own writeToParcel. DataBean also implements Comparable, so a list
 * of records can be sorted by creation time, newest first. recordId breaks ties in that sort and
 * marks duplicate records as equal.
 */
package com.galrafen.yun.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

public class ShareMessageBean implements Parcelable {

    public ShareMessageBean() {
    }

    private int total;
    private int pageNo;
    private int pageSize;
    /**
     * Exposed through getDatar and setDatar; the setter stores the given list reference as it is.
     */
    private List<DataBean> data;

    /**
     * Reads the three ints, then the list, in writeToParcel's order. A list written as null comes
     * back null, and an empty list comes back as an empty ArrayList.
     */
    protected ShareMessageBean(Parcel in) {
        total = in.readInt();
        pageNo = in.readInt();
        pageSize = in.readInt();
        data = in.createTypedArrayList(DataBean.CREATOR);
    }

    public static final Creator<ShareMessageBean> CREATOR = new Creator<ShareMessageBean>() {
        @Override
        public ShareMessageBean createFromParcel(Parcel in) {
            return new ShareMessageBean(in);
        }

        @Override
        public ShareMessageBean[] newArray(int size) {
            return new ShareMessageBean[size];
        }
    };

    public int getTotal() {
        return total;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<DataBean> getDatar() {
        return data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setDatar(List<DataBean> datar) {
        this.data = datar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total);
        dest.writeInt(pageNo);
        dest.writeInt(pageSize);
        // Writes a length and then each DataBean through its writeToParcel; a null list is written
        // as length -1.
        dest.writeTypedList(data);
    }

    /**
     * One share record with ids, image references, the receiver and initiator aliases, product and
     * device names, a status, and creation and modification times stored as longs.
     */
    public static class DataBean implements Parcelable,Comparable<DataBean>{

        private String recordId;
        private String categoryImage;
        private String productImage;
        private int isReceiver;
        private String receiverAlias;
        private String initiatorAlias;
        /**
         * Creation time, the main sort key in compareTo.
         */
        private long gmtCreate;
        private String targetId;
        private String deviceName;
        private String batchId;
        private int status;
        private String description;
        private String nodeType;
        private String productName;
        private String targetType;
        private long gmtModified;

        public DataBean() {
        }

        /**
         * Fields are read in parcel order, not declaration order: gmtModified comes first and
         * status comes last. writeToParcel uses the same sequence, so the two must always change
         * together.
         */
        protected DataBean(Parcel in) {
            gmtModified = in.readLong();
            targetId = in.readString();
            categoryImage = in.readString();
            description = in.readString();
            targetType = in.readString();
            gmtCreate = in.readLong();
            batchId = in.readString();
            nodeType = in.readString();
            deviceName = in.readString();
            productName = in.readString();
            recordId = in.readString();
            productImage = in.readString();
            isReceiver = in.readInt();
            initiatorAlias = in.readString();
            receiverAlias = in.readString();
            status = in.readInt();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getRecordId() {
            return recordId;
        }

        public String getCategoryImage() {
            return categoryImage;
        }

        public String getProductImage() {
            return productImage;
        }

        public int getIsReceiver() {
            return isReceiver;
        }

        public String getReceiverAlias() {
            return receiverAlias;
        }

        public String getInitiatorAlias() {
            return initiatorAlias;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public String getTargetId() {
            return targetId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getBatchId() {
            return batchId;
        }

        public int getStatus() {
            return status;
        }

        public String getDescription() {
            return description;
        }

        public String getNodeType() {
            return nodeType;
        }

        public String getProductName() {
            return productName;
        }

        public String getTargetType() {
            return targetType;
        }

        public long getGmtModified() {
            return gmtModified;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public void setCategoryImage(String categoryImage) {
            this.categoryImage = categoryImage;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public void setIsReceiver(int isReceiver) {
            this.isReceiver = isReceiver;
        }

        public void setReceiverAlias(String receiverAlias) {
            this.receiverAlias = receiverAlias;
        }

        public void setInitiatorAlias(String initiatorAlias) {
            this.initiatorAlias = initiatorAlias;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setNodeType(String nodeType) {
            this.nodeType = nodeType;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setTargetType(String targetType) {
            this.targetType = targetType;
        }

        public void setGmtModified(long gmtModified) {
            this.gmtModified = gmtModified;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the Parcel constructor's sequence. Any of the Strings may be null, because
         * writeString accepts null and readString returns it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(gmtModified);
            dest.writeString(targetId);
            dest.writeString(categoryImage);
            dest.writeString(description);
            dest.writeString(targetType);
            dest.writeLong(gmtCreate);
            dest.writeString(batchId);
            dest.writeString(nodeType);
            dest.writeString(deviceName);
            dest.writeString(productName);
            dest.writeString(recordId);
            dest.writeString(productImage);
            dest.writeInt(isReceiver);
            dest.writeString(initiatorAlias);
            dest.writeString(receiverAlias);
            dest.writeInt(status);
        }

        /**
         * A matching recordId (including both being null) returns 0 before the times are checked,
         * so two copies of one record compare equal even if their times differ. Otherwise, with
         * this.gmtCreate = 100 and bean.gmtCreate = 200 the method returns 1, so the record with
         * 200 sorts ahead. A null bean returns -1.
         */
        @Override
        public int compareTo(@NonNull DataBean bean) {// 按日期由近到远排列
            if (bean==null){
                return -1;
            }
            if (Objects.equals(bean.recordId, this.recordId)){
                return 0;
            }
            // Reached only when the recordIds differ. A bean with a larger creation time than this
            // one returns 1, which places this record after it.
            if (bean.gmtCreate>this.gmtCreate){
                return 1;
            }else if (bean.gmtCreate<this.gmtCreate){
                return -1;
            }else {
                // Records with equal times but different recordIds are ordered by recordId, with a
                // null recordId sorting last.
                if (this.recordId == null) {
                    // At this point bean.recordId is non-null, because two null ids already
                    // returned 0 at the equality check.
                    return 1;
                }
                if (bean.recordId == null) {
                    return -1;
                }
                // Both ids are non-null here, so they are compared in String order. For example,
                // "a1" against "b2" gives a negative result, and "a1" sorts first.
                return this.recordId.compareTo(bean.recordId);
            }
        }
    }
}
