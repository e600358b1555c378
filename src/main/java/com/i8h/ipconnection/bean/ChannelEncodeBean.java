/*
 * Narrows the cloud encoding bean's getter to the direct-connection AliyunChannelEncodeBean type.
 */
package com.i8h.ipconnection.bean;

/**
 * Encoding of one stream of a channel on the direct connection; the same as the cloud one, holding
 * a direct-connection AliyunChannelEncodeBean.
 */
public class ChannelEncodeBean extends com.galrafen.yun.bean.ChannelEncodeBean {

    /**
     * The direct connection keeps its own kind of encoding here (see setmAliyunChannelEncodeBean).
     */
    @Override
    public AliyunChannelEncodeBean getAliyunChannelEncodeBean() {
        // The cast throws ClassCastException if the stored bean isn't the direct-connection
        // subclass; null passes through unchanged.
        return (AliyunChannelEncodeBean) super.getAliyunChannelEncodeBean();
    }
}
