// Stand-in for the unserved IoT device data-source SDK: payload of a get-info-by-auth answer.
package datasource.implemention.data;

public class GetInfoByAuthInfoRespData {
}
