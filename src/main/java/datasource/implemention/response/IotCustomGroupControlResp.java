/*
 * Wraps an IotCustomGroupControllRespData payload as the typed data of a BaseOutDo response, read
 * through the overridden getData and written by setData.
 */
package datasource.implemention.response;

import datasource.implemention.data.IotCustomGroupControllRespData;

import mtopsdk.mtop.domain.BaseOutDo;

public class IotCustomGroupControlResp extends BaseOutDo {

    public IotCustomGroupControllRespData data;

    @Override
    public IotCustomGroupControllRespData getData() {
        return data;
    }

    public void setData(IotCustomGroupControllRespData data) {
        this.data = data;
    }
}
