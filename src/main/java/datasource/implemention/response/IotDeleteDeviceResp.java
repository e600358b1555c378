/*
 * Wraps an IotDeleteDeviceRespData payload as the typed data of a BaseOutDo response, read through
 * the overridden getData and written by setData.
 */
package datasource.implemention.response;

import datasource.implemention.data.IotDeleteDeviceRespData;

import mtopsdk.mtop.domain.BaseOutDo;

public class IotDeleteDeviceResp extends BaseOutDo {

    public IotDeleteDeviceRespData data;

    @Override
    public IotDeleteDeviceRespData getData() {
        return data;
    }

    public void setData(IotDeleteDeviceRespData data) {
        this.data = data;
    }
}
