// Stand-in for the unserved IoT device data-source SDK: payload of a device base-info list answer.
package datasource.implemention.data;

public class IotGetListDeviceBaseInfoWithStatusRespData {
}
