// Stand-in for the unserved OSS SDK's completion callback.
package com.alibaba.sdk.android.oss.callback;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

public interface OSSCompletedCallback<T1, T2> {

    void onSuccess(T1 request, T2 result);

    /**
     * Exactly one of the two exceptions is set.
     */
    void onFailure(T1 request, ClientException clientException, ServiceException serviceException);
}
