// Stand-in for the unserved IoT thing-model SDK: configuration a device task runs with.
package com.aliyun.alink.linksdk.tmp.config;

public class DeviceConfig {
}
