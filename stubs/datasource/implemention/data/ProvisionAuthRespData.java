// Stand-in for the unserved IoT device data-source SDK: payload of a provision-auth answer.
package datasource.implemention.data;

public class ProvisionAuthRespData {
}
