// Stand-in for the unserved IoT React-Native page SDK: told when a page has rendered.
package com.aliyun.iot.aep.page.rn;

public interface RenderEventListener {
    void onRenderEnd();

    void onBoneComplete();
}
