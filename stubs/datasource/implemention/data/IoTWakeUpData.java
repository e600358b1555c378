// Stand-in for the unserved IoT device data-source SDK: payload of a device wake-up answer.
package datasource.implemention.data;

public class IoTWakeUpData {
}
