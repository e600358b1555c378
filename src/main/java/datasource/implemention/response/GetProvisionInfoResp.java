/*
 * Wraps a GetProvisionInfoRespData payload as the typed data of a BaseOutDo response, read through
 * the overridden getData and written by setData.
 */
package datasource.implemention.response;

import datasource.implemention.data.GetProvisionInfoRespData;

import mtopsdk.mtop.domain.BaseOutDo;

public class GetProvisionInfoResp extends BaseOutDo {
    public GetProvisionInfoRespData data;

    @Override
    public GetProvisionInfoRespData getData() {
        return data;
    }

    public void setData(GetProvisionInfoRespData data) {
        this.data = data;
    }
}
