// Stand-in for the unserved IoT device data-source SDK: payload of a device-control answer.
package datasource.implemention.data;

public class IotDeviceControlRespData {
}
