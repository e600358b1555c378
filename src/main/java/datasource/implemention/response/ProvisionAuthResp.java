/*
 * Wraps a ProvisionAuthRespData payload as the typed data of a BaseOutDo response, read through
 * the overridden getData and written by setData.
 */
package datasource.implemention.response;

import datasource.implemention.data.ProvisionAuthRespData;

import mtopsdk.mtop.domain.BaseOutDo;

public class ProvisionAuthResp extends BaseOutDo {
    public ProvisionAuthRespData data;

    @Override
    public ProvisionAuthRespData getData() {
        return data;
    }

    public void setData(ProvisionAuthRespData data) {
        this.data = data;
    }
}
