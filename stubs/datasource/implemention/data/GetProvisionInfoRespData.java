// Stand-in for the unserved IoT device data-source SDK: payload of a get-provision-info answer.
package datasource.implemention.data;

public class GetProvisionInfoRespData {
}
