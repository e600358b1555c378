/*
 * Wraps an IotProvisionCompleteRespData payload as the typed data of a BaseOutDo response, read
 * through the overridden getData and written by setData; the field is also public.
 */
package datasource.implemention.response;

import datasource.implemention.data.IotProvisionCompleteRespData;

import mtopsdk.mtop.domain.BaseOutDo;

public class IotProvisionCompleteResp extends BaseOutDo {

    public IotProvisionCompleteRespData data;

    @Override
    public IotProvisionCompleteRespData getData() {
        return data;
    }

    public void setData(IotProvisionCompleteRespData data) {
        this.data = data;
    }
}
