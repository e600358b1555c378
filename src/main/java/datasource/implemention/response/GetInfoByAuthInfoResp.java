/*
 * Wraps a GetInfoByAuthInfoRespData payload as the typed data of a BaseOutDo response, read
 * through the overridden getData and written by setData.
 */
package datasource.implemention.response;

import datasource.implemention.data.GetInfoByAuthInfoRespData;

import mtopsdk.mtop.domain.BaseOutDo;

public class GetInfoByAuthInfoResp extends BaseOutDo {
    public GetInfoByAuthInfoRespData data;

    @Override
    public GetInfoByAuthInfoRespData getData() {
        return data;
    }

    public void setData(GetInfoByAuthInfoRespData data) {
        this.data = data;
    }
}
