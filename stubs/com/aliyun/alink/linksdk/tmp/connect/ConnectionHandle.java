// Stand-in for the unserved IoT thing-model SDK: the connection a device task talks over.
package com.aliyun.alink.linksdk.tmp.connect;

public class ConnectionHandle {
}
