// Stand-in for the unserved IoT device-center (provisioning) SDK: steps a provisioning flow asks
// the user to do.
package com.aliyun.alink.business.devicecenter.api.add;

public enum ProvisionStatus {
    SAP_NEED_USER_TO_CONNECT_DEVICE_AP,
    SAP_NEED_USER_TO_RECOVER_WIFI,
    QR_PROVISION_READY
}
