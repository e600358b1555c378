// Stand-in for the unserved IoT device data-source SDK: payload of a devices-status report answer.
package datasource.implemention.data;

public class IotReportDevicesStatusRespData {
}
