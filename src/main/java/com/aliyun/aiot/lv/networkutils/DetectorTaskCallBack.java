package com.aliyun.aiot.lv.networkutils;

/**
 * Progress, completion and error callbacks for a network detection task.
 */
public interface DetectorTaskCallBack {

    /**
     * 网络检测进行中
     *
     * @param infoString log info
     */
    void onProcessing(String infoString);

    /**
     * 网络检测完成
     */
    void onFinished();

    /**
     * 网络检测异常
     */
    void onError(int error, String errorMsg);
}
