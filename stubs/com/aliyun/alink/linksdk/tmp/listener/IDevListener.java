// Stand-in for the unserved IoT thing-model SDK: told the outcome of a device task.
package com.aliyun.alink.linksdk.tmp.listener;

import com.aliyun.alink.linksdk.tmp.utils.ErrorInfo;

public interface IDevListener {
    void onSuccess(Object tag, Object result);

    void onFail(Object tag, ErrorInfo errorInfo);
}
