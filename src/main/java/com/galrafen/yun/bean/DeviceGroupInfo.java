/*
 * Models the device group answer as a list of groups, each with an id and a device list, for
 * fastjson to fill through the setters. Both lists are null when the answer lacks them.
 */
package com.galrafen.yun.bean;

import java.util.List;

/**
 * Answer of the account server to the device group query (code 66816), read with fastjson.
 */
public class DeviceGroupInfo {
    /**
     * The groups of the account.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * One device group and its devices.
     */
    public static class BodyBean {
        private String groupId;
        /**
         * Null when the answer has no device list for the group.
         */
        private List<DeviceListBean> deviceList;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public List<DeviceListBean> getDeviceList() {
            return deviceList;
        }

        public void setDeviceList(List<DeviceListBean> deviceList) {
            this.deviceList = deviceList;
        }

        /**
         * One device of a group.
         */
        public static class DeviceListBean {
        }
    }
}
