// Stand-in for the unserved IoT device data-source SDK: payload of a gateway event invocation.
package datasource.implemention.data;

public class IoTGatewayInvokeData {
}
