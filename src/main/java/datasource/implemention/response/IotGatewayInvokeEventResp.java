/*
 * Wraps an IoTGatewayInvokeData payload as the typed data of a BaseOutDo response, read through
 * the overridden getData and written by setData.
 */
package datasource.implemention.response;

import datasource.implemention.data.IoTGatewayInvokeData;

import mtopsdk.mtop.domain.BaseOutDo;

public class IotGatewayInvokeEventResp extends BaseOutDo {
    public IoTGatewayInvokeData data;

    @Override
    public IoTGatewayInvokeData getData() {
        return data;
    }

    public void setData(IoTGatewayInvokeData data) {
        this.data = data;
    }

}
