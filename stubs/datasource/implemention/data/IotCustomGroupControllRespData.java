// Stand-in for the unserved IoT device data-source SDK: payload of a custom-group control answer.
package datasource.implemention.data;

public class IotCustomGroupControllRespData {
}
