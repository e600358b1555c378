// Stand-in for the unserved IoT device data-source SDK: payload of a user device-list answer.
package datasource.implemention.data;

public class IotGetUserDeviceListRespData {
}
