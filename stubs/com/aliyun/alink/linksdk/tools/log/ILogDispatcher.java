// Stand-in for the unserved IoT link SDK tools: receives every line the SDK log writes.
package com.aliyun.alink.linksdk.tools.log;

public interface ILogDispatcher {
    void log(int level, String tag, String msg);
}
