/*
 * Wraps a ConfigurationRespData payload as the typed data of a BaseOutDo response, read through
 * the overridden getData and written by setData.
 */
package datasource.implemention.response;

import datasource.implemention.data.ConfigurationRespData;

import mtopsdk.mtop.domain.BaseOutDo;

public class ConfigurationResp extends BaseOutDo {
    public ConfigurationRespData data;

    @Override
    public ConfigurationRespData getData() {
        return data;
    }

    public void setData(ConfigurationRespData data) {
        this.data = data;
    }
}
