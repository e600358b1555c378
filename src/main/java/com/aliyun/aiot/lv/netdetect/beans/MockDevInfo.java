/*
 * Maps the productKey accessors onto the inherited name, so setting one changes the other; no
 * field is added.
 */
package com.aliyun.aiot.lv.netdetect.beans;

/**
 * The test device bound for a detection run: iotId, deviceName (identifier), productKey and the
 * device secret (kept in type). The productKey is the key's name field.
 */
public class MockDevInfo extends DetectKey {

    public String getProductKey() {
        return getName();
    }

    public void setProductKey(String productKey) {
        setName(productKey);
    }
}
