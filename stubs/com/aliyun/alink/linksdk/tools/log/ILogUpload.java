// Stand-in for the unserved IoT link SDK tools: the log-upload hook (the stand-in uploads nothing).
package com.aliyun.alink.linksdk.tools.log;

public interface ILogUpload {
}
