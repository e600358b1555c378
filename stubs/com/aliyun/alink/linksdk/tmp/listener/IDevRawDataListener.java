// Stand-in for the unserved IoT thing-model SDK: a listener for raw device data (no
// member is called by the app).
package com.aliyun.alink.linksdk.tmp.listener;

public interface IDevRawDataListener {
}
