/*
 * Declares one call that invokes a device event by iotId with a string request body.
 */
package datasource.implemention.service;

import com.alibaba.ailabs.tg.network.Call;

import datasource.implemention.data.IoTGatewayInvokeData;

public interface IoTGetwayService {

    /**
     * invoke the device event
     */
    Call<IoTGatewayInvokeData> invokeEventMethod(String iotId, String reqBody);

}
