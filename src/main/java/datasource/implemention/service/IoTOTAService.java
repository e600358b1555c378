/*
 * Declares one call that wakes a device by iotId with a WakeUpServiceContext, returning a Call
 * yielding IoTWakeUpData.
 */
package datasource.implemention.service;

import com.alibaba.ailabs.tg.network.Call;

import datasource.bean.WakeUpServiceContext;
import datasource.implemention.data.IoTWakeUpData;

public interface IoTOTAService {

    /**
     * wake device
     *
     * @param iotId    device iotId
     */
    public Call<IoTWakeUpData> wakeupDevice(String iotId,WakeUpServiceContext context);

}
