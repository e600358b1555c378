/*
 * Wraps an IotDeviceControlRespData payload as the typed data of a BaseOutDo response, read
 * through the overridden getData and written by setData.
 */
package datasource.implemention.response;

import datasource.implemention.data.IotDeviceControlRespData;

import mtopsdk.mtop.domain.BaseOutDo;

public class IotDeviceControlResp extends BaseOutDo {

    public IotDeviceControlRespData data;


    @Override
    public IotDeviceControlRespData getData() {
        return data;
    }

    public void setData(IotDeviceControlRespData data) {
        this.data = data;
    }
}
