// Stand-in for the unserved IoT thing-model SDK: told the result of a panel device call;
// the value is the cloud's answer as JSON text, or an AError.
package com.aliyun.alink.linksdk.tmp.device.panel.listener;

public interface IPanelCallback {
    void onComplete(boolean isSuccess, Object value);
}
