// Stand-in for the unserved IoT device data-source SDK: payload of a provision-confirm answer.
package datasource.implemention.data;

public class ProvisionConfirmRespData {
}
