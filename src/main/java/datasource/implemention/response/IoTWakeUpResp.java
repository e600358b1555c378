/*
 * Wraps an IoTWakeUpData payload as the typed data of a BaseOutDo response, read through
 * overridden getData and written by setData.
 */
package datasource.implemention.response;

import datasource.implemention.data.IoTWakeUpData;

import mtopsdk.mtop.domain.BaseOutDo;

public class IoTWakeUpResp extends BaseOutDo {
    public IoTWakeUpData data;

    @Override
    public IoTWakeUpData getData() {
        return data;
    }

    public void setData(IoTWakeUpData data) {
        this.data = data;
    }
}
