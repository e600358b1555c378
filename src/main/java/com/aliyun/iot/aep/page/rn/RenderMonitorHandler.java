/*
 * Forwards two render monitoring events to a RenderEventListener: "BoneAppRenderEnd" calls
 * onRenderEnd and "BoneAppRenderCompleted" calls onBoneComplete. Event ids match
 * case-insensitively, while type and arguments are ignored. support reports true for exactly those
 * two ids. Exceptions from the listener, including a null listener, are printed and swallowed, so
 * they never reach the caller.
 */
package com.aliyun.iot.aep.page.rn;

import com.aliyun.iot.sdk.tools.MonitorHandler;

import java.util.Map;

/**
 * 处理rn相关事件的打点.
 */
public class RenderMonitorHandler implements MonitorHandler {

    private RenderEventListener renderEventListener;

    public RenderMonitorHandler(RenderEventListener renderEventListener) {
        this.renderEventListener = renderEventListener;
    }

    @Override
    public void handle(byte type, String eventId, Map<String, String> Args) {
        if ("BoneAppRenderEnd".equalsIgnoreCase(eventId)) {
            try {
                renderEventListener.onRenderEnd();
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        } else if ("BoneAppRenderCompleted".equalsIgnoreCase(eventId)) {
            try {
                renderEventListener.onBoneComplete();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public boolean support(byte type, String eventId) {
        return ("BoneAppRenderEnd".equalsIgnoreCase(eventId) || "BoneAppRenderCompleted".equalsIgnoreCase(eventId));
    }


}
