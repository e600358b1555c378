/*
 * Gson fills both fields from one item of the reply; there are no setters, so a key missing from
 * the item leaves its field null.
 */
package com.galrafen.yun.bean;

/**
 * One picture of an alarm event: an item of the "pictureList" of /vision/customer/pic/getbyevent,
 * read with Gson.
 */
public class AlarmEventIdPicBean {
    private String eventId;
    /**
     * Address of the picture the camera took at the event.
     */
    private String picUrl;

    public String getEventId() {
        return eventId;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
