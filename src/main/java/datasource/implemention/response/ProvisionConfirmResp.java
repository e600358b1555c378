/*
 * Wraps a ProvisionConfirmRespData payload as the typed data of a BaseOutDo response, read through
 * the overridden getData and written by setData.
 */
package datasource.implemention.response;

import datasource.implemention.data.ProvisionConfirmRespData;

import mtopsdk.mtop.domain.BaseOutDo;

public class ProvisionConfirmResp extends BaseOutDo {
    public ProvisionConfirmRespData data;

    @Override
    public ProvisionConfirmRespData getData() {
        return data;
    }

    public void setData(ProvisionConfirmRespData data) {
        this.data = data;
    }
}
