// Stand-in for the unserved IoT thing-model SDK: the result of a request flow.
package com.aliyun.alink.linksdk.tmp.connect;

public class FlowResult {
}
