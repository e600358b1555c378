/*
 * Holds one alarm message as Gson reads it, plus a display name for NVR channel messages that
 * nvrDeviceName works out from the device list held by DeviceListController. Sorting a list of
 * these puts newer messages first, with keyId breaking ties. extData carries the device and event
 * details, and its initExtParam must run before the event id can be read from it.
 */
package com.galrafen.yun.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.util.DevicePkTypeUtil;
import com.galrafen.yun.util.Utils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

/**
 * One alarm message of /message/center/query/push/message, read with Gson from the "data" list
 * of the answer. A message of an NVR channel or a gun-ball lens carries the iotId of the NVR in
 * gatewayId. Sorted newest first.
 */
public class PushMessageBean implements Comparable<PushMessageBean> {

    private String keyId;
    /**
     * Kind of alarm; the alarm list groups and filters by it.
     */
    private String title;
    private String body;
    private String iotId;
    private String gatewayId;
    /**
     * Time of the alarm, ms.
     */
    private long gmtCreate;
    /**
     * 1 read, 0 unread.
     */
    private int isRead;
    private ExtDataBean extData;
    /**
     * Name shown for a message of an NVR channel, "NVR name(channel name)"; worked out by the app.
     */
    private transient String nvrDeviceName;

    /**
     * Returns 1 when o is newer, so for example this at 1000 ms and o at 2000 ms puts this after o
     * in a sorted list.
     */
    @Override
    public int compareTo(@NonNull PushMessageBean o) {
        if (o.gmtCreate != gmtCreate) {
            return o.gmtCreate > gmtCreate ? 1 : -1;
        }
        // With equal times the keyIds sort ascending; when either keyId is null the two messages
        // count as equal.
        if (keyId == null || o.keyId == null) {
            return 0;
        }
        return keyId.compareTo(o.keyId);
    }

    /**
     * Works out the name shown for a message of an NVR channel from the device list: the name of
     * the NVR followed by the channel name. Left null for other messages, and when the channel
     * is not (yet) in the list; the list row then works it out when it shows the message.
     */
    public void nvrDeviceName() {
        // Only a message with both a gateway and a channel iotId can belong to an NVR channel; any
        // other message keeps a null name.
        if (TextUtils.isEmpty(gatewayId) || extData == null || TextUtils.isEmpty(extData.getIotId())) {
            return;
        }
        DeviceInfoBean gateway = DeviceListController.getInstance().getDeviceInfoBean(gatewayId);
        // Messages from the lens of a gun-ball also carry a gatewayId, but they get no channel
        // name here.
        if (gateway == null || DevicePkTypeUtil.isGunBall(gateway)) {
            return;
        }
        List<DeviceInfoBean> children = DeviceListController.getInstance().getDeviceChild(gatewayId);
        if (children == null) {
            return;
        }
        // The nickname is used when set, otherwise the device name. For example, nickname Shop and
        // a matching channel give Shop followed by the channel name in brackets.
        String name = TextUtils.isEmpty(gateway.getDeviceNickName()) ? gateway.getDeviceName() : gateway.getDeviceNickName();
        for (DeviceInfoBean child : children) {
            // The channel is found by comparing the message's extData iotId with each child's
            // device id; the first match sets the name and ends the search.
            if (extData.getIotId().equals(child.getDeviceId())) {
                nvrDeviceName = name + "(" + Utils.childDeviceInfoBeanName(child.getDeviceName()) + ")";
                return;
            }
        }
    }

    public String getKeyId() {
        return keyId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getIotId() {
        return iotId;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public ExtDataBean getExtData() {
        return extData;
    }

    public String getNvrDeviceName() {
        return nvrDeviceName;
    }

    public void setNvrDeviceName(String nvrDeviceName) {
        this.nvrDeviceName = nvrDeviceName;
    }

    /**
     * Device details attached to a message. extParam is a JSON text that the video cloud adds to
     * an alarm event; its eventId names the pictures of the event.
     */
    public static class ExtDataBean {
        private String iotId;
        private String productName;
        private String icon;
        private String eventId;
        private String extParam;

        /**
         * Takes the event id out of extParam. Text that is not a JSON object throws, and the
         * caller then leaves the message out.
         */
        public void initExtParam() {
            JsonObject param = JsonParser.parseString(extParam).getAsJsonObject();
            JsonElement id = param.get("eventId");
            // A missing or JSON-null eventId leaves the field as it was, so a value Gson read into
            // eventId directly is kept. getAsString also throws when eventId is an object or an
            // array.
            if (id != null && !id.isJsonNull()) {
                eventId = id.getAsString();
            }
        }

        public String getIotId() {
            return iotId;
        }

        public String getProductName() {
            return productName;
        }

        public String getIcon() {
            return icon;
        }

        public String getEventId() {
            return eventId;
        }

        public String getExtParam() {
            return extParam;
        }
    }
}
