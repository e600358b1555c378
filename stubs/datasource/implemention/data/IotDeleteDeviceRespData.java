// Stand-in for the unserved IoT device data-source SDK: payload of a delete-device answer.
package datasource.implemention.data;

public class IotDeleteDeviceRespData {
}
