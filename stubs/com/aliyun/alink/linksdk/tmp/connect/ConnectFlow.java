// Stand-in for the unserved IoT thing-model SDK: one request flow of a device task.
package com.aliyun.alink.linksdk.tmp.connect;

public class ConnectFlow {
}
