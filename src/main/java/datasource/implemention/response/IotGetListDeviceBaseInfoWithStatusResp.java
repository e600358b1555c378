/*
 * Wraps an IotGetListDeviceBaseInfoWithStatusRespData payload as the typed data of a BaseOutDo
 * response, read through the overridden getData and written by setData; the public field can also
 * be set directly.
 */
package datasource.implemention.response;

import datasource.implemention.data.IotGetListDeviceBaseInfoWithStatusRespData;

import mtopsdk.mtop.domain.BaseOutDo;

public class IotGetListDeviceBaseInfoWithStatusResp extends BaseOutDo {

    public IotGetListDeviceBaseInfoWithStatusRespData data;

    @Override
    public IotGetListDeviceBaseInfoWithStatusRespData getData() {
        return data;
    }

    public void setData(IotGetListDeviceBaseInfoWithStatusRespData data) {
        this.data = data;
    }
}
