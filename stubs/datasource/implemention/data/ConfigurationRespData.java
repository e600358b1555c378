// Stand-in for the unserved IoT device data-source SDK: payload of a configuration answer.
package datasource.implemention.data;

public class ConfigurationRespData {
}
