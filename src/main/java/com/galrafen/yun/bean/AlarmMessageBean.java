/*
 * Represents one alarm message: identifiers, text fields, a read flag, creation and modification
 * times, and an ExtDataBean with details of the source device. compareTo gives a natural order by
 * creation time, oldest first, so sorting a list puts messages in time order. Apart from
 * compareTo, every member is a plain getter or setter with no checks.
 */
package com.galrafen.yun.bean;

import androidx.annotation.NonNull;

public class AlarmMessageBean implements Comparable<AlarmMessageBean> {

    @Override
    public int compareTo(@NonNull AlarmMessageBean alarmMessageBean) {
        if (alarmMessageBean == null) {
            return -1;
        }

        // Equal ids return 0 whatever the timestamps. Equal timestamps with different ids are
        // ordered by id ascending.
        if (alarmMessageBean.getId() == this.id) {
            return 0;
        }
        // Timestamps are compared with explicit branches rather than subtraction, so large long
        // values cannot overflow into a wrong sign.
        if (alarmMessageBean.getGmtCreate() > this.getGmtCreate()) {
            return -1;
        }
        if (alarmMessageBean.getGmtCreate() < this.getGmtCreate()) {
            return 1;
        }
        // Integer.compare stays correct for ids of opposite sign, such as Integer.MIN_VALUE
        // against 1, where subtraction would overflow.
        return Integer.compare(this.id, alarmMessageBean.getId());
    }

    private int id;
    private String messageId;
    private int tag;
    private String messageType;
    private String target;
    private String targetValue;
    private String body;
    private ExtDataBean extData;

    public ExtDataBean getExtData() {
        return extData;
    }

    public void setExtData(ExtDataBean extData) {
        this.extData = extData;
    }

    private String title;
    private String type;
    private String iotId;
    private String deviceType;
    private String keyId;
    private String eventId;
    private int isRead;
    private long gmtModified;
    /**
     * gmtCreate is the only time that compareTo reads; gmtModified has no effect on ordering.
     */
    private long gmtCreate;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(String targetValue) {
        this.targetValue = targetValue;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIotId() {
        return iotId;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }


    /**
     * Extra details about the device attached to a message. Its iotId is a field separate from the
     * outer message's iotId, and nothing here keeps the two equal.
     */
    public static class ExtDataBean {

        private int categoryId;
        private String icon;
        private String iotId;
        private String nickName;
        private String productKey;
        private String productName;

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIotId() {
            return iotId;
        }

        public void setIotId(String iotId) {
            this.iotId = iotId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getProductKey() {
            return productKey;
        }

        public void setProductKey(String productKey) {
            this.productKey = productKey;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }


}
