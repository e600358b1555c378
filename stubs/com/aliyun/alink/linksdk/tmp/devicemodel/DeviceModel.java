// Stand-in for the unserved IoT thing-model SDK: the thing model of a device.
package com.aliyun.alink.linksdk.tmp.devicemodel;

public class DeviceModel {
}
