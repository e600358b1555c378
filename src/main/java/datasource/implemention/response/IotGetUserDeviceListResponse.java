/*
 * Wraps an IotGetUserDeviceListRespData payload as the typed data of a BaseOutDo response, read
 * through the overridden getData and written by setData; the field is also public.
 */
package datasource.implemention.response;

import datasource.implemention.data.IotGetUserDeviceListRespData;

import mtopsdk.mtop.domain.BaseOutDo;

public class IotGetUserDeviceListResponse extends BaseOutDo {

    public IotGetUserDeviceListRespData data;

    @Override
    public IotGetUserDeviceListRespData getData() {
        return data;
    }

    public void setData(IotGetUserDeviceListRespData data) {
        this.data = data;
    }
}
