/*
 * Wraps an IotReportDevicesStatusRespData payload as the typed data of a BaseOutDo response, read
 * through the overridden getData and written by setData; the field is also public.
 */
package datasource.implemention.response;

import datasource.implemention.data.IotReportDevicesStatusRespData;

import mtopsdk.mtop.domain.BaseOutDo;

public class IotReportDevicesStatusResp extends BaseOutDo {
    public IotReportDevicesStatusRespData data;

    @Override
    public IotReportDevicesStatusRespData getData() {
        return data;
    }

    public void setData(IotReportDevicesStatusRespData data) {
        this.data = data;
    }

}
