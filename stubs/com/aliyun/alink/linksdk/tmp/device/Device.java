// Stand-in for the unserved IoT thing-model SDK: a device and the connection it holds.
package com.aliyun.alink.linksdk.tmp.device;

import com.aliyun.alink.linksdk.tmp.connect.ConnectionHandle;

public class Device {
    private ConnectionHandle connection;

    public ConnectionHandle getConnection() {
        return connection;
    }
}
