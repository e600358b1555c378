package com.galrafen.yun.request.location;

import android.os.Message;

/**
 * 一般在 集成了 ParcelablePoolObject 和 Handler的,每次数据传输完后需要回收池数据.总不能因为
 * 数据解析失败数据池就不正常工作,所以需要被强制执行的代码,
 */
public interface HttpResultCallBack {
    /**
     * Run after every response, including failures, so that pooled message objects are always
     * handed back.
     */
    void CallBack(Message msg);
}
