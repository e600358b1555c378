// Stand-in for the unserved IoT plugin bundle manager: receives an asynchronous result.
package com.aliyun.iot.aep.component.bundlemanager;

import com.aliyun.iot.aep.component.bundlemanager.bean.Result;

public interface OnResultListener<T> {
    void onResult(Result<T> result);
}
