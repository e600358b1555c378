// Stand-in for the unserved IoT device data-source SDK: the context a device wake-up call carries.
package datasource.bean;

public class WakeUpServiceContext {
}
